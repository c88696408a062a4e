// Stand-in for the Firebase Realtime Database client: holds a snapshot's node.
package com.google.firebase.database.snapshot;

public class IndexedNode {
    public final Node a;

    public IndexedNode(Node node) {
        a = node;
    }
}
