/*
 * Activity that creates its own GestureSettings along with itself.
 */
package unnamed;

import android.app.Activity;

/** The activity showing the gesture choice; finish() is Activity's. */
public class GestureDialogHost extends Activity {
    public GestureSettings settings = new GestureSettings();
}
