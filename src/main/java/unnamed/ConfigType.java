/*
 * Enumeration of three configuration kinds: primary, secondary and standard.
 */
package unnamed;

public enum ConfigType {
    PRIMARY,
    SECONDARY,
    STANDARD
}
