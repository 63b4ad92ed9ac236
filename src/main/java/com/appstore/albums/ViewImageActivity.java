/*
 * Shows one image from the "id" and "url" intent extras and wires its actions: tapping the picture
 * goes to ImageViewClickListener, the download button to ImageHelper.downloadImage, and the
 * comments button starts CommentsActivity with the same two extras. The model field built in
 * onCreate is shared by every click handler, so they all act on the image the intent named.
 */
package com.appstore.albums;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.image.ImageHelper;
import app.listeners.ImageViewClickListener;

import com.appstore.albums.data.ImageModel;

import d.c.a.Glide;
import d.c.a.h.RequestOptions;

/** Shows one image (extras "id", "url"): download it, save a gif under a name, open its comments. */
public class ViewImageActivity extends Activity {

    public ImageModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);

        model = new ImageModel();
        model.id = getIntent().getStringExtra("id");
        model.url = getIntent().getStringExtra("url");

        ImageView imageView = findViewById(R.id.view_image);
        Glide.with(this).asBitmap().load(model.url).into(imageView);
        imageView.setOnClickListener(new ImageViewClickListener(this, new RequestOptions(), imageView));

        findViewById(R.id.view_download).setOnClickListener(v -> ImageHelper.downloadImage(model, this));
        findViewById(R.id.view_comments).setOnClickListener(v -> startActivity(
                new Intent(this, CommentsActivity.class).putExtra("id", model.id).putExtra("url", model.url)));

        // The null check comes first because a missing "url" extra leaves url null; contains also
        // matches a url such as "4.gif?v=3". For id "4" and url "stubs/seed/4.gif" the name field
        // starts as "4.gif".
        if (model.url != null && model.url.contains(".gif")) {
            EditText fileName = findViewById(R.id.view_file_name);
            View save = findViewById(R.id.view_save);
            fileName.setText(model.id + ".gif");
            fileName.setVisibility(View.VISIBLE);
            save.setVisibility(View.VISIBLE);
            save.setOnClickListener(v -> ImageHelper.loadAndSaveImage(model, ImageHelper.resolveUrl(model),
                    fileName.getText().toString().trim(), this));
        }
    }
}
