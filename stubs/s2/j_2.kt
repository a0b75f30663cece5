// Stands in for navigation's NavBackStackEntry (obfuscated s2.j_2): a destination on the back stack.
package s2

class j_2(val route: String)
