// Stands in for Compose's State and MutableState under their real names (p0.P0_2 and p0.Z_2).
package androidx.compose.runtime

typealias State<T> = p0.P0_2<T>

typealias MutableState<T> = p0.Z_2<T>
