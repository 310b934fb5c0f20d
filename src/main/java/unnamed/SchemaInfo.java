/*
 * Holds the default instance, the info string and the objects array as given; the constructor
 * keeps the array reference without copying it.
 */
package unnamed;

// Describes a message's fields to the message runtime.
public final class SchemaInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public SchemaInfo(final LiteMessage defaultInstance, final String info, final Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
