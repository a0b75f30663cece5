package app.locals

import androidx.savedstate.SavedStateRegistryOwner
import p0.l0

/** LocalLifecycleOwner: the lifecycle owner of the shown destination. */
@JvmField
val localFirst = platform.PlatformLocals.LIFECYCLE_OWNER

/** LocalSavedStateRegistryOwner: the saved-state owner of the shown destination. */
@JvmField
val localSecond = l0<SavedStateRegistryOwner> { error("CompositionLocal LocalSavedStateRegistryOwner not present") }
