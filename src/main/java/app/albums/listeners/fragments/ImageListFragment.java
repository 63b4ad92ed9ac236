/*
 * Shows one list in a RecyclerView and pages it in from memory. The whole list is read from
 * ImageRepository once, then shownItems, the same list object the adapter holds, grows a page at a
 * time. The fragment is also the adapter's click and load-more listener, turning clicks into the
 * image viewer, an app launch or a rating. refresh rereads the repository and starts again from
 * the first page.
 */
package app.albums.listeners.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.albums.adapter.AlbumAdapter;
import app.albums.adapter.StickerPackAdapter;
import app.albums.listener.ItemClickListener;
import app.albums.listener.LoadMoreListener;
import app.albums.store.ImageRepository;
import app.image.ImageHelper;

import b.n.a.Fragment;

import com.appstore.albums.ViewImageActivity;
import com.appstore.albums.data.AddStickerModel;
import com.appstore.albums.data.CatModel;
import com.appstore.albums.data.ExtraCatModel;
import com.appstore.albums.data.GifModel;
import com.appstore.albums.data.GridImageModel;
import com.appstore.albums.data.ImageModel;
import com.appstore.albums.data.LoadMoreModel;
import com.appstore.albums.data.RecyclerItem;
import com.appstore.albums.data.SupportUsModel;

import d.c.a.Glide;
import d.c.a.j.ViewPreloadSizeProvider;

import java.util.ArrayList;
import java.util.List;

/** One list page: the repository's items for its list id, shown 20 at a time. */
public class ImageListFragment extends Fragment implements ItemClickListener, LoadMoreListener {
    private static final int PAGE_SIZE = 20;

    public RecyclerView recyclerView;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private String listId;
    /**
     * Everything the repository returned for this list. shownItems is always a prefix of it, plus
     * loadMore at the end.
     */
    private List<RecyclerItem> allItems;
    /** The rows shown: the pages loaded so far, then loadMore while more remain. */
    private final List<RecyclerItem> shownItems = new ArrayList<>();
    /**
     * One instance for the fragment's whole life, so appendPage can remove the row it added
     * earlier.
     */
    private final LoadMoreModel loadMore = new LoadMoreModel();

    /**
     * The id travels in the arguments bundle, which the framework keeps across recreation;
     * onCreateView reads it back.
     */
    public static ImageListFragment newInstance(String listId) {
        ImageListFragment fragment = new ImageListFragment();
        Bundle args = new Bundle();
        args.putString("list_id", listId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        listId = getArguments().getString("list_id");
        recyclerView = new RecyclerView(context);
        // List "5" holds sticker packs and gets the pack adapter; every other id uses the album
        // adapter with image preloading.
        if ("5".equals(listId)) {
            StickerPackAdapter packAdapter = new StickerPackAdapter(shownItems, context, this, listId);
            packAdapter.clickListener = this;
            packAdapter.loadMoreListener = this;
            adapter = packAdapter;
        } else {
            AlbumAdapter albumAdapter = new AlbumAdapter(shownItems, context, this, listId);
            albumAdapter.clickListener = this;
            albumAdapter.loadMoreListener = this;
            albumAdapter.preloadSizeProvider = new ViewPreloadSizeProvider();
            // Preloads images ahead of the scroll position for the album adapter, with 10 as the
            // preload count.
            recyclerView.addOnScrollListener(new d.c.a.RecyclerViewPreloader<>(Glide.with(context), albumAdapter,
                    albumAdapter.preloadSizeProvider, 10));
            adapter = albumAdapter;
        }
        // Fills shownItems before the adapter is attached, so the first layout already has the
        // first page.
        loadItems();
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public void refresh() {
        // Before onCreateView there is no adapter, so nothing is loaded.
        if (adapter == null) {
            return;
        }
        loadItems();
        adapter.notifyDataSetChanged();
    }

    private void loadItems() {
        allItems = ImageRepository.getImages(listId);
        shownItems.clear();
        appendPage();
    }

    private void appendPage() {
        // The loadMore row must go first, because the size of shownItems is used as the start
        // index into allItems.
        shownItems.remove(loadMore);
        // Example with 45 items: with 20 shown, end is 40, so items 20 to 39 are added. Next time
        // end is 45 and loadMore is not added back. An empty list adds nothing and no loadMore
        // row.
        int end = Math.min(shownItems.size() + PAGE_SIZE, allItems.size());
        shownItems.addAll(allItems.subList(shownItems.size(), end));
        if (end < allItems.size()) {
            shownItems.add(loadMore);
        }
    }

    @Override
    public void onLoadMore() {
        // Called while a row binds, so the list changes after the bind.
        new Handler(Looper.getMainLooper()).post(() -> {
            appendPage();
            adapter.notifyDataSetChanged();
            // loadingMore is cleared only after the new page has been appended and the adapter
            // notified.
            if (adapter instanceof AlbumAdapter) {
                ((AlbumAdapter) adapter).loadingMore = false;
            } else {
                ((StickerPackAdapter) adapter).loadingMore = false;
            }
        });
    }

    @Override
    public void onItemClick(View view, RecyclerItem item, int index) {
        if (item instanceof ImageModel) {
            openImage(((ImageModel) item).id, ((ImageModel) item).url);
        } else if (item instanceof GridImageModel) {
            openImage(((GridImageModel) item).id, ((GridImageModel) item).url);
        } else if (item instanceof GifModel) {
            openImage(((GifModel) item).id, ((GifModel) item).fixed_height_downsampled_url);
        } else if (item instanceof CatModel) {
            List<String> images = ((CatModel) item).images;
            // A home category keeps at most three urls and may have fewer, so a click on an empty
            // slot does nothing: index 2 with two images fails this check. ids stays aligned with
            // images because both are filled together and only images is trimmed.
            if (index < images.size()) {
                openImage(((CatModel) item).ids.get(index), images.get(index));
            }
        } else if (item instanceof AddStickerModel) {
            openImage(((AddStickerModel) item).id, ((AddStickerModel) item).url);
        } else if (item instanceof ExtraCatModel) {
            String ps = ((ExtraCatModel) item).ps;
            Activity activity = getActivity();
            // Launches the other app only when ImageHelper.isAppInstalled returns true; otherwise
            // the click does nothing.
            if (ImageHelper.isAppInstalled(ps, activity)) {
                activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(ps));
            }
        } else if (item instanceof SupportUsModel) {
            // Here index is the rating, 1 to 3.
            ImageRepository.initialize(index);
        }
    }

    private void openImage(String id, String url) {
        getActivity().startActivity(new Intent(getActivity(), ViewImageActivity.class)
                .putExtra("id", id).putExtra("url", url));
    }
}
