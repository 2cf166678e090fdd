// Plain stand-in for the Google Mobile Ads class NativeAd (which no registry here serves); called members only.
package f3;

import com.google.android.gms.internal.ads.h20;

public abstract class b_2 {

    /** Destroy. */
    public void a() {
    }

    /** NativeAd.OnNativeAdLoadedListener. */
    public interface c_2 {
        void a(h20 nativeAd);
    }
}
