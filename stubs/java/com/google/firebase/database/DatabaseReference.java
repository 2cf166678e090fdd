// Stand-in for a Realtime Database reference (DatabaseReference): keeps the listeners added to it.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    public final List<ValueEventListener> listeners = new ArrayList<>();

    /** Adds a value listener and returns it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Only stored; never called with data, unlike the real reference.
        listeners.add(listener);
        return listener;
    }
}
