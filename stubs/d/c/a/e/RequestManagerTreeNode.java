// Stand-in for Glide's RequestManagerTreeNode: the application's request manager has no children.
package d.c.a.e;

public interface RequestManagerTreeNode {
}
