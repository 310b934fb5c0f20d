// Stand-in for Google Mobile Ads' internal client registry, holding its client utility.
package unnamed;

public final class ClientRegistry {
    public static final ClientUtil util = new ClientUtil();
}
