// Stands in for Compose foundation's PinnableContainer and its PinnedHandle: a() pins and gives the
// handle, b() releases it.
package c0

interface D_2 {
    fun a(): D_2
    fun b()
}
