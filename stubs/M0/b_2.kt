// Stands in for Compose UI's InputModeManager (obfuscated M0.b_2).
package M0

interface b_2
