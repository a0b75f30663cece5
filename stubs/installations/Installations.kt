// Stands in for Firebase Installations' PersistedInstallationEntry, its builder and registration status.
package installations

enum class RegistrationStatus { ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR }

data class InstallationEntry(
    val fid: String?, val status: RegistrationStatus, val authToken: String?, val refreshToken: String?,
    val tokenCreationEpochInSecs: Long, val expiresInSecs: Long, val fisError: String?,
)

class EntryBuilder {
    var fid: String? = null
    var authToken: String? = null
    var refreshToken: String? = null
    var tokenCreationEpochInSecs = 0L
    var expiresInSecs = 0L
    var fisError: String? = null
    /** Which fields were set (bit 0 expiresInSecs, bit 1 tokenCreationEpochInSecs). */
    var fieldMask: Byte = 0
    private var status: RegistrationStatus? = null

    fun setStatus(status: RegistrationStatus) {
        this.status = status
    }

    fun build(): InstallationEntry {
        // Fails unless fieldMask was set to 3 by hand, since these setters never mark it, unlike
        // Firebase's builder.
        check(status != null && fieldMask.toInt() == 3) { "Missing required properties" }
        return InstallationEntry(fid, status!!, authToken, refreshToken, tokenCreationEpochInSecs, expiresInSecs, fisError)
    }
}
