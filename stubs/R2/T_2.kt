// Stands in for Mavericks' MutableStateChecker.StateWrapper (obfuscated R2.T_2): a state (a) and
// its hashCode when it was recorded (b).
package R2

class T_2(@JvmField val a: Any) {
    @JvmField val b: Int = a.hashCode()
}
