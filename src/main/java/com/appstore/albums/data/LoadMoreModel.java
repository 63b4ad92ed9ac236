package com.appstore.albums.data;

/** The row at the end of a list that asks for more items when it is shown. */
public class LoadMoreModel extends RecyclerItem {
}
