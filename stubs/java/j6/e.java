// Stand-in for a parsed Realtime Database URL (ParsedUrl).
package j6;

public class e {
    public RepoInfo a;
    public Path b;
}
