// Stands in for Compose UI's SubcomposeMeasureScope (obfuscated S0.b0_2).
package S0

interface b0_2 : H_2
