/*
 * A ClientBase for a service reached through Context binding. It keeps the context and connection
 * used to bind, and disconnect unbinds with that same connection.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

/** A client bound to a service through a connection; disconnect unbinds it. */
public final class BinderClient extends ClientBase {
    public final Context context;
    public final ServiceConnection connection;

    public BinderClient(Context context, ServiceConnection connection) {
        this.context = context;
        this.connection = connection;
    }

    @Override
    public void disconnect() {
        // unbindService throws IllegalArgumentException for a connection that is not bound, so
        // disconnect must follow exactly one successful bind.
        context.unbindService(connection);
    }
}
