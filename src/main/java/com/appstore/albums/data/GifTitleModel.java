/*
 * A header row over the gifs, its title fixed at construction.
 */
package com.appstore.albums.data;

/** The title row above the gifs. */
public class GifTitleModel extends RecyclerItem {
    public String title;

    public GifTitleModel(String title) {
        this.title = title;
    }
}
