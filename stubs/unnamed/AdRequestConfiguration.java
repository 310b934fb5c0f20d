// Stand-in for Google Mobile Ads' RequestConfiguration (the test device ids).
package unnamed;

import java.util.ArrayList;

public final class AdRequestConfiguration {
    public final ArrayList<String> testDeviceIds;

    public AdRequestConfiguration(final ArrayList<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
