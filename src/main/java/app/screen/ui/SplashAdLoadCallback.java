package app.screen.ui;

import java.util.Date;

import p2.j_2;
import quality.screen.test.apps.labs.SplashScreen;

import r2.a_2;

public final class SplashAdLoadCallback extends a_2.a_3 {
    public final SplashScreen screen;

    public SplashAdLoadCallback(SplashScreen screen){
        super();
        this.screen = screen;
    }

    /**
     * Marks the ad as loaded and records the load time in epoch milliseconds.
     */
    @Override
    public final void r(Object appOpenAd) {
        a_2 ao = (a_2) appOpenAd;
        screen. isLoaded = true;
        screen.adOptions = ao;
        screen.startTime = new Date().getTime();
    }

    /**
     * A failure leaves isLoaded as it was, so the navigator skips the ad while it stays false.
     */
    @Override
    public final void o(j_2 loadAdError) {
    }
}
