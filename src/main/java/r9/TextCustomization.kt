package r9

/** A 3DS2 text customization: font name, text color (as #RRGGBB) and font size in sp (0 or less: not set). */
class TextCustomization(@JvmField val fontName: String?, @JvmField val textColor: String?, @JvmField val textSize: Int) : ChallengeCustomization
