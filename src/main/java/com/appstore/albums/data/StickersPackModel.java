/*
 * A titled sticker pack row whose stickers list starts empty.
 */
package com.appstore.albums.data;

import java.util.ArrayList;
import java.util.List;

public class StickersPackModel extends RecyclerItem {
    public String title;
    public List<AddStickerModel> stickers = new ArrayList<>();
}
