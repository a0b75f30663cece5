/*
 * A plain Button subclass whose only constructor passes the context to Button.
 */
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.widget.Button;

/** A button of a challenge screen. */
public class ThreeDS2Button extends Button {
    public ThreeDS2Button(Context context) {
        super(context);
    }
}
