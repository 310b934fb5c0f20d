/*
 * Implements five listener interfaces by forwarding each callback to the delegate currently stored
 * in the matching public field, and a null delegate turns the call into a no-op. Delegates can be
 * swapped at any time by assigning the fields, and every overlay callback goes to the one
 * overlayListener.
 */
package unnamed;

import android.os.Bundle;

public class DelegatingListener implements AdClickListener, MetadataListener, OverlayListener, NamedEventListener, ReleaseListener {
    public AdClickListener clickListener;
    public MetadataListener metadataListener;
    public OverlayListener overlayListener;
    public NamedEventListener eventListener;
    public ReleaseListener releaseListener;

    @Override
    public final synchronized void onNamedEvent(String str, String str2) {
        // Copying the field into a local means the delegate checked for null is the same one that
        // gets called, even if another thread reassigns the field in between.
        NamedEventListener listener = this.eventListener;
        if (listener != null) {
            listener.onNamedEvent(str, str2);
        }
    }

    @Override
    public final synchronized void onAdClicked() {
        AdClickListener listener = this.clickListener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onOverlayUserLeft() {
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onOverlayUserLeft();
        }
    }

    @Override
    public final void onOverlayStopped() {
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onOverlayStopped();
        }
    }

    @Override
    public final synchronized void onMetadata(Bundle bundle, String str) {
        MetadataListener listener = this.metadataListener;
        if (listener != null) {
            listener.onMetadata(bundle, str);
        }
    }

    @Override
    public final void onOverlayStarted() {
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onOverlayStarted();
        }
    }

    @Override
    public final void onOverlayResumed() {
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onOverlayResumed();
        }
    }

    @Override
    public final void onOverlayPaused() {
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onOverlayPaused();
        }
    }

    /**
     * Synchronized forwards keep this object's lock for the whole delegate call, so a slow
     * delegate delays every other synchronized forward.
     */
    @Override
    public final synchronized void onOverlayOpened() {
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onOverlayOpened();
        }
    }

    @Override
    public final synchronized void onOverlayClosed() {
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onOverlayClosed();
        }
    }

    @Override
    public final synchronized void onRelease() {
        ReleaseListener listener = this.releaseListener;
        if (listener != null) {
            listener.onRelease();
        }
    }

    @Override
    public final synchronized void onOverlayCreated() {
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onOverlayCreated();
        }
    }

    @Override
    public final synchronized void onOverlayShown() {
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onOverlayShown();
        }
    }

    @Override
    public final synchronized void onOverlayHidden() {
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onOverlayHidden();
        }
    }

    @Override
    public final synchronized void onOverlayClosedWithCode(int i) {
        OverlayListener listener = this.overlayListener;
        if (listener != null) {
            listener.onOverlayClosedWithCode(i);
        }
    }
}
