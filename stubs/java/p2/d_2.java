// Plain stand-in for the Google Mobile Ads class AdLoader (which no registry here serves); called members only.
package p2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f3.b_2;
import w2.f0_2;

public class d_2 {
    public final c_2 listener;

    public d_2(c_2 listener) {
        this.listener = listener;
    }

    /** Load: answers "no fill" to the ad listener, on the main looper. */
    public void a(e request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.b(new j_2(3, "No fill")));
        }
    }

    /** AdLoader.Builder. */
    public static class a_2 {
        /** Options sink. */
        public final f0_2 b = new f0_2();
        public c_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        /** Native ad loaded listener; never called, as nothing loads. */
        public a_2 b(b_2.c_2 nativeAdListener) {
            return this;
        }

        public a_2 c(c_2 adListener) {
            this.listener = adListener;
            return this;
        }

        public d_2 a() {
            return new d_2(listener);
        }
    }
}
