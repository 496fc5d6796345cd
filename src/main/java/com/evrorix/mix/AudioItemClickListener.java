/*
 * Handles a tap on an audio list row by passing the tapped MediaItem's path to
 * LoadAudio.openAudioItem.
 */
package com.evrorix.mix;

import android.view.View;
import android.widget.AdapterView;

final class AudioItemClickListener implements AdapterView.OnItemClickListener {
	final AudioListController controller;

	AudioItemClickListener(final AudioListController controller) {
		this.controller = controller;
	}

	@Override
	public final void onItemClick(final AdapterView parent, final View view,
			final int i, final long l) {
		// Position i indexes the adapter the activity holds at tap time, so a filtered list maps
		// to the filtered item.
		final MediaItem item = (MediaItem) this.controller.activity.adapter
				.getItem(i);
		LoadAudio.openAudioItem(this.controller.activity, item.path);
	}
}
