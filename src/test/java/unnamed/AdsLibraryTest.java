/*
 * Robolectric tests of ad-library helpers that write flags straight into FlagRegistry.INSTANCE's
 * shared values map. They cover TimedEntryList ordering and key listing, WebMessageHandler's
 * reset, browser-render and cookie messages, and RequestConfig's type choice.
 */
package unnamed;

import static org.junit.Assert.*;

import android.webkit.CookieManager;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsLibraryTest {
    final HashMap<Flag, Object> flags = FlagRegistry.INSTANCE.values;

    @Test
    public void insertSortedOrdersByBothValues() {
        TimedEntryList t = new TimedEntryList(0);
        t.insertSorted("a", 1, 5);
        t.insertSorted("b", 2, 3);
        t.insertSorted("c", 2, 1);
        t.insertSorted("d", 2, 1);
        t.insertSorted("n", Double.NaN, 0);
        t.insertSorted("z", 0, 9);
        // Order is by the first value, then the second, with equal pairs in insertion order and
        // NaN last: z (0) precedes a (1), then c and d (2, 1) come before b (2, 3).
        assertEquals(List.of("z", "a", "c", "d", "b", "n"), t.names);
    }

    @Test
    public void keysListNonEmptyFlagValuesInOrder() {
        TimedEntryList t = new TimedEntryList(1);
        Flag s1 = new Flag("s1", "S1"), s2 = new Flag("s2", ""), p = new Flag("p", null);
        t.secondaryEntries.addAll(List.of(s1, s2));
        t.primaryEntries.add(p);
        flags.put(SdkStatics.experimentIdFlag21, "E21");
        flags.put(SdkStatics.experimentIdFlag02, "E2");
        // Default keys list the secondary flags with non-empty values, then the two experiment-id
        // flags; the primary flag appears only in getAllKeys once it has a value, followed by the
        // extra flag.
        assertEquals(List.of("S1", "E2", "E21"), t.getDefaultKeys());
        flags.put(p, "P");
        flags.put(ExtraFlags.extraExperimentIdFlag, "X");
        assertEquals(List.of("S1", "E2", "E21", "P", "X"), t.getAllKeys());
    }

    @Test
    public void webMessages() {
        List<Object> got = new ArrayList<>();
        WebMessageHandler reset = new WebMessageHandler(0, (ResettableStore) f -> {
            got.add(f);
            return CompletableFuture.failedFuture(new Exception());
        });
        flags.put(Flags.ASYNC_RESET_ENABLED, true);
        // The store receives true only while async reset is enabled, the second call adds nothing,
        // and the failed future does not make handle throw.
        reset.handle(new HashMap());
        flags.put(Flags.ASYNC_RESET_ENABLED, false);
        reset.handle(new HashMap());
        assertEquals(List.of(true), got);

        HashMap<String, String> m = new HashMap<>();
        new WebMessageHandler(1, (BrowserRenderer) got::add).handle(m);
        m.put("render_in_browser", "true");
        new WebMessageHandler(1, (BrowserRenderer) got::add).handle(m);
        // Across both calls the renderer receives a single true.
        assertEquals(List.of(true, true), got);
        try {
            new WebMessageHandler(1, (BrowserRenderer) v -> { throw new IllegalArgumentException(); }).handle(m);
            fail();
        } catch (IllegalStateException expected) {
        }

        WebMessageHandler cookies = new WebMessageHandler(RuntimeEnvironment.getApplication());
        CookieManager cm = CookieManager.getInstance();
        String url = (String) flags.get(Flags.COOKIE_URL);
        cm.setCookie("https://other.example", "o=1");
        cookies.handle(new HashMap(Map.of("cookie", "a=1")));
        cookies.handle(new HashMap(Map.of("cookie", "b=2")));
        // Cookies accumulate for the flag's COOKIE_URL; clear blanks each of their values there
        // but leaves other hosts' cookies alone.
        assertEquals("a=1; b=2", cm.getCookie(url));
        cookies.handle(new HashMap(Map.of("clear", "")));
        assertEquals("a=; b=", cm.getCookie(url));
        assertEquals("o=1", cm.getCookie("https://other.example"));
    }

    @Test
    public void requestConfigTypes() {
        assertEquals(ConfigType.PRIMARY, new RequestConfig(null, 3, 0, false, false).type);
        assertEquals(ConfigType.SECONDARY, new RequestConfig(null, 5, 0, false, false).type);
        assertEquals(ConfigType.STANDARD, new RequestConfig(null, 4, 0, false, false).type);
    }
}
