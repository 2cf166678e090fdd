// Plain stand-in for the Google Mobile Ads interface OnInitializationCompleteListener (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
