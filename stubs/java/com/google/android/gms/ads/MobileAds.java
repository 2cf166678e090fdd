// Plain stand-in for the Google Mobile Ads class MobileAds (which no registry here serves); called members only.
package com.google.android.gms.ads;

import android.content.Context;

import u2.b_2;

public class MobileAds {

    /** Initialises at once: tells the listener initialisation is complete. */
    public static void a(Context context, b_2 listener) {
        listener.a();
    }
}
