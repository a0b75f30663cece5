// Stands in for Compose UI text's AnnotatedString.Builder (obfuscated c1.d_2): append text, push
// and pop string annotations, build.
package c1

class d_2 {
    private val text = StringBuilder()
    private val open = ArrayList<Pair<String, String>>()
    private val starts = ArrayList<Int>()
    /**
     * Only popped annotations land here, so e() drops any still open, whereas toAnnotatedString
     * ends them at the text's end.
     */
    private val done = ArrayList<e_2>()

    /** append(text). */
    fun d(value: String) {
        text.append(value)
    }

    /** pushStringAnnotation(tag, annotation). */
    fun c(tag: String, annotation: String) {
        open += tag to annotation
        starts += text.length
    }

    /** pop(): closes the last annotation pushed. */
    fun b() {
        val (tag, item) = open.removeAt(open.lastIndex)
        done += e_2(item, starts.removeAt(starts.lastIndex), text.length, tag)
    }

    /** toAnnotatedString(). */
    fun e(): f_2 = f_2(text.toString(), done.sortedBy { it.start })
}
