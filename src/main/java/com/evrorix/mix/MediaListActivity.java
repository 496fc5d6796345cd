/*
 * Base for the list screens. onCreate binds the shared list_screen layout. The static helpers run
 * a load task behind a blocking progress dialog, read MediaStore tables into MediaItems, show
 * items through a MessageAdapter with a click listener, show the top bar, and build title-only
 * dialogs whose buttons appear only when given a listener.
 */
package com.evrorix.mix;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The list screen that LoadAudio, LoadVideo, LoadAudioForConCat and LoadFolder share, and their
 * common helpers.
 */
abstract class MediaListActivity extends Activity {
	MessageAdapter adapter;
	/**
	 * The screen's full list; the adapter from showList and the search watchers hold this same
	 * object.
	 */
	ArrayList items;
	ListView listView;
	EditText searchField;
	View clearButton;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_screen);
		listView = findViewById(R.id.list);
		searchField = findViewById(R.id.edit_search);
		clearButton = findViewById(R.id.btn_clear);
	}

	/**
	 * Shows a progress dialog that the task's onPostExecute dismisses, and runs the task.
	 */
	static void startLoad(final MediaListActivity activity, final AsyncTask task) {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("Loading from sdcard. Please wait a few minute");
		// Not cancelable, so back cannot close it while the task runs.
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
		// Must be called on the main thread, as AsyncTask.execute requires.
		task.execute(new Boolean[] { true });
	}

	/**
	 * The rows of a media library table, each title as name and DATA as path.
	 */
	static ArrayList queryMedia(final MediaListActivity activity, final Uri uri) {
		final ArrayList items = new ArrayList();
		// No selection or sort order, so every row comes back in the provider's order.
		final Cursor cursor = activity.getContentResolver().query(uri, new String[] {
				MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DATA }, null, null, null);
		// Column 0 is TITLE and column 1 is DATA, by the projection above.
		while (cursor.moveToNext())
			items.add(new MediaItem(cursor.getString(0), cursor.getString(1)));
		cursor.close();
		return items;
	}

	static void showList(final MediaListActivity activity,
			final AdapterView.OnItemClickListener listener) {
		activity.adapter = new MessageAdapter(activity, activity.items);
		activity.listView.setAdapter(activity.adapter);
		activity.listView.setOnItemClickListener(listener);
	}

	static void showBar(final MediaListActivity activity, final String action,
			final View.OnClickListener backListener, final View.OnClickListener actionListener) {
		activity.findViewById(R.id.bar).setVisibility(View.VISIBLE);
		activity.findViewById(R.id.btn_back).setOnClickListener(backListener);
		final Button actionButton = activity.findViewById(R.id.btn_action);
		actionButton.setText(action);
		actionButton.setOnClickListener(actionListener);
	}

	static Dialog newDialog(final MediaListActivity activity, final int layout,
			final String title) {
		final Dialog dialog = new Dialog(activity);
		// Must come before setContentView, as Dialog requires.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout must hold title_dialog, which receives the title.
		dialog.setContentView(layout);
		((TextView) dialog.findViewById(R.id.title_dialog)).setText(title);
		return dialog;
	}

	static void showButton(final Dialog dialog, final int id,
			final View.OnClickListener listener) {
		final View button = dialog.findViewById(id);
		// Only the buttons passed here are made visible, so one shared layout such as item_dialog
		// shows a different set on each screen.
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(listener);
	}
}
