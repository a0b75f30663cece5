// Stands in for Compose UI's Android semantics property testTagsAsResourceId, set through a1.s_2.a.
package a1

object s_2 {
    @JvmField
    val TestTagsAsResourceId: Any = "TestTagsAsResourceId"

    /** Exposes the test tags below as view resource ids. */
    @JvmStatic
    fun a(receiver: j_2) = receiver.h(TestTagsAsResourceId, true)
}
