// Stands in for Firebase Auth's TotpSecret: what a TOTP second-factor enrollment hands to the user.
package auth

import com.google.firebase.auth.FirebaseAuth

class TotpEnrollment(
    val sharedSecretKey: String,
    val hashAlgorithm: String,
    val codeLength: Int,
    val codeIntervalSeconds: Int,
    val enrollmentCompletionDeadline: Long,
    val sessionInfo: String,
    val auth: FirebaseAuth,
)
