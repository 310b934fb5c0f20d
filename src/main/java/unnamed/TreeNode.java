/*
 * Abstract node with an active flag and a parent link attached later by initParent; subclasses
 * answer isLastLeaf, while isFinal defaults to false.
 */
package unnamed;

public abstract class TreeNode {
    public boolean active;
    public ParentLink parentLink;

    public TreeNode(boolean active) {
        this.active = active;
    }

    public void initParent(ParentLink link) {
        this.parentLink = link;
    }

    public ParentLink getParentLink() {
        return this.parentLink;
    }

    public abstract boolean isLastLeaf();

    public boolean isFinal() {
        return false;
    }
}
