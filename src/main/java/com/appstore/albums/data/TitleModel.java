package com.appstore.albums.data;

/**
 * A section title.
 */
public class TitleModel extends RecyclerItem {
    public String title;

    public TitleModel(String title) {
        this.title = title;
    }
}
