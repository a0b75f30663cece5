// Stands in for navigation's NavHostController (obfuscated s2.A_2): its back stack.
package s2

class A_2 {
    val backStack = ArrayList<j_2>()
}
