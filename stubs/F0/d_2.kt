// Stands in for a Compose graphics type that app.ui.compose2.Composables keeps a static of; only
// the type is needed.
package F0

class d_2
