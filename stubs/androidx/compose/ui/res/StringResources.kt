// Stands in for Compose UI's stringResource: the string [id] of the composition's context, formatted with [formatArgs].
package androidx.compose.ui.res

import androidx.compose.ui.platform.LocalContext

fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.getString(id, *formatArgs)
