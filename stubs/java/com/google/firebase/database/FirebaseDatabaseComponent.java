// Stand-in for the Realtime Database component (FirebaseDatabaseComponent): one database per host.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.core.RepoInfo;

public class FirebaseDatabaseComponent {

    private final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public synchronized FirebaseDatabase get(RepoInfo repoInfo) {
        // Host-only key; the library also keys namespace and secure.
        FirebaseDatabase database = instances.get(repoInfo.host);
        if (database == null) {
            database = new FirebaseDatabase(repoInfo);
            instances.put(repoInfo.host, database);
        }
        return database;
    }
}
