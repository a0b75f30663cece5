/*
 * Wraps the institution picker's arguments in a three-argument function object. When invoked with
 * a composer and a flags number, it either runs the skip path or passes every stored field, with
 * 17039360 as the flags, to InstitutionPickerContent.
 */
package institution.picker.ui

import com.airbnb.mvrx.Async
import kotlin.jvm.internal.Lambda
import screens.InstitutionPickerComposables
import session.SessionHeader
import accountselection.SessionModel

/**
 * Every argument of the content call is a public field set at construction, and the fields are
 * passed in declaration order. p1 of invoke is never read.
 */
class CancelButtonLambda(
    @JvmField val enabled: Boolean,
    @JvmField val label: String,
    @JvmField val model: SessionHeader,
    @JvmField val firstItem: SessionModel,
    @JvmField val secondItem: SessionModel,
    @JvmField val tracker: Async<*>,
    @JvmField val callbacks: Callbacks,
    @JvmField val selectedItem: Async<*>,
    @JvmField val leadingItem: SessionModel,
    @JvmField val trailingItem: SessionModel,
    flags: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as p0.v_2
        val _flags = (p3 as Number).toInt()
        // 81 is 0x51. The content call is skipped only when the masked flags equal exactly 16 and
        // composer.B() returns true; then T() runs and Unit is returned.
        if ((_flags and 81) == 16 && composer.B()) {
            composer.T()
            return Unit
        }

        InstitutionPickerComposables.InstitutionPickerContent(
            enabled,
            label,
            model,
            firstItem,
            secondItem,
            tracker,
            callbacks,
            selectedItem,
            leadingItem,
            trailingItem,
            composer,
            17039360
        )
        return Unit
    }
}
