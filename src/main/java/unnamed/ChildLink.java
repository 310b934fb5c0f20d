/*
 * Interface for a link that reports the TreeNode owning it.
 */
package unnamed;

public interface ChildLink {
    TreeNode getOwner();
}
