/*
 * Two restart lambdas that compose again: a field host's Content, or a field controller's
 * FieldContent. Each stores the arguments of one call and passes them back unchanged on every
 * invoke. Only the composer comes from invoke, and its flags argument is not passed on. Showing
 * different arguments needs a new instance.
 */
package app.forms

import app.otpinput.FieldIdentifier
import app.otpinput.FieldSection
import app.otpinput.OtpFieldHost

/** Restart lambda: composes [host]'s Content again with the same arguments. */
class FieldContentUpdater(
    private val host: OtpFieldHost, private val enabled: Boolean, private val section: FieldSection,
    private val modifier: A0.m_2, private val hiddenIdentifiers: Set<*>, private val lastIdentifier: FieldIdentifier,
    private val index: Int, private val count: Int, private val changed: Int, kind: Int,
) : (p0.v_2, Int) -> Unit {
    /**
     * Bit 0 is set on the saved changed flags before p0.w_2.T is applied to them.
     */
    override fun invoke(composer: p0.v_2, flags: Int) = host.Content(
        enabled, section, modifier, hiddenIdentifiers, lastIdentifier, index, count, composer, p0.w_2.T(changed or 1),
    )
}

/** Restart lambda: composes [controller]'s FieldContent again with the same arguments. */
class FieldContentRestartLambda(
    private val controller: app.otpinput.ComposableFieldController, private val enabled: Boolean,
    private val field: app.otpinput.FieldElement, private val modifier: A0.m_2, private val hiddenIdentifiers: Set<*>,
    private val lastIdentifier: FieldIdentifier, private val nextFocus: Int, private val previousFocus: Int,
    private val changed: Int, kind: Int,
) : (p0.v_2, Int) -> Unit {
    override fun invoke(composer: p0.v_2, flags: Int) = controller.FieldContent(
        enabled, field, modifier, hiddenIdentifiers, lastIdentifier, nextFocus, previousFocus, composer,
        p0.w_2.T(changed or 1),
    )
}
