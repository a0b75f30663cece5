// Stand-in for Google Play services' common.internal.Preconditions (obfuscated H_2); f = checkNotEmpty.
package com.google.android.gms.common.internal;

public final class H_2 {
    private H_2() {}

    /** Returns s, or throws IllegalArgumentException with the message when s is null or empty. */
    public static String f(String s, Object message) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return s;
    }
}
