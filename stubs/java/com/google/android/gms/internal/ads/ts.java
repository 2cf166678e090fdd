// Plain stand-in for the Google Mobile Ads internal media content delegate (which no registry here serves); called members only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class ts {

    /** Video delegate for the video controller; none here. */
    public Object f() throws RemoteException {
        return null;
    }
}
