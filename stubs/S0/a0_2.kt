// Stands in for Compose's SubcomposeLayoutState (obfuscated S0.a0_2), with its slot reuse policy.
package S0

class a0_2(val reusePolicy: Any)
