/*
 * Shows a list of AddStickerModel entries with a single view type, inflating
 * stickermaker_item_sticker for every row and binding each row to the model at its position.
 */
package app.albums.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import app.albums.holder.StickerViewHolder;
import app.albums.listener.ItemClickListener;

import com.appstore.albums.R;
import com.appstore.albums.data.AddStickerModel;

import java.util.ArrayList;
import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	public ItemClickListener clickListener;
	/**
	 * The constructor replaces this with the caller's list itself, so later edits there need a
	 * notify call.
	 */
	public List<AddStickerModel> stickers = new ArrayList<>();

	public StickerAdapter(List<AddStickerModel> stickers)
	{
		this.stickers = stickers;		
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public int getItemCount()
	{
		return stickers.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// A failed cast or bind is printed and skipped.
		try
		{
			((StickerViewHolder) holder).bind(stickers.get(position));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View view = CommonUtils.inflateView(parent, R.layout.stickermaker_item_sticker, parent, false);
		// The listener is read when a row is created, so it must be set before the first row is
		// created.
		return new StickerViewHolder(view, clickListener);
	}

}
