/*
 * Checks the list screens of the main activity from TestUtil.mainScreen and AlbumAdapter used
 * alone. Page-level tests reach rows through rows(page), click them and read the intent the
 * activity started; adapter tests bind holders by hand to check view types, load-more firing,
 * payload binds and placeholder images.
 */
package app.albums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.appstore.albums.R;
import com.appstore.albums.StartupActivity;
import com.appstore.albums.TestUtil;
import com.appstore.albums.ViewImageActivity;
import com.appstore.albums.data.*;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.albums.adapter.AlbumAdapter;
import app.albums.holder.CatViewHolder;
import app.albums.holder.ImageViewHolder;
import app.albums.image.ImageRequestManager;
import app.albums.listeners.fragments.ImageListFragment;
import d.c.a.Glide;

/** The image lists: adapters, holders and the list page as the main screen joins them. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    StartupActivity activity = TestUtil.mainScreen();

    ViewGroup rows(int page) {
        // The first child of the fragment's recyclerView field is taken as the group that holds
        // that page's rows.
        return (ViewGroup) ((ImageListFragment) activity.pagerAdapter.getItem(page)).recyclerView.getChildAt(0);
    }

    @Test
    public void theFeedShowsItsImagesThroughTheAppsModuleAndOpensOne() {
        // The request manager type comes from GeneratedRequestManagerFactory; the first feed row's
        // image must hold a loaded bitmap before the click opens ViewImageActivity.
        assertTrue(Glide.with(activity) instanceof ImageRequestManager);
        ImageView image = rows(1).getChildAt(0).findViewById(R.id.image);
        assertNotNull(((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap());
        rows(1).getChildAt(0).performClick();
        assertEquals(ViewImageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryPicturesAndStickersOpenTheirImageById() {
        // Row 1 of page 4 opens image "2"; page 5 shows four rows, the first holding a nested list
        // whose two stickers are reached through its own first child.
        rows(4).getChildAt(1).findViewById(R.id.first_image).performClick();
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        ViewGroup list = rows(5).getChildAt(0).findViewById(R.id.sticker_list);
        assertEquals(4, rows(5).getChildCount());
        ViewGroup stickers = (ViewGroup) ((RecyclerView) list.getChildAt(0)).getChildAt(0);
        assertEquals(2, stickers.getChildCount());
        stickers.getChildAt(1).performClick();
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void everyModelHasItsRowTypeAndRow() {
        List<RecyclerItem> items = Arrays.asList(new CommentHelpModel(), new GridImageModel(), new GifModel(),
                new TopicModel(), new CatModel(), new UserModel(), new CommentModel(), new ExtraCatModel(),
                new SupportUsModel(), new TitleModel("t"), new GifTitleModel("g"), new BlankModel(),
                new ImageModel(), new NativeAdsModel(), new LoadMoreModel());
        ((ExtraCatModel) items.get(7)).showInMain = true;
        AlbumAdapter adapter = new AlbumAdapter(items, activity);
        adapter.preloadSizeProvider = new d.c.a.j.ViewPreloadSizeProvider();
        // Matched index by index with items: CommentHelpModel is 18, ImageModel 1 and
        // LoadMoreModel 14, while the ExtraCatModel with showInMain set gets 21.
        int[] types = {18, 12, 13, 6, 7, 17, 16, 21, 9, 15, 19, 11, 1, 2, 14};
        RecyclerView parent = new RecyclerView(activity);
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], adapter.getItemViewType(i));
            // Each type must also build a holder, so every type returned has a row to show.
            assertNotNull(adapter.onCreateViewHolder(parent, types[i]));
        }
    }

    @Test
    public void loadMoreFiresOnceUntilReset() {
        AlbumAdapter adapter = new AlbumAdapter(new ArrayList<>(Collections.singletonList(new LoadMoreModel())), activity);
        int[] calls = {0};
        adapter.loadMoreListener = () -> calls[0]++;
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new RecyclerView(activity), 14);
        adapter.onBindViewHolder(row, 0);
        // The second bind finds loadingMore already set, so the listener count stays at 1.
        adapter.onBindViewHolder(row, 0);
        assertEquals(1, calls[0]);
        // Clearing the flag by hand lets the next bind call the listener a second time.
        adapter.loadingMore = false;
        adapter.onBindViewHolder(row, 0);
        assertEquals(2, calls[0]);
    }

    @Test
    public void aPayloadRefreshesTheRowWithoutANewBindAndTheNextRowGetsNoThumbnailOfIt() {
        ImageModel first = new ImageModel();
        first.id = "1";
        first.url = "stubs/seed/1.png";
        CatModel cat = new CatModel();
        // The category's only image is the string "none"; the last assertion expects place_holder
        // in its first image rather than anything from the image row bound before.
        cat.images.add("none");
        List<RecyclerItem> items = new ArrayList<>(Arrays.asList(first, cat));
        AlbumAdapter adapter = new AlbumAdapter(items, activity);
        adapter.preloadSizeProvider = new d.c.a.j.ViewPreloadSizeProvider();
        ImageViewHolder row = (ImageViewHolder) adapter.onCreateViewHolder(new RecyclerView(activity), 1);
        List<String> events = FirebaseAnalytics.getInstance(activity).events;
        // An empty payload list makes a full bind; the analytics event count after it is the
        // baseline.
        adapter.onBindViewHolder(row, 0, Collections.emptyList());
        int logged = events.size();
        ImageModel changed = new ImageModel();
        changed.id = "1";
        changed.title = "changed";
        items.set(0, changed);
        // A "title" payload rebinds to the changed item: row.model is replaced, but no further
        // analytics event is logged.
        adapter.onBindViewHolder(row, 0, Collections.singletonList("title"));
        assertEquals(changed, row.model);
        assertEquals(logged, events.size());
        CatViewHolder cats = (CatViewHolder) adapter.onCreateViewHolder(new RecyclerView(activity), 7);
        adapter.onBindViewHolder(cats, 1);
        // Waits for the image request so the drawable checked next is final.
        TestUtil.run(200);
        assertEquals(R.drawable.place_holder, shadowOf(cats.firstImage.getDrawable()).getCreatedFromResId());
    }
}
