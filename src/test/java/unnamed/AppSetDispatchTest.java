/*
 * Checks one outgoing call: KIND_ZERO.accept hands the sink to an AppSetClient, whose proxy writes
 * a request into the fake service Binder. onTransact checks the interface token and records what
 * arrives. It answers the first call normally and the second with an exception, which accept must
 * rethrow.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSetDispatchTest {
    @Test
    public void appSetCallWritesRequestToServiceBinder() {
        List<Object> got = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel d, Parcel r, int flags) {
                d.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
                Collections.addAll(got, code, d.readInt(), d.readInt(), d.readInt(), d.readStrongBinder(), d.dataAvail());
                // Each transaction adds six values, so a size above six means this is the second
                // call.
                if (got.size() > 6) r.writeException(new IllegalStateException("down"));
                else r.writeNoException();
                return true;
            }
        };
        ResultSink sink = new ResultSink() {};
        AppSetClient client = new AppSetClient(new AppSetServiceProxy(remote));
        DispatchKind.KIND_ZERO.accept(client, sink);
        // Transaction code 1, then the three ints in the order the proxy wrote them.
        assertEquals(Arrays.asList(1, 1, 0xFFFF0000 | 20293, 0), got.subList(0, 4));
        assertSame(sink, ((AppSetCallbackBinder) got.get(4)).sink);
        // No bytes remain after the callback binder, so the request carries nothing else.
        assertEquals(0, got.get(5));
        assertThrows(IllegalStateException.class, () -> DispatchKind.KIND_ZERO.accept(client, sink));
    }
}
