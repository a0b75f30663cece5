// Stands in for Compose UI's LocalContext under its real name (V0.M_2.b).
package androidx.compose.ui.platform

val LocalContext get() = V0.M_2.b

// LocalView, LocalDensity, LocalFocusManager and LocalSoftwareKeyboardController under their real
// names.
val LocalView get() = V0.M_2.f

val LocalDensity get() = locals.Locals.density

val LocalFocusManager get() = platform.UiLocals.FOCUS_MANAGER

typealias FocusManager = D0.k_2

typealias SoftwareKeyboardController = V0.d0_2

/** The keyboard controller of the composition's context. */
val LocalSoftwareKeyboardController = p0.l0<SoftwareKeyboardController?> {
    platform.KeyboardAccess.current(androidx.compose.runtime.currentComposer)
}
