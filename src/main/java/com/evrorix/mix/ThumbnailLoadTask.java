/*
 * Builds a micro video thumbnail for each of the activity's items off the UI thread, then tells
 * the adapter to redraw.
 */
package com.evrorix.mix;

import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;

final class ThumbnailLoadTask extends AsyncTask {
	final LoadFolder activity;
	private boolean succeeded;

	ThumbnailLoadTask(final LoadFolder activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... parameters) {
		final Boolean[] canLoad = (Boolean[]) parameters;
		// Each item's thumbnail is overwritten, and createVideoThumbnail gives null when it cannot
		// read the file.
		for (int i = 0; i < activity.items.size(); i++)
			((MediaItem) activity.items.get(i)).thumbnail = ThumbnailUtils
					.createVideoThumbnail(((MediaItem) activity.items.get(i)).path, MediaStore.Images.Thumbnails.MICRO_KIND);

		succeeded = canLoad[0];
		return "ok";
	}

	@Override
	protected final void onPostExecute(Object result) {
		// The adapter is notified on the UI thread after every thumbnail is set.
		activity.adapter.notifyDataSetChanged();
	}
}
