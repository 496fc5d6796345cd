/*
 * Returns one picked audio path to the activity that started LoadAudioForConCat, then closes the
 * picker and the dialog that offered the choice.
 */
package com.evrorix.mix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ConcatPickResultListener implements View.OnClickListener {
	final LoadAudioForConCat activity;
	private final String audioPath;
	private final Dialog dialog;

	ConcatPickResultListener(final LoadAudioForConCat activity,
			final String audioPath, final Dialog dialog) {
		this.activity = activity;
		this.audioPath = audioPath;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		// The result has the same shape as the one the single-audio picker builds, so the caller
		// can handle both the same way.
		final Intent intent = new Intent();
		intent.setData(Uri.parse("audio"));
		intent.putExtra("link", audioPath);
		// The caller gets the "audio" data URI and the path under "link".
		activity.setResult(Activity.RESULT_OK, intent);
		// finish comes after setResult so the result is delivered, and the dialog is dismissed
		// last.
		activity.finish();
		dialog.dismiss();
	}
}
