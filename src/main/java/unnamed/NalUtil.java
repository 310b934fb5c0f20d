/*
 * Holds START_CODE, a four-byte array shared through a static field.
 */
package unnamed;

public final class NalUtil {
    public static final byte[] START_CODE = {0, 0, 0, 1};
}
