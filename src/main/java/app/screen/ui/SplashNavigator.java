package app.screen.ui;

import android.content.Intent;

import quality.screen.test.apps.labs.MainActivity;
import quality.screen.test.apps.labs.SplashScreen;

import a6.a_2;

/**
 * If the app-open ad has loaded, MainActivity opens only once l() fires. Otherwise it opens at
 * once and the splash finishes.
 */
public final class SplashNavigator implements Runnable {
    public final SplashScreen screen;
    public SplashNavigator(SplashScreen screen){
        this.screen = screen;
    }
    @Override
    public final void run() {
        if (screen.isLoaded) {
            a_2 fullScreenContentCallback =
                    new a_2() {
                        @Override
                        public final void l() {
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
            // The callback is set first, so it is in place when d(screen) runs.
            screen.adOptions.c(fullScreenContentCallback);
            screen.adOptions.d(screen);
        } else {
            screen.startActivity(new Intent(screen, MainActivity.class));
            screen.finish();
        }
    }
}
