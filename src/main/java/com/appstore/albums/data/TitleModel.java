/*
 * A section header row whose title is set at construction.
 */
package com.appstore.albums.data;

public class TitleModel extends RecyclerItem {
    public String title;

    public TitleModel(String title) {
        this.title = title;
    }
}
