/*
 * Wraps a ResultSink in a local Binder; the sink is fixed at construction.
 */
package unnamed;

import android.os.Binder;

/** The binder the app-set service answers on; it carries the request's result sink. */
public final class AppSetCallbackBinder extends Binder {
    public final ResultSink sink;

    public AppSetCallbackBinder(ResultSink sink) {
        this.sink = sink;
    }
}
