/*
 * isEmpty treats null and empty collections alike, and the three other collection checks delegate
 * to it unchanged.
 */
package com.tornevo.core.utils;

import java.util.Collection;

public final class CommonUtils {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmptyString(String text) {
        // Whitespace-only text counts as empty, e.g. "  " gives true.
        return text == null || text.trim().isEmpty();
    }
}
