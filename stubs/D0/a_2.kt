// Stands in for Compose UI's CustomDestinationResult (obfuscated D0.a_2): what a focus target's
// custom enter/exit request said.
package D0

enum class a_2 { None, Cancelled, Redirected, RedirectCancelled }
