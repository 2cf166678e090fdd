/*
 * Holds the ad switch and the ad unit ids as public static non-final strings, so other code reads
 * them when loading ads and may replace them before ads are requested.
 */
package config;

/**
 * Ad settings. The unit ids are Google's public sample (test) ad units.
 */
public final class AppConfig {
    /** Ads load only while this equals "true", ignoring case. */
    public static String adsEnabled = "true";
    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static String appOpenAdUnitId = "ca-app-pub-3940256099942544/9257395921";
}
