// Stand-in for the Realtime Database component (FirebaseDatabaseComponent): one database per host.
package b6;

import java.util.HashMap;
import java.util.Map;

import j6.RepoInfo;

public class f_2 {

    private final Map<String, e> instances = new HashMap<>();

    public synchronized e a(RepoInfo repoInfo) {
        e database = instances.get(repoInfo.host);
        if (database == null) {
            database = new e(repoInfo);
            instances.put(repoInfo.host, database);
        }
        return database;
    }
}
