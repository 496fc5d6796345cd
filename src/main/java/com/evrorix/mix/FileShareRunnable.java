/*
 * Shares one file through the system chooser as either audio or video, depending on the activity's
 * mediaType. The activity turns the file path into a share URI with a helper that matches the
 * type, and the MIME type follows the same choice.
 */
package com.evrorix.mix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

final class FileShareRunnable implements Runnable {
	final LoadFolder activity;
	private final String filePath;

	FileShareRunnable(final LoadFolder activity, final String filePath) {
		this.activity = activity;
		this.filePath = filePath;
	}

	@Override
	public final void run() {
		String uriPath;
		// mediaType "true" selects the audio helper and "audio/mp3". Any other value, including
		// null, selects the video helper and "video/mp4".
		if ("true".equals(activity.mediaType))
			uriPath = LoadFolder.getAudioPath(activity, filePath);
		else
			uriPath = LoadFolder.getVideoPath(activity, filePath);
		final Intent sharedIntent = new Intent(Intent.ACTION_SEND);
		sharedIntent.putExtra(Intent.EXTRA_SUBJECT, "Title");
		if ("true".equals(activity.mediaType))
			sharedIntent.setType("audio/mp3");
		else
			sharedIntent.setType("video/mp4");
		sharedIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uriPath));
		// If no activity can handle the chooser, the exception is caught and no share screen
		// appears.
		try {
			activity.startActivity(Intent.createChooser(sharedIntent, "Upload via:"));
		} catch (final ActivityNotFoundException e) {
		}
	}
}
