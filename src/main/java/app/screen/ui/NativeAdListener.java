/*
 * Receives a loaded native ad from the ads SDK and inflates a fresh small template. It registers
 * the headline, body, call-to-action and icon views with the NativeAdView, fills them from the ad
 * and hands the ad to the view. It then swaps the view into the activity's container. Each call
 * builds a new view, so nothing carries over from a previous ad.
 */
package app.screen.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import quality.screen.test.apps.labs.R;

/**
 * Binds a loaded native ad into the small template and puts it in the activity's R.id.smallnative
 * container in place of any earlier view.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;

    public NativeAdListener(Activity activity){
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The activity's layout must contain this id; otherwise container is null and
        // removeAllViews fails.
        LinearLayout container = activity.findViewById(R.id.smallnative);
        // Inflated without a parent because it is added to the container only after it is filled.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.small_template_native_ad, null);

        // Registering the asset views tells NativeAdView which child shows which asset, so the SDK
        // can track them once setNativeAd is called.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // As in NativeAdBinder: missing text keeps its space (INVISIBLE), a missing icon gives it up.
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
        if (icon == null) {
            // GONE, unlike INVISIBLE, lets the texts beside the icon take its freed space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called after every asset is filled, so the view is complete when the SDK takes over the
        // ad.
        adView.setNativeAd(nativeAd);

        // Clearing first keeps at most one ad in the container; the tests load two ads and expect
        // a single child.
        container.removeAllViews();
        container.addView(adView);
    }
}
