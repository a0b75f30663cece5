// Stands in for Compose UI's AccessibilityAction (obfuscated a1.a_2): a label and what the action
// does.
package a1

data class a_2(val a: String?, val b: Function0<Boolean>?)
