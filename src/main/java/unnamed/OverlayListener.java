/*
 * Callback set for an overlay's lifecycle: creation, showing, hiding, opening, closing, pauses and
 * resumes, and a close with an int code.
 */
package unnamed;

public interface OverlayListener {
    void onOverlayUserLeft();

    void onOverlayStopped();

    void onOverlayStarted();

    void onOverlayResumed();

    void onOverlayPaused();

    void onOverlayOpened();

    void onOverlayClosed();

    void onOverlayCreated();

    void onOverlayShown();

    void onOverlayHidden();

    void onOverlayClosedWithCode(int code);
}
