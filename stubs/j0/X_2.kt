// Stands in for Compose material's ButtonColors (obfuscated j0.X_2): the app's ButtonColors.
package j0

typealias X_2 = app.selmenix.ButtonColors
