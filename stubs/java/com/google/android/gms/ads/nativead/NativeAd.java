// Plain stand-in for the Google Mobile Ads class NativeAd (no version served here has the API the app calls); called members only.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.internal.ads.MediaContentDelegate;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String store;
    private final String price;
    private final String advertiser;
    private final Image icon;
    private final MediaContent mediaContent = new MediaContent(new MediaContentDelegate(), new VideoController());

    /**
     * Public here, so tests can build an ad with fixed fields; the real NativeAd is abstract and
     * made only by the SDK.
     */
    public NativeAd(String headline, String body, String callToAction, String store, String price,
                    String advertiser, Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.store = store;
        this.price = price;
        this.advertiser = advertiser;
        this.icon = icon;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getStore() {
        return store;
    }

    public String getPrice() {
        return price;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    /** Icon, or null. */
    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
