// Stands in for the magnifier modifier's element: its source-center block and the callback told
// the platform magnifier's size.
package modifiers

class MagnifierLambda(private val kind: Int, val sourceCenter: lambdas.SourceLambda, val onSizeChanged: (Any?) -> Any?)
