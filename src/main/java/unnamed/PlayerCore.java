package unnamed;

public final class PlayerCore {
    // Read by the player's events before they reach a listener.
    public static final int INIT_MARKER = 1;
}
