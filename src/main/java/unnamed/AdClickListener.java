/*
 * Callback with no arguments, called when an ad is clicked.
 */
package unnamed;

public interface AdClickListener {
    void onAdClicked();
}
