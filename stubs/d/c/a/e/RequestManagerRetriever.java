// Stand-in for Glide's RequestManagerRetriever (image loader): one request manager per application.
package d.c.a.e;

import android.content.Context;

import d.c.a.Glide;
import d.c.a.RequestManager;

/**
 * Builds the application's request manager through the app's factory.
 */
public class RequestManagerRetriever {

    /** Makes request managers (the app's type). */
    public interface RequestManagerFactory {
        RequestManager a(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context);
    }

    private final RequestManagerFactory factory;
    private RequestManager applicationManager;

    public RequestManagerRetriever(RequestManagerFactory factory) {
        this.factory = factory;
    }

    public synchronized RequestManager get(Glide glide, Context context) {
        if (applicationManager == null) {
            applicationManager = factory.a(glide, new Lifecycle() { }, new RequestManagerTreeNode() { },
                    context.getApplicationContext());
        }
        return applicationManager;
    }
}
