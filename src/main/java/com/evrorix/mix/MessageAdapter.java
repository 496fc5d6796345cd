/*
 * Adapter that draws MediaItems for every list screen. It holds the caller's list itself, so it
 * shows whatever that list contains when asked.
 */
package com.evrorix.mix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows MediaItems as rows: the thumbnail where one is set, the name and the check icon.
 */
final class MessageAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList items;

	MessageAdapter(final Context context, final ArrayList items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(final int i) {
		return items.get(i);
	}

	@Override
	public final long getItemId(final int i) {
		// The position doubles as the id.
		return i;
	}

	@Override
	public final View getView(final int i, final View convertView,
			final ViewGroup parent) {
		// Recycled rows are reused; every field is set below, so a reused row keeps nothing from
		// its earlier item.
		final View view = convertView != null ? convertView : LayoutInflater
				.from(context).inflate(R.layout.list_item, parent, false);
		final MediaItem item = (MediaItem) items.get(i);
		((ImageView) view.findViewById(R.id.item_img)).setImageBitmap(item.thumbnail);
		((TextView) view.findViewById(R.id.item_name)).setText(item.name);
		// Any selected value other than "true", empty or null, shows as unselected.
		view.findViewById(R.id.item_img_ketban).setSelected("true".equals(item.selected));
		return view;
	}
}
