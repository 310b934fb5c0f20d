/*
 * Holds only a source name, fixed at construction.
 */
package unnamed;

public final class ErrorReporter {
    public final String source;

    public ErrorReporter(String source) {
        this.source = source;
    }
}
