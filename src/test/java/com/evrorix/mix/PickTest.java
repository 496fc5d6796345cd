/*
 * Covers the audio and video pickers opened from the launcher, over a library of two songs and one
 * video. openAudio follows the click to LoadAudio, settles, and requires the progress dialog to be
 * gone before returning, so counts are read after loading. The tests check search that ignores
 * accents, the play or choose dialog on a song, and a video path returned to the launcher.
 */
package com.evrorix.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public final class PickTest {
	private Activity launcher;

	@Before
	public void setUp() throws Exception {
		Device.install();
		// The accented title lets the search test show that "dem bai", typed without marks or
		// capitals, still matches it.
		Device.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Đêm Bài Hát", "/music/a.mp3");
		Device.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Rock", "/music/b.mp3");
		Device.addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Clip", "/movies/v.mp4");
		launcher = Start.launch();
	}

	private LoadAudio openAudio() throws Exception {
		launcher.findViewById(R.id.btn_pick_audio).performClick();
		final LoadAudio audio = Device.follow(launcher, LoadAudio.class);
		Device.settle();
		assertFalse(audio.progressDialog.isShowing());
		return audio;
	}

	@Test
	public void searchNarrowsTheAudioListWithOrWithoutAccentsAndClears() throws Exception {
		final LoadAudio audio = openAudio();
		assertEquals(2, audio.listView.getAdapter().getCount());
		audio.searchField.setText("dem bai");
		assertEquals(1, audio.listView.getAdapter().getCount());
		// The single match must be a.mp3, the accented title, and not just any one row.
		assertEquals("/music/a.mp3", ((MediaItem) audio.listView.getAdapter().getItem(0)).path);
		audio.searchField.setText("Rock");
		assertEquals("Rock", ((MediaItem) audio.listView.getAdapter().getItem(0)).name);
		audio.clearButton.performClick();
		// Clearing empties the field, hides the clear button and restores both rows.
		assertEquals("", audio.searchField.getText().toString());
		assertEquals(View.INVISIBLE, audio.clearButton.getVisibility());
		assertEquals(2, audio.listView.getAdapter().getCount());
	}

	@Test
	public void aTappedSongPlaysOrIsChosenForTheRangeScreen() throws Exception {
		final LoadAudio audio = openAudio();
		// Lowercase "rock" still matches "Rock", so row 0 is b.mp3.
		audio.searchField.setText("rock");
		Device.tap(audio, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog title is the file name from the path, not the library title "Rock".
		assertEquals("b.mp3", ((TextView) dialog.findViewById(R.id.title_dialog)).getText());
		// Play opens ViewVideo even for audio, passes the path as "videofilename" and dismisses
		// the dialog.
		dialog.findViewById(R.id.btn_play).performClick();
		assertEquals("/music/b.mp3", Device.follow(audio, ViewVideo.class).getIntent()
				.getStringExtra("videofilename"));
		assertFalse(dialog.isShowing());
		Device.tap(audio, 0);
		// Choose finishes LoadAudio. handBack passes its result to the launcher, which then starts
		// another screen carrying the chosen path as "link".
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose).performClick();
		assertTrue(audio.isFinishing());
		Device.handBack(audio, launcher);
		assertEquals("/music/b.mp3", shadowOf(launcher).getNextStartedActivity()
				.getStringExtra("link"));
	}

	@Test
	public void aTappedVideoGoesBackToTheLauncher() throws Exception {
		launcher.findViewById(R.id.btn_pick_video).performClick();
		final LoadVideo video = Device.follow(launcher, LoadVideo.class);
		assertEquals(1, video.listView.getAdapter().getCount());
		// A tapped video returns to the launcher straight away, and the launcher shows its path as
		// "Video: /movies/v.mp4".
		Device.tap(video, 0);
		Device.handBack(video, launcher);
		assertEquals("Video: /movies/v.mp4",
				((TextView) launcher.findViewById(R.id.txt_result)).getText().toString());
	}
}
