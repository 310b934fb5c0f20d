package unnamed;

/** Content whose view is watched by a ViewTracker. */
public class TrackedContent {
}
