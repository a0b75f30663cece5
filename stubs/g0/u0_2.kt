// Stands in for Compose foundation's text-field state; c() is one of its values.
package g0

abstract class u0_2 {
    abstract fun c(): Any?
}
