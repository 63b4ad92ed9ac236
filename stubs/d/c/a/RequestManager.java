// Stand-in for Glide's RequestManager: starts requests and clears a view's load.
package d.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import d.c.a.e.Lifecycle;
import d.c.a.e.RequestManagerTreeNode;

public class RequestManager {

    protected final Glide glide;

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // The lifecycle is unused, while Glide pauses and resumes requests by it.
        this.glide = glide;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(this);
    }

    public void clear(View view) {
        glide.active.remove(view);
    }
}
