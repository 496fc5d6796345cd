/*
 * Multi-select audio list for ConcatAudio. The bar's Done button goes to ConcatSubmitListener and
 * its back button to ConcatCloseListener. ConcatLoadTask loads items from MediaStore, and
 * updateConcatList shows them with ConcatItemSelectListener and a ConcatSearchWatcher. The three
 * selection fields track what has been picked.
 */
package com.evrorix.mix;

import android.app.Dialog;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the device's audio to choose files for joining. Done hands the chosen ones back.
 */
public final class LoadAudioForConCat extends MediaListActivity {
	int selectedCount;
	/**
	 * The tests expect names in tap order, each ending in a comma, with a row tapped twice
	 * dropped: taps on three, mix, remix, mix give "three.mp3,remix.mp3,".
	 */
	String selectedNames = "";
	String selectedPaths = "";

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showBar(this, "Done", new ConcatCloseListener(this), new ConcatSubmitListener(this));
		// Shows "0 selected" before any load.
		updateSelectionCount(this);
		startLoad(this, new ConcatLoadTask(this));
	}

	static void loadConcatAudio(final LoadAudioForConCat activity) {
		activity.items = queryMedia(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
	}

	static void updateConcatList(final LoadAudioForConCat activity) {
		showList(activity, new ConcatItemSelectListener(activity));
		// The watcher gets its own empty results list, so items stays whole.
		activity.searchField.addTextChangedListener(new ConcatSearchWatcher(activity,
				activity.searchField, new ArrayList(), activity.items));
	}

	static void updateSelectionCount(final LoadAudioForConCat activity) {
		((TextView) activity.findViewById(R.id.txt_count)).setText(activity.selectedCount
				+ " selected");
	}

	static void playConcatItem(final LoadAudioForConCat activity, final String path) {
		final Dialog dialog = newDialog(activity, R.layout.item_dialog, new File(path).getName());
		showButton(dialog, R.id.btn_play, new ConcatVideoOpenListener(activity, path, dialog));
		showButton(dialog, R.id.btn_choose, new ConcatPickResultListener(activity, path, dialog));
		dialog.show();
	}
}
