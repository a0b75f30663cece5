// Stands in for Firebase Auth's client-version holder (not served): zza() the instance, zzb() the version sent.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzafc {
    private static final zzafc INSTANCE = new zzafc();

    public static zzafc zza() {
        return INSTANCE;
    }

    public String zzb() {
        return "Android/stand-in";
    }
}
