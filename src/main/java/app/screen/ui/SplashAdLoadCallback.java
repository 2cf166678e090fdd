/*
 * Records a loaded app-open ad on the splash screen. It sets the loaded flag, stores the ad, and
 * stamps the load time in milliseconds since the epoch. A failed load leaves the screen's state
 * untouched.
 */
package app.screen.ui;

import java.util.Date;

import quality.screen.test.apps.labs.SplashScreen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class SplashAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashScreen screen;

    public SplashAdLoadCallback(SplashScreen screen){
        super();
        this.screen = screen;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        screen. isLoaded = true;
        screen.appOpenAd = appOpenAd;
        screen.startTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
