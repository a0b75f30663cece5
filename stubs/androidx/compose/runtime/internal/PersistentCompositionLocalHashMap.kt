// Stands in for Compose's PersistentCompositionLocalHashMap: `d` is the empty map; a Builder starts
// from a map (`T` is the map it was built from), takes puts and builds a new map.
package androidx.compose.runtime.internal

import androidx.compose.runtime.PersistentCompositionLocalMap

class PersistentCompositionLocalHashMap(entries: Map<p0.l0<*>, Any?>) :
    PersistentCompositionLocalMap, Map<p0.l0<*>, Any?> by HashMap(entries) {
    class Builder(@JvmField var T: PersistentCompositionLocalMap) {
        private val entries = HashMap<p0.l0<*>, Any?>(T)

        fun put(local: p0.l0<*>, value: Any?) = entries.put(local, value)

        /**
         * Each build copies every entry into a new HashMap, with none of the structural sharing of
         * Compose's persistent map.
         */
        fun build(): PersistentCompositionLocalMap = PersistentCompositionLocalHashMap(entries)
    }

    companion object {
        @JvmField
        val d: PersistentCompositionLocalMap = PersistentCompositionLocalHashMap(emptyMap())
    }
}
