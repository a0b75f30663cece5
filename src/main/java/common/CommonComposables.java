/*
 * Holds spacer, made once when the class loads by passing k.b_2.i a key and a lambda that draws
 * LinkSpacer.
 */
package common;

import kotlin.Unit;

/** Composables shared by several screens. */
public final class CommonComposables {
    /** Inline content drawn for "LinkSpacer": the Link button's divider. */
    public static final w0.a_2 spacer = k.b_2.i(-1123416213, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (alternateText, composer, changed) -> {
        app.compose2.LinkComposables.LinkSpacer(0, (p0.v_2) composer);
        // A Java Function3 lambda must return a value, hence Unit.INSTANCE.
        return Unit.INSTANCE;
    }, false);
}
