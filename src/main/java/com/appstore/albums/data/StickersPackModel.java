package com.appstore.albums.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A pack of stickers.
 */
public class StickersPackModel extends RecyclerItem {
    public String title;
    public List<AddStickerModel> stickers = new ArrayList<>();
}
