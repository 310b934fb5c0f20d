/*
 * Abstract base holding one final WrapperSource, fixed at construction.
 */
package unnamed;

public abstract class WrapperBase {
    public final WrapperSource source;

    public WrapperBase(WrapperSource source) {
        this.source = source;
    }
}
