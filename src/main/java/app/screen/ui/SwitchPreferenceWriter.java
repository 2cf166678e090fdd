/*
 * Saves a switch's checked state in the private TouchScreenPref preferences, under a key made of
 * the package name followed by "switch"; apply() writes to disk asynchronously.
 */
package app.screen.ui;

import android.content.SharedPreferences;

import quality.screen.test.apps.labs.ScreenCountActivity;

public final class SwitchPreferenceWriter {
    public static void saveSwitchState(
            ScreenCountActivity activity, boolean switchChecked
    ) {
        SharedPreferences sp = activity.getSharedPreferences("TouchScreenPref", ScreenCountActivity.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(activity.getPackageName() +"switch", switchChecked);
        edit.apply();
    }
}
