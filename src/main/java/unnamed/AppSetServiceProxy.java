/*
 * Holds the remote IBinder; the field is final, so one proxy always talks to the same binder.
 */
package unnamed;

import android.os.IBinder;

/** Proxy of the remote app-set service; requests are transacted on its binder. */
public final class AppSetServiceProxy {
    public final IBinder remote;

    public AppSetServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
