package com.evrorix.mix;

import android.view.View;
import android.widget.AdapterView;

final class VideoItemClickListener implements AdapterView.OnItemClickListener {
	final LoadVideo activity;

	VideoItemClickListener(final LoadVideo activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView parent, final View view,
			final int i, final long l) {
		// The position indexes the activity's current adapter, and the item's path goes to
		// openVideoItem.
		final MediaItem item = (MediaItem) activity.adapter.getItem(i);
		LoadVideo.openVideoItem(activity, item.path);
	}
}
