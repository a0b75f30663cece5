// Stands in for Compose UI's AndroidComposeView (obfuscated V0.t): the view that owns a composition.
package V0

class t(val view: android.view.View)
