// Stands in for Compose UI's Android pointer icon service (obfuscated V0.q_2): a is the View the
// icon is shown on.
package V0

class q_2(@JvmField val a: android.view.View) : P0.s_2
