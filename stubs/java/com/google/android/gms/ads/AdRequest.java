// Plain stand-in for the Google Mobile Ads class AdRequest (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
