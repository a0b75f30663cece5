// Stands in for Compose foundation's draggable node: h0 tells whether a drag starts at once.
package X

class N_2(@JvmField val h0: () -> Boolean)
