// Stands in for Compose material under its real names: Text (a text node), MaterialTheme's colors
// and typography, LocalContentAlpha (j0.V_2.a), Divider.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.emit

/**
 * Text keeps only its text and modifier, and Divider only its modifier; Compose applies the color,
 * style, font and thickness arguments, which are ignored here.
 */
val LocalContentAlpha get() = j0.V_2.a

object MaterialTheme {
    class Colors(val onSurface: Color = Color.Black, val surface: Color = Color.d)

    class Typography(val body1: c1.E_2 = c1.E_2(fontSize = 16))

    val colors = Colors()
    val typography = Typography()
}

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Black, style: c1.E_2 = MaterialTheme.typography.body1,
         fontWeight: androidx.compose.ui.text.font.FontWeight? = null, fontSize: androidx.compose.ui.unit.TextUnit? = null,
         fontFamily: androidx.compose.ui.text.font.FontFamily? = null) =
    currentComposer.emit({
        this.text = text
        this.modifier = modifier
    })

/** A divider line: a node with no content. */
@Composable
fun Divider(modifier: Modifier = Modifier, color: Color = Color.Black, thickness: androidx.compose.ui.unit.Dp) =
    currentComposer.emit({ this.modifier = modifier })
