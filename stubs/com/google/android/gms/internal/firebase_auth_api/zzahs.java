// Stands in for Firebase Auth's Recaptcha config (not served): zza() the site-key path.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzahs {
    private final String siteKeyPath;

    public zzahs(String siteKeyPath) {
        this.siteKeyPath = siteKeyPath;
    }

    public String zza() {
        return siteKeyPath;
    }
}
