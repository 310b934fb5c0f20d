/*
 * WrapperBase subclass that adds nothing beyond passing its source to the superclass.
 */
package unnamed;

public final class ResultWrapper extends WrapperBase {
    public ResultWrapper(final WrapperSource source) {
        super(source);
    }
}
