/*
 * Loads the concat audio list off the UI thread, then on the UI thread dismisses any showing
 * progress dialog and refreshes the list.
 */
package com.evrorix.mix;

import android.os.AsyncTask;

final class ConcatLoadTask extends AsyncTask {
	final LoadAudioForConCat activity;
	private boolean succeeded;

	ConcatLoadTask(final LoadAudioForConCat activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... parameters) {
		// The caller must pass a Boolean[] with at least one element, which is read only after
		// loading finishes.
		final Boolean[] canLoad = (Boolean[]) parameters;
		LoadAudioForConCat.loadConcatAudio(activity);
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
			LoadAudioForConCat.updateConcatList(activity);
		}
	}
}
