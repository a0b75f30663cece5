// Stands in for navigation-compose's NavGraphBuilder.composable (obfuscated k0.a_2.e): adds a
// destination for the route, with its arguments and deep links, that shows content.
package k0

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder

object a_2 {
    class Destination(val content: Any) : NavDestination("composable")

    @JvmStatic
    fun e(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>, deepLinks: List<NavDeepLink>, content: Any) {
        builder.addDestination(Destination(content).apply {
            this.route = route
            arguments.forEach { addArgument(it.name, it.argument) }
            deepLinks.forEach { addDeepLink(it) }
        })
    }
}
