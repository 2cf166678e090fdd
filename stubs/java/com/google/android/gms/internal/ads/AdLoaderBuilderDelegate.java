// Plain stand-in for the Google Mobile Ads internal ad loader builder (which no version served here has); called members only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdLoaderBuilderDelegate {

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }
}
