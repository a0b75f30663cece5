// Stands in for navigation-compose's ComposeNavigator.Destination (obfuscated t2.g_2): W is the
// destination's content, composed with its back-stack entry.
package t2

class g_2(@JvmField val W: w0.a_2)
