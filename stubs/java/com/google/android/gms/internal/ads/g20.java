// Plain stand-in for the Google Mobile Ads internal native ad image class (which no registry here serves); called members only.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class g20 {
    public final Drawable b;

    public g20(Drawable b) {
        this.b = b;
    }
}
