// Stands in for Compose foundation's Interaction (obfuscated Y.k_2): what an interaction source
// reports.
package Y

interface k_2
