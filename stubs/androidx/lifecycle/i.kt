// Stands in for a holder (placed by R8 in androidx.lifecycle) whose m one of its callbacks clears.
package androidx.lifecycle

class i {
    @JvmField var m: Any? = null
}
