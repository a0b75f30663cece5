// Stands in for Compose foundation's clickable node: d0 is its onClick.
package W

class A_2(@JvmField var d0: () -> Unit)
