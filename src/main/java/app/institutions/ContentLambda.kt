package app.institutions

/** Composable content of the institution list. */
interface ContentLambda : (p0.v_2, Int) -> Unit
