/*
 * Opens the ViewVideo screen for a given video path from the concat picker, then dismisses the
 * dialog that offered the choice.
 */
package com.evrorix.mix;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

final class ConcatVideoOpenListener implements View.OnClickListener {
	final LoadAudioForConCat activity;
	private final String videoPath;
	private final Dialog dialog;

	ConcatVideoOpenListener(final LoadAudioForConCat activity,
			final String videoPath, final Dialog dialog) {
		this.activity = activity;
		this.videoPath = videoPath;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		final Intent intent = new Intent(activity, ViewVideo.class);
		// ViewVideo reads the path under the "videofilename" extra.
		intent.putExtra("videofilename", videoPath);
		activity.startActivity(intent);
		dialog.dismiss();
	}
}
