/*
 * ModeFirst and ModeSecond are data-free singletons, while ModeWithValue carries two nullable
 * values.
 */
package display

/** How an entry is shown: one of two fixed modes, or with its value. */
sealed class DisplayMode

object ModeFirst : DisplayMode()

object ModeSecond : DisplayMode()

data class ModeWithValue(val value: Any?, val extra: Any?) : DisplayMode()
