/*
 * Returns the concat selection to the caller once at least two files are picked, as a name list
 * and a path list under "audio_join".
 */
package com.evrorix.mix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

final class ConcatSubmitListener implements View.OnClickListener {
	final LoadAudioForConCat activity;

	ConcatSubmitListener(final LoadAudioForConCat activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// Fewer than two selected files are refused with a toast, and the activity stays open.
		if (activity.selectedCount < 2) {
			Toast
					.makeText(activity.getApplicationContext(),
							"Please select more than 1 audio file",
							Toast.LENGTH_LONG).show();
			return;
		}
		final Intent intent = new Intent();
		intent.setData(Uri.parse("audio_join"));
		// The names are comma-terminated and the paths pipe-terminated, as
		// ConcatItemSelectListener builds them.
		intent.putExtra("array_name", activity.selectedNames);
		intent.putExtra("array_path", activity.selectedPaths);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
