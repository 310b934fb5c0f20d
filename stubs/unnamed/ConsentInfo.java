// Stand-in for Google's User Messaging Platform (ConsentInformation and its forms): it loads nothing from a
// network and answers status 1, "consent not required". Only a test's own call sets another status or an error.
package unnamed;

import android.app.Activity;

public final class ConsentInfo {
    // 0 unknown, 1 not required, 2 required, 3 obtained
    public int consentStatus = 1;
    public ConsentError updateError;

    /**
     * Returns the set error at once, whereas the real User Messaging Platform reports through
     * success and failure listeners.
     */
    public ConsentError requestConsentInfoUpdate(final Activity activity) {
        return this.updateError;
    }

    public int getConsentStatus() {
        return this.consentStatus;
    }

    public boolean canRequestAds() {
        return this.consentStatus == 1 || this.consentStatus == 3;
    }

    // The consent form and the privacy options form: nothing to show, dismissed at once.
    public void showForm(final Activity activity, final FormDismissListener listener) {
        listener.onFormDismissed(null);
    }
}
