/*
 * Loads the folder's audio or video items off the UI thread, then dismisses any showing progress
 * dialog and refreshes the list.
 */
package com.evrorix.mix;

import android.os.AsyncTask;

final class FolderLoadTask extends AsyncTask {
	final LoadFolder activity;
	private boolean succeeded;

	FolderLoadTask(final LoadFolder activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... parameters) {
		// The caller must pass a Boolean[] with at least one element, as FolderReplaceListener
		// does.
		final Boolean[] canLoad = (Boolean[]) parameters;
		// mediaType "true" loads audio, and any other value loads video.
		if ("true".equals(activity.mediaType))
			LoadFolder.loadAudioFolder(activity);
		else
			LoadFolder.loadVideoFolder(activity);
		succeeded = canLoad[0];
		return "ok";
	}

	@Override
	protected final void onPostExecute(final Object result) {
		// doInBackground always returns "ok", so this branch runs on every completed load.
		if (result != null) {
			if (activity.progressDialog != null
					&& activity.progressDialog.isShowing())
				activity.progressDialog.dismiss();
			LoadFolder.updateFolderList(activity);
		}
	}
}
