// Stands in for Firebase Auth's StartTotpMfaEnrollmentResponse (zzaix): session info (zza), verification code
// interval (zzb) and length (zzc), enrollment deadline (zzd), hash algorithm (zze), shared secret (zzf).
package com.google.android.gms.internal.firebase_auth_api;

public class zzaix extends zzair {
    private final String sessionInfo;
    private final int codeInterval;
    private final int codeLength;
    private final long deadline;
    private final String hashAlgorithm;
    private final String sharedSecret;

    public zzaix(String sessionInfo, int codeInterval, int codeLength, long deadline, String hashAlgorithm,
            String sharedSecret) {
        this.sessionInfo = sessionInfo;
        this.codeInterval = codeInterval;
        this.codeLength = codeLength;
        this.deadline = deadline;
        this.hashAlgorithm = hashAlgorithm;
        this.sharedSecret = sharedSecret;
    }

    public String zza() { return sessionInfo; }
    public int zzb() { return codeInterval; }
    public int zzc() { return codeLength; }
    public long zzd() { return deadline; }
    public String zze() { return hashAlgorithm; }
    public String zzf() { return sharedSecret; }
}
