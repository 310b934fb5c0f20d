package unnamed;

// Parameters of a flush; the base processor uses none of them.
public final class FlushParams {
}
