/*
 * One comment row: its author, text and a long timestamp.
 */
package com.appstore.albums.data;

public class CommentModel extends RecyclerItem {
    public String user;
    public String text;
    public long time;
}
