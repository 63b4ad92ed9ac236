/*
 * Drives a RecyclerView of sticker packs mixed with support, title, blank, ad and load-more rows.
 * getItemViewType turns each item's class into a numeric type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills it. The load-more row calls
 * loadMoreListener once and then waits for the caller to reset loadingMore. Payload binds refresh
 * only sticker pack rows, and every other type ignores a payload.
 */
package app.albums.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b.n.a.Fragment;

import app.util.CommonUtils;

import app.image.Logger;

import app.albums.holder.AdViewHolder;
import app.albums.holder.BaseViewHolder;
import app.albums.holder.ProgressViewHolder;
import app.albums.holder.StickerPackViewHolder;
import app.albums.holder.SupportUsViewHolder;
import app.albums.holder.TitleViewHolder;
import app.albums.listener.ItemClickListener;
import app.albums.listener.LoadMoreListener;

import com.appstore.albums.R;
import com.appstore.albums.data.BlankModel;
import com.appstore.albums.data.LoadMoreModel;
import com.appstore.albums.data.NativeAdsModel;
import com.appstore.albums.data.RecyclerItem;
import com.appstore.albums.data.StickersPackModel;
import com.appstore.albums.data.SupportUsModel;
import com.appstore.albums.data.TitleModel;

import java.util.ArrayList;
import java.util.List;

public class StickerPackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	public final Context context;

	/**
	 * Passed to holders when they are created, so it must be set before the first row is created.
	 */
	public ItemClickListener clickListener;

	public LoadMoreListener loadMoreListener;

	/**
	 * Set to true right before onLoadMore is called, and this class never clears it. The
	 * listener's owner must set it back to false before another page can be requested.
	 */
	public boolean loadingMore = false;

	/**
	 * After construction this holds the caller's own list, not a copy.
	 */
	public List<RecyclerItem> items = new ArrayList<>();

	public StickerPackAdapter(List<RecyclerItem> keys, Context context, Fragment albumFragment, String parentName)
	{
		this.items = keys;
		this.context = context;
	}

	@Override
	public int getItemViewType(int position)
	{

		// Any item class not matched below keeps 14 and is shown as the progress row. The checks
		// run in order and the first match wins.
		int type = 14;

		if (items.get(position) instanceof StickersPackModel)
		{
			type = 20;
		}
		else if (items.get(position) instanceof SupportUsModel)
		{
			type = 9;
		}
		else if (items.get(position) instanceof TitleModel)
		{
			type = 15;
		}
		else if (items.get(position) instanceof BlankModel)
		{
			type = 11;
		}
		else if (items.get(position) instanceof NativeAdsModel)
		{
			type = 2;
		}
		else if (items.get(position) instanceof LoadMoreModel)
		{
			type = 14;
		}

		return type;
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		try
		{
			int s = getItemViewType(position);
			// Type 11 has no case, so blank rows are created but never bound.
			switch (s)
			{
				case 9:
					((SupportUsViewHolder) holder).bind();
					break;
				case 2:
					((AdViewHolder) holder).bind();
					break;
				case 20:
					StickersPackModel pack = (StickersPackModel) items.get(position);
					((StickerPackViewHolder) holder).bind(pack);
					break;
				case 15:
					((TitleViewHolder) holder).bind((TitleModel) items.get(position));
					break;
				case 14:
					Logger.log("onBindViewHolder", "LOAD_MORE");
					// The flag is set before the call, so rebinding this row while a load is
					// pending does not trigger another request.
					if (!loadingMore && loadMoreListener != null)
					{
						loadingMore = true;
						Logger.log("onLoadMoreListener", "onLoadMore");

						loadMoreListener.onLoadMore();
					}
					break;

			}
		}
		catch (Exception ex)
		{
			// Errors during bind are printed and swallowed, which leaves the row partly filled.
			ex.printStackTrace();
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position, List<Object> payloads)
	{
		try
		{

			// An empty payload list means a full bind through the two-argument method.
			if (payloads == null || payloads.isEmpty())
			{
				onBindViewHolder(recyclerViewHolder, position);
				return;
			}
			// -1 is RecyclerView's no-position value, checked here before items is indexed.
			if (position == -1)
			{
				return;
			}

			int s = getItemViewType(position);
			switch (s)
			{

				// Only pack rows take a partial update: the holder gets the current model, and
				// refresh() redraws it without a full bind.
				case 20:
					((StickerPackViewHolder) recyclerViewHolder).pack = (StickersPackModel) items.get(position);
					((StickerPackViewHolder) recyclerViewHolder).refresh();
					break;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder holder = null;

		View view;

		// Every type that getItemViewType produces has a case here; any other viewType returns
		// null.
		switch (viewType)
		{
			case 9:
			{
				view = CommonUtils.inflateView(parent, R.layout.support_us_item, parent, false);
				holder = new SupportUsViewHolder(view, context);
				((SupportUsViewHolder) holder).clickListener = clickListener;
				break;
			}
			case 20:
			{
				view = CommonUtils.inflateView(parent, R.layout.sticker_packs_list_item2, parent, false);
				holder = new StickerPackViewHolder(view, clickListener);
				break;
			}
			case 15:
			{
				view = CommonUtils.inflateView(parent, R.layout.title_item, parent, false);
				// Unlike the title rows in AlbumAdapter, this title holder is given the click
				// listener.
				holder = new TitleViewHolder(view, clickListener);
				break;
			}
			case 2:
			{
				view = CommonUtils.inflateView(parent, R.layout.ads_express_item, parent, false);
				holder = new AdViewHolder(view);
				break;
			}
			case 14:
			{
				view = CommonUtils.inflateView(parent, R.layout.progress_item, parent, false);
				holder = new ProgressViewHolder(view);
				break;
			}
			case 11:
			{
				view = CommonUtils.inflateView(parent, R.layout.blank, parent, false);
				holder = new BlankViewHolder(view);
				break;
			}
		}
		return holder;
	}



	/**
	 * Holder for blank rows. It adds nothing to BaseViewHolder.
	 */
	public class BlankViewHolder extends BaseViewHolder
	{

		public BlankViewHolder(View view)
		{
			super(view);
		}
	}
}
