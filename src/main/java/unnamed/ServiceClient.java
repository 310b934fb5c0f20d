/*
 * getService returns an untyped Object, so callers must cast it.
 */
package unnamed;

public interface ServiceClient {
    Object getService();
}
