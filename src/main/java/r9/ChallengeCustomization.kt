package r9

/** A 3DS2 challenge screen's customization. */
interface ChallengeCustomization
