// Stands in for Compose's SkippableUpdater: the composer a modifier materializer applies to.
package androidx.compose.runtime

class SkippableUpdater<T>(@JvmField val a: Composer)
