/*
 * Makes every request manager the retriever builds an ImageRequestManager, passing glide,
 * lifecycle, tree node and context straight through; ListsTest checks that Glide.with(activity)
 * returns one.
 */
package d.c.a;

import android.content.Context;

import app.albums.image.ImageRequestManager;

import d.c.a.e.Lifecycle;
import d.c.a.e.RequestManagerRetriever;
import d.c.a.e.RequestManagerTreeNode;

/**
 * Factory used by the request manager retriever, so every request manager it builds is an
 * ImageRequestManager.
 */
public final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {

    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                                    Context context) {
        return new ImageRequestManager(glide, lifecycle, treeNode, context);
    }
}
