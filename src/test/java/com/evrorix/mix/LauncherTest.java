/*
 * Clicks each launcher button in turn and checks one joined string per button: its label, the
 * short class name of the activity it starts and its mediaType extra. Both "my" buttons open
 * LoadFolder and differ only by "true" or "false". The other buttons send no extra, so null
 * appears.
 */
package com.evrorix.mix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class LauncherTest {

	@Test
	public void eachButtonOpensItsScreen() throws Exception {
		final Activity launcher = Start.launch();
		final int[] buttons = { R.id.btn_pick_video, R.id.btn_pick_audio, R.id.btn_join,
				R.id.btn_my_audio, R.id.btn_my_video };
		final String[] opened = { "Pick a video LoadVideo null", "Pick an audio LoadAudio null",
				"Join audio ConcatAudio null", "My audio LoadFolder true",
				"My video LoadFolder false" };
		for (int i = 0; i < buttons.length; i++) {
			final Button button = launcher.findViewById(buttons[i]);
			button.performClick();
			final Intent intent = shadowOf(launcher).getNextStartedActivity();
			// getShortClassName gives ".LoadVideo" for a class in the app's package, and
			// substring(1) drops that dot.
			assertEquals(opened[i], button.getText() + " "
					+ intent.getComponent().getShortClassName().substring(1) + " "
					+ intent.getStringExtra("mediaType"));
		}
	}
}
