// Stand-in for the Realtime Database repo info (RepoInfo): where the database lives.
package j6;

public class RepoInfo {
    public String host;
    public boolean secure;
    public String namespace;
}
