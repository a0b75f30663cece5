// Stands in for Compose's InternalComposeApi opt-in marker.
package androidx.compose.runtime

@RequiresOptIn
annotation class InternalComposeApi
