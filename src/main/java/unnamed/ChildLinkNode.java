/*
 * Serves as both a ParentLink and a ChildLink; getOwner returns the node fixed at construction.
 */
package unnamed;

/** The link a child holds to the parent node that owns it. */
public final class ChildLinkNode implements ParentLink, ChildLink {
    public final TreeNode owner;

    public ChildLinkNode(TreeNode owner) {
        this.owner = owner;
    }

    @Override
    public final TreeNode getOwner() {
        return this.owner;
    }
}
