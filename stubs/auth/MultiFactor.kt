// Stands in for Firebase Auth's MultiFactorInfo and its phone and TOTP kinds.
package auth

import com.google.android.gms.internal.firebase_auth_api.zzaiz

open class MultiFactorEntry(val uid: String, val displayName: String?, val enrollmentTimestamp: Long)

class PhoneFactorEntry(enrollmentTimestamp: Long, uid: String, displayName: String?, val phoneNumber: String) :
    MultiFactorEntry(uid, displayName, enrollmentTimestamp)

class TotpFactorEntry(uid: String, displayName: String?, enrollmentTimestamp: Long, val totpInfo: zzaiz?) :
    MultiFactorEntry(uid, displayName, enrollmentTimestamp)
