/*
 * Handles back presses for three screens, choosing the behaviour by the kind given at
 * construction. The callback is created enabled, so it always takes over back. Kinds 1 and 2 cast
 * the activity to their screen type, so a kind that does not match the activity fails with
 * ClassCastException.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.evnelia.template.activity.LikeActivity;
import com.evnelia.template.activity.MainActivity;

/** Back for the three screens: 1 LikeActivity, 2 MainActivity, 3 StartActivity. */
public final class BackCallback extends OnBackPressedCallback {
    public final ComponentActivity activity;
    public final int kind;

    public BackCallback(ComponentActivity activity, int kind) {
        // True enables the callback from the start.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 1:
                ((LikeActivity) activity).adapter.releasePlayer();
                // The adapter is cleaned up before finish, while the activity is still alive.
                activity.finish();
                break;
            case 2: {
                // An expanded sheet collapses first; otherwise the app is left.
                MainActivity main = (MainActivity) activity;
                // Only sheet state 3 is switched to 4 instead of leaving; any other state finishes
                // the activity.
                if (main.sheet.state == 3) {
                    main.sheet.setState(4);
                } else {
                    main.finish();
                }
                break;
            }
            // Kind 3 and any unknown kind just finish.
            default:
                activity.finish();
                break;
        }
    }
}
