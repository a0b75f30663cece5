// Stands in for navigation's NavigatorState (obfuscated s2.n_2): d(entry) marks a transition done.
package s2

open class n_2 {
    @JvmField val done = ArrayList<j_2>()

    open fun d(entry: j_2) {
        done.add(entry)
    }
}
