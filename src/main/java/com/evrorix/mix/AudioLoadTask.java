package com.evrorix.mix;

import android.os.AsyncTask;

final class AudioLoadTask extends AsyncTask {
	final LoadAudio activity;
	private boolean cancelled;
	private boolean succeeded;

	private AudioLoadTask(final LoadAudio controller) {
		succeeded = false;
		cancelled = false;
		activity = controller;
	}

	/**
	 * The byte argument is never read. It only selects this constructor.
	 */
	AudioLoadTask(final LoadAudio controller, final byte ignored) {
		this(controller);
	}

	@Override
	protected final Object doInBackground(final Object... parameters) {
		// The caller must pass a Boolean[] with at least one element, or the cast or canLoad[0]
		// throws.
		final Boolean[] canLoad = (Boolean[]) parameters;
		LoadAudio.loadAudioFiles(activity);
		succeeded = canLoad[0];
		return "ok";
	}

	@Override
	protected final void onPostExecute(final Object result) {
		// The result is always "ok", so the list is refreshed after every completed load.
		if ((String) result != null) {
			if (activity.progressDialog != null
					&& activity.progressDialog.isShowing())
				activity.progressDialog.dismiss();
			LoadAudio.updateAudioList(activity);
		}
	}
}
