/*
 * A grid cell's image: an id plus the url it loads.
 */
package com.appstore.albums.data;

/** An image shown in the grid of all images. */
public class GridImageModel extends RecyclerItem {
    public String id;
    public String url;
}
