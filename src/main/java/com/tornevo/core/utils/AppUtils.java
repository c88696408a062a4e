package com.tornevo.core.utils;

public final class AppUtils {
    /** Called before the saved preferences are read; nothing needs preparing here. */
    public static void prepare() {
    }
}
