/*
 * Checks the concat inputs and builds the output file path, then either asks before overwriting an
 * existing file or starts the concat at once. The output name comes from the activity's name
 * field, and the selection comes from its selectedPaths string. ConfirmDeleteClickListener and
 * ConfirmCancelClickListener handle the two answers to the overwrite prompt.
 */
package com.evrorix.mix;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

final class ConcatSaveListener implements View.OnClickListener {
	final ConcatAudio activity;

	ConcatSaveListener(final ConcatAudio activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// Spaces are removed as well as trimmed, so " my song " becomes "mysong", giving outputDir
		// + "/mysong.mp3".
		activity.outputPath = activity.nameInput.getText().toString().trim();
		activity.outputPath = activity.outputPath.replace(" ", "");
		// The selection is checked before the name, so an empty selection reports that error even
		// when the name is also empty.
		if (activity.selectedPaths == null || "".equals(activity.selectedPaths)) {
			Toast.makeText(activity.getApplicationContext(),
					"Please select multiple audio", Toast.LENGTH_LONG).show();
			return;
		}
		if (activity.outputPath != null && !activity.outputPath.equals("")) {
			activity.outputPath = activity.outputDir + "/"
					+ activity.outputPath + ".mp3";
			final File file = new File(activity.outputPath);
			// An existing file is not replaced here; the yes/no dialog's listeners decide whether
			// to go ahead.
			if (file.exists()) {
				final Dialog dialog = new Dialog(activity);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.yesno_dialog);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				((TextView) dialog.findViewById(R.id.title_dialog))
						.setText("File is exists! Do you want replace?");
				dialog.findViewById(R.id.btn_yes)
						.setOnClickListener(new ConfirmDeleteClickListener(
								this, file, dialog));
				dialog.findViewById(R.id.btn_no)
						.setOnClickListener(new ConfirmCancelClickListener(
								this, dialog));
				dialog.show();
			} else {
				// When there is no clash, the concat starts right away and the progress view is
				// shown.
				activity.startConcat();
				activity.progressView.setVisibility(View.VISIBLE);
			}
			// This delete runs straight after the dialog is shown or the concat starts, without
			// waiting for the user's answer.
			new File("/sdcard/videokit/ffmpeglicense.lic").delete();
		} else {
			Toast.makeText(activity.getApplicationContext(),
					"Please input FileName Output", Toast.LENGTH_LONG)
					.show();
		}
	}
}
