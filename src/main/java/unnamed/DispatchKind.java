/*
 * One small class serves several callback interfaces, and its int kind decides what dispatch does
 * with the object it is given. The two host constructors fix kind at 1 and 2 without keeping their
 * arguments, and shared instances exist for kinds 0, 25, 27, 28 and 29. accept sends one binder
 * call to the app set ID service, and the schema factory methods report no support. Any kind
 * without its own case, including 28 and 29, takes the same path as kind 2.
 */
package unnamed;

import android.os.Handler;
import android.os.Parcel;

public final class DispatchKind implements BiCallback, SchemaInfoFactory, ListenerEvent {
    public static final DispatchKind KIND_ZERO;
    public static final DispatchKind KIND_25;
    public static final DispatchKind KIND_27;
    public static final DispatchKind KIND_28;
    public static final DispatchKind KIND_29;
    public final int kind;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged even when it is a
        // checked exception.
        throw (T) thrown;
    }

    /**
     * Neither host argument is stored; these two constructors only choose kind 1 and kind 2.
     */
    public DispatchKind(PlayerHost host, int flags) {
        this.kind = 1;
    }

    public DispatchKind(RendererHost host) {
        this.kind = 2;
    }

    public DispatchKind(int value) {
        this.kind = value;
    }

    static {
        KIND_ZERO = new DispatchKind(0);
        KIND_25 = new DispatchKind(25);
        KIND_27 = new DispatchKind(27);
        KIND_28 = new DispatchKind(28);
        KIND_29 = new DispatchKind(29);
    }

    @Override
    public final boolean isSupported(Class cls) {
        // No class is reported as supported, so createUnsupported is not expected to be reached.
        return false;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            ServiceClient client = (AppSetClient) obj;
            ResultSink sink = (ResultSink) obj2;
            // The proxy's remote binder carries the raw transaction; the reply is checked only for
            // an exception, and any result comes back through the callback binder.
            AppSetServiceProxy service = (AppSetServiceProxy) client.getService();
            AppSetCallbackBinder callback = new AppSetCallbackBinder(sink);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            // Writes an empty request object followed by the callback binder.
            data.writeInt(1);
            SafeParcelHelper.finishHeader(data, SafeParcelHelper.beginHeader(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make this a two-way call that waits for the reply before readException
                // checks it.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            // Any failure, checked or not, reaches the caller without being wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final SchemaInfo createUnsupported(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final void dispatch(Object obj) {
        switch (this.kind) {
            case 0: {
                PlayerEventListener listener = (PlayerEventListener) obj;
                // Kind 0 reports a player failure built from a release TimeoutError with the codes
                // 2 and 1003.
                TimeoutError error = new TimeoutError("Player release timed out.", 0);
                listener.onPlayerFailure(new PlaybackFailure(2, error, 1003));
                return;
            }
            case 1: {
                PlayerEventListener listener = (PlayerEventListener) obj;
                listener.onStateRefresh();
                return;
            }
            case 2:
            default: {
                // The capabilities listener is read under the renderer lock and then used under
                // its own lock; a missing output listener or capabilities listener ends the call
                // quietly.
                OutputListener listener = ((OutputEvent) obj).output.listener;
                if (listener != null) {
                    RendererBase renderer = (AudioRenderer) listener.renderer;
                    SelectorState state = null;
                    synchronized (renderer.lock) {
                        state = renderer.capabilitiesListener;
                    }
                    if (state != null) {
                        Object lock = state.lock;
                        synchronized (lock) {
                            // getClass here only forces a null check on target while the lock is
                            // held.
                            state.target.getClass();
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                // Kinds 3 through 21 only cast the argument, which fails fast on a wrong type, and
                // then return.
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 4: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 5: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 6: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 7: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 8: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 9: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 10: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 11: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 12: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 13: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 14: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 15: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 16: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 17: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 18: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 19: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 20: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 21: {
                AnalyticsCallback callback = (AnalyticsCallback) obj;
                return;
            }
            case 25: {
                TrackReleaseTask task = (TrackReleaseTask) obj;
                task.getClass();
                // Kind 25 lowers the shared pending-release count before anything else, so the
                // count drops even when no output listener is set.
                AudioOutput.PENDING_RELEASES.getAndDecrement();
                OutputListener listener = task.output.listener;
                if (listener != null) {
                    int id = task.params.id;
                    EventPayload payload = new EventPayload(25, (byte) 0);
                    EventPoster poster = ((AudioRenderer) listener.renderer).eventDispatcher;
                    Handler handler = (Handler) poster.handler;
                    // The event goes through the dispatcher's handler; with no handler it is
                    // dropped.
                    if (handler != null) {
                        handler.post(new EventTask(poster, payload, 1));
                        return;
                    }
                    return;
                }
                return;
            }
            case 27: {
                TrackReleaseTask task = (TrackReleaseTask) obj;
                AudioOutput output = task.output;
                OutputListener listener;
                // Kind 27 acts only if the task is still the output's active one, a listener
                // exists and the output is playing, so a stale task is ignored.
                if (task == output.activeTask && (listener = output.listener) != null && output.playing) {
                    WakeupListener wakeupListener = ((AudioRenderer) listener.renderer).wakeupListener;
                    if (wakeupListener != null) {
                        wakeupListener.onWakeup();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
