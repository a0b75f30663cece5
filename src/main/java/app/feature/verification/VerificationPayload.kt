package app.feature.verification

/** What a verification screen loaded; only passed on. */
class VerificationPayload
