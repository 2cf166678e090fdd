// Stand-in for the Realtime Database (FirebaseDatabase), which no registry here serves.
package com.google.firebase.database;

import com.google.firebase.database.core.RepoInfo;

public class FirebaseDatabase {

    public final RepoInfo repoInfo;
    private final DatabaseReference root = new DatabaseReference();

    public FirebaseDatabase(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    /** The root reference. */
    public DatabaseReference getReference() {
        return root;
    }
}
