/*
 * Tree node that is always final and decides once, at construction, whether it counts as the last
 * leaf. It starts with no parent and, if its parent link is a ChildLinkNode, walks up through each
 * owner in turn. It becomes the last leaf at the first ancestor whose isLastLeaf is true.
 */
package unnamed;

public class LeafNode extends TreeNode {
    public final boolean leaf;

    public LeafNode() {
        super(true);
        boolean handles = true;
        this.initParent(null);
        ParentLink link = this.getParentLink();
        ChildLink childLink;
        if (link instanceof ChildLinkNode) {
            childLink = (ChildLinkNode) link;
        } else {
            childLink = null;
        }
        if (childLink != null) {
            TreeNode node = childLink.getOwner();
            // Walks up the parents until one reports itself as the last leaf.
            while (true) {
                if (node.isLastLeaf()) {
                    this.leaf = handles;
                    return;
                }
                ParentLink nextLink = node.getParentLink();
                ChildLink nextChild;
                if (nextLink instanceof ChildLinkNode) {
                    nextChild = (ChildLinkNode) nextLink;
                } else {
                    nextChild = null;
                }
                if (nextChild == null) {
                    break;
                }
                node = nextChild.getOwner();
            }
        }
        // Reached when the chain ends at a link that is not a ChildLinkNode, or there is no such
        // link at all, without any ancestor reporting true.
        handles = false;
        this.leaf = handles;
    }

    @Override
    public final boolean isLastLeaf() {
        return leaf;
    }

    @Override
    public final boolean isFinal() {
        return true;
    }
}
