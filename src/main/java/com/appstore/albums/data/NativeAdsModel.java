package com.appstore.albums.data;

/** An ad row between images. */
public class NativeAdsModel extends RecyclerItem {
}
