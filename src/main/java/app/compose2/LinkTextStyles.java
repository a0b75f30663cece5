/*
 * At class load, builds five k.b_2.i values from a_2 entries and keeps two: titleStyle feeds
 * PayWithLink's LinkIcon entry and bodyStyle its LinkArrow entry.
 */
package app.compose2;

public abstract class LinkTextStyles {
        public static final w0.a_2 titleStyle;
        public static final w0.a_2 bodyStyle;
        static {
            k.b_2.i(-1705788909, a_2.b, false);
            titleStyle = k.b_2.i(-456628476, a_2.c, false);
            bodyStyle = k.b_2.i(-2129396080, a_2.d, false);
            k.b_2.i(515749650, a_2.e, false);
            k.b_2.i(764657958, a_2.f, false);
        }
}
