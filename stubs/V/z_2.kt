// Stands in for Compose animation's FiniteAnimationSpec (obfuscated V.z_2), as tween builds it.
package V

data class z_2(val durationMillis: Int, val delayMillis: Int, val easing: Any?)
