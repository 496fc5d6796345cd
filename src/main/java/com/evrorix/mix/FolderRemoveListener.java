/*
 * Removes a file through LoadFolder.removeFolderFile, then dismisses the dialog that offered the
 * choice.
 */
package com.evrorix.mix;

import android.app.Dialog;
import android.view.View;

final class FolderRemoveListener implements View.OnClickListener {
	final LoadFolder activity;
	private final String filePath;
	private final Dialog dialog;

	FolderRemoveListener(final LoadFolder activity, final String fPath,
			final Dialog dialog) {
		this.activity = activity;
		this.filePath = fPath;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		// The removal runs before the dialog is dismissed.
		LoadFolder.removeFolderFile(activity, filePath);
		dialog.dismiss();
	}
}
