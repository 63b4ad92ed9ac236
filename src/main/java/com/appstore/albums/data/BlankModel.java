/*
 * A list row with no fields; AlbumAdapter gives it view type 11.
 */
package com.appstore.albums.data;

public class BlankModel extends RecyclerItem {
}
