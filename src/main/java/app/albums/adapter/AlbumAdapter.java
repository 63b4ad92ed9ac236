/*
 * Feeds a RecyclerView from one mixed list of RecyclerItem models. getItemViewType maps each
 * model's class to a numeric view type, onCreateViewHolder inflates a matching layout and holder,
 * and onBindViewHolder fills that holder. Image loads go through two request builders made once in
 * the constructor and reconfigured for every row. Binding the load-more row sets loadingMore and
 * calls loadMoreListener, and it won't call again until something clears the flag. Payload binds
 * take a lighter refresh path for a few types, onViewRecycled clears image views, and
 * getPreloadItems with getPreloadRequestBuilder let a RecyclerViewPreloader start loads ahead of
 * the scroll using the same shared builder.
 */
package app.albums.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import app.albums.image.ImageRequest;
import app.albums.image.ImageRequestManager;
import app.image.Logger;

import app.albums.listener.ItemClickListener;
import app.albums.listener.LoadMoreListener;
import app.albums.tracking.Analytics;

import app.albums.holder.AdViewHolder;
import app.albums.holder.BaseViewHolder;
import app.albums.holder.CatViewHolder;
import app.albums.holder.CommentHelpViewHolder;
import app.albums.holder.CommentViewHolder;
import app.albums.holder.ExtraCatViewHolder;
import app.albums.holder.FadeEndAction;
import app.albums.holder.GifViewHolder;
import app.albums.holder.GridImageViewHolder;
import app.albums.holder.ImageViewHolder;
import app.albums.holder.ProgressViewHolder;
import app.albums.holder.SupportUsViewHolder;
import app.albums.holder.TitleViewHolder;
import app.albums.holder.TopicViewHolder;
import app.albums.holder.UserViewHolder;

import com.appstore.albums.R;
import com.appstore.albums.data.BlankModel;
import com.appstore.albums.data.CatModel;
import com.appstore.albums.data.CommentHelpModel;
import com.appstore.albums.data.CommentModel;
import com.appstore.albums.data.ExtraCatModel;
import com.appstore.albums.data.GifModel;
import com.appstore.albums.data.GifTitleModel;
import com.appstore.albums.data.GridImageModel;
import com.appstore.albums.data.ImageModel;
import com.appstore.albums.data.LoadMoreModel;
import com.appstore.albums.data.NativeAdsModel;
import com.appstore.albums.data.RecyclerItem;
import com.appstore.albums.data.SupportUsModel;
import com.appstore.albums.data.TitleModel;
import com.appstore.albums.data.TopicModel;
import com.appstore.albums.data.UserModel;

import d.c.a.Glide;
import d.c.a.d.d.a.BitmapTransitionOptions;
import d.c.a.d.b.DiskCacheStrategy;
import d.c.a.RecyclerViewPreloader;
import d.c.a.j.ViewPreloadSizeProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RecyclerViewPreloader.PreloadModelProvider<RecyclerItem> {

    /**
     * Used for Glide.with in the constructors and handed to each SupportUsViewHolder when it is
     * created.
     */
    public final Context context;
    /**
     * Called from the load-more bind; while it is null, binding the load-more row only logs.
     */
    public LoadMoreListener loadMoreListener;
    /**
     * Set to true just before onLoadMore is called, and nothing in this class sets it back. The
     * listener's owner must reset it to false once the next page arrives, or no further page is
     * ever requested.
     */
    public boolean loadingMore = false;
    /**
     * Passed into holders when they are created, so it must be assigned before the first
     * onCreateViewHolder. Reassigning it later does not reach holders that already exist.
     */
    public ItemClickListener clickListener;
    /**
     * Each constructor replaces this with the caller's list itself, not a copy. Edits the caller
     * makes to that list show up here and need the matching notify call.
     */
    public List<RecyclerItem> items = new ArrayList<>();
    /**
     * Built once in the constructor and reused by every bind and by
     * getPreloadRequestBuilder(Object), rather than built per row.
     */
    public ImageRequest<Bitmap> imageRequest, thumbnailRequest;
    /**
     * Must be assigned from outside before any type 1, 12 or 13 row is created. onCreateViewHolder
     * calls setView on it outside any try, so a null here throws during creation.
     */
    public ViewPreloadSizeProvider preloadSizeProvider;

    /**
     * Keeps the caller's list and builds both shared requests from one request manager. The full
     * request gets a light gray placeholder and center crop; the thumbnail request gets DATA disk
     * caching.
     */
    public AlbumAdapter(List<RecyclerItem> keys, Context context) {
        this.items = keys;
        this.context = context;

        ImageRequestManager requestManager = (ImageRequestManager) Glide.with(context);
        imageRequest = requestManager.asBitmap().placeholder(new ColorDrawable(Color.LTGRAY)).centerCrop();
        thumbnailRequest = requestManager.asBitmap().diskCacheStrategy(DiskCacheStrategy.DATA);
    }

    /**
     * Builds the same two shared requests as the other constructor, with centerCrop and the light
     * gray placeholder applied in the opposite order.
     */
    public AlbumAdapter(List<RecyclerItem> keys, Context context, b.n.a.Fragment albumFragment, String parentName) {
        this.items = keys;
        this.context = context;

        ImageRequestManager requestManager = (ImageRequestManager) Glide.with(context);
        imageRequest = requestManager.asBitmap().centerCrop().placeholder(new ColorDrawable(Color.LTGRAY));
        thumbnailRequest = requestManager.asBitmap().diskCacheStrategy(DiskCacheStrategy.DATA);
    }

    @Override
    public int getItemViewType(int position) {

        // The item's class is tested in this fixed order and the first match wins, so a model that
        // passes more than one instanceof test gets the earlier type. Any class not listed keeps
        // this starting 14 and is shown as the load-more progress row.
        int type = 14;

        if (items.get(position) instanceof CommentHelpModel) {
            type = 18;
        } else if (items.get(position) instanceof GridImageModel) {
            type = 12;
        } else if (items.get(position) instanceof GifModel) {
            type = 13;
        } else if (items.get(position) instanceof TopicModel) {
            type = 6;
        } else if (items.get(position) instanceof CatModel) {
            type = 7;
        } else if (items.get(position) instanceof UserModel) {
            type = 17;
        } else if (items.get(position) instanceof CommentModel) {
            type = 16;
        } else if (items.get(position) instanceof ExtraCatModel) {
            // For example, an ExtraCatModel whose isShowInMain() is true becomes 21 and is
            // inflated from cat_item_no_tint. When it is false the type is 8 and the layout is
            // cat_item. Both types are bound by the same case.
            type = ((ExtraCatModel) items.get(position)).isShowInMain() ? 21 : 8;
        } else if (items.get(position) instanceof SupportUsModel) {
            type = 9;
        } else if (items.get(position) instanceof TitleModel) {
            type = 15;
        } else if (items.get(position) instanceof GifTitleModel) {
            type = 19;
        } else if (items.get(position) instanceof BlankModel) {
            type = 11;
        } else if (items.get(position) instanceof ImageModel) {
            type = 1;
        } else if (items.get(position) instanceof NativeAdsModel) {
            type = 2;
        } else if (items.get(position) instanceof LoadMoreModel) {
            type = 14;
        }

        return type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The whole bind runs inside one try. A wrong cast or a failing load call is printed and
        // swallowed, which leaves that row only partly filled.
        try {
            // The shared request keeps no thumbnail from another row; image rows set their own.
            imageRequest.thumbnailBuilder = null;
            // Types 11 and 19 have no case below, so blank rows and gif title rows keep only what
            // was set when they were created.
            switch (getItemViewType(position)) {
                case 1:
                    ((ImageViewHolder) holder).bind((ImageModel) items.get(position));
                    ImageModel size = (ImageModel) items.get(position);
                    // The shared builder is reconfigured in place for this row: first the url,
                    // then the cross-fade, then a placeholder tinted from the holder's color.
                    imageRequest.load(size.url);
                    imageRequest.transition(BitmapTransitionOptions.withCrossFade());
                    // The placeholder is the holder's default color blended 80% toward white. For
                    // black, each channel becomes 0 × 0.2 + 255 × 0.8 = 204, which gives
                    // 0xFFCCCCCC.
                    d.c.a.RequestBuilder request = imageRequest.placeholder(new ColorDrawable(ColorUtils.blendARGB(((ImageViewHolder) holder).colors.getDefaultColor(), Color.WHITE, 0.8f)));
                    thumbnailRequest.load(size.getThumbnail());
                    // the thumbnail request is attached directly to the full request
                    request.thumbnailBuilder = thumbnailRequest;
                    request.into(((ImageViewHolder) holder).imageView);
                    // Logged on every full bind, so an image that is scrolled away and back into
                    // view is counted again.
                    Analytics.instance.logView(size.id);
                    break;
                case 2:
                    ((AdViewHolder) holder).bind();
                    break;
                case 6:
                    ((TopicViewHolder) holder).bind((TopicModel) items.get(position));
                    break;
                case 7:
                    CatModel cat = (CatModel) items.get(position);
                    ((CatViewHolder) holder).bind(cat);
                    // Fills at most three previews from cat.images, in order. With two images,
                    // only the first and second slots get a request; the third slot stays as
                    // onViewRecycled left it, which is cleared.
                    if (cat.images.size() > 0) {
                        imageRequest.load(cat.images.get(0));
                        imageRequest.transition(BitmapTransitionOptions.withCrossFade());
                        imageRequest.placeholder(R.drawable.place_holder)
                                .into(((CatViewHolder) holder).firstImage);
                    }
                    if (cat.images.size() > 1) {
                        imageRequest.load(cat.images.get(1));
                        imageRequest.transition(BitmapTransitionOptions.withCrossFade());
                        imageRequest.placeholder(R.drawable.place_holder)
                                .into(((CatViewHolder) holder).secondImage);
                    }
                    if (cat.images.size() > 2) {
                        imageRequest.load(cat.images.get(2));
                        imageRequest.transition(BitmapTransitionOptions.withCrossFade());
                        imageRequest.placeholder(R.drawable.place_holder)
                                .into(((CatViewHolder) holder).thirdImage);
                    }
                    break;
                case 8:
                case 21:
                    ExtraCatModel extraCat = (ExtraCatModel) items.get(position);
                    ((ExtraCatViewHolder) holder).bind(extraCat);
                    // With a null link, no request is started for this row's image view.
                    if (null != extraCat.link) {
                        imageRequest.load(extraCat.link);
                        imageRequest.transition(BitmapTransitionOptions.withCrossFade());
                        imageRequest.placeholder(R.drawable.place_holder)
                                .into(((ExtraCatViewHolder) holder).imageView);
                    }
                    break;
                case 9:
                    ((SupportUsViewHolder) holder).bind();
                    break;
                case 12:
                    ((GridImageViewHolder) holder).bind((GridImageModel) items.get(position));
                    GridImageModel size2 = (GridImageModel) items.get(position);
                    imageRequest.load(size2.url);
                    d.c.a.RequestBuilder gridRequest = imageRequest.placeholder(new ColorDrawable(ColorUtils.blendARGB(((GridImageViewHolder) holder).colors.getDefaultColor(), Color.WHITE, 0.8f)));
                    // Unlike type 1, the thumbnail here loads the same url as the full image, and
                    // this case sets no transition of its own.
                    thumbnailRequest.load(size2.url);
                    gridRequest.thumbnailBuilder = thumbnailRequest;
                    gridRequest.into(((GridImageViewHolder) holder).imageView);
                    break;
                case 13:
                    ((GifViewHolder) holder).bind((GifModel) items.get(position));
                    break;
                case 14:
                    Logger.log("onBindViewHolder", "LOAD_MORE");
                    // Setting loadingMore before calling the listener stops later binds of this
                    // row from requesting again while a load is pending. If the item at this
                    // position is of an unmatched class, it also reaches this path.
                    if (!loadingMore && loadMoreListener != null) {
                        loadingMore = true;
                        Logger.log("onLoadMoreListener", "onLoadMore");

                        loadMoreListener.onLoadMore();
                    }
                    break;
                case 15:
                    ((TitleViewHolder) holder).bind((TitleModel) items.get(position));
                    break;
                case 16:
                    ((CommentViewHolder) holder).bind((CommentModel) items.get(position));

                    break;
                case 17:
                    ((UserViewHolder) holder).bind((UserModel) items.get(position));
                    break;
                case 18:
                    CommentHelpViewHolder holder2 = (CommentHelpViewHolder) holder;

                    // Fades the hint to full opacity over 500 ms after a 500 ms delay, then runs
                    // FadeEndAction with the holder.
                    holder2.hintView
                            .animate()
                            .alpha(1f)
                            .setStartDelay(500)
                            .setDuration(500)
                            .setInterpolator(new FastOutSlowInInterpolator())
                            .withEndAction(new FadeEndAction(holder2))
                            .start();
                    break;

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        View view;

        // Every type that getItemViewType can return has a case here; any other viewType leaves
        // holder null.
        switch (viewType) {
            case 18:
                view = CommonUtils.inflateView(parent, R.layout.comment_help, parent, false);
                holder = new CommentHelpViewHolder(view);
                break;
            case 6:
                view = CommonUtils.inflateView(parent, R.layout.topic_item, parent, false);
                holder = new TopicViewHolder(view, clickListener);
                break;
            case 7:
                view = CommonUtils.inflateView(parent, R.layout.cat_item3, parent, false);
                holder = new CatViewHolder(view, clickListener);
                break;
            case 8:
                view = CommonUtils.inflateView(parent, R.layout.cat_item, parent, false);
                holder = new ExtraCatViewHolder(view, clickListener);
                break;
            case 9:
                view = CommonUtils.inflateView(parent, R.layout.support_us_item, parent, false);
                holder = new SupportUsViewHolder(view, context);
                ((SupportUsViewHolder) holder).clickListener = clickListener;
                break;
            case 1:
                view = CommonUtils.inflateView(parent, R.layout.item_image_card, parent, false);
                holder = new ImageViewHolder(view, clickListener);
                // Hands this image view to the preload size provider. Types 12 and 13 do the same
                // with their own image views.
                preloadSizeProvider.setView(((ImageViewHolder) holder).imageView);
                break;
            case 12:
                view = CommonUtils.inflateView(parent, R.layout.item_image_card2, parent, false);
                holder = new GridImageViewHolder(view, clickListener);
                preloadSizeProvider.setView(((GridImageViewHolder) holder).imageView);
                break;
            case 17:
                view = CommonUtils.inflateView(parent, R.layout.create_profile_item, parent, false);
                holder = new UserViewHolder(view, clickListener);
                break;
            case 13:
                view = CommonUtils.inflateView(parent, R.layout.item_gif_card2, parent, false);
                holder = new GifViewHolder(view, clickListener);
                preloadSizeProvider.setView(((GifViewHolder) holder).imageView);
                break;
            case 16:
                view = CommonUtils.inflateView(parent, R.layout.comment_item4, parent, false);
                holder = new CommentViewHolder(view, clickListener);
                break;
            case 11:
                view = CommonUtils.inflateView(parent, R.layout.blank, parent, false);
                holder = new BlankViewHolder(view);
                break;
            case 2:
                view = CommonUtils.inflateView(parent, R.layout.ads_express_item, parent, false);
                holder = new AdViewHolder(view);
                break;
            case 19:
                view = CommonUtils.inflateView(parent, R.layout.gif_title_item, parent, false);
                holder = new TitleViewHolder(view);
                // Gif titles reuse TitleViewHolder and differ from type 15 only by their layout
                // and this dark gray background, which is set once at creation.
                holder.itemView.setBackgroundColor(Color.DKGRAY);
                break;
            case 15:
                view = CommonUtils.inflateView(parent, R.layout.title_item, parent, false);
                holder = new TitleViewHolder(view);
                break;
            case 14:
                view = CommonUtils.inflateView(parent, R.layout.progress_item, parent, false);
                holder = new ProgressViewHolder(view);
                break;
            case 21:
                view = CommonUtils.inflateView(parent, R.layout.cat_item_no_tint, parent, false);
                holder = new ExtraCatViewHolder(view, clickListener);
                break;

        }

        return holder;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        try {
            // Clears the Glide request on each image view that the recycled holder owns, so the
            // reused view does not go on showing or loading the previous row's image.
            if (holder instanceof ImageViewHolder) {
                Glide.with(((ImageViewHolder) holder).itemView).clear(((ImageViewHolder) holder).imageView);
            } else if (holder instanceof AdViewHolder) {
                // ads keep their content
            } else if (holder instanceof GridImageViewHolder) {
                Glide.with(((GridImageViewHolder) holder).itemView).clear(((GridImageViewHolder) holder).imageView);
            } else if (holder instanceof CatViewHolder) {
                // All three category slots are cleared, even for a category that filled fewer of
                // them.
                Glide.with(((CatViewHolder) holder).itemView).clear(((CatViewHolder) holder).firstImage);
                Glide.with(((CatViewHolder) holder).itemView).clear(((CatViewHolder) holder).thirdImage);
                Glide.with(((CatViewHolder) holder).itemView).clear(((CatViewHolder) holder).secondImage);
            } else if (holder instanceof ExtraCatViewHolder) {
                Glide.with(((ExtraCatViewHolder) holder).itemView).clear(((ExtraCatViewHolder) holder).imageView);
            } else if (holder instanceof GifViewHolder) {
                Glide.with(((GifViewHolder) holder).itemView).clear(((GifViewHolder) holder).imageView);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Holder for type 11 rows. It adds nothing to BaseViewHolder and is never bound.
     */
    public class BlankViewHolder extends BaseViewHolder {
        public BlankViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int position, @NonNull List<Object> payloads) {
        try {

            // An empty payload list means a full rebind, which is delegated to the two-argument
            // method.
            if (payloads == null || payloads.isEmpty()) {
                onBindViewHolder(recyclerViewHolder, position);
                return;
            }
            // Returns early for -1, RecyclerView's no-position value, before items is indexed.
            if (position == -1) {
                return;
            }
            // Only types 1, 6, 7, 12, 13 and 17 react to a payload; a payload for any other type
            // changes nothing. Image, grid and gif holders get the new model and a refresh()
            // without a new image request.
            switch (getItemViewType(position)) {
                case 1:
                    ((ImageViewHolder) recyclerViewHolder).model = (ImageModel) items.get(position);
                    ((ImageViewHolder) recyclerViewHolder).refresh();
                    break;
                case 6:
                    ((TopicViewHolder) recyclerViewHolder).update((TopicModel) items.get(position));
                    break;
                case 7:
                    ((CatViewHolder) recyclerViewHolder).update((CatModel) items.get(position));
                    break;
                case 12:
                    ((GridImageViewHolder) recyclerViewHolder).model = (GridImageModel) items.get(position);
                    ((GridImageViewHolder) recyclerViewHolder).refresh();
                    break;
                case 13:
                    ((GifViewHolder) recyclerViewHolder).model = (GifModel) items.get(position);
                    ((GifViewHolder) recyclerViewHolder).refresh();
                    break;
                case 17:
                    ((UserViewHolder) recyclerViewHolder).bind((UserModel) items.get(position));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<RecyclerItem> getPreloadItems(int index) {
        // Each adapter position maps to exactly one preload model, the item itself. An index
        // outside items throws.
        return Collections.singletonList(items.get(index));
    }

    public d.c.a.RequestBuilder getPreloadRequestBuilder(Object object) {
        RecyclerItem item = (RecyclerItem) object;
        try {
            // Returns the same shared imageRequest that binding uses, reconfigured for this item.
            // The thumbnail is reset first, so only image and gif items carry one.
            imageRequest.thumbnailBuilder = null;
            if (item instanceof ImageModel) {
                ImageModel size = (ImageModel) item;
                imageRequest.load(size.url);
                thumbnailRequest.load(size.getThumbnail());
                imageRequest.thumbnailBuilder = thumbnailRequest;
                return imageRequest;
            } else if (item instanceof GridImageModel) {
                GridImageModel size = (GridImageModel) item;
                imageRequest.load(size.url);
                return imageRequest;
            } else if (item instanceof ExtraCatModel) {
                ExtraCatModel extraCat = (ExtraCatModel) item;
                imageRequest.load(extraCat.link);
                return imageRequest;
            } else if (item instanceof CatModel) {
                CatModel cat = (CatModel) item;
                if (cat.images.size() > 0) {
                    imageRequest.load(cat.images.get(0));
                    return imageRequest;
                }
                // A category with no images falls back to its link as the preload source.
                imageRequest.load(cat.link);
                return imageRequest;
            } else if (item instanceof GifModel) {
                GifModel size = (GifModel) item;
                // Gifs preload fixed_height_downsampled_url through the bitmap request, with
                // preview_url as the thumbnail.
                thumbnailRequest.load(size.preview_url);
                imageRequest.thumbnailBuilder = thumbnailRequest;
                imageRequest.load(size.fixed_height_downsampled_url);
                return imageRequest;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for item types with no image source and after any caught exception, so the
        // caller gets null in those cases.
        return null;
    }
}
