/*
 * Handles a tap on a folder list row by passing the tapped MediaItem's path to
 * LoadFolder.openFolderItem.
 */
package com.evrorix.mix;

import android.view.View;
import android.widget.AdapterView;

final class FolderItemClickListener implements AdapterView.OnItemClickListener {
	final LoadFolder activity;

	FolderItemClickListener(final LoadFolder activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView parent, final View view,
			final int i, final long l) {
		// Position i indexes the activity's current adapter.
		final MediaItem item = (MediaItem) activity.adapter.getItem(i);
		LoadFolder.openFolderItem(activity, item.path);
	}
}
