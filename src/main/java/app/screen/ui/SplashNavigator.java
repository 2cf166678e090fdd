package app.screen.ui;

import android.content.Intent;

import quality.screen.test.apps.labs.MainActivity;
import quality.screen.test.apps.labs.SplashScreen;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * If the app-open ad has loaded, MainActivity opens only once onAdDismissedFullScreenContent()
 * fires. Otherwise it opens at once and the splash finishes.
 */
public final class SplashNavigator implements Runnable {
    public final SplashScreen screen;
    public SplashNavigator(SplashScreen screen){
        this.screen = screen;
    }
    @Override
    public final void run() {
        if (screen.isLoaded) {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            screen.startActivity(new Intent(screen, MainActivity.class));
                            screen.finish();
                        }

                        @Override
                        public final void q() {
                        }

                        @Override
                        public final void s() {
                        }
                    };
            // The callback is set first, so it is in place when show(screen) runs.
            screen.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            screen.appOpenAd.show(screen);
        } else {
            screen.startActivity(new Intent(screen, MainActivity.class));
            screen.finish();
        }
    }
}
