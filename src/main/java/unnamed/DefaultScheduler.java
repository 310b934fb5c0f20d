/*
 * One shared dispatcher sized to availableProcessors with a floor of 2, so 8 on eight cores and 2
 * on one core; the count is read once, when the class loads.
 */
package unnamed;

// The dispatcher for background work, one thread per processor (at least two).
public final class DefaultScheduler extends TaskDispatcher {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    private DefaultScheduler() {
        super(Math.max(2, Runtime.getRuntime().availableProcessors()));
    }
}
