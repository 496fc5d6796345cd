package com.evrorix.mix;

import android.view.View;
import android.widget.AdapterView;

final class VideoItemClickListener implements AdapterView.OnItemClickListener {
	final LoadVideo controller;

	VideoItemClickListener(final LoadVideo controller) {
		this.controller = controller;
	}

	@Override
	public final void onItemClick(final AdapterView parent, final View view,
			final int i, final long l) {
		// The position indexes the controller's current adapter, and the item's path goes to
		// openVideoItem.
		final MediaItem item = (MediaItem) controller.adapter.getItem(i);
		LoadVideo.openVideoItem(controller, item.path);
	}
}
