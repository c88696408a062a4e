package com.tornevo.core.utils;

/** Error log whose calls reach this slice without arguments. */
public final class ErrorLogger {
    public static void log() {
    }
}
