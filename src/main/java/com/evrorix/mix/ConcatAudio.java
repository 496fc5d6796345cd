/*
 * Screen for joining audio files. The choose button opens LoadAudioForConCat for a result, which
 * onActivityResult appends to selectedPaths and lists on screen. The save button hands over to
 * ConcatSaveListener, and startConcat runs ConcatJoinTask, which reads selectedPaths and
 * outputPath and writes the joined file.
 */
package com.evrorix.mix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

/**
 * Joins the chosen audio files into one mp3 in the app's folder.
 */
public final class ConcatAudio extends Activity {
	EditText nameInput;
	String outputDir;
	/**
	 * Must be set before startConcat, because ConcatJoinTask opens it for writing.
	 */
	String outputPath;
	/**
	 * Grows with every pick and is never cleared here; each path ends in "|", so "a|b|" holds a
	 * and b.
	 */
	String selectedPaths = "";
	View progressView;
	TextView filesView;

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.concat_audio);
		nameInput = findViewById(R.id.edit_name);
		progressView = findViewById(R.id.progress);
		filesView = findViewById(R.id.txt_files);
		outputDir = appFolder();
		findViewById(R.id.btn_choose_files).setOnClickListener(new ScreenOpenListener(this,
				new Intent(this, LoadAudioForConCat.class), 0));
		findViewById(R.id.btn_save).setOnClickListener(new ConcatSaveListener(this));
	}

	/**
	 * The folder where the app saves its files, made where missing.
	 */
	static String appFolder() {
		// LoadFolder lists this same folder, so joined files appear there.
		final File folder = new File(Environment.getExternalStorageDirectory(), "Mix");
		folder.mkdirs();
		return folder.getPath();
	}

	@Override
	protected final void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		if (resultCode != RESULT_OK)
			return;
		// "audio_join" brings the chosen paths, each ending in "|"; "audio" brings one path.
		if ("audio_join".equals(data.getDataString()))
			selectedPaths = selectedPaths + data.getStringExtra("array_path");
		else
			selectedPaths = selectedPaths + data.getStringExtra("link") + "|";
		// "a|b|" shows as a and b, each on its own line.
		filesView.setText(selectedPaths.replace('|', '\n'));
	}

	final void startConcat() {
		new ConcatJoinTask(this).execute();
	}
}
