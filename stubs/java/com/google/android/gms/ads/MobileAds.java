// Plain stand-in for the Google Mobile Ads class MobileAds (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Initialises at once: tells the listener initialisation is complete. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called before initialize returns; the real SDK calls it later.
        listener.onInitializationComplete();
    }
}
