// Stands in for Compose runtime's MutableVector: a growable array whose content and size are open.
package q0

@Suppress("UNCHECKED_CAST")
class g_2<T> {
    /** The content; callers that read it typed give it an array of T (a no-arg vector holds Objects). */
    @JvmField var a: Array<T?> = arrayOfNulls<Any?>(16) as Array<T?>
    /** Size. */
    @JvmField var c = 0

    /** Adds [element] at the end. */
    fun b(element: T) {
        if (c == a.size) a = a.copyOf(maxOf(16, c * 2))
        a[c++] = element
    }

    fun k(): Boolean = c != 0

    fun j(): Boolean = c == 0

    /** Removes and returns the element at [index]. */
    fun m(index: Int): T {
        val element = a[index] as T
        System.arraycopy(a, index + 1, a, index, c - index - 1)
        a[--c] = null
        return element
    }

    /** [b] under the name the hit-path tree's users call. */
    fun add(element: T) = b(element)

    /** [a] under the name the node vector's users read. */
    var content: Array<T?> get() = a; set(value) { a = value }

    /** [c] under the name the node vector's users read. */
    var size: Int get() = c; set(value) { c = value }
}
