/*
 * Declares what every form element supplies: a controller, a flow of its field values, whether it
 * takes input, and setRawValue, which takes values keyed by identifier. identifier is open, so a
 * subclass may override it. ComposableFieldController lets a controller compose its own field.
 */
package app.otpinput

import kotlinx.coroutines.flow.Flow

/** A form element named by [identifier]: gives its field values and takes raw values by identifier. */
abstract class BaseElement(open val identifier: FieldIdentifier) {
    abstract val controller: FieldController

    abstract fun fieldValuesFlow(): Flow<*>

    abstract fun isInteractive(): Boolean

    abstract fun setRawValue(rawValuesMap: Map<*, *>)
}

/** A controller that composes its own field. */
interface ComposableFieldController {
    fun FieldContent(
        enabled: Boolean, field: FieldElement, modifier: A0.m_2, hiddenIdentifiers: Set<*>,
        lastIdentifier: FieldIdentifier, nextFocus: Int, previousFocus: Int, composer: p0.v_2, changed: Int,
    )
}

/** A field of a form as passed to [ComposableFieldController.FieldContent]. */
class FieldElement
