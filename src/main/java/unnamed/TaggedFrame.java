/*
 * Base class keeping only the id string, which is fixed for each frame.
 */
package unnamed;

// A metadata frame named by its id.
public abstract class TaggedFrame implements MetadataItem {
    public final String id;

    public TaggedFrame(final String id) {
        this.id = id;
    }
}
