package unnamed;

public final class DispatcherRegistry {
    // For blocking input/output work.
    public static final TaskDispatcher io = new TaskDispatcher(64);
}
