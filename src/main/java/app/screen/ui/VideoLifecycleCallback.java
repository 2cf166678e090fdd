package app.screen.ui;

import p2.q_2;

/**
 * Video lifecycle callbacks that override nothing; the native ad's video events are ignored.
 */
public final class VideoLifecycleCallback extends q_2.a_2 {
    public VideoLifecycleCallback(){}
}
