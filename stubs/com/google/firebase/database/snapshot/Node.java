// Stand-in for the Firebase Realtime Database client.
package com.google.firebase.database.snapshot;

public interface Node {
    /** The child count. */
    long U();
}
