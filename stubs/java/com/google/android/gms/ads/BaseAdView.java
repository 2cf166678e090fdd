// Plain stand-in for the Google Mobile Ads class BaseAdView (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {

    public BaseAdView(Context context) {
        super(context);
    }

    public void pause() {
    }

    public void resume() {
    }
}
