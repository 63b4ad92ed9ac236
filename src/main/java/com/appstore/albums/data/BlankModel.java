package com.appstore.albums.data;

/**
 * An empty spacer row.
 */
public class BlankModel extends RecyclerItem {
}
