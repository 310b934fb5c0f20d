/*
 * Runnable whose behaviour is picked by index. Index 24 stores the argument's application context
 * into the target's primary field. Every other index does nothing.
 */
package unnamed;

import android.content.Context;

/** A task picked by index, run with the two objects it was given. */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;
    public final Object argument;

    public IndexedRunnable(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (index) {
            // The target must be a LifecycleHolder and the argument a Context, or the casts throw
            // ClassCastException.
            case 24:
                // Resolves the application context off the caller's thread.
                ((LifecycleHolder) target).primary = ((Context) argument).getApplicationContext();
                return;
            // Unknown indexes return quietly.
            default:
                return;
        }
    }
}
