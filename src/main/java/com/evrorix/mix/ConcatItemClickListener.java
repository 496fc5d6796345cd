/*
 * Handles a tap on a concat list row by passing the tapped MediaItem's path to
 * LoadAudioForConCat.playConcatItem.
 */
package com.evrorix.mix;

import android.view.View;
import android.widget.AdapterView;

final class ConcatItemClickListener implements AdapterView.OnItemClickListener {
	final ConcatSearchWatcher controller;

	ConcatItemClickListener(final ConcatSearchWatcher controller) {
		this.controller = controller;
	}

	@Override
	public final void onItemClick(final AdapterView parent, final View view,
			final int i, final long l) {
		// Position i indexes the adapter the activity holds now, which ConcatSearchWatcher
		// replaces with filtered results on each change.
		final MediaItem item = (MediaItem) controller.activity.adapter.getItem(i);
		LoadAudioForConCat.playConcatItem(controller.activity, item.path);
	}
}
