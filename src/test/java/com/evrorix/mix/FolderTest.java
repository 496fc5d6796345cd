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

	@Before
	public void setUp() throws Exception {
		Device.install();
		folder = new File(ConcatAudio.appFolder());
		launcher = Start.launch();
	}

	private LoadFolder open(final int button) throws Exception {
		launcher.findViewById(button).performClick();
		final LoadFolder screen = Device.follow(launcher, LoadFolder.class);
		Device.settle();
		return screen;
	}

	private static Dialog offer(final LoadFolder screen, final int row, final int button) {
		Device.tap(screen, row);
		final Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(button).performClick();
		return dialog;
	}

	private static Intent shared(final LoadFolder screen) {
		final Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void myAudioPlaysSharesRemovesAndRefreshes() throws Exception {
		final File song = Device.file(folder, "song.mp3", "a");
		final File other = Device.file(folder, "other.mp3", "b");
		Device.file(folder, "clip.mp4", "c");
		Device.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song", song.getPath());
		for (final File file : new File[] { song, other })
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		final LoadFolder screen = open(R.id.btn_my_audio);
		assertEquals(2, screen.listView.getAdapter().getCount());
		screen.searchField.setText("son");
		assertEquals(1, screen.listView.getAdapter().getCount());
		assertFalse(offer(screen, 0, R.id.btn_play).isShowing());
		final MediaPlayer first = screen.player;
		assertTrue(first.isPlaying());
		screen.clearButton.performClick();
		assertEquals(2, screen.listView.getAdapter().getCount());
		final int otherRow = ((MediaItem) screen.adapter.getItem(0)).path.equals(other.getPath()) ? 0 : 1;
		offer(screen, otherRow, R.id.btn_play);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertTrue(screen.player.isPlaying());
		// A file that the library knows goes out under its content URI, any other as a file URI.
		offer(screen, 1 - otherRow, R.id.btn_share);
		Intent send = shared(screen);
		assertEquals("audio/mp3", send.getType());
		assertEquals(Uri.parse("content://media/external/audio/media/1"),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
		offer(screen, otherRow, R.id.btn_share);
		assertEquals(Uri.fromFile(other), shared(screen).getParcelableExtra(Intent.EXTRA_STREAM));
		offer(screen, otherRow, R.id.btn_remove);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
		assertTrue(other.exists());
		offer(screen, otherRow, R.id.btn_remove);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
		Device.settle();
		assertFalse(other.exists());
		assertEquals(1, screen.listView.getAdapter().getCount());
		Device.file(folder, "new.mp3", "d");
		screen.findViewById(R.id.btn_action).performClick();
		Device.settle();
		assertEquals(2, screen.listView.getAdapter().getCount());
		screen.findViewById(R.id.btn_back).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void myVideoOpensAndSharesVideos() throws Exception {
		final File clip = Device.file(folder, "clip.mp4", "c");
		Device.file(folder, "song.mp3", "a");
		final LoadFolder screen = open(R.id.btn_my_video);
		assertEquals(1, screen.listView.getAdapter().getCount());
		offer(screen, 0, R.id.btn_play);
		assertEquals(clip.getPath(), Device.follow(screen, ViewVideo.class).getIntent()
				.getStringExtra("videofilename"));
		offer(screen, 0, R.id.btn_share);
		assertEquals("video/mp4", shared(screen).getType());
	}
}
