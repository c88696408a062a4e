// Stand-in for the Firebase Realtime Database client.
package com.google.firebase.database;

public class DatabaseError {
    /** The message. */
    public final String b;

    DatabaseError(String message) {
        b = message;
    }

    public String getMessage() {
        return b;
    }
}
