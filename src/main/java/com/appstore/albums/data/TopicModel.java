/*
 * A tag row: the tag text and how many images carry it.
 */
package com.appstore.albums.data;

/** A tag with the number of images that carry it. */
public class TopicModel extends RecyclerItem {
    public String title;
    public int count;
}
