package com.appstore.albums.data;

/**
 * A comment on an image.
 */
public class CommentModel extends RecyclerItem {
    public String user;
    public String text;
    public long time;
}
