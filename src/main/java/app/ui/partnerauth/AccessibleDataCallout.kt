/*
 * Builds the data-access callout from nested nodes. Each account row lays its parts out as a Row,
 * and the footer pairs the business name with a pressable link.
 */
package app.ui.partnerauth

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.emit

/** What the data-access callout tells: who gets the data. */
data class AccessibleDataCalloutModel(val businessName: String)

/** The callout listing the accounts whose data is shared, with a footer about the data accessed. */
object AccessibleDataCallout {
    /** One row: the icon (when there is a URL), the title and the subtitle (when there is one). */
    @JvmStatic
    fun itemRow(title: String, subtitle: String?, iconUrl: String?, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({ measurePolicy = LayoutNode.Row }) {
            // With no URL the row has no image node. When there is one, the URL serves as the
            // image's content description.
            if (iconUrl != null) composer.emit({ isImage = true; contentDescription = iconUrl })
            composer.emit({ text = title })
            // A null subtitle leaves the row with only its title, or with its icon and title.
            if (subtitle != null) composer.emit({ text = subtitle })
        }

    /** Who gets the data, and a "Learn more" link that calls [onLearnMore]. */
    @JvmStatic
    fun footer(model: AccessibleDataCalloutModel, onLearnMore: Function0<*>, composer: p0.v_2, changed: Int) =
        composer.emit({}) {
            composer.emit({ text = "Data accessible to ${model.businessName}" })
            // The press handler sits on the wrapper around the "Learn more" text, so a press on
            // that wrapper calls onLearnMore.
            composer.emit({ onClick = { onLearnMore.invoke() } }) { composer.emit({ text = "Learn more" }) }
        }
}
