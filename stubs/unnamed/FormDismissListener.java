// Stand-in for Google's User Messaging Platform ConsentForm.OnConsentFormDismissedListener.
package unnamed;

public interface FormDismissListener {
    void onFormDismissed(ConsentError error);
}
