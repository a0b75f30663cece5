// Stands in for Firebase Auth's MFA enrollment record (zzahy): enrollment time, TOTP info,
// display name, factor id and phone number.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahy {
    private final long enrolledAt;
    private final zzaiz totp;
    private final String displayName;
    private final String uid;
    private final String phone;

    public zzahy(long enrolledAt, zzaiz totp, String displayName, String uid, String phone) {
        this.enrolledAt = enrolledAt;
        this.totp = totp;
        this.displayName = displayName;
        this.uid = uid;
        this.phone = phone;
    }

    public long zza() { return enrolledAt; }
    public zzaiz zzb() { return totp; }
    public String zzc() { return displayName; }
    public String zzd() { return uid; }
    public String zze() { return phone; }
}
