/*
 * Exercises the LoadFolder screen that the launcher's "my audio" and "my video" buttons open, over
 * a folder holding two mp3 files and one mp4, where only song.mp3 has a row in the audio media
 * library. setUp rebuilds that state for every test and opens the audio list. offer taps a file's
 * row and presses a button in the dialog that the tap shows, and shared unwraps the send intent
 * from the chooser that a share starts. The tests cover listing and search, one player at a time,
 * share URIs, removal after confirmation, refresh and back, and the video variant.
 */
package com.evrorix.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public final class FolderTest {
	private File folder;
	private Activity launcher;
	private File song;
	private File other;
	private LoadFolder audio;

	@Before
	public void setUp() throws Exception {
		Device.install();
		// The files are written under the path ConcatAudio.appFolder returns, which is where the
		// lists in these tests find them.
		folder = new File(ConcatAudio.appFolder());
		song = Device.file(folder, "song.mp3", "a");
		other = Device.file(folder, "other.mp3", "b");
		// clip.mp4 shares the folder, so the audio count of 2 shows that non-mp3 files are left
		// out, and the video list has exactly one item.
		Device.file(folder, "clip.mp4", "c");
		// Only song gets a library row, and the share test relies on this to get a content URI for
		// song but a file URI for other.
		Device.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song", song.getPath());
		launcher = Start.launch();
		audio = open(R.id.btn_my_audio);
	}

	/**
	 * The settle call comes after following the started screen, so counts read by the caller are
	 * taken after the screen has loaded its list.
	 */
	private LoadFolder open(final int button) throws Exception {
		launcher.findViewById(button).performClick();
		final LoadFolder screen = Device.follow(launcher, LoadFolder.class);
		Device.settle();
		return screen;
	}

	/**
	 * Every row is scanned by path rather than assuming an order, and each match is tapped. If
	 * nothing matches, the dialog used is a stale one from an earlier tap, or null.
	 */
	private static Dialog offer(final LoadFolder screen, final File file, final int button) {
		for (int row = 0; row < screen.adapter.getCount(); row++)
			if (((MediaItem) screen.adapter.getItem(row)).path.equals(file.getPath()))
				Device.tap(screen, row);
		final Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(button).performClick();
		return dialog;
	}

	/**
	 * Each call consumes one started intent, so it must be called once per share, right after
	 * offer.
	 */
	private static Intent shared(final LoadFolder screen) {
		final Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void myAudioListsTheMp3FilesAndSearchNarrowsThem() throws Exception {
		assertEquals(2, audio.listView.getAdapter().getCount());
		// "son" matches only song.mp3, so the count drops from 2 to 1, and the clear button brings
		// back both.
		audio.searchField.setText("son");
		assertEquals(1, audio.listView.getAdapter().getCount());
		audio.clearButton.performClick();
		assertEquals(2, audio.listView.getAdapter().getCount());
	}

	@Test
	public void playingAFileStopsTheOneThatPlays() throws Exception {
		// Each path is registered as 1000 ms long and prepared with no delay, so the shadow player
		// can play both files.
		for (final File file : new File[] { song, other })
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		assertFalse(offer(audio, song, R.id.btn_play).isShowing());
		final MediaPlayer first = audio.player;
		assertTrue(first.isPlaying());
		offer(audio, other, R.id.btn_play);
		// Starting the second file leaves the first player in END, its released state, and
		// audio.player now refers to a new player that is playing.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertTrue(audio.player.isPlaying());
	}

	@Test
	public void shareSendsTheLibrarysContentUriOrElseTheFileUri() throws Exception {
		offer(audio, song, R.id.btn_share);
		final Intent send = shared(audio);
		assertEquals("audio/mp3", send.getType());
		// song is the only library row, so its content URI is expected here. other has no row, so
		// the next check expects Uri.fromFile instead.
		assertEquals(Uri.parse("content://media/external/audio/media/1"),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
		offer(audio, other, R.id.btn_share);
		assertEquals(Uri.fromFile(other), shared(audio).getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void removeAsksFirstAndReloads() throws Exception {
		// The first removal is declined with btn_no and the file must survive. The second is
		// confirmed with btn_yes, and settle lets the reload finish before the count of 1 is read.
		offer(audio, other, R.id.btn_remove);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
		assertTrue(other.exists());
		offer(audio, other, R.id.btn_remove);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
		Device.settle();
		assertFalse(other.exists());
		assertEquals(1, audio.listView.getAdapter().getCount());
	}

	@Test
	public void refreshReloadsAndBackCloses() throws Exception {
		// new.mp3 is written after the list has loaded, so a count of 3 can only come from the
		// reload that btn_action triggers.
		Device.file(folder, "new.mp3", "d");
		audio.findViewById(R.id.btn_action).performClick();
		Device.settle();
		assertEquals(3, audio.listView.getAdapter().getCount());
		audio.findViewById(R.id.btn_back).performClick();
		assertTrue(audio.isFinishing());
	}

	@Test
	public void myVideoOpensAndSharesVideos() throws Exception {
		final File clip = new File(folder, "clip.mp4");
		// The same launcher opens the video list, where only clip.mp4 appears. Play hands its path
		// to ViewVideo, and share uses video/mp4 instead of audio/mp3.
		final LoadFolder video = open(R.id.btn_my_video);
		assertEquals(1, video.listView.getAdapter().getCount());
		offer(video, clip, R.id.btn_play);
		assertEquals(clip.getPath(), Device.follow(video, ViewVideo.class).getIntent()
				.getStringExtra("videofilename"));
		offer(video, clip, R.id.btn_share);
		assertEquals("video/mp4", shared(video).getType());
	}
}
