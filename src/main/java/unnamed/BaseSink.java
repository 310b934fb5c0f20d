/*
 * Abstract sink that joins three interfaces and requires subclasses to supply flush.
 */
package unnamed;

public abstract class BaseSink implements io, SinkHandle, SinkControl {
    public abstract void flush();
}
