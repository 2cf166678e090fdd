/*
 * Robolectric tests for PhoneInfoActivity's menu and the system, device, sensor and display
 * screens it opens. Permissions, telephony, battery broadcasts, sensors and cameras are set on
 * shadows before a screen is built, because each screen reads them while it is set up. A screen's
 * list is read through rows, which lays out the RecyclerView large enough to hold every row and
 * maps each row's first text to the texts after it.
 */
package quality.screen.test.apps.labs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/** The phone information menu and its four screens. */
@RunWith(RobolectricTestRunner.class)
public class PhoneInfoTest {
    /**
     * The test application whose shadow holds the permission state and sticky broadcasts that the
     * activities read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void menuButtonsOpenTheirScreens() {
        PhoneInfoActivity menu = Robolectric.buildActivity(PhoneInfoActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(menu);
        // The menu's button fields are clicked directly. Each click is checked before the next
        // one, so the started-intent queue stays in step.
        menu.systemInfoButton.performClick();
        assertOpened(shadow, SystemInfoActivity.class);
        menu.sensorInfoButton.performClick();
        assertOpened(shadow, SensorInfoActivity.class);
        menu.displayInfoButton.performClick();
        assertOpened(shadow, DisplayInfoActivity.class);
    }

    @Test
    public void deviceButtonAsksForPhoneStateAndOpensOnceGranted() {
        // Denying before the build makes the device button take the permission-request path
        // instead of opening the screen.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        PhoneInfoActivity menu = Robolectric.buildActivity(PhoneInfoActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(menu);
        menu.deviceInfoButton.performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // 101 is the request code the menu uses. Results delivered below under any other code are
        // ignored.
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // Only the system prompt starts, not the device screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        // After the prompt's intent the queue is empty, which shows that the device screen was not
        // opened.
        assertNull(shadow.getNextStartedActivity());

        // Denied in the prompt: stays on the menu.
        String[] perms = {Manifest.permission.READ_PHONE_STATE};
        // A denied answer under the right code still starts nothing.
        menu.onRequestPermissionsResult(101, perms, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadow.getNextStartedActivity());

        // Granting through the shadow does not call the activity back, so the prompt's answers are
        // delivered by hand below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Another request code is not this prompt's answer.
        menu.onRequestPermissionsResult(102, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(shadow.getNextStartedActivity());
        menu.onRequestPermissionsResult(101, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        assertOpened(shadow, DeviceInfoActivity.class);

        // Already granted: the button opens the screen without asking again.
        menu.deviceInfoButton.performClick();
        assertOpened(shadow, DeviceInfoActivity.class);
        // The last request is still the same object, so the second click made no new request.
        assertEquals(request, shadow.getLastRequestedPermission());
    }

    @Test
    public void systemInfoListsBuildAndLocaleValues() {
        Map<String, String> rows = rows(Robolectric.buildActivity(SystemInfoActivity.class).setup().get().rv);
        // The system screen always lists exactly 9 rows.
        assertEquals(9, rows.size());
        assertEquals(Build.VERSION.RELEASE, rows.get("Build_VersionCode"));
        // The SDK row shows the running API level, which is 35 in this run, the value the IMEI
        // check below restores.
        assertEquals("35", rows.get("SDK_version"));
        assertEquals(Locale.getDefault().getDisplayLanguage(), rows.get("language"));
    }

    @Test
    public void deviceInfoListsBatteryPhoneAndNetworkValues() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Operator, phone type and network type are set before the screen is built, since the
        // screen reads them during setup.
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkOperatorName("Op");
        shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);

        // The temperature extra is 315, read as tenths of a degree, so the row shows 31.5*C.
        battery(BatteryManager.BATTERY_HEALTH_GOOD, BatteryManager.BATTERY_PLUGGED_AC);
        Map<String, String> rows = rows(Robolectric.buildActivity(DeviceInfoActivity.class).setup().get().rvDeviceInfo);
        assertEquals(Build.MANUFACTURER, rows.get("Manufacturer"));
        assertEquals(19, rows.size());
        assertEquals("GOOD", rows.get("Battery Health"));
        // AC power counts as charging.
        assertEquals("Charging", rows.get("Battery InPlunging"));
        assertEquals("31.5*C", rows.get("Battery Temperature"));
        assertEquals("Op", rows.get("Operator"));
        assertEquals("GSM", rows.get("PhoneType"));
        // LTE is shown as 4G, and GSM is shown by name.
        assertEquals("4G", rows.get("NetworkType"));

        // Wireless charging counts as not charging.
        battery(BatteryManager.BATTERY_HEALTH_OVERHEAT, BatteryManager.BATTERY_PLUGGED_WIRELESS);
        rows = rows(Robolectric.buildActivity(DeviceInfoActivity.class).setup().get().rvDeviceInfo);
        assertEquals("OVERHEAT", rows.get("Battery Health"));
        assertEquals("Not Charging", rows.get("Battery InPlunging"));

        // Below Q without the permission the IMEI row falls back to ANDROID_ID.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        // Both the application permission and the telephony shadow's own permission check are
        // turned off, so the device id cannot be read.
        shadowOf(telephony).setReadPhoneStatePermission(false);
        shadowOf(telephony).setDeviceId("imei-1");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        // Lowers SDK_INT to P so the screen takes its pre-Q IMEI path. SDK_INT is a static field,
        // so finally restores 35 even if the build throws; otherwise later tests would run on the
        // wrong level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            rows = rows(Robolectric.buildActivity(DeviceInfoActivity.class).setup().get().rvDeviceInfo);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertEquals("android-id-1", rows.get("IMEI"));
    }

    @Test
    public void sensorInfoShowsOneRowPerSensor() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Sensors are added before the screen is built. Each row maps the sensor name to the
        // vendor, which is null because it is never set, and a Type and Version line, joined by
        // "|".
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(accel).setName("Accel");
        shadowOf(sensors).addSensor(accel);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(light).setName("Light");
        shadowOf(sensors).addSensor(light);
        Map<String, String> rows = rows(Robolectric.buildActivity(SensorInfoActivity.class).setup().get().sensorList);
        assertEquals(2, rows.size());
        assertEquals("Vendor: null|Type: android.sensor.accelerometer  Version: 0", rows.get("Accel"));
        assertEquals("Vendor: null|Type: android.sensor.light  Version: 0", rows.get("Light"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void displayInfoListsSizesAndCameraMegapixels() {
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // With a single camera registered, the first screen shows no Camera row.
        camera(cameras, "0", 4000, 3000);
        // One camera: the Camera row is left out, the others show.
        Map<String, String> rows = rows(Robolectric.buildActivity(DisplayInfoActivity.class).setup().get().displayList);
        assertEquals(Build.DISPLAY, rows.get("Display"));
        assertNull(rows.get("Camera"));
        camera(cameras, "1", 2000, 1500);
        rows = rows(Robolectric.buildActivity(DisplayInfoActivity.class).setup().get().displayList);
        assertEquals("1280", rows.get("ScreenHeight"));
        assertEquals("720", rows.get("ScreenWidth"));
        assertEquals("4.59", rows.get("Screen Size"));
        assertEquals(Build.DISPLAY, rows.get("Display"));
        // Megapixels are width times height: 4000x3000 = 12,000,000 gives 12MP for camera "0"
        // (back), and 2000x1500 = 3,000,000 gives 3MP for camera "1" (front).
        assertEquals("back camera : 12MP\nfront camera : 3MP\n", rows.get("Camera"));
    }

    private static void assertOpened(ShadowActivity shadow, Class<?> screen) {
        assertEquals(screen.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sends a sticky battery broadcast that replaces the previous one, so the next screen built
     * reads these health and plug values. The temperature is always 315.
     */
    private void battery(int health, int plugged) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315));
    }

    /**
     * Registers a camera under the given id with only its pixel array size set, which is the value
     * the megapixel row is computed from.
     */
    private static void camera(CameraManager cameras, String id, int width, int height) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(width, height));
        shadowOf(cameras).addCamera(id, characteristics);
    }

    /** Maps each laid-out row's first text to its other texts, joined by "|". */
    private static Map<String, String> rows(RecyclerView rv) {
        // An exact 20000 px spec gives the RecyclerView room to lay out every item as a child.
        // With a smaller size only the visible rows would exist as children, and the map would
        // miss the rest.
        int size = View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY);
        rv.measure(size, size);
        rv.layout(0, 0, 20000, 20000);
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rv.getChildAt(i);
            StringBuilder rest = new StringBuilder();
            // Texts from the second child onward are joined, with "|" placed before every one
            // except the first. A row with a single child maps to an empty string.
            for (int j = 1; j < row.getChildCount(); j++) {
                rest.append(j > 1 ? "|" : "").append(((TextView) row.getChildAt(j)).getText());
            }
            // The LinkedHashMap keeps the row order. A repeated first text replaces the earlier
            // row's value, so the size checks would then fall short.
            rows.put(((TextView) row.getChildAt(0)).getText().toString(), rest.toString());
        }
        return rows;
    }
}
