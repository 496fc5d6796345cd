/*
 * Entry screen. Each button starts a screen for a result. A picked video is shown as a path, a
 * picked audio goes on to LoadSeekBar, and the chosen range is shown in resultView. The join and
 * folder screens use request code 0, which onActivityResult passes over.
 */
package com.evrorix.mix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The launcher: a button for each screen, and what the pickers hand back.
 */
public final class MainActivity extends Activity {
	/**
	 * Each result is routed by the code its screen was started with.
	 */
	private static final int PICK_VIDEO = 1;
	private static final int PICK_AUDIO = 2;
	private static final int TAKE_RANGE = 3;
	TextView resultView;

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		resultView = findViewById(R.id.txt_result);
		openOnClick(this, R.id.btn_pick_video, new Intent(this, LoadVideo.class), PICK_VIDEO);
		openOnClick(this, R.id.btn_pick_audio, new Intent(this, LoadAudio.class), PICK_AUDIO);
		openOnClick(this, R.id.btn_join, new Intent(this, ConcatAudio.class), 0);
		// "true" makes LoadFolder list audio; "false", like any other value, lists video.
		openOnClick(this, R.id.btn_my_audio,
				new Intent(this, LoadFolder.class).putExtra("mediaType", "true"), 0);
		openOnClick(this, R.id.btn_my_video,
				new Intent(this, LoadFolder.class).putExtra("mediaType", "false"), 0);
	}

	static void openOnClick(final MainActivity activity, final int id,
			final Intent intent, final int requestCode) {
		activity.findViewById(id).setOnClickListener(
				new ScreenOpenListener(activity, intent, requestCode));
	}

	@Override
	protected final void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		// Back or cancel from any screen leaves resultView as it was.
		if (resultCode != RESULT_OK)
			return;
		// For TAKE_RANGE this is the path that LoadSeekBar echoes back.
		final String link = data.getStringExtra("link");
		// A chosen audio goes on to the range screen, which hands back the range.
		if (requestCode == PICK_VIDEO)
			resultView.setText("Video: " + link);
		else if (requestCode == PICK_AUDIO)
			startActivityForResult(new Intent(this, LoadSeekBar.class).putExtra("link", link),
					TAKE_RANGE);
		else if (requestCode == TAKE_RANGE)
			resultView.setText("Range of " + link + ": " + data.getStringExtra("minTime")
					+ " - " + data.getStringExtra("maxTime") + " ("
					+ data.getStringExtra("rangeTime") + ")");
	}
}
