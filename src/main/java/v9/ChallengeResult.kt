package v9

/** The result of a 3DS2 challenge; only passed on. */
class ChallengeResult
