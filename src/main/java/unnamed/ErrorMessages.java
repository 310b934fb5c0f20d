/*
 * Builds a one-line message: the source, a colon and a fixed text for codes 0 to 3.
 */
package unnamed;

public final class ErrorMessages {
    public static String messageFor(String source, int code) {
        String text;
        switch (code) {
            case 0:
                text = "Internal error.";
                break;
            case 1:
                text = "Invalid request.";
                break;
            case 2:
                text = "Network error.";
                break;
            case 3:
                text = "No fill.";
                break;
            // Other codes, negatives included, get a generic text; messageFor("ads", 7) gives
            // "ads: Error 7.".
            default:
                text = "Error " + code + ".";
                break;
        }
        return source + ": " + text;
    }
}
