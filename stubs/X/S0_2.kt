// Stands in for Compose foundation's detectTapGestures (obfuscated X.S0_2.d): onTap gets the
// offset of each tap the pointer input scope delivers, until it has no more.
package X

object S0_2 {
    /**
     * Ignores onDoubleTap, unlike Compose's detectTapGestures.
     */
    @JvmStatic
    suspend fun d(scope: P0.K, onDoubleTap: Any?, onTap: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val tap = onTap as (E0.c_2) -> Any?
        while (true) tap(scope.awaitTap() ?: return)
    }
}
