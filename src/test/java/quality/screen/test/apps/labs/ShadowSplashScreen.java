/*
 * Robolectric shadow for SplashScreen that answers its static QualityPrivacy and QualityBack from
 * two static fields. Tests set those fields before building activities and reset them afterwards.
 */
package quality.screen.test.apps.labs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Answers the native library's addresses with ones on this machine. */
@Implements(SplashScreen.class)
public class ShadowSplashScreen extends ShadowActivity {
    public static String privacyUrl = "http://127.0.0.1/privacy";
    /**
     * Null until a test points it at a server.
     */
    public static String backUrl;

    @Implementation
    protected static String QualityPrivacy() {
        return privacyUrl;
    }

    @Implementation
    protected static String QualityBack() {
        return backUrl;
    }
}
