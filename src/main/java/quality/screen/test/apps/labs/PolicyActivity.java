/*
 * Shows the privacy policy page in a zoomable WebView when the device has a connected network, and
 * a toast otherwise.
 */
package quality.screen.test.apps.labs;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class PolicyActivity extends Activity {

    static {
        // Runs once when the class loads, so privacyUrl keeps what SplashScreen.QualityPrivacy
        // returned for the life of the process.
        privacyUrl = SplashScreen.QualityPrivacy();
    }
    public WebView webView;
    public static final String privacyUrl;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Without a network the WebView is never looked up, webView stays null, and only the toast
        // appears.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected()) {
            this.webView = findViewById(R.id.webView);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            this.webView.setWebViewClient(new WebViewClient());
            this.webView.getSettings().setUseWideViewPort(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setSupportZoom(true);
            this.webView.getSettings().setBuiltInZoomControls(true);
            refreshWebView(this.webView);
            return;
        }
        Toast.makeText(getApplicationContext(), "Please Check Your Internet Connection...", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onBackPressed() {
        // Back finishes the screen directly rather than stepping through the WebView's page
        // history.
        finish();
    }

    /**
     * The view argument is not used; it loads privacyUrl into the webView field, which onCreate
     * sets before calling this.
     */
    public void refreshWebView(View view) {
        this.webView.loadUrl(privacyUrl);
    }

}
