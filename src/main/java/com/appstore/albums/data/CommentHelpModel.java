package com.appstore.albums.data;

/** The hint row on top of the comments. */
public class CommentHelpModel extends RecyclerItem {
}
