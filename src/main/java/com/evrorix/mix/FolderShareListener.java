/*
 * Share action of LoadFolder's item dialog: runs FileShareRunnable for the path directly on the
 * click's thread, then closes the dialog.
 */
package com.evrorix.mix;

import android.app.Dialog;
import android.view.View;

final class FolderShareListener implements View.OnClickListener {
	final LoadFolder activity;
	private final String filePath;
	private final Dialog dialog;

	FolderShareListener(final LoadFolder activity, final String fPath,
			final Dialog dialog) {
		this.activity = activity;
		this.filePath = fPath;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		// Opens the system's chooser with the file, then closes the options dialog.
		new FileShareRunnable(activity, filePath).run();
		dialog.dismiss();
	}
}
