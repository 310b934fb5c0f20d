/*
 * Base for service clients; each subclass decides how disconnect releases its connection.
 */
package unnamed;

public abstract class ClientBase {
    public abstract void disconnect();
}
