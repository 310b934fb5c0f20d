package unnamed;

/** A node's link to its parent. */
public interface ParentLink {
}
