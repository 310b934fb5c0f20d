package unnamed;

// Base of the stream readers that own a seeker.
public abstract class StreamReaderBase {
}
