// Stands in for Firebase Auth's string check (not served): zzc = null or empty.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzac {
    public static boolean zzc(String s) {
        return s == null || s.isEmpty();
    }
}
