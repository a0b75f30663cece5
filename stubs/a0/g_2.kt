// Stands in for Compose foundation's item(content) lambda (obfuscated a0.g_2): kind 1 composes the
// item's (composer, changed) content, whatever the scope and index.
package a0

class g_2(private val content: Any, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (content as (p0.v_2, Int) -> Unit).invoke(composer as p0.v_2, 0)
}
