// Stands in for navigation's NavController: its back stack; previousEntry() is the entry under
// the top one (null when the top entry is the only one).
package nav

open class NavigationController {
    val backStack = ArrayList<Any>()

    /**
     * Takes the entry below the top as it is; NavController skips graph entries.
     */
    fun previousEntry(): Any? = backStack.getOrNull(backStack.size - 2)
}
