// Plain stand-in for the Google Mobile Ads class AdLoader (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;

public class AdLoader {
    public final AdListener listener;

    public AdLoader(AdListener listener) {
        this.listener = listener;
    }

    /** Answers "no fill" to the ad listener, on the main looper. */
    public void loadAd(AdRequest request) {
        // The real AdLoader requests an ad over the network; this stub never does, and with no
        // listener it does nothing.
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError(3, "No fill")));
        }
    }

    public static class Builder {
        /** Takes the native ad options. */
        public final AdLoaderBuilderDelegate delegate = new AdLoaderBuilderDelegate();
        public AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        /** The listener is never called, as nothing loads. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener nativeAdListener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.listener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
