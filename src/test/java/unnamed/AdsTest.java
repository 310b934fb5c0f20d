/*
 * Robolectric tests of MainActivity's banner ad on a 400 by 851 dp xxhdpi screen. start creates
 * the activity, waits for AdsInitTask, then completes the lifecycle, so each test sees ads already
 * initialized. settle sleeps in real time because that task runs off the main looper. The tests
 * check that the banner loads once and how its size follows the screen.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evnelia.template.activity.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.sounds.THFrogs.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h851dp-xxhdpi")
public class AdsTest {
    MainActivity a;

    @Before
    public void start() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        settle(); // AdsInitTask's main-thread part runs before the first layout
        a = c.start().postCreate(null).resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // lets AdsInitTask finish off the main thread and run its main-thread part
    static void settle() throws Exception {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerLoadsOnceAndAdsInitializeOnce() throws Exception {
        BannerAdView v = a.adView;
        a.initializeAds();
        // Repeated layouts and a second initializeAds call must not recreate, re-add or reload the
        // banner.
        for (int i = 0; i < 3; i++) {
            a.adViewContainer.requestLayout();
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
        assertSame(v, a.adView);
        assertSame(v, a.adViewContainer.getChildAt(0));
        assertEquals(1, a.adViewContainer.getChildCount());
        assertEquals(1, v.loads);
        assertEquals(a.getString(R.string.AdsId), v.adUnitId);
        assertEquals("bottom", v.request.extras.getString("collapsible"));
        assertTrue(v.adSize.adaptive);
        // Sizes are in pixels at the xxhdpi factor of 3, here 400 by 125 dp.
        assertEquals(400 * 3, v.getWidth());
        assertEquals(125 * 3, v.getHeight());
        assertEquals(List.of("ABCDEF012345"), MobileAds.requestConfiguration.testDeviceIds);
    }

    @Test
    public void bannerSizeRules() {
        String[] q = {"w300dp-h851dp", "w1000dp-h851dp", "w400dp-h400dp", "w400dp-h200dp"};
        // Expected banner size per screen; for example, w400 with h200 gives 400x50, and both
        // width and height affect the result.
        String[] want = {"300x100", "1000x150", "400x80", "400x50"};
        for (int i = 0; i < q.length; i++) {
            RuntimeEnvironment.setQualifiers(q[i]);
            a.loadBannerAd();
            // The qualifiers change at each step, so loadBannerAd is called directly to recompute
            // the size.
            assertEquals(q[i], want[i], a.adView.adSize.width + "x" + a.adView.adSize.height);
        }
    }
}
