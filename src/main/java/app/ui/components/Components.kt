/*
 * Gathers small emitters, each writing one node and adding child nodes only where it shows several
 * values. They cover a loading node marked as an image, a text field, a label row, a four-value
 * row, an account tile and a sheet host. ItemCallback is the single-method callback an item press
 * calls.
 */
package app.ui.components

import androidx.compose.ui.node.emit

/** What an item press calls, with the item. */
fun interface ItemCallback {
    fun onItem(item: Any?)
}

/** A progress indicator. */
object LoadingIndicator {
    @JvmStatic
    fun show(changed: Int, defaults: Int, modifier: Any?, composer: p0.v_2) = composer.emit({
        // The node is flagged as an image and given a fixed content description instead of text.
        isImage = true
        contentDescription = "Loading"
    })
}

/** A field showing [text]. */
object Fields {
    @JvmStatic
    fun field(text: String, modifier: A0.m_2, style: FieldStyle, composer: p0.v_2, changed: Int) =
        composer.emit({
            this.text = text
            this.modifier = modifier
        })
}

/** A row with a label and two actions (the label's press runs [onClick], the second action is not shown). */
object Texts {
    @JvmStatic
    fun labelRow(label: String, onClick: () -> Any?, onSecondary: () -> Any?, composer: p0.v_2, changed: Int) =
        composer.emit({
            text = label
            // Only the label's press is wired; onSecondary is given to no node.
            this.onClick = { onClick() }
        })

    /** The four values side by side. */
    @JvmStatic
    fun multiValueRow(a: app.flow.ObservedValue, b: app.flow.ObservedValue, c: app.flow.ObservedValue, d: app.flow.ObservedValue, composer: p0.v_2, changed: Int) =
        composer.emit({ measurePolicy = androidx.compose.ui.node.LayoutNode.Row }) {
            // The values keep the order a, b, c, d, each read once when emitted and shown through
            // toString, laid out as a row.
            for (value in listOf(a, b, c, d)) composer.emit({ text = value.value().toString() })
        }
}

/** An account tile: the account's name, then its title and subtitle. */
object Tiles {
    @JvmStatic
    fun tile(account: app.data.account.Account, title: app.data.text.TextValue, subtitle: app.data.text.TextValue, modifier: A0.m_2, composer: p0.v_2, changed: Int) =
        composer.emit({ this.modifier = modifier }) {
            // Three text children in fixed order: the account's name, then the title, then the
            // subtitle.
            for (line in listOf(account.name, title.text, subtitle.text)) composer.emit({ text = line })
        }
}

/** A bottom sheet around [content]; [onDismiss] is what dismissing it calls (the host has no gesture for it). */
object SheetHost {
    @JvmStatic
    fun host(theme: app.theme.ThemeSpec, onDismiss: Any, content: w0.a_2, composer: p0.v_2, changed: Int) =
        composer.emit({}) { content.invoke(composer, 0) }
}
