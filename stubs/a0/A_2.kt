// Stands in for Compose foundation's LazyListState (obfuscated a0.A_2): only passed around.
package a0

class A_2
