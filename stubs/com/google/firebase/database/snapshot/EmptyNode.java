// Stand-in for the Firebase Realtime Database client.
package com.google.firebase.database.snapshot;

public class EmptyNode implements Node {
    public static final EmptyNode e = new EmptyNode();

    public long U() {
        return 0;
    }
}
