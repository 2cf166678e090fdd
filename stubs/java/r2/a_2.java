// Plain stand-in for the Google Mobile Ads class AppOpenAd (which no registry here serves); called members only.
package r2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import p2.e;
import p2.j_2;

public class a_2 {
    public a6.a_2 callback;

    public a_2() {
    }

    /** Load: answers "no fill", on the main looper. */
    public static void b(Context context, String adUnitId, e request, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.o(new j_2(3, "No fill")));
    }

    public void c(a6.a_2 callback) {
        this.callback = callback;
    }

    /** Show: the ad is dismissed at once. */
    public void d(Activity activity) {
        if (callback != null) {
            callback.l();
        }
    }

    /** AppOpenAd.AppOpenAdLoadCallback. */
    public abstract static class a_3 {

        /** Loaded (the ad is an r2.a_2). */
        public void r(Object ad) {
        }

        /** Failed to load. */
        public void o(j_2 error) {
        }
    }
}
