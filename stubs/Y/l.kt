// Stands in for Compose's MutableInteractionSource (obfuscated Y.l): where a clickable reports its
// presses. The host shows no press states, so it holds nothing.
package Y

class l
