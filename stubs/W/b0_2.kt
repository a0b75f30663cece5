// Stands in for Compose foundation's Indication (obfuscated W.b0_2): how a clickable shows presses.
package W

interface b0_2
