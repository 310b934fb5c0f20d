/*
 * Turns lifecycle calls into coroutine launches on an EventDispatcher. register marks the tracker
 * started, adds it to the ActivityTracker held by a LifecycleHolder and launches dispatcher block
 * 3. Stop, resume and pause then launch DispatcherBlocks of kind 4, 5 and 0 with the dispatcher's
 * context, but only while started is true, so register has to come first.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActiveRequestTracker {
    public final EventDispatcher callback;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    public ActiveRequestTracker(EventDispatcher dispatcher) {
        this.callback = dispatcher;
    }

    /**
     * Marks the tracker started before adding it to the shared activity tracker under both locks,
     * then launches dispatcher block 3.
     */
    public final void register(LifecycleHolder activityLifecycleMonitor) {
        // started is set before the tracker is published, so a stop, resume or pause arriving
        // right after registration already sees it as started.
        this.started.set(true);
        // Locks primary and then tracker.lock, the same order LifecycleHolder.addCallback uses;
        // the ActivityTracker is created here if none exists yet.
        synchronized (activityLifecycleMonitor.primary) {
            if (activityLifecycleMonitor.secondary == null) {
                activityLifecycleMonitor.secondary = new ActivityTracker();
            }
            ActivityTracker tracker = (ActivityTracker) activityLifecycleMonitor.secondary;
            synchronized (tracker.lock) {
                tracker.requestTrackers.add(this);
            }
        }
        EventDispatcher dispatcher = this.callback;
        CoreModule.launch(dispatcher.scope, new DispatcherBlock(dispatcher, null, 3));
    }

    public final void onStop() {
        // getAndSet makes stop fire at most once per start: a second onStop finds false and
        // launches nothing, and later resume or pause calls are ignored.
        if (this.started.getAndSet(false)) {
            EventDispatcher dispatcher = this.callback;
            SdkStatics.launchWithContext(dispatcher.scope, dispatcher.context, new DispatcherBlock(dispatcher, null, 4));
        }
    }

    public final void onResume() {
        if (this.started.get()) {
            EventDispatcher dispatcher = this.callback;
            SdkStatics.launchWithContext(dispatcher.scope, dispatcher.context, new DispatcherBlock(dispatcher, null, 5));
        }
    }

    public final void onPause() {
        if (this.started.get()) {
            EventDispatcher dispatcher = this.callback;
            SdkStatics.launchWithContext(dispatcher.scope, dispatcher.context, new DispatcherBlock(dispatcher, null, 0));
        }
    }
}
