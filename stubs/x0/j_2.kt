// Stands in for Compose runtime's SaveableStateRegistry.
package x0

interface j_2
