// Plain stand-in for the Google Mobile Ads internal ad loader builder (which no registry here serves); called members only.
package w2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ls;

public class f0_2 {

    /** Sets the native ad options. */
    public void n3(ls options) throws RemoteException {
    }
}
