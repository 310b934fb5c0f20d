/*
 * Tells whether a class is supported, and builds SchemaInfo through createUnsupported.
 */
package unnamed;

public interface SchemaInfoFactory {
    boolean isSupported(Class cls);

    SchemaInfo createUnsupported(Class cls);
}
