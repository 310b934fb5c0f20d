/*
 * A one-entry array, so it can be passed wherever a String[] of permissions is expected.
 */
package unnamed;

/** The storage permission setting a sound needs up to API 30. */
public final class PermissionHelper {
    public static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};
}
