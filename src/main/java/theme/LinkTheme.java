/*
 * Holds three packed colors in an immutable Colors object and hands them out through LocalColors
 * and colors(composer), which casts the looked-up value back to Colors.
 */
package theme;

import p0.l0;
import p0.v_2;

/** The Link theme's colors, read from the composition (light colors unless a caller provides others). */
public final class LinkTheme {
    public static final l0<Colors> LocalColors = new l0<>(() -> Colors.LIGHT);

    public static Colors colors(v_2 composer) {
        return (Colors) composer.l(LocalColors);
    }

    /** Packed Compose colors (ARGB in the high 32 bits). */
    public static final class Colors {
        /**
         * Each ARGB value is shifted into the high half, e.g. 0xFF1D3944L << 32 is
         * 0xFF1D394400000000. The L matters, because Java masks an int shift of 32 to 0, which
         * would leave the value unchanged.
         */
        public static final Colors LIGHT = new Colors(0xFF1D3944L << 32, 0x1F1D3944L << 32, 0xFF00D66FL << 32);
        public final long buttonLabel;
        public final long componentDivider;
        public final long progressIndicator;

        public Colors(long buttonLabel, long componentDivider, long progressIndicator) {
            this.buttonLabel = buttonLabel;
            this.componentDivider = componentDivider;
            this.progressIndicator = progressIndicator;
        }
    }
}
