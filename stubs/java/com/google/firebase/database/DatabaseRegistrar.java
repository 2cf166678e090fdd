// Stand-in for the Realtime Database's registrar: hands FirebaseApp the database component
// (named in AndroidManifest.xml under ComponentDiscoveryService, as the real library's manifest does).
package com.google.firebase.database;

import java.util.Collections;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

public class DatabaseRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseDatabaseComponent.class)
                .factory(container -> new FirebaseDatabaseComponent())
                .build());
    }
}
