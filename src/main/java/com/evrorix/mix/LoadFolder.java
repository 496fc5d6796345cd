/*
 * Browser for the app's Mix folder. refreshFolder gives a fresh items list and starts
 * FolderLoadTask. updateFolderList then shows the list, replaces the search watcher and, for
 * video, starts ThumbnailLoadTask. A tapped row opens a dialog with play, share and remove; remove
 * asks again before FolderReplaceListener acts. getAudioPath and getVideoPath turn a file path
 * into a library content URI string.
 */
package com.evrorix.mix;

import android.app.Dialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the app's saved .mp3 files, or its .mp4 files with thumbnails when mediaType is not
 * "true", and plays, shares or removes a tapped one.
 */
public final class LoadFolder extends MediaListActivity {
	/**
	 * Null when the extra is absent, which counts as video, since only "true" selects audio.
	 */
	String mediaType;
	FolderLoadTask loadTask;
	FolderSearchWatcher searchWatcher;
	/**
	 * Only one player at a time: playFile releases the previous one before making the next.
	 */
	MediaPlayer player;

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mediaType = getIntent().getStringExtra("mediaType");
		// Refresh runs refreshFolder again, rebuilding items and the search watcher.
		showBar(this, "Refresh", new FolderCloseListener(this), new FolderRefreshListener(this));
		refreshFolder(this);
	}

	static void loadAudioFolder(final LoadFolder activity) {
		loadFolderFiles(activity, ".mp3");
	}

	static void loadVideoFolder(final LoadFolder activity) {
		loadFolderFiles(activity, ".mp4");
	}

	private static void loadFolderFiles(final LoadFolder activity, final String extension) {
		// appFolder creates Mix where it is missing. Suffixes match case-sensitively, so "a.MP3"
		// is left out, and rows follow listFiles order, which is unspecified.
		for (final File file : new File(ConcatAudio.appFolder()).listFiles())
			if (file.getName().endsWith(extension))
				activity.items.add(new MediaItem(file.getName(), file.getPath()));
	}

	static void updateFolderList(final LoadFolder activity) {
		showList(activity, new FolderItemClickListener(activity));
		// The watcher of the last load is dropped, as it filters a list that is gone.
		activity.searchField.removeTextChangedListener(activity.searchWatcher);
		activity.searchWatcher = new FolderSearchWatcher(activity, activity.searchField,
				new ArrayList(), activity.items);
		activity.searchField.addTextChangedListener(activity.searchWatcher);
		// Only the video list gets thumbnails; for audio, MessageAdapter shows no image.
		if (!"true".equals(activity.mediaType))
			new ThumbnailLoadTask(activity).execute(new Boolean[] { true });
	}

	static void refreshFolder(final LoadFolder activity) {
		// A new list rather than clearing the old one, so the shown adapter and the old watcher
		// keep their own list while the load runs.
		activity.items = new ArrayList();
		activity.loadTask = new FolderLoadTask(activity);
		startLoad(activity, activity.loadTask);
	}

	static void openFolderItem(final LoadFolder activity, final String path) {
		final Dialog dialog = newDialog(activity, R.layout.item_dialog, new File(path).getName());
		// Audio plays inside this activity through player; video goes to FolderVideoOpenListener.
		showButton(dialog, R.id.btn_play, "true".equals(activity.mediaType)
				? new FolderPlayListener(activity, path, dialog)
				: new FolderVideoOpenListener(activity, path, dialog));
		showButton(dialog, R.id.btn_share, new FolderShareListener(activity, path, dialog));
		showButton(dialog, R.id.btn_remove, new FolderRemoveListener(activity, path, dialog));
		dialog.show();
	}

	static void removeFolderFile(final LoadFolder activity, final String path) {
		final Dialog dialog = newDialog(activity, R.layout.yesno_dialog, "Remove "
				+ new File(path).getName() + "?");
		showButton(dialog, R.id.btn_yes, new FolderReplaceListener(activity, path, dialog));
		showButton(dialog, R.id.btn_no, new DialogDismissListener(activity, dialog));
		dialog.show();
	}

	static String getAudioPath(final LoadFolder activity, final String path) {
		return getContentPath(activity, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, path);
	}

	static String getVideoPath(final LoadFolder activity, final String path) {
		return getContentPath(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path);
	}

	/**
	 * The content URI of the library's row for the file, or its file:// URI where there is none.
	 */
	private static String getContentPath(final LoadFolder activity, final Uri uri,
			final String path) {
		// Matches the row whose DATA column equals the path exactly.
		final Cursor cursor = activity.getContentResolver().query(uri,
				new String[] { BaseColumns._ID }, MediaStore.MediaColumns.DATA + "=?",
				new String[] { path }, null);
		final Uri contentUri = cursor.moveToFirst() ? ContentUris.withAppendedId(uri,
				cursor.getLong(0)) : Uri.fromFile(new File(path));
		// Closed before returning, so no cursor is left open.
		cursor.close();
		return contentUri.toString();
	}

	final void playFile(final String path) {
		// Releasing the player stops what it plays.
		if (player != null)
			player.release();
		player = new MediaPlayer();
		try {
			player.setDataSource(path);
			player.prepare();
			player.start();
		} catch (final IOException e) {
			// The failed player stays in the field and is released by the next playFile.
			Toast.makeText(this, "Cannot play " + path, Toast.LENGTH_LONG).show();
		}
	}
}
