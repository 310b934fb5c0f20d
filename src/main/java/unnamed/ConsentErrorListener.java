/*
 * Callback receiving the outcome of consent gathering; ConsentManager passes null when there is no
 * error.
 */
package unnamed;

public interface ConsentErrorListener {
    void onConsentError(ConsentError error);
}
