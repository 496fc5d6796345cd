/*
 * Yes action of the replace prompt: removes the existing output, then starts ConcatJoinTask
 * through ConcatAudio and shows its progress view.
 */
package com.evrorix.mix;

import android.app.Dialog;
import android.view.View;

import java.io.File;

final class ConfirmDeleteClickListener implements View.OnClickListener {
	final ConcatSaveListener listener;
	private final File file;
	private final Dialog dialog;

	ConfirmDeleteClickListener(final ConcatSaveListener listener, final File file,
			final Dialog dialog) {
		this.listener = listener;
		this.file = file;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		// Yes on "replace?": the old file goes and the join starts as for a new name.
		file.delete();
		dialog.dismiss();
		// startConcat only queues the task; onPostExecute, which hides the view again, runs later
		// on this same thread, so showing it after the call still comes before the hide.
		listener.activity.startConcat();
		listener.activity.progressView.setVisibility(View.VISIBLE);
	}
}
