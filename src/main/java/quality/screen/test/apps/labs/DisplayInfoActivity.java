/*
 * Builds a list of display and camera facts, shows it in a RecyclerView, and adds an adaptive
 * banner ad when ads are enabled. onCreate does all the work in one pass. It sets up the banner
 * when AppConfig.adsEnabled is "true" and reads the default display's metrics and size. It then
 * asks getCameraInfo for the first two cameras' resolutions, fills infoList and hands it to
 * InfoListAdapter. onResume and onPause pass the lifecycle on to the banner only when it was
 * created.
 */
package quality.screen.test.apps.labs;

import adapter.InfoListAdapter;

import android.content.Context;
import android.graphics.Point;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import config.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import app.screen.ui.EmptyCallbackTwo;

import model.InfoItem;

public class DisplayInfoActivity extends AppCompatActivity {
    public ImageView backButton;
    public TextView titleView;
    public RecyclerView displayList;
    /**
     * Rows for the adapter, filled once in onCreate; the adapter is given this same list instance.
     */
    public final ArrayList<InfoItem> infoList = new ArrayList<>();
    /**
     * Diagonal in inches, set in onCreate and shown as the Screen Size row.
     */
    public double screenSizeInches;
    public FrameLayout adContainer;
    /**
     * Stays null when ads are disabled, which is why onResume and onPause check it before use.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_info);

        // Ads are on only when the config string equals "true" ignoring case; any other value
        // skips the whole banner block.
        if (AppConfig.adsEnabled.equalsIgnoreCase("true")) {
            MobileAds.initialize(this, new EmptyCallbackTwo());
            adContainer = findViewById(R.id.ad_view_container);

            adView = new AdView(this);
            adView.setAdUnitId(AppConfig.bannerAdUnitId);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;

            float adWidthPixels = outMetrics.widthPixels;

            // Banner width in dp, spanning the full screen width
            int adWidth = (int) (adWidthPixels / density);
            // Example: 1080 px at density 2.75 gives 392 dp, the width asked of the adaptive
            // banner.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);

            adView.loadAd(adRequest);

        }

        backButton = findViewById(R.id.img_back);
        titleView = findViewById(R.id.text_title);
        displayList = findViewById(R.id.rv_display);

        titleView.setText("Display Information");


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });




        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        int w = outMetrics.widthPixels;
        int h = outMetrics.heightPixels;

        // Diagonal in inches, rounded to two decimals
        double wi = (double) w / outMetrics.xdpi;
        double hi = (double) h / outMetrics.ydpi;
        // Example: 1080 px at xdpi 400 is 2.7 in and 2340 px at ydpi 400 is 5.85 in. The root of
        // 7.29 plus 34.2225 is about 6.443, which is formatted as 6.44. Locale.US keeps the
        // decimal separator a dot, so Double.parseDouble can read the string back.
        screenSizeInches = Double.parseDouble(new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Math.sqrt(Math.pow(wi, 2) + Math.pow(hi, 2))));



        // getSize fills the point with width in x and height in y; the second lookup below repeats
        // the same query to get the width row.
        Display display = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        infoList.add(new InfoItem("ScreenHeight", String.valueOf(size.y)));

        display = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        size = new Point();
        display.getSize(size);
        infoList.add(new InfoItem("ScreenWidth", String.valueOf(size.x)));

        infoList.add(new InfoItem("Screen Size", String.valueOf(screenSizeInches)));

        // Build.DISPLAY is the platform's build display label string, not a measured pixel count.
        String displayResolution = Build.DISPLAY;
        infoList.add(new InfoItem("Display", displayResolution));

        // If camera access fails or there are fewer than two cameras, the Camera row is left out
        // and the other rows still show.
        try {
            infoList.add(new InfoItem("Camera", getCameraInfo()));
        } catch (CameraAccessException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }


        displayList.setLayoutManager(new LinearLayoutManager(this));
        displayList.setAdapter(new InfoListAdapter(this, infoList));

    }

    /**
     * Takes the first two ids from getCameraIdList as back and front, in that order. For each, it
     * divides the sensor pixel array area by 1,024,000 and rounds to whole megapixels. Example:
     * 4000 by 3000 is 12,000,000, which divides to about 11.72 and rounds to 12MP. Each line ends
     * with a newline, so the row value spans two lines. Index 1 throws
     * ArrayIndexOutOfBoundsException when there are fewer than two ids, and onCreate catches it.
     */
    public final String getCameraInfo() throws CameraAccessException {
        CameraManager manager = (CameraManager)getSystemService(Context.CAMERA_SERVICE);
        String[] cameraIds = manager.getCameraIdList();
        String cameraId = cameraIds[0];
        CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
        int width = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE).getWidth();
        int height = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE).getHeight();
        String backCamera = "back camera : "+ Math.round((float) width * height / 1.024E06F) + "MP" + "\n";

        cameraId = cameraIds[1];
        characteristics = manager.getCameraCharacteristics(cameraId);
        width = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE).getWidth();
        height = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE).getHeight();
        String frontCamera = "front camera : "+ Math.round((float) width * height / 1.024E06F) + "MP" + "\n";

        return backCamera + frontCamera;

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onPause() {
        // Pauses the banner before the activity's own pause, mirroring onResume, which resumes it
        // after super.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }


}
