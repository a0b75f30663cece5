// Stands in for Compose material's DrawerState (obfuscated j0.l0): the drawer's current value and
// the check a change of value must pass.
package j0

class l0(val currentValue: m0_2, val confirmStateChange: (m0_2) -> Any?)
