/*
 * Holds shared Link button constants in one A_2 instance: an f0.i.a(8) shape, two paddings built
 * on j_2.b with a shared spacing of 12, and a label text style whose size 14 and line height 20
 * come from N_2.l, the helper PayWithLink uses for its 18.
 */
package app.compose2;

import A0.j_2;
import A0.m_2;

import c1.E_2;

import h1.u_2;

import app.helpers.A_2;
import app.helpers.N_2;

public final class LinkDefaults extends A_2 {
    public static final LinkDefaults instance = new LinkDefaults();
    public static final f0.h_2 shape = f0.i.a(8);
    public static final m_2 buttonPadding;
    public static final m_2 contentPadding;
    public static final E_2 labelStyle;
    static {
        float spacing = 12;
        j_2 companion = j_2.b;
        buttonPadding = androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.j(companion, 10, spacing), 20);
        contentPadding = androidx.compose.foundation.layout.a_2.m(companion, 0.0F, spacing, spacing, spacing, 1);
        u_2 weight = u_2.Z;
        long fontSize = N_2.l(14);
        long lineHeight = N_2.l(20);
        labelStyle = new E_2(0L, fontSize, weight, null, h1.i.a, null, 0L, null, null, lineHeight, 16646105);
    }

}
