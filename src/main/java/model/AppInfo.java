/*
 * Plain fields for one grid entry, read by AppAdapter and AppClickListener.
 */
package model;

/** One app of the more-apps grid on the exit screen. */
public class AppInfo {
    public String appName;
    public String appPackageName;
    /** URL of the app's icon. */
    public String appIcon;
}
