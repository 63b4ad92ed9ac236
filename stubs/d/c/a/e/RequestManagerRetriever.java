// Stand-in for Glide's RequestManagerRetriever: holds the factory type of the app's request manager.
package d.c.a.e;

import android.content.Context;

import d.c.a.Glide;
import d.c.a.RequestManager;

public class RequestManagerRetriever {

    public interface RequestManagerFactory {
        RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context);
    }
}
