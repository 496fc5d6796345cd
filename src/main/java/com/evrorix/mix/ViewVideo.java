/*
 * Player screen whose whole content is a VideoView, with a MediaController for pausing and
 * seeking.
 */
package com.evrorix.mix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the file named by the extra "videofilename", with media controls.
 */
public final class ViewVideo extends Activity {

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final VideoView videoView = new VideoView(this);
		setContentView(videoView);
		videoView.setMediaController(new MediaController(this));
		videoView.setVideoPath(getIntent().getStringExtra("videofilename"));
		// VideoView begins once the file is prepared, so start can be called right after the path
		// is set.
		videoView.start();
	}
}
