/*
 * Draws a pay-with-Link button. PayWithLinkButton picks an alpha from enabled and provides it
 * under key V_2.a to a content lambda that holds the UI state. LinkIcon, LinkArrow and PayWithLink
 * read that key to tint the buttonLabel color, and LinkSpacer draws a line in componentDivider
 * color. PayWithLink builds the label text with three placeholder ids and registers inline content
 * under the same ids. When composer.v() returns non-null, each function stores a restart object in
 * scope.d that carries its arguments.
 */
package app.compose2;

import A0.j_2;
import A0.m_2;

import F0.p_2;

import L9.PayWithLinkButtonRestartLambda;

import Z.Y_2;

import app.main.R;
import common.CommonComposables;

import app.ui.login.a0_2;

import j0.V_2;
import j0.f0_2;
import j0.h2_2;
import j0.v0_2;

import app.helpers.N_2;

import java.util.LinkedHashMap;

import p0.l0;
import p0.m0_2;
import p0.n0_2;
import p0.v_2;
import p0.w_2;

import state.UiState;

import theme.LinkTheme;

public abstract class LinkComposables {
    public static final void PayWithLinkButton(boolean enabled, UiState uiState, m_2 modifier, v_2 composer, final int $changed) {
        composer.a0(-1316244043);
        int changed = $changed;
        // Masks 14, 112 and 896 are the slots for the first argument, enabled and uiState. A slot
        // the caller left at zero gets 4, 32 or 256 when composer.f, g or h returns true, and 2,
        // 16 or 128 otherwise.
        if ((changed & 14) == 0) {
            changed |= composer.f(null) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.g(enabled) ? 32 : 16;
        }

        if ((changed & 896) == 0) {
            changed |= composer.h(uiState) ? 256 : 128;
        }
        changed |= 3072;
        // 5851 keeps the low two bits of each slot plus bits 0 and 12, and 1170 is 2+16+128+1024.
        // Example: if all three calls return false, changed is 3218 and 3218 & 5851 = 1170. If g
        // returns true, 32 replaces 16, the masked value is 1154 and the content is emitted.
        if ((changed & 5851) == 1170 && composer.B()) {
            composer.T();
        } else {
            l0 localAlpha = V_2.a;
            // The provided content alpha depends on the enabled state.
            float alpha;
            if (enabled) {
                composer.Z(-665951759);
                alpha = f0_2.w(0, composer);
            } else {
                composer.Z(-665951736);
                alpha = f0_2.v(0, composer);
            }
            composer.t(false);
            w_2.b(new m0_2[]{localAlpha.b(alpha)}, k.b_2.h(composer, 173300341, new h_2(uiState, enabled, changed, 1)), composer, 56);
            // On this path the restart object gets j_2.b instead of the caller's modifier; on the
            // composer.T() path the caller's value is kept.
            modifier = j_2.b;
        }
        n0_2 scope = composer.v();
        if (scope == null) {
            return;
        }
        // It receives the original $changed, not the merged mask.
        scope.d = new PayWithLinkButtonRestartLambda(enabled, uiState, modifier, $changed);
    }

    public static final void LinkIcon(int $changed, v_2 composer) {
        composer.a0(-395826422);
        // Content is drawn unless $changed is 0 and composer.B() returns true; LinkSpacer and
        // LinkArrow write the same test negated.
        if ($changed != 0 || !composer.B()) {
            I0.b_2 finicker = com.bumptech.glide.d_2.M(2131165612, composer);

            m_2 modifier = androidx.compose.foundation.layout.a_2.c(1.5F);
            long color = LinkTheme.colors(composer).buttonLabel;
            // Reads the float under V_2.a, the key PayWithLinkButton provides, and combines it
            // with buttonLabel through p_2.b.
            long alpha = p_2.b(((Number) composer.l(V_2.a)).floatValue(), color);

            v0_2.a(
                    finicker,
                    null,
                    modifier,
                    alpha,
                    composer,
                    440,
                    0
            );
        } else {
            composer.T();
        }
        n0_2 scope = composer.v();
        if (scope == null) {
            return;
        }
        // The three pieces share this restart class and are told apart by 5, 6 and 7.
        scope.d = new K7.LinkButtonPieceRestartLambda($changed, 5);
    }


    public static final void LinkSpacer(int $changed, v_2 composer) {
        composer.a0(414444570);
        if ($changed == 0 && composer.B()) {
            composer.T();
        } else {
            m_2 fillMaxWidth = androidx.compose.foundation.layout.d_2.n(j_2.b, 1);
            // The divider takes componentDivider directly, without the V_2.a alpha that the icon
            // and arrow use.
            f0_2.e(androidx.compose.foundation.layout.d_2.b(fillMaxWidth, 1.0F), LinkTheme.colors(composer).componentDivider, 0.0f, 0.0f, composer, 6, 12);
        }
        n0_2 scope = composer.v();
        if (scope == null) {
            return;
        }
        scope.d = new K7.LinkButtonPieceRestartLambda($changed, 6);
    }

    public static final void LinkArrow(int $changed, v_2 composer) {
        composer.a0(594106890);
        if ($changed == 0 && composer.B()) {
            composer.T();
        } else {
            I0.b_2 keyboardArrowRight = com.bumptech.glide.d_2.M(2131165620, composer);
            String contentDescription = s4.g_2.I(R.string.pay_with_link_logo, composer);
            m_2 modifier = androidx.compose.foundation.layout.a_2.c(2.5384614F);
            long color = LinkTheme.colors(composer).buttonLabel;
            long alpha = p_2.b(((Number) composer.l(V_2.a)).floatValue(), color);
            v0_2.a(keyboardArrowRight, contentDescription, modifier, alpha, composer, 392, 0);
        }
        n0_2 scope = composer.v();
        if (scope == null) {
            return;
        }
        scope.d = new K7.LinkButtonPieceRestartLambda($changed, 7);
    }


    public static final void PayWithLink(Y_2 text, v_2 composer, int $changed) {
        composer.a0(-1138308412);
        // Only bit 0 of $changed is tested here, not the whole value as in the three pieces.
        if (($changed & 1) != 0 || !composer.B()) {
            // Placeholders in the text are replaced by the inline content registered below.
            c1.d_2 builder = new c1.d_2();
            builder.d("Pay with");
            builder.d(" ");
            // Each id is repeated verbatim as a key in inlineContentBuilder.y below, so renaming
            // one means renaming both.
            a0_2.n(builder, "LinkIcon", "[icon]");
            a0_2.n(builder, "LinkSpacer", "[spacer]");
            a0_2.n(builder, "LinkArrow", "[arrow]");
            c1.f_2 buildAnnotatedString = builder.e();
            A.d_2 inlineContentBuilder = new A.d_2(3, (byte) 0);
            inlineContentBuilder.y("LinkIcon", N_2.i(2.2), N_2.i(0.93), LinkTextStyles.titleStyle);
            inlineContentBuilder.y("LinkSpacer", N_2.i(0.2), N_2.o(0, 8589934592L), CommonComposables.spacer);
            inlineContentBuilder.y("LinkArrow", N_2.i(1.05), N_2.i(0.7), LinkTextStyles.bodyStyle);
            // The map keeps insertion order, so the entries are passed as LinkIcon, LinkSpacer,
            // LinkArrow.
            LinkedHashMap inlineContent = (LinkedHashMap) inlineContentBuilder.b;
            m_2 modifier = androidx.compose.foundation.layout.a_2.m(j_2.b, 6, 0.0f, 0.0f, 0.0f, 14);
            long color = LinkTheme.colors(composer).buttonLabel;
            long alpha = p_2.b(((Number) composer.l(V_2.a)).floatValue(), color);
            long sp = N_2.l(18);

            h2_2.c(buildAnnotatedString, modifier, alpha, sp, 0L, 0L, 2, false, 1, 0, inlineContent, null, null, composer, 3120, 265264, 219120);
        } else {
            composer.T();
        }
        n0_2 scope = composer.v();
        if (scope == null) {
            return;
        }
        scope.d = new D7.d_2(text, $changed, 9);
    }
    public static final float iconSize = 10;
    public static final float smallGap = 25;
}
