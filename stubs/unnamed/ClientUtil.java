// Stand-in for Google Mobile Ads' internal client utility; nothing of it is used.
package unnamed;

public final class ClientUtil {
}
