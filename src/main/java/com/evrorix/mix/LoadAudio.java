/*
 * onCreate shows the progress dialog and runs AudioLoadTask. The static helpers below fill items
 * from MediaStore audio, put them on screen with a search controller, and build the play and
 * choose dialog for a tapped path.
 */
package com.evrorix.mix;

import android.app.Dialog;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the device's audio. A tapped file can be played, or chosen and handed back to the caller.
 */
public final class LoadAudio extends MediaListActivity {

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startLoad(this, new AudioLoadTask(this));
	}

	static void loadAudioFiles(final LoadAudio activity) {
		activity.items = queryMedia(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
	}

	static void updateAudioList(final LoadAudio activity) {
		// The controller keeps activity.items as its source, so loadAudioFiles must have run
		// first.
		final AudioListController controller = new AudioListController(activity,
				activity.searchField, new ArrayList(), activity.items);
		// The first click listener already wraps the controller, matching the ones that
		// onTextChanged installs later.
		showList(activity, new AudioItemClickListener(controller));
		activity.searchField.addTextChangedListener(controller);
	}

	static void openAudioItem(final LoadAudio activity, final String path) {
		final Dialog dialog = newDialog(activity, R.layout.item_dialog, new File(path).getName());
		showButton(dialog, R.id.btn_play, new AudioVideoOpenListener(activity, path, dialog));
		showButton(dialog, R.id.btn_choose, new AudioPickResultListener(activity, path, dialog));
		dialog.show();
	}
}
