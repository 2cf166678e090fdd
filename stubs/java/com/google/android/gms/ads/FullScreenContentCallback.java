// Plain stand-in for the Google Mobile Ads class FullScreenContentCallback (no version served here has the API the app calls); called members only.
// q() and s() are two of its other events; which two, the app's code does not tell.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void q() {
    }

    public void s() {
    }
}
