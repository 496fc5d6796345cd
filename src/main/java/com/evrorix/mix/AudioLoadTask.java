/*
 * Loads the audio files off the UI thread, then dismisses any showing progress dialog and
 * refreshes the list through LoadAudio.updateAudioList.
 */
package com.evrorix.mix;

import android.os.AsyncTask;

final class AudioLoadTask extends AsyncTask {
	final LoadAudio activity;
	private boolean succeeded;

	AudioLoadTask(final LoadAudio activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... parameters) {
		// The caller must pass a Boolean[] with at least one element, which is read only after
		// loading finishes.
		final Boolean[] canLoad = (Boolean[]) parameters;
		LoadAudio.loadAudioFiles(activity);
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
			LoadAudio.updateAudioList(activity);
		}
	}
}
