/*
 * Robolectric tests of the ad callbacks against real activities. Each test builds an activity,
 * runs queued main-looper work, then calls a callback directly with a hand-made ad and checks the
 * resulting views or fields. Together they pin down the visibility rules: missing texts become
 * INVISIBLE and a missing icon becomes GONE. They also check that a new native ad replaces the old
 * one, and that a loaded interstitial is shown on back press before the activity finishes.
 */
package quality.screen.test.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.screen.ui.InterstitialLoadCallback;
import app.screen.ui.NativeAdBinder;
import app.screen.ui.NativeAdListener;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Reads the text of the TextView with this id under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void settingScreenShowsLoadedNativeAdInItsFrame() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Runs tasks queued on the main looper during setup, so the checks start from a settled
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        // No ad has arrived yet, so the field is unset and the frame has no child.
        assertNull(activity.nativeAd);
        assertEquals(0, activity.frameLayout.getChildCount());

        // Headline, body, call to action, store, price and advertiser texts, with a null icon.
        NativeAd ad = new NativeAd("Headline", "Body", "Install", "Store", "Free", "Maker", null);
        new NativeAdBinder(activity).onNativeAdLoaded(ad);
        assertSame(ad, activity.nativeAd);
        // Binding is expected to reveal the ad container.
        assertEquals(View.VISIBLE, activity.layout_adContainer.getVisibility());
        View shown = activity.frameLayout.getChildAt(0);
        assertEquals("Headline", text(shown, R.id.ad_headline));
        assertEquals("Body", text(shown, R.id.ad_body));
        assertEquals("Install", text(shown, R.id.ad_call_to_action));
        assertEquals("Store", text(shown, R.id.ad_store));
        assertEquals("Free", text(shown, R.id.ad_price));
        assertEquals("Maker", text(shown, R.id.ad_advertiser));
        // A null icon leaves the icon view GONE.
        assertEquals(View.GONE, shown.findViewById(R.id.ad_app_icon).getVisibility());

        // A second ad with missing texts replaces the first; its empty fields keep their space.
        new NativeAdBinder(activity)
                .onNativeAdLoaded(new NativeAd("Second", null, null, null, null, null, null));
        // Still exactly one child: the new ad view replaced the first.
        assertEquals(1, activity.frameLayout.getChildCount());
        shown = activity.frameLayout.getChildAt(0);
        assertEquals("Second", text(shown, R.id.ad_headline));
        for (int id : new int[] {R.id.ad_body, R.id.ad_call_to_action, R.id.ad_store, R.id.ad_price, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, shown.findViewById(id).getVisibility());
        }
    }

    @Test
    public void smallNativeAdShowsInTheActivitysContainer() {
        Activity activity = Robolectric.buildActivity(TouchControlActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = activity.findViewById(R.id.smallnative);
        assertEquals(0, container.getChildCount());

        // The drawable is kept so assertSame can prove the icon view shows this exact object.
        ColorDrawable icon = new ColorDrawable(0xFF00FF00);
        NativeAd.Image image = new NativeAd.Image(icon);
        new NativeAdListener(activity).onNativeAdLoaded(new NativeAd("First", "Body", "Open", null, null, null, image));
        new NativeAdListener(activity).onNativeAdLoaded(new NativeAd("Headline", "Body", "Open", null, null, null, image));
        // Two loads leave a single child, the second ad.
        assertEquals(1, container.getChildCount());
        View shown = container.getChildAt(0);
        assertEquals("Headline", text(shown, R.id.ad_headline));
        assertEquals("Body", text(shown, R.id.ad_body));
        assertEquals("Open", text(shown, R.id.ad_call_to_action));
        ImageView iconView = shown.findViewById(R.id.ad_app_icon);
        assertSame(icon, iconView.getDrawable());
        assertEquals(View.VISIBLE, iconView.getVisibility());
    }

    @Test
    public void screenTestShowsLoadedInterstitialOnBackAndFinishesWhenDismissed() {
        ScreenTestActivity activity = Robolectric.buildActivity(ScreenTestActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.interstitialAd);

        // A one-element array, so the anonymous subclass can record the call.
        boolean[] shown = {false};
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void show(Activity on) {
                shown[0] = true;
                // The ad must be shown while the activity is still running, before it finishes.
                assertFalse(on.isFinishing());
                super.show(on);
            }
        };
        // The load callback is expected to store the ad on the activity.
        new InterstitialLoadCallback(activity).onAdLoaded(ad);
        assertSame(ad, activity.interstitialAd);

        // A back press should show the stored ad and then start finishing the activity.
        activity.onBackPressed();
        assertTrue(shown[0]);
        assertTrue(activity.isFinishing());
    }
}
