/*
 * Holds one sticker's id and image url for StickersPackModel lists.
 */
package com.appstore.albums.data;

/** One sticker of a pack. */
public class AddStickerModel extends RecyclerItem {
    public String id;
    public String url;
}
