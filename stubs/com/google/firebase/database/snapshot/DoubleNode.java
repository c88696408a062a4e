// Stand-in for the Firebase Realtime Database client: a number, used as a query bound.
package com.google.firebase.database.snapshot;

public class DoubleNode implements Node {
    private final Double value;

    public DoubleNode(Double value, Node priority) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public long U() {
        return 0;
    }
}
