/*
 * Coordinates consent for the whole app through one lazily created instance that owns a single
 * ConsentInfo. Both the consent flow and the privacy options form go through it. gatherConsent
 * first refreshes the consent state. It then either shows the form, which reports to the listener,
 * or reports to the listener directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ConsentManager {
    public static final Companion Companion = new Companion();
    /**
     * Written only inside the synchronized getInstance.
     */
    private static ConsentManager instance;

    public final ConsentInfo consentInfo = new ConsentInfo();

    private ConsentManager() {
    }

    // Asks for the consent state, shows the consent form when it is required, then reports the error or null.
    public void gatherConsent(final Activity activity, final ConsentErrorListener listener) {
        final ConsentError error = this.consentInfo.requestConsentInfoUpdate(activity);
        // Status 2 with a successful update shows the form; any other status, or a failed update,
        // is reported at once.
        if (error == null && this.consentInfo.getConsentStatus() == 2) {
            // Returning here keeps the listener from also being called below; the form reports its
            // own result.
            this.consentInfo.showForm(activity, listener::onConsentError);
            return;
        }
        listener.onConsentError(error);
    }

    public void showPrivacyOptionsForm(final Activity activity, final FormDismissListener listener) {
        this.consentInfo.showForm(activity, listener);
    }

    public static final class Companion {
        // One manager for the whole app, whichever context asks first.
        public synchronized ConsentManager getInstance(final Context context) {
            // The context is never stored or used, so it does not matter which one is passed.
            if (instance == null) {
                instance = new ConsentManager();
            }
            return instance;
        }
    }
}
