// Plain stand-in for the Google Mobile Ads internal logging class (which no registry here serves); called members only.
package a3;

import android.util.Log;

public class m_2 {

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
