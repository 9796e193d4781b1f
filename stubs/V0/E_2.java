// Stand-in for the ad SDK's native ad loader builder: keeps the ad listener and builds the loader.
package V0;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Z9;

public class E_2 {
    private Z9 listener;

    public void a3(Z9 adListener) throws RemoteException {
        listener = adListener;
    }

    public O0_2 e() throws RemoteException {
        return new O0_2(new P0_2());
    }
}
