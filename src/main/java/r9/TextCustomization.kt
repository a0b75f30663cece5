package r9

/** A 3DS2 text customization: font name a, text color b (as #RRGGBB) and font size c in sp (0 or less: not set). */
class TextCustomization(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Int) : ChallengeCustomization
