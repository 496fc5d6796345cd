/*
 * Robolectric tests of the join flow, from MainActivity's join button through picking files and
 * saving. setUp puts three files on the fake device and in its media library, then opens
 * ConcatAudio. The helpers pick files, and save under a name and return the latest toast.
 */
package com.evrorix.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public final class ConcatTest {
	private File[] songs;
	private ConcatAudio join;
	private File output;

	@Before
	public void setUp() throws Exception {
		Device.install();
		final File folder = Environment.getExternalStorageDirectory();
		// Distinct contents, "first " with a trailing space, make the order visible in the joined
		// output.
		songs = new File[] { Device.file(folder, "remix.mp3", "first "),
				Device.file(folder, "mix.mp3", "second "), Device.file(folder, "three.mp3", "third") };
		// Rows keep this order, so list row 0 is remix.mp3, row 1 mix.mp3 and row 2 three.mp3.
		for (final File song : songs)
			Device.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song.getName(), song.getPath());
		final Activity launcher = Start.launch();
		launcher.findViewById(R.id.btn_join).performClick();
		join = Device.follow(launcher, ConcatAudio.class);
		// The tests expect both " my mix " and "mymix" to save to Mix/mymix.mp3.
		output = new File(folder, "Mix/mymix.mp3");
	}

	private LoadAudioForConCat chooseFiles() throws Exception {
		join.findViewById(R.id.btn_choose_files).performClick();
		final LoadAudioForConCat list = Device.follow(join, LoadAudioForConCat.class);
		// Lets ConcatLoadTask finish, so the list is filled before any tap.
		Device.settle();
		return list;
	}

	private String save(final String name) throws Exception {
		join.nameInput.setText(name);
		join.findViewById(R.id.btn_save).performClick();
		Device.settle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void chosenFilesAreJoinedInTheOrderChosen() throws Exception {
		final LoadAudioForConCat list = chooseFiles();
		final TextView count = list.findViewById(R.id.txt_count);
		Device.tap(list, 2);
		list.findViewById(R.id.btn_action).performClick();
		// A single chosen file is refused.
		assertEquals("Please select more than 1 audio file", ShadowToast.getTextOfLatestToast());
		Device.tap(list, 1);
		Device.tap(list, 0);
		// Tapping mix again drops it, leaving three and remix.
		Device.tap(list, 1);
		assertEquals("2 selected", count.getText().toString());
		assertEquals("three.mp3,remix.mp3,", list.selectedNames);
		list.findViewById(R.id.btn_action).performClick();
		Device.handBack(list, join);
		assertEquals("Saved to " + output.getPath(), save(" my mix "));
		// three's bytes, then remix's, in the order they were chosen.
		assertEquals("thirdfirst ", new String(Files.readAllBytes(output.toPath())));
		assertEquals(View.GONE, join.progressView.getVisibility());
	}

	@Test
	public void saveNeedsFilesAndANameAndAsksBeforeReplacing() throws Exception {
		assertEquals("Please select multiple audio", save("mix"));
		// With one path set directly, the file check passes, and the blank name then fails.
		join.selectedPaths = songs[0].getPath() + "|";
		assertEquals("Please input FileName Output", save("  "));
		Device.file(output.getParentFile(), output.getName(), "old");
		save("mymix");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("File is exists! Do you want replace?",
				((TextView) dialog.findViewById(R.id.title_dialog)).getText().toString());
		// Declining leaves "old" in place.
		dialog.findViewById(R.id.btn_no).performClick();
		assertEquals("old", new String(Files.readAllBytes(output.toPath())));
		save("mymix");
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
		Device.settle();
		// The single chosen file replaced the old one.
		assertEquals("first ", new String(Files.readAllBytes(output.toPath())));
	}

	@Test
	public void aFoundFileCanBeChosenAloneAndBackCloses() throws Exception {
		final LoadAudioForConCat list = chooseFiles();
		list.searchField.setText("remix");
		// Only remix.mp3 contains "remix"; mix.mp3 does not.
		assertEquals(1, list.listView.getAdapter().getCount());
		Device.tap(list, 0);
		// After a search, a tap opens the item dialog, whose Choose button hands back this one
		// file.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_choose).performClick();
		Device.handBack(list, join);
		assertEquals(songs[0].getPath() + "|", join.selectedPaths);
		final LoadAudioForConCat again = chooseFiles();
		again.findViewById(R.id.btn_back).performClick();
		// Back finishes the chooser.
		assertTrue(again.isFinishing());
	}
}
