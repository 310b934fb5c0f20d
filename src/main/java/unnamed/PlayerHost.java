package unnamed;

// The player whose events a DispatchKind carries.
public interface PlayerHost {
}
