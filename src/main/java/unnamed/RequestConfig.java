/*
 * Immutable request settings whose type is derived from mode in the constructor.
 */
package unnamed;

public final class RequestConfig {
    public final CoreModule source;
    public final int mode;
    public final ConfigType type;
    public final int retryCount;
    public final boolean flagA;
    public final boolean flagB;

    public RequestConfig(CoreModule chain, int mode, int retryCount, boolean flagA, boolean flagB) {
        this.source = chain;
        this.mode = mode;
        // Modes 3 and 5 have their own types; every other mode is standard.
        this.type = mode != 3 ? mode != 5 ? ConfigType.STANDARD : ConfigType.SECONDARY : ConfigType.PRIMARY;
        this.retryCount = retryCount;
        this.flagA = flagA;
        this.flagB = flagB;
    }
}
