/*
 * On a click, loads an image URL as a bitmap into one fixed ImageView with Glide. It applies the
 * stored request options and attaches an ImageLoadListener that logs failures.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.appstore.albums.ViewImageActivity;
import com.appstore.albums.data.ImageModel;

import app.albums.store.ImageRepository;
import app.image.Logger;
import d.c.a.h.RequestOptions;

public class ImageViewClickListener implements View.OnClickListener {
    public final ViewImageActivity activity;
    public final RequestOptions target;
    public final ImageView imageView;

    public ImageViewClickListener(ViewImageActivity viewImageActivity, RequestOptions imageTarget, ImageView imageView) {
        this.activity = viewImageActivity;
        this.target = imageTarget;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // Takes the first entry the repository returns for the key "1". Each click therefore loads
        // that same image, whichever view was clicked.
        ImageModel model = (ImageModel) ImageRepository.getImages("1").get(0);
        Logger.log(model.url);
        d.c.a.Glide.with(activity).asBitmap().load(model.url)
                .apply(target).listener(new ImageLoadListener(this, model))
                .into(imageView);
    }
}
