/*
 * launch finds the launcher activity through the package manager, loads that class by name and
 * runs it through the full setup; the other tests start from it. print walks the view tree depth
 * first and prints the text of every TextView in brackets, including button labels. start prints
 * the launched screen's content.
 */
package com.evrorix.mix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as Android does, from the manifest's launcher entry, and prints
 * what its screen shows (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public final class Start {

	static Activity launch() throws ClassNotFoundException {
		final Intent intent = new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.evrorix.mix");
		// resolveActivity returns null when no launcher entry matches the package, which ends in a
		// NullPointerException here.
		final String name = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name;
		// asSubclass fails with ClassCastException if the resolved class is not an Activity.
		// Passing the intent makes it the activity's getIntent().
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
				.setup().get();
	}

	static void print(final View view) {
		if (view instanceof TextView)
			System.out.println("[" + ((TextView) view).getText() + "]");
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}

	@Test
	public void start() throws ClassNotFoundException {
		print(launch().findViewById(android.R.id.content));
	}
}
