package com.appstore.albums.data;

/** The row that asks the user to rate the app. */
public class SupportUsModel extends RecyclerItem {
}
