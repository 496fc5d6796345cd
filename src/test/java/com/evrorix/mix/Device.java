/*
 * Test double for both the device and the user. As a ContentProvider under "media", it answers
 * MediaStore queries from rows. The static steps wait for background tasks, follow and hand back
 * results between activities, tap list rows and write files.
 */
package com.evrorix.mix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;

/**
 * The device for the tests: its media library (a provider for the authority "media" over the
 * rows that a test adds) and the steps that a user takes.
 */
public final class Device extends ContentProvider {
	/**
	 * Static, so every test in the run shares it; install clears it. Each row holds the table,
	 * _id, title and path.
	 */
	static final ArrayList<Object[]> rows = new ArrayList<>();

	static void install() {
		rows.clear();
		// MediaStore URIs use the authority "media", so the app's queries land in this provider.
		Robolectric.setupContentProvider(Device.class, "media");
	}

	static void addMedia(final Uri table, final String title, final String path) {
		// Ids run from 1 in insertion order, across all tables.
		rows.add(new Object[] { table, Long.valueOf(rows.size() + 1), title, path });
	}

	@Override
	public Cursor query(final Uri uri, final String[] projection, final String selection,
			final String[] selectionArgs, final String sortOrder) {
		// MatrixCursor ignores columns outside the projection, so each query gets only the columns
		// it asked for.
		final MatrixCursor cursor = new MatrixCursor(projection);
		// The selection text is ignored; the app's DATA lookup passes the path as the one
		// argument, and it must equal the row's path.
		for (final Object[] row : rows)
			if (row[0].equals(uri) && (selectionArgs == null || selectionArgs[0].equals(row[3])))
				cursor.newRow().add("_id", row[1]).add("title", row[2]).add("_data", row[3]);
		return cursor;
	}

	/** Waits for the AsyncTasks started so far, then runs what they post to the main thread. */
	static void settle() throws InterruptedException {
		final CountDownLatch done = new CountDownLatch(1);
		// SERIAL_EXECUTOR runs tasks one at a time in order, so this runs only after the tasks
		// queued before it.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		done.await(10, TimeUnit.SECONDS);
		// Then the main looper runs the onPostExecute calls those tasks posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the activity that the given one started last, as Android would. */
	static <T extends Activity> T follow(final Activity from, final Class<T> type) {
		// Takes the intent off the shadow's queue, so each start is followed only once.
		final Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// setup runs create, start and resume.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Hands the result that one activity set back to the one that started it. */
	static void handBack(final Activity from, final Activity to) {
		shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(),
				shadowOf(from).getResultIntent());
	}

	static void tap(final MediaListActivity activity, final int row) {
		final ListView list = activity.listView;
		// A fresh row view is made for the click, and the row number doubles as the id.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
	}

	static File file(final File folder, final String name, final String text) throws Exception {
		final File file = new File(folder, name);
		Files.write(file.toPath(), text.getBytes());
		return file;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(final Uri uri) {
		return null;
	}

	@Override
	public Uri insert(final Uri uri, final ContentValues values) {
		return null;
	}

	@Override
	public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(final Uri uri, final ContentValues values, final String selection,
			final String[] selectionArgs) {
		return 0;
	}
}
