// Stands in for Compose foundation's ScrollState (obfuscated W.D0_2); only passed on.
package W

class D0_2
