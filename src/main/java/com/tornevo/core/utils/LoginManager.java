package com.tornevo.core.utils;

import android.content.SharedPreferences;

/** The signed-in user, as the app keeps it in its preferences. */
public final class LoginManager {
    private final SharedPreferences preferences;

    public LoginManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getUserId() {
        return preferences.getString("USER_ID", "");
    }

    public String getName() {
        return preferences.getString("NAME", "");
    }
}
