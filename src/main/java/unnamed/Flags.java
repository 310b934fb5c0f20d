/*
 * Static flag definitions with their keys and defaults; values are read through FlagRegistry.
 */
package unnamed;

public final class Flags {
    public static final Flag ASYNC_RESET_ENABLED = new Flag("gads:async_reset:enabled", true);
    public static final Flag COOKIE_URL = new Flag("gads:cookie:url", "https://googleads.g.doubleclick.net");
    // Appended to a cookie's name to expire it.
    public static final Flag COOKIE_EXPIRY = new Flag("gads:cookie:expiry", "=; Max-Age=0");
    /**
     * The default 500 is a Long, so readers must cast it to Long, not Integer.
     */
    public static final Flag activityTrackerSetting = new Flag("gads:activity_tracker:background_delay_ms", 500L);
    public static final Flag raiseErrorLevel = new Flag("gads:error_event:raise_level", false);
}
