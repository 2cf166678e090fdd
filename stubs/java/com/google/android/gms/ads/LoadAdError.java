// Plain stand-in for the Google Mobile Ads class LoadAdError (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads;

public class LoadAdError {
    /** Error code (3 = no fill). */
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
