// Stands in for Compose UI's pointer-interop DispatchToViewState (obfuscated P0.y_2).
package P0

enum class y_2 { Unknown, Dispatching, NotDispatching }
