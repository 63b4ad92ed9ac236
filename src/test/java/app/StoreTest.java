package app;

import static com.appstore.albums.TestUtil.run;
import static com.appstore.albums.TestUtil.seed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.appstore.albums.data.GifModel;
import com.appstore.albums.data.ImageModel;
import com.appstore.albums.data.ImpressionTotalModel;
import com.appstore.albums.fcm.AppFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.albums.store.AlbumsDbHelper;
import app.albums.store.ImageRepository;
import app.albums.store.ImpressionDecrementer;
import app.albums.store.ImpressionInitializer;
import app.image.Preferences;
import app.messaging.DeleteLinkTask;
import d.e.d.f.FirebaseDatabase;
import d.e.d.f.a_2;
import d.e.d.f.b_2;
import d.e.d.f.f_2;
import d.e.d.f.f.s;
import d.e.d.f.t;
import d.e.d.h.FirebaseFirestore;

/** The local image store, impression ratings and counters on image documents. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    f_2 totals = FirebaseDatabase.getInstance().getReference("impressions");

    @Before
    public void setUp() {
        seed();
        write(null);
    }

    @Test
    public void imagesShowByListUntilTheirLinkIsDeleted() {
        ImageModel image = new ImageModel();
        image.id = "42";
        image.url = "stubs/seed/4.gif?v=3";
        image.catId = 1;
        image.time = Long.MAX_VALUE;
        ImageRepository.insertAll(Collections.singletonList(image), RuntimeEnvironment.getApplication());
        assertEquals("42", ((ImageModel) ImageRepository.getImages("1").get(0)).id);
        assertEquals("42", ((GifModel) ImageRepository.getImages("3").get(1)).id);
        ImageRepository.addDownload(image);
        assertEquals("42", ((ImageModel) ImageRepository.getImages("0").get(0)).id);

        AppFirebaseMessagingService service = Robolectric.setupService(AppFirebaseMessagingService.class);
        new DeleteLinkTask(service, Collections.singletonMap("id", "42")).run();
        assertTrue(!(ImageRepository.getImages("0").get(0) instanceof ImageModel));
        assertEquals(8, ImageRepository.getImages("2").size());
    }

    @Test
    public void aRatingMovesTheUsersVote() {
        ImageRepository.initialize(2);
        assertTotals(0, 1, 0);
        ImageRepository.initialize(3);
        assertTotals(0, 0, 1);
    }

    @Test
    public void aVoteNeverDropsACountBelowZero() {
        ImpressionTotalModel zero = new ImpressionTotalModel();
        write(zero);
        Preferences.putInt("app_rating_21", 1);
        ImageRepository.initialize(2);
        assertTotals(0, 1, 0);
    }

    @Test
    public void anUnreadableTotalsNodeChangesNothing() {
        write("unreadable");
        totals.a(new ImpressionDecrementer(new ImpressionInitializer(totals, 3)));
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
        final long[] value = {0};
        FirebaseFirestore.getInstance().collection("images").document(id).get()
                .addOnSuccessListener(snapshot -> value[0] = snapshot.getLong("downloads") == null ? 0 : snapshot.getLong("downloads"));
        run(100);
        return value[0];
    }

    void write(Object value) {
        Object plain = value instanceof ImpressionTotalModel ? d.e.d.f.d.c.a.a_2.b(value) : value;
        totals.a.b(() -> totals.a.setValue(totals.b, new s(plain)));
    }

    Object read() {
        final Object[] value = {null};
        totals.addListenerForSingleValueEvent(new t() {
            public void a(a_2 snapshot) {
                value[0] = snapshot.getValue();
            }

            public void a(b_2 error) {
            }
        });
        run(200);
        return value[0];
    }

    void assertTotals(long one, long two, long three) {
        run(300);
        ImpressionTotalModel model = d.e.d.f.d.c.a.a_2.a(read(), ImpressionTotalModel.class);
        assertEquals(one + "/" + two + "/" + three, model.impression1 + "/" + model.impression2 + "/" + model.impression3);
    }
}
