/*
 * Handles key-value messages with behavior picked by kind. Kind 0 starts a store reset when a flag
 * allows, kind 1 sets a browser-rendering option from the message, and any other kind manages
 * cookies on a CookieManager. The Context constructor always picks the cookie path and takes its
 * cookie manager from the ads runtime, ignoring the context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.List;

public final class WebMessageHandler implements MessageHandler {
    public final int kind;
    public final Object target;

    public WebMessageHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    public WebMessageHandler(final Context context) {
        this.kind = 2;
        this.target = AdsRuntime.INSTANCE.webTools.getCookieManager();
    }

    @Override
    public final void handle(final HashMap hashMap) {
        switch (this.kind) {
            case 0:
                // The reset runs only when the flag is true; its failures are routed to an
                // ignoring fallback on a direct executor, and the returned future is not awaited
                // here.
                if ((Boolean) FlagRegistry.INSTANCE.values.get(Flags.ASYNC_RESET_ENABLED)) {
                    FutureUtils.catching(FutureWrapper.wrap(((ResettableStore) target).reset(true)), Throwable.class, Fallbacks.IGNORE, AdExecutors.DIRECT);
                }
                return;
            case 1: {
                final String s = (String) hashMap.get("render_in_browser");
                // A missing or empty value leaves the setting unchanged; any other string goes
                // through Boolean.parseBoolean, so anything except a case-insensitive "true" sets
                // false.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        ((BrowserRenderer) target).setRenderInBrowser(Boolean.parseBoolean(s));
                    }
                    catch (Exception ex) {
                        // Failures from the renderer are rethrown as IllegalStateException with
                        // the original exception as the cause.
                        throw new IllegalStateException("Invalid render_in_browser state", ex);
                    }
                }
                return;
            }
            default: {
                final CookieManager cookieManager = (CookieManager) target;
                // A null cookie manager makes the message a no-op.
                if (cookieManager != null) {
                    // Any non-null clear value, even an empty one, takes the clearing path, and
                    // the cookie key is then ignored.
                    if ((String) hashMap.get("clear") != null) {
                        final String url = (String) FlagRegistry.INSTANCE.values.get(Flags.COOKIE_URL);
                        final String cookie = cookieManager.getCookie(url);
                        if (cookie != null) {
                            // Expires each cookie by writing its name back with the configured suffix.
                            final List list = TextSplitter.on(new CharMatch(';')).split(cookie);
                            // Example: a stored cookie string holding the entries a=1 and b=2
                            // gives two setCookie calls, each writing an entry's name followed by
                            // the configured expiry text.
                            for (int i = 0; i < list.size(); ++i) {
                                final String entry = (String) list.get(i);
                                final TextSplitter splitter = TextSplitter.on(new CharMatch('='));
                                entry.getClass();
                                final SplitIterator parts = (SplitIterator) ((SplitStrategy) splitter.strategy).iterator(splitter, entry);
                                // An entry that yields no parts throws IndexOutOfBoundsException
                                // with a fixed message about position 0.
                                if (!parts.hasNext()) {
                                    final int n = String.valueOf(0).length();
                                    final StringBuilder sb = new StringBuilder(n + 70);
                                    sb.append("position (");
                                    sb.append(0);
                                    sb.append(") must be less than the number of elements that remained (");
                                    sb.append(0);
                                    sb.append(")");
                                    throw new IndexOutOfBoundsException(sb.toString());
                                }
                                final String name = (String) parts.next();
                                final String expiry = (String) FlagRegistry.INSTANCE.values.get(Flags.COOKIE_EXPIRY);
                                // String.valueOf turns a null expiry flag into the text "null"
                                // instead of throwing.
                                cookieManager.setCookie(url, String.valueOf(name).concat(String.valueOf(expiry)));
                            }
                        }
                    }
                    else {
                        final String value = (String) hashMap.get("cookie");
                        // Without clear, a non-empty cookie value is written unchanged for the
                        // configured URL; an empty or missing value does nothing.
                        if (!TextUtils.isEmpty(value)) {
                            cookieManager.setCookie((String) FlagRegistry.INSTANCE.values.get(Flags.COOKIE_URL), value);
                        }
                    }
                }
                return;
            }
        }
    }
}
