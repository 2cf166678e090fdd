package app.screen.ui;

import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.g20;
import com.google.android.gms.internal.ads.h20;
import com.google.android.gms.internal.ads.ts;

import quality.screen.test.apps.labs.R;
import quality.screen.test.apps.labs.SettingActivity;

import a3.m_2;
import f3.b_2;
import p2.q_2;
import w2.c3_2;

/**
 * Binds a loaded native ad into a freshly inflated template and puts it in the activity's ad frame
 * in place of any earlier view.
 */
public final class NativeAdBinder implements b_2.c_2 {
    public final SettingActivity activity;
    public NativeAdBinder(SettingActivity activity){
        this.activity = activity;
    }
    @Override
    public final void a(h20 nativeAd) {

        // The activity, not this binder, holds the reference to the current ad.
        activity.adDisposable = nativeAd;

        activity.layout_adContainer.setVisibility(View.VISIBLE);

        // The parent is null, so the template root gets no layout params until addView below.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.large_template_native_ad, null);

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Initialize the views in the ad
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Missing text fields use INVISIBLE so the template keeps its spacing; only the icon uses
        // GONE and gives up its space.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.g() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.g());
        }

        g20 icon = nativeAd.c;
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.j());
        }

        if (nativeAd.i() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getPriceView()).setText(nativeAd.i());
            adView.getPriceView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.f());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        mediaView.setMediaContent(nativeAd.h());


        // setNativeAd runs only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

        c3_2 man = nativeAd.h();
        q_2 vc = man.b;
        ts mainChild = man.a;
        // A RemoteException is logged and binding goes on; the lifecycle callback below is still
        // set.
        try {
            if (mainChild.f() != null) {
                vc.b(mainChild.f());
            }
        } catch (RemoteException e) {
            m_2.e("Exception occurred while getting video controller", e);
        }

        vc.a(new VideoLifecycleCallback());

        // Clearing first keeps at most one ad view in the frame.
        activity.frameLayout.removeAllViews();

        activity.frameLayout.addView(adView);
    }
}
