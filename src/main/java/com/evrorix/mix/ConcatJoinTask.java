/*
 * Background join for ConcatAudio. It copies each selected file's bytes into outputPath in
 * selection order, then, on the main thread, hides the progress view and toasts the outcome.
 */
package com.evrorix.mix;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

final class ConcatJoinTask extends AsyncTask {
	final ConcatAudio activity;

	ConcatJoinTask(final ConcatAudio activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(final Object... parameters) {
		// Joining mp3 streams with the codec copied amounts to their bytes one after another,
		// in the order chosen.
		try (OutputStream out = new FileOutputStream(activity.outputPath)) {
			// split drops trailing empty strings, so "a|b|" gives just a and b.
			for (final String path : activity.selectedPaths.split("\\|"))
				Files.copy(new File(path).toPath(), out);
			return "Saved to " + activity.outputPath;
		} catch (final IOException e) {
			// This message reaches onPostExecute just as a success would, so the indicator is
			// hidden either way.
			return "Could not join: " + e.getMessage();
		}
	}

	@Override
	protected final void onPostExecute(final Object result) {
		activity.progressView.setVisibility(View.GONE);
		Toast.makeText(activity.getApplicationContext(), (String) result, Toast.LENGTH_LONG)
				.show();
	}
}
