/*
 * Holds one feed image; setData fills it from a Firestore document map, and getThumbnail returns
 * thumb, or url when thumb is null. Fields absent from the map keep their defaults: "0" for extra2
 * and extra3, "" for tags, and 0 for catId and time.
 */
package com.appstore.albums.data;

import java.util.Map;

/** An image of the feed: a Firestore document or a LINKS row. */
public class ImageModel extends RecyclerItem {
    public String id;
    public String url;
    /** Other resolutions of the same image; "0" when there is none. */
    public String extra2 = "0";
    public String extra3 = "0";
    public String thumb;
    public String title;
    public String tags = "";
    public int catId;
    public String catTitle;
    public long time;

    public String getThumbnail() {
        return thumb != null ? thumb : url;
    }

    /** Reads the fields of a Firestore document. */
    public void setData(Map<String, Object> data) {
        // String.valueOf turns a numeric id such as 7 into "7", and a missing id into the text
        // "null".
        id = String.valueOf(data.get("id"));
        url = (String) data.get("url");
        thumb = (String) data.get("thumb");
        title = (String) data.get("title");
        catTitle = (String) data.get("cat_title");
        if (data.get("extra2") != null) extra2 = (String) data.get("extra2");
        if (data.get("extra3") != null) extra3 = (String) data.get("extra3");
        if (data.get("tags") != null) tags = (String) data.get("tags");
        if (data.get("cat_id") != null) catId = ((Number) data.get("cat_id")).intValue();
        if (data.get("time") != null) time = ((Number) data.get("time")).longValue();
    }
}
