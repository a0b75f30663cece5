// Stands in for Compose's LazyLayoutPrefetchState (obfuscated A.d_2); only passed on.
package A

class d_2
