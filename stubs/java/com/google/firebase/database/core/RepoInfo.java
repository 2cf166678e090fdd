// Stand-in for the Realtime Database repo info (RepoInfo): where the database lives.
package com.google.firebase.database.core;

public class RepoInfo {
    public String host;
    public boolean secure;
    public String namespace;
}
