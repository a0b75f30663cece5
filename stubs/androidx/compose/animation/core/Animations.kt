// Stands in for Compose animation-core's tween and animateFloatAsState: the host draws no frames,
// so a value animated "as state" is at its target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

class AnimationSpec

fun tween(): AnimationSpec = AnimationSpec()

fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec = tween(), label: String = ""): State<Float> =
    rememberUpdatedState(targetValue)
