// Stands in for Compose's PersistentCompositionLocalMap and its hash-map form (the map a
// CompositionLocalProvider builds: each local and the value provided to it); `d` is the empty map.
package androidx.compose.runtime

interface PersistentCompositionLocalMap : Map<p0.l0<*>, Any?>
