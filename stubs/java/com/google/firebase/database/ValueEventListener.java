// Stand-in for a Realtime Database value listener (ValueEventListener).
package com.google.firebase.database;

/**
 * Empty abstract class here; the real one is an interface with data and cancel callbacks.
 */
public abstract class ValueEventListener {
}
