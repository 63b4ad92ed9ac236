/*
 * Keeps the app's images in SQLite and builds each list's rows from them, and sends counts to
 * Firebase. Everything is static, and init must run first because db() dereferences helper.
 * getImages reads the visible images once, newest FEED_ORDER first, and reshapes them per list id
 * into row models. images() fixes the column order every image query must follow, and
 * visibleCategories groups images under their categories.
 */
package app.albums.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.appstore.albums.data.AddStickerModel;
import com.appstore.albums.data.BlankModel;
import com.appstore.albums.data.CatModel;
import com.appstore.albums.data.ExtraCatModel;
import com.appstore.albums.data.GifModel;
import com.appstore.albums.data.GifTitleModel;
import com.appstore.albums.data.GridImageModel;
import com.appstore.albums.data.ImageModel;
import com.appstore.albums.data.NativeAdsModel;
import com.appstore.albums.data.RecyclerItem;
import com.appstore.albums.data.StickersPackModel;
import com.appstore.albums.data.SupportUsModel;
import com.appstore.albums.data.TitleModel;
import com.appstore.albums.data.TopicModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import d.e.d.f.FirebaseDatabase;
import d.e.d.f.DatabaseReference;
import d.e.d.h.FirebaseFirestore;
import d.e.d.h.Transaction;
import d.e.d.h.QueryDocumentSnapshot;
import d.e.d.h.QuerySnapshot;
import d.e.d.h.DocumentReference;
import d.e.d.h.FirebaseFirestoreException;

/** The images and lists in SQLite, and the counters kept in Firestore and the Realtime Database. */
public final class ImageRepository {
    public static Context context;
    private static AlbumsDbHelper helper;

    public static void init(Context appContext) {
        // Keeps the application context, so the static field does not hold on to the context
        // passed in.
        context = appContext.getApplicationContext();
        helper = new AlbumsDbHelper(context);
    }

    private static SQLiteDatabase db() {
        // SQLiteOpenHelper keeps the opened database, so calling this for every query opens it
        // only once.
        return helper.getWritableDatabase();
    }

    /** Stores the images (replacing older copies) and their categories in one transaction. */
    public static void insertAll(List<ImageModel> images, Context c) {
        SQLiteDatabase db = db();
        // One transaction covers the whole batch. A failing row, such as an id that parseInt
        // cannot read, throws before setTransactionSuccessful, and endTransaction then rolls back
        // every row.
        db.beginTransaction();
        try {
            for (ImageModel image : images) {
                db.execSQL("INSERT OR REPLACE INTO LINKS (ID, URL, CATS_ID, TAGS, IMAGE_TITLE, FEED_ORDER) VALUES (?, ?, ?, ?, ?, ?)",
                        new Object[]{Integer.parseInt(image.id), image.url, image.catId, image.tags, image.title, image.time});
                // OR IGNORE leaves an existing category's title and visibility as they are; only
                // new categories are added.
                db.execSQL("INSERT OR IGNORE INTO CATS (ID, TITLE) VALUES (?, ?)", new Object[]{image.catId, image.catTitle});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The items of a list: "0" recent, "1" feed, "2" all images, "3" gifs, "4" home, "5" sticker packs. */
    public static List<RecyclerItem> getImages(String listId) {
        List<RecyclerItem> items = new ArrayList<>();
        if ("0".equals(listId)) {
            // Lists the most recent download per image first, grouped by LINK_ID. The constant
            // columns fill the slots images() expects, so recent rows have empty tags, no title
            // and time 0; the eighth column is never read.
            items.addAll(images(db().rawQuery("SELECT LINK_ID, URL, CATS_ID, TITLE, '', NULL, 0, MAX(ID) AS LAST"
                    + " FROM VRECENT GROUP BY LINK_ID ORDER BY LAST DESC", null)));
            // An empty history still gives two rows: a title and a blank.
            if (items.isEmpty()) {
                items.add(new TitleModel("No downloads yet"));
                items.add(new BlankModel());
            }
            return items;
        }
        // FEED_ORDER holds the image time stored by insertAll; ties go to the higher id.
        List<ImageModel> images = images(db().rawQuery("SELECT ID, URL, CATS_ID, TITLE, TAGS, IMAGE_TITLE, FEED_ORDER"
                + " FROM VLINKS WHERE IS_VISIBLE = ? ORDER BY FEED_ORDER DESC, ID DESC", new String[]{"1"}));
        if ("1".equals(listId)) {
            for (int i = 0; i < images.size(); i++) {
                items.add(images.get(i));
                // Adds an ad row after every eighth image, so 20 images get ads after the 8th and
                // the 16th. The rating row always ends the feed, even when it is empty.
                if ((i + 1) % 8 == 0) {
                    items.add(new NativeAdsModel());
                }
            }
            items.add(new SupportUsModel());
        } else if ("2".equals(listId)) {
            for (ImageModel image : images) {
                GridImageModel grid = new GridImageModel();
                grid.id = image.id;
                grid.url = image.url;
                items.add(grid);
            }
        } else if ("3".equals(listId)) {
            // The title row comes first even when no gif matches. A url counts as a gif if ".gif"
            // appears anywhere in it.
            items.add(new GifTitleModel("GIFs"));
            for (ImageModel image : images) {
                if (image.url.contains(".gif")) {
                    GifModel gif = new GifModel();
                    gif.id = image.id;
                    gif.preview_url = image.url;
                    gif.fixed_height_downsampled_url = image.url;
                    items.add(gif);
                }
            }
        } else if ("4".equals(listId)) {
            home(items, images);
        } else if ("5".equals(listId)) {
            // Unlike home, a pack keeps all of a category's images, and a category with none gives
            // an empty pack.
            for (CatModel cat : visibleCategories(images)) {
                StickersPackModel pack = new StickersPackModel();
                pack.title = cat.title;
                for (int i = 0; i < cat.images.size(); i++) {
                    AddStickerModel sticker = new AddStickerModel();
                    sticker.id = cat.ids.get(i);
                    sticker.url = cat.images.get(i);
                    pack.stickers.add(sticker);
                }
                items.add(pack);
            }
        }
        // Any other id returns an empty list.
        return items;
    }

    private static void home(List<RecyclerItem> items, List<ImageModel> images) {
        items.add(new TitleModel("Categories"));
        for (CatModel cat : visibleCategories(images)) {
            // Keeps the first three urls, newest first, copied because subList is only a view of
            // the full list. ids is not trimmed.
            cat.images = new ArrayList<>(cat.images.subList(0, Math.min(3, cat.images.size())));
            items.add(cat);
        }
        items.add(new TitleModel("Topics"));
        // LinkedHashMap keeps topics in the order their tag is first met. For example, tags "cats,
        // dogs,,cats" give cats with count 2 and dogs with 1, and the empty piece is skipped.
        Map<String, TopicModel> topics = new LinkedHashMap<>();
        for (ImageModel image : images) {
            for (String tag : image.tags.split(",")) {
                tag = tag.trim();
                if (tag.isEmpty()) continue;
                TopicModel topic = topics.get(tag);
                if (topic == null) {
                    topic = new TopicModel();
                    topic.title = tag;
                    topics.put(tag, topic);
                }
                topic.count++;
            }
        }
        items.addAll(topics.values());
        Cursor c = db().rawQuery("SELECT TITLE, PS, LINK FROM EXTRA_CAT ORDER BY ID", null);
        while (c.moveToNext()) {
            ExtraCatModel extra = new ExtraCatModel();
            extra.title = c.getString(0);
            extra.ps = c.getString(1);
            extra.link = c.getString(2);
            // Only the first extra category, the one with the lowest ID, is marked for the main
            // screen.
            extra.showInMain = c.isFirst();
            items.add(extra);
        }
        c.close();
        items.add(new BlankModel());
    }

    /** Reads and closes rows of id, url, category id and title, tags, image title, time. */
    private static List<ImageModel> images(Cursor c) {
        List<ImageModel> images = new ArrayList<>();
        while (c.moveToNext()) {
            ImageModel image = new ImageModel();
            image.id = c.getString(0);
            image.url = c.getString(1);
            image.catId = c.getInt(2);
            image.catTitle = c.getString(3);
            image.tags = c.getString(4);
            image.title = c.getString(5);
            image.time = c.getLong(6);
            images.add(image);
        }
        c.close();
        return images;
    }

    /** Visible categories, each with the urls and ids of its images newest first. */
    private static List<CatModel> visibleCategories(List<ImageModel> images) {
        List<CatModel> cats = new ArrayList<>();
        for (CatModel cat : getCategories()) {
            if (!cat.visible) continue;
            // Scans every image for each category, keeping the given order, which is newest first
            // when called from getImages. Hidden categories are dropped; visible ones with no
            // images are kept.
            for (ImageModel image : images) {
                if (image.catId == cat.id) {
                    cat.images.add(image.url);
                    cat.ids.add(image.id);
                }
            }
            cats.add(cat);
        }
        return cats;
    }

    public static List<CatModel> getCategories() {
        List<CatModel> cats = new ArrayList<>();
        Cursor c = db().rawQuery("SELECT ID, TITLE, IS_VISIBLE FROM CATS ORDER BY ID", null);
        while (c.moveToNext()) {
            CatModel cat = new CatModel();
            cat.id = c.getInt(0);
            cat.title = c.getString(1);
            // Only a stored 1 counts as visible.
            cat.visible = c.getInt(2) == 1;
            cats.add(cat);
        }
        c.close();
        return cats;
    }

    /** Stores the other apps shown as categories: documents with id, title, ps (package) and link. */
    public static void insertExtraCats(QuerySnapshot cats) {
        for (QueryDocumentSnapshot cat : cats) {
            // OR REPLACE is keyed on ID, so a document with a known id overwrites that row.
            db().execSQL("INSERT OR REPLACE INTO EXTRA_CAT (ID, TITLE, PS, LINK) VALUES (?, ?, ?, ?)",
                    new Object[]{cat.getData().get("id"), cat.getData().get("title"), cat.getData().get("ps"), cat.getData().get("link")});
        }
    }

    public static void setCategoryVisible(int id, boolean visible) {
        db().execSQL("UPDATE CATS SET IS_VISIBLE = ? WHERE ID = ?", new Object[]{visible ? 1 : 0, id});
    }

    /** Records a download (HIST feeds VRECENT) and counts it on the image's Firestore document. */
    public static void addDownload(ImageModel image) {
        // The local history row is written before the remote count and stays even if the Firestore
        // transaction fails.
        db().execSQL("INSERT INTO HIST (LINK_ID) VALUES (?)", new Object[]{Integer.parseInt(image.id)});
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // The transaction targets the image's document in the "images" collection, keyed by the
        // same id string.
        db.runTransaction(new DbTransactionAction(db.collection("images").document(image.id), 1))
                .addOnFailureListener(new TransactionFailureListener());
    }

    /** Raises the document's "views" (type 0) or "downloads" (type 1) counter by one. */
    public static void execute(DocumentReference document, int type, Transaction transaction) throws FirebaseFirestoreException {
        // Any type other than 0 counts as downloads.
        String field = type == 0 ? "views" : "downloads";
        // The read comes before the write, as Firestore transactions require. A missing field
        // counts as 0, so the first count stores 1.
        Long count = transaction.get(document).getLong(field);
        transaction.update(document, field, (count == null ? 0 : count) + 1);
    }

    /** Submits an impression rating: ImpressionInitializer reads the stored totals first. */
    public static void initialize(int rating) {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("impressions");
        // A single-value listener reads "impressions" once and is then dropped.
        ref.addListenerForSingleValueEvent(new ImpressionInitializer(ref, rating));
    }
}
