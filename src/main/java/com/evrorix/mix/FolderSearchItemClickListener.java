/*
 * Handles a tap on a filtered folder row by passing the tapped MediaItem's path to
 * LoadFolder.openFolderItem.
 */
package com.evrorix.mix;

import android.view.View;
import android.widget.AdapterView;

final class FolderSearchItemClickListener implements AdapterView.OnItemClickListener {
	final FolderSearchWatcher controller;

	FolderSearchItemClickListener(final FolderSearchWatcher controller) {
		this.controller = controller;
	}

	@Override
	public final void onItemClick(final AdapterView parent, final View view,
			final int i, final long l) {
		// Position i indexes the adapter FolderSearchWatcher last installed, which holds the
		// filtered results.
		final MediaItem item = (MediaItem) controller.activity.adapter.getItem(i);
		LoadFolder.openFolderItem(controller.activity, item.path);
	}
}
