/*
 * An animated image row carrying its id and two urls of different sizes.
 */
package com.appstore.albums.data;

/** An animated image: a small preview and the downsampled animation. */
public class GifModel extends RecyclerItem {
    public String id;
    public String preview_url;
    public String fixed_height_downsampled_url;
}
