/*
 * Callback that is told of a PlaybackFailure and asked to refresh state.
 */
package unnamed;

public interface PlayerEventListener {
    void onPlayerFailure(PlaybackFailure failure);

    void onStateRefresh();
}
