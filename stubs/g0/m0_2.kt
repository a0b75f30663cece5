// Stands in for Compose foundation's merged press lambda (obfuscated g0.m0_2): the same
// onPress body as app.ui.login.LoadStateSuspend (kind 1: CLICKABLE hover tag); the continuation
// slot is unused.
package g0

@Suppress("UNCHECKED_CAST")
fun m0_2(source: Any?, state: p0.Z_2<*>, target: Any?, continuation: Any?, kind: Int) =
    app.ui.login.LoadStateSuspend(source, state as p0.Z_2<Any?>, target, kind)
