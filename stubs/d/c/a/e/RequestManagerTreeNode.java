// Stand-in for Glide's RequestManagerTreeNode (image loader): the application's request manager has no children.
package d.c.a.e;

/** Place of a request manager among nested fragments. */
public interface RequestManagerTreeNode {
}
