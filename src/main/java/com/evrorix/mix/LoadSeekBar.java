/*
 * Range picker over an audio file. onCreate reads the duration of the file in "link", then stacks
 * a label, a RangeBar that reports to a RangeChangeListener given this activity and the label, and
 * an Apply button. applyRange returns "link" with minTime, maxTime and rangeTime to the caller,
 * then closes.
 */
package com.evrorix.mix;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Takes a range of the audio named by the extra "link" and hands it back to the caller.
 */
public final class LoadSeekBar extends Activity {
	/**
	 * Milliseconds, as METADATA_KEY_DURATION gives it.
	 */
	int duration;
	String minTime;
	String maxTime;
	String rangeTime;

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		retriever.setDataSource(getIntent().getStringExtra("link"));
		duration = Integer.parseInt(retriever
				.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
		final LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final TextView valueLbl = new TextView(this);
		layout.addView(valueLbl);
		// Full width and 120 px tall. The bar reports 0 and 100 from its constructor, so the
		// listener first runs before the layout is set as content.
		layout.addView(new RangeBar(this, new RangeChangeListener(this, valueLbl)),
				LinearLayout.LayoutParams.MATCH_PARENT, 120);
		final Button applyButton = new Button(this);
		applyButton.setText("Apply");
		applyButton.setOnClickListener(new RangeApplyListener(this));
		layout.addView(applyButton);
		setContentView(layout);
	}

	/**
	 * Seconds as "hh:mm:ss", e.g. 100 gives "00:01:40".
	 */
	static String formatTime(final int seconds) {
		// Hours do not wrap: 3725 gives 01:02:05, from 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 %
		// 60 = 5.
		return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}

	final void applyRange() {
		setResult(RESULT_OK, new Intent().putExtra("link", getIntent().getStringExtra("link"))
				.putExtra("minTime", minTime).putExtra("maxTime", maxTime)
				.putExtra("rangeTime", rangeTime));
		finish();
	}
}
