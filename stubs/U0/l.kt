// Stands in for Compose UI's CompositionLocalConsumerModifierNode: a marker.
package U0

interface l
