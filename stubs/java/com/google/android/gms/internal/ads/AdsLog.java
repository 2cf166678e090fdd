// Plain stand-in for the Google Mobile Ads internal logging class (which no version served here has); called members only.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLog {

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
