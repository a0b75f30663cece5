/*
 * Exposes Unit as a static field that Java code can reach.
 */
package app.base

/** Unit, under the name the compose lambdas read it by. */
object UnitValue {
    @JvmField
    val INSTANCE = Unit
}
