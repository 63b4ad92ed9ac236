/*
 * A category row: images and ids run in parallel, index i of each naming the same image, and link
 * is shown when images is empty.
 */
package com.appstore.albums.data;

import java.util.ArrayList;
import java.util.List;

/** A category with the first images of it. */
public class CatModel extends RecyclerItem {
    public int id;
    public String title;
    public boolean visible;
    /** Image urls, newest first. */
    public List<String> images = new ArrayList<>();
    /** The ids of those images. */
    public List<String> ids = new ArrayList<>();
    /** Image shown when the category has no images. */
    public String link;
}
