// Stands in for navigation's NavHostController (obfuscated s2.A_2): its back stack, the graph its host
// sets (the stack then starts at the graph's start destination), navigate(route) and popBackStack().
package s2

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import kotlinx.coroutines.flow.MutableStateFlow

class A_2 {
    val backStack = ArrayList<j_2>()

    /** The entry on top of the back stack, for the host to show. */
    val currentBackStackEntry = MutableStateFlow<j_2?>(null)

    var graph: NavGraph? = null
        set(value) {
            field = value
            if (backStack.isEmpty()) navigate(value!!.startDestinationRoute!!)
        }

    /** Pushes the graph's destination that [route] matches, with the arguments the route carries. */
    fun navigate(route: String) {
        val match = graph!!.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(NavDestination.createRoute(route))).build())!!
        backStack.add(j_2(route, match.destination, match.matchingArgs))
        currentBackStackEntry.value = backStack.last()
    }

    /**
     * NavController's popBackStack returns false on an empty stack. This one returns nothing and
     * throws when the stack is empty.
     */
    fun popBackStack() {
        backStack.removeAt(backStack.lastIndex)
        currentBackStackEntry.value = backStack.lastOrNull()
    }
}
