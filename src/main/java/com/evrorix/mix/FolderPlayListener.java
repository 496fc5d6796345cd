/*
 * Plays a file through the activity, then dismisses the dialog that offered the choice.
 */
package com.evrorix.mix;

import android.app.Dialog;
import android.view.View;

final class FolderPlayListener implements View.OnClickListener {
	final LoadFolder activity;
	private final String filePath;
	private final Dialog dialog;

	FolderPlayListener(final LoadFolder activity, final String fPath,
			final Dialog dialog) {
		this.activity = activity;
		this.filePath = fPath;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		// The file plays before the dialog is dismissed.
		activity.playFile(filePath);
		dialog.dismiss();
	}
}
