/*
 * Callback taking two untyped values, for results that come as a pair.
 */
package unnamed;

public interface BiCallback {
    void accept(Object first, Object second);
}
