/*
 * Renders a freshly loaded native ad into the settings screen. It stores the ad on the activity,
 * inflates a large-template NativeAdView and registers each asset view with it. It fills the text
 * and icon views from the ad, hiding those whose asset is null, and attaches the media content. It
 * then links the media's video controller to its delegate, sets lifecycle callbacks, and swaps the
 * result into the activity's frame layout, replacing whatever was shown there.
 */
package app.screen.ui;

import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.MediaContentDelegate;

import quality.screen.test.apps.labs.R;
import quality.screen.test.apps.labs.SettingActivity;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final SettingActivity activity;
    public NativeAdBinder(SettingActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {

        // Stored on the activity; each new load overwrites the previous reference.
        activity.nativeAd = nativeAd;

        // The container is made visible only once an ad has arrived.
        activity.layout_adContainer.setVisibility(View.VISIBLE);

        // Inflated with a null parent, so the view stays detached until the addView call at the
        // end of this method.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.large_template_native_ad, null);

        // Kept in a local because the same view receives the media content further down.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Initialize the views in the ad
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Every asset view is registered with the ad view before setNativeAd is called below, so
        // the SDK can associate each view with its asset.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A null body leaves its slot INVISIBLE rather than GONE, so the layout keeps its space;
        // call to action, store, price and advertiser follow the same rule.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        NativeAd.Image icon = nativeAd.getIcon();
        // Unlike the text assets, a missing icon uses GONE, so its space is freed in the layout.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            adView.getPriceView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // The media view gets the same MediaContent object that is read again below for its video
        // controller.
        mediaView.setMediaContent(nativeAd.getMediaContent());


        // Called after all assets and media are set, which binds the ad to this populated view.
        adView.setNativeAd(nativeAd);

        // The fields videoController and delegate are read directly from the MediaContent.
        MediaContent mediaContent = nativeAd.getMediaContent();
        VideoController videoController = mediaContent.videoController;
        MediaContentDelegate delegate = mediaContent.delegate;
        // When the delegate reports a controller, it becomes the delegate of videoController; a
        // RemoteException is only logged, and binding carries on.
        try {
            if (delegate.getVideoController() != null) {
                videoController.setDelegate(delegate.getVideoController());
            }
        } catch (RemoteException e) {
            AdsLog.error("Exception occurred while getting video controller", e);
        }

        // Lifecycle callbacks are set whether or not a delegate controller was attached.
        videoController.setVideoLifecycleCallbacks(new VideoLifecycleCallback());

        // Clearing first keeps only one ad view in the frame when ads load more than once.
        activity.frameLayout.removeAllViews();

        activity.frameLayout.addView(adView);
    }
}
