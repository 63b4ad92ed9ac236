/*
 * Exercises ImageRepository's local database and the impression totals node against seeded data.
 * The totals reference is shared: write replaces the node on the repo's thread, read takes one
 * snapshot, and assertTotals converts that snapshot to an ImpressionTotalModel. Each asynchronous
 * step is followed by run with a wait, so callbacks finish before anything is asserted.
 */
package app;

import static com.appstore.albums.TestUtil.run;
import static com.appstore.albums.TestUtil.seed;
import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.appstore.albums.data.GifModel;
import com.appstore.albums.data.ImageModel;
import com.appstore.albums.data.ImpressionTotalModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.albums.store.AlbumsDbHelper;
import app.albums.store.ImageRepository;
import app.albums.store.ImpressionDecrementer;
import app.albums.store.ImpressionInitializer;
import app.image.Preferences;
import d.e.d.f.DataSnapshot;
import d.e.d.f.DatabaseError;
import d.e.d.f.DatabaseReference;
import d.e.d.f.FirebaseDatabase;
import d.e.d.f.ValueEventListener;
import d.e.d.f.f.Node;
import d.e.d.h.FirebaseFirestore;

/** The local image store, impression ratings and counters on image documents. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    DatabaseReference totals = FirebaseDatabase.getInstance().getReference("impressions");

    @Before
    public void setUp() {
        seed();
        // Clearing the node gives every test the same empty starting totals.
        write(null);
    }

    @Test
    public void imagesShowByList() {
        ImageModel image = new ImageModel();
        image.id = "42";
        image.url = "stubs/seed/4.gif?v=3";
        image.catId = 1;
        // Long.MAX_VALUE keeps this image ahead of every seeded time; list "3" is expected to
        // return the same id as a GifModel at index 1.
        image.time = Long.MAX_VALUE;
        ImageRepository.insertAll(Collections.singletonList(image), RuntimeEnvironment.getApplication());
        assertEquals("42", ((ImageModel) ImageRepository.getImages("1").get(0)).id);
        assertEquals("42", ((GifModel) ImageRepository.getImages("3").get(1)).id);
    }

    @Test
    public void aRatingMovesTheUsersVote() {
        ImageRepository.initialize(2);
        // Rating 2 and then 3 moves the one vote: impression2 goes back to 0 when impression3
        // becomes 1.
        assertTotals(0, 1, 0);
        ImageRepository.initialize(3);
        assertTotals(0, 0, 1);
    }

    @Test
    public void aVoteNeverDropsACountBelowZero() {
        ImpressionTotalModel zero = new ImpressionTotalModel();
        write(zero);
        // A stored earlier rating of 1 meets all-zero totals; taking that vote back must leave
        // impression1 at 0, not -1.
        Preferences.putInt("app_rating_21", 1);
        ImageRepository.initialize(2);
        assertTotals(0, 1, 0);
    }

    @Test
    public void anUnreadableTotalsNodeChangesNothing() {
        write("unreadable");
        // The decrementer wraps an initializer for rating 3; run on a string node, the transaction
        // must leave it exactly as written.
        totals.runTransaction(new ImpressionDecrementer(new ImpressionInitializer(totals, 3)));
        run(200);
        assertEquals("unreadable", read());
    }

    @Test
    public void aDownloadRaisesTheDocumentsCounter() {
        ImageModel image = (ImageModel) ImageRepository.getImages("1").get(0);
        long before = downloads(image.id);
        ImageRepository.addDownload(image);
        run(200);
        assertEquals(before + 1, downloads(image.id));
    }

    @Test
    public void anUpgradeRebuildsTheSchema() {
        AlbumsDbHelper helper = new AlbumsDbHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        helper.onUpgrade(db, 4, 5);
        assertEquals(0, ImageRepository.getCategories().size());
        assertEquals(0, ImageRepository.getImages("2").size());
    }

    long downloads(String id) {
        // A one-slot array lets the lambda store the count; a missing downloads field counts as 0.
        final long[] value = {0};
        FirebaseFirestore.getInstance().collection("images").document(id).get()
                .addOnSuccessListener(snapshot -> value[0] = snapshot.getLong("downloads") == null ? 0 : snapshot.getLong("downloads"));
        run(100);
        return value[0];
    }

    void write(Object value) {
        // Models are converted to plain maps before being wrapped in a Node; null and strings pass
        // through as given.
        Object plain = value instanceof ImpressionTotalModel ? d.e.d.f.d.c.a.CustomClassMapper.convertToPlainJavaTypes(value) : value;
        totals.repo.scheduleNow(() -> totals.repo.setValue(totals.path, new Node(plain)));
    }

    Object read() {
        final Object[] value = {null};
        totals.addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        // Waits so the single-value callback has fired; if it was cancelled instead, null is
        // returned.
        run(200);
        return value[0];
    }

    void assertTotals(long one, long two, long three) {
        run(300);
        ImpressionTotalModel model = d.e.d.f.d.c.a.CustomClassMapper.convertToCustomClass(read(), ImpressionTotalModel.class);
        // Comparing one joined string, such as "0/1/0", shows all three counts when any of them
        // differs.
        assertEquals(one + "/" + two + "/" + three, model.impression1 + "/" + model.impression2 + "/" + model.impression3);
    }
}
