/*
 * Callback that is given a Bundle together with a string.
 */
package unnamed;

import android.os.Bundle;

public interface MetadataListener {
    void onMetadata(Bundle bundle, String str);
}
