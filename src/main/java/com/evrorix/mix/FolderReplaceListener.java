/*
 * Deletes an existing file and reloads the folder list behind a progress dialog the user cannot
 * cancel. If the file is already gone, it only closes the dialog.
 */
package com.evrorix.mix;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

final class FolderReplaceListener implements View.OnClickListener {
	final LoadFolder activity;
	private final String fPath;
	private final Dialog dialog;

	FolderReplaceListener(final LoadFolder activity, final String fPath,
			final Dialog dialog) {
		this.activity = activity;
		this.fPath = fPath;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		final File file = new File(fPath);
		if (file.exists()) {
			dialog.dismiss();
			file.delete();
			// Items start from a new empty list so the reload does not add to the old entries.
			activity.items = new ArrayList();
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog
					.setMessage("Loading video from sdcard. Please wait a few minute");
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.show();
			// FolderLoadTask dismisses this progress dialog when it finishes, so the dialog must
			// exist before the task runs.
			activity.loadTask = new FolderLoadTask(activity);
			activity.loadTask.execute(new Boolean[] { true });
		}
		else
			dialog.dismiss();
	}
}
