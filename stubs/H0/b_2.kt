// Stands in for a Compose UI type that app.ui.compose2.Composables keeps a static of; only the
// type is needed.
package H0

class b_2
