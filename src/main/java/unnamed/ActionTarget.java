package unnamed;

/** What a queued PendingAction is applied to. */
public interface ActionTarget {
}
