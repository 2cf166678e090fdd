// Plain stand-in for the Google Mobile Ads internal media content delegate (which no version served here has); called members only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class MediaContentDelegate {

    /** The video controller's delegate; none here. */
    public Object getVideoController() throws RemoteException {
        return null;
    }
}
