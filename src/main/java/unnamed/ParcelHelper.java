package unnamed;

public final class ParcelHelper {
    public static final int MARKER = 0;
}
