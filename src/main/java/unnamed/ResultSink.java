package unnamed;

/** Receives the result of an app-set request. */
public interface ResultSink {
}
