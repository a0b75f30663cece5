// Stands in for navigation-compose's DialogNavigator (the same as t2.h_2) and its destination: a
// destination's dialog properties and content.
package dialogs

typealias DialogNavigator = t2.h_2

class DialogDestination(val properties: Any?, val content: (s2.j_2, p0.v_2, Int) -> Unit)
