/*
 * Marker interface with no members, held by WrapperBase as its source.
 */
package unnamed;

public interface WrapperSource {
}
