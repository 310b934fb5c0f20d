package unnamed;

// Seek map of a stream whose duration is known.
public interface SeekIndex {
}
