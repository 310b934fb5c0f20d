package unnamed;

// Receives the player's analytics events.
public interface AnalyticsCallback {
}
