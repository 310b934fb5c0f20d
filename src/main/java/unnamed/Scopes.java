/*
 * The private constructor leaves create as the only way to build a scope, and its dispatcher is
 * fixed for the scope's life.
 */
package unnamed;

// A scope: the dispatcher the tasks launched in it run on.
public final class Scopes {
    public final TaskDispatcher dispatcher;

    private Scopes(final TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public static Scopes create(final TaskDispatcher dispatcher) {
        return new Scopes(dispatcher);
    }
}
