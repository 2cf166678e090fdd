/*
 * An empty subclass of the SDK's video callbacks, usable wherever one is required, so every video
 * event falls through to the base class's default handling.
 */
package app.screen.ui;

import com.google.android.gms.ads.VideoController;

/**
 * Video lifecycle callbacks that override nothing; the native ad's video events are ignored.
 */
public final class VideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
    public VideoLifecycleCallback(){}
}
