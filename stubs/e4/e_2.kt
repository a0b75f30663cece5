// Stands in for an input-method helper that holds the View (c) it serves.
package e4

class e_2(@JvmField val c: Any)
