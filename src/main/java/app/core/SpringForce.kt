/*
 * Computes a damped spring's motion toward a target in closed form, taking the natural frequency
 * as the square root of stiffness. valueAt and velocityAt both evaluate state, and state picks the
 * overdamped, critically damped or underdamped solution from dampingRatio. durationMillis samples
 * state one millisecond at a time until the spring settles. All three take the same start, end and
 * initial velocity, with time counted in milliseconds from the start.
 */
package app.core

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/** A damped spring pulling a value to its target; it has settled once both the distance and the speed are within [threshold]. */
class SpringForce(val dampingRatio: Float, val stiffness: Float, val threshold: Float = 0.01f) {
    /** Distance to the target and velocity after [millis], starting [start] - [end] away at [velocity] (units per second). */
    private fun state(millis: Long, start: Float, end: Float, velocity: Float): Pair<Double, Double> {
        val t = millis / 1000.0
        val x0 = (start - end).toDouble()
        val w = sqrt(stiffness.toDouble())
        val z = dampingRatio.toDouble()
        return when {
            // Above one there are two real decay rates, r1 and r2; c1 and c2 are fitted so that at
            // time zero the distance is x0 and its rate is velocity.
            z > 1 -> {
                val r1 = -z * w + w * sqrt(z * z - 1)
                val r2 = -z * w - w * sqrt(z * z - 1)
                val c2 = (r1 * x0 - velocity) / (r1 - r2)
                val c1 = x0 - c2
                Pair(c1 * exp(r1 * t) + c2 * exp(r2 * t), c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t))
            }
            // At a ratio of exactly one: stiffness 100, start 100, end 0 and velocity 0 give w 10
            // and c2 1000. At 100 ms the distance is 200 times e to the -1, about 73.6, and the
            // velocity is about -367.9.
            z == 1.0 -> {
                val c2 = velocity + w * x0
                Pair((x0 + c2 * t) * exp(-w * t), ((x0 + c2 * t) * -w + c2) * exp(-w * t))
            }
            else -> {
                // Below one, wd is the damped frequency, and the distance oscillates inside the
                // decaying envelope.
                val wd = w * sqrt(1 - z * z)
                val c2 = (velocity + z * w * x0) / wd
                val decay = exp(-z * w * t)
                Pair(
                    decay * (x0 * cos(wd * t) + c2 * sin(wd * t)),
                    decay * ((c2 * wd - z * w * x0) * cos(wd * t) - (x0 * wd + z * w * c2) * sin(wd * t)),
                )
            }
        }
    }

    /**
     * state measures the distance from end, so end is added back here.
     */
    fun valueAt(millis: Long, start: Float, end: Float, velocity: Float): Float = (end + state(millis, start, end, velocity).first).toFloat()

    fun velocityAt(millis: Long, start: Float, end: Float, velocity: Float): Float = state(millis, start, end, velocity).second.toFloat()

    /** The first millisecond at which the spring has settled. */
    fun durationMillis(start: Float, end: Float, velocity: Float): Long {
        var millis = 0L
        while (true) {
            val (x, v) = state(millis, start, end, velocity)
            // Both distance and velocity must be under threshold, so a spring crossing the target
            // fast is not yet settled.
            if (abs(x) < threshold && abs(v) < threshold) return millis
            millis++
        }
    }
}
