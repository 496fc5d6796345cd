/*
 * Drives the range screen from end to end. takeRange registers a duration for a path, answers the
 * launcher's audio pick with that path as "link", and follows to LoadSeekBar. It then checks the
 * default label, drags the bar, confirms, and reads the summary the launcher shows. touch sends
 * one ACTION_MOVE at a fraction of the bar's width.
 */
package com.evrorix.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public final class RangeTest {

	private static void touch(final View bar, final float share) {
		bar.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(),
				MotionEvent.ACTION_MOVE, bar.getWidth() * share, 10, 0));
	}

	private static void takeRange(final String path, final String duration,
			final String whole, final String shown) throws Exception {
		ShadowMediaMetadataRetriever.addMetadata(path,
				MediaMetadataRetriever.METADATA_KEY_DURATION, duration);
		final Activity launcher = Start.launch();
		launcher.findViewById(R.id.btn_pick_audio).performClick();
		// Replaying the started pick intent with RESULT_OK makes the launcher act as though a song
		// was chosen, without running LoadAudio.
		shadowOf(launcher).receiveResult(shadowOf(launcher).getNextStartedActivity(),
				Activity.RESULT_OK, new Intent().putExtra("link", path));
		final LoadSeekBar seekBar = Device.follow(launcher, LoadSeekBar.class);
		// The label, bar and button are found by position (children 0, 1 and 2 of the first
		// content view), so changing that layout order breaks these lookups.
		final ViewGroup screen = (ViewGroup) ((ViewGroup) seekBar
				.findViewById(android.R.id.content)).getChildAt(0);
		final TextView label = (TextView) screen.getChildAt(0);
		assertEquals("User selected new range values: MIN=00:00:00, MAX=" + whole,
				label.getText().toString());
		final View bar = screen.getChildAt(1);
		// Touch positions are fractions of the width, so a zero width would put every touch at the
		// far left.
		assertTrue(bar.getWidth() > 0);
		// The nearer end follows each touch: first the start, then the end, then the start again.
		touch(bar, 0.3f);
		touch(bar, 0.75f);
		touch(bar, 0.25f);
		screen.getChildAt(2).performClick();
		assertTrue(seekBar.isFinishing());
		Device.handBack(seekBar, launcher);
		assertEquals(shown, ((TextView) launcher.findViewById(R.id.txt_result)).getText()
				.toString());
	}

	@Test
	public void theChosenAudioGetsARangeOfItsOwnLength() throws Exception {
		// Worked example: 200000 ms is 200 s, or 00:03:20. The last touches leave 0.25 and 0.75,
		// so 50 s and 150 s, a span of 100 s. The long file's 7200000 ms gives 30 and 90 minutes,
		// which shows the range scales to each file's length.
		takeRange("/music/short.mp3", "200000", "00:03:20",
				"Range of /music/short.mp3: 00:00:50 - 00:02:30 (00:01:40)");
		takeRange("/music/long.mp3", "7200000", "02:00:00",
				"Range of /music/long.mp3: 00:30:00 - 01:30:00 (01:00:00)");
	}
}
