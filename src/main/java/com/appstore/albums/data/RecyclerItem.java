package com.appstore.albums.data;

/** Base of every model a list shows; adapters map each subclass to a row type. */
public abstract class RecyclerItem {
}
