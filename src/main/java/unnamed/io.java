/*
 * Empty interface in this package; it declares no members.
 */
package unnamed;

public interface io {
}
