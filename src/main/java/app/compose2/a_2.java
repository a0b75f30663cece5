/*
 * Holds five prebuilt three-argument lambdas. Each casts its arguments, calls one LinkComposables
 * function and returns Unit. Being static final, each is created once when the class loads and
 * reused on every composition.
 */
package app.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import p0.v_2;

/** The Link button's composable bodies, built once (LinkTextStyles keys them). */
public final class a_2 {
    /** The button's row content: "Pay with" and the Link marks. */
    public static final Function3<Object, Object, Object, Object> b = (rowScope, composer, changed) -> {
        // Other argument types throw ClassCastException, and changed must be an Integer.
        LinkComposables.PayWithLink((Z.Y_2) rowScope, (v_2) composer, (Integer) changed);
        return Unit.INSTANCE;
    };
    /** Inline content drawn for "LinkIcon". */
    public static final Function3<Object, Object, Object, Object> c = (alternateText, composer, changed) -> {
        LinkComposables.LinkIcon(0, (v_2) composer);
        return Unit.INSTANCE;
    };
    /** Inline content drawn for "LinkArrow". */
    public static final Function3<Object, Object, Object, Object> d = (alternateText, composer, changed) -> {
        LinkComposables.LinkArrow(0, (v_2) composer);
        return Unit.INSTANCE;
    };
    /** The enabled button. */
    public static final Function3<Object, Object, Object, Object> e = (unused, composer, changed) -> {
        // e and f differ only in the enabled flag. Each call builds a fresh UiState and passes 0
        // instead of the incoming change flags.
        LinkComposables.PayWithLinkButton(true, new state.UiState(), A0.j_2.b, (v_2) composer, 0);
        return Unit.INSTANCE;
    };
    /** The disabled button. */
    public static final Function3<Object, Object, Object, Object> f = (unused, composer, changed) -> {
        LinkComposables.PayWithLinkButton(false, new state.UiState(), A0.j_2.b, (v_2) composer, 0);
        return Unit.INSTANCE;
    };
}
