/*
 * Click listener that starts a fixed intent for a result, used by MainActivity's buttons and by
 * ConcatAudio's choose button; the same Intent object serves every click.
 */
package com.evrorix.mix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class ScreenOpenListener implements View.OnClickListener {
	final Activity activity;
	private final Intent intent;
	private final int requestCode;

	ScreenOpenListener(final Activity activity, final Intent intent,
			final int requestCode) {
		this.activity = activity;
		this.intent = intent;
		this.requestCode = requestCode;
	}

	@Override
	public final void onClick(final View view) {
		// The result comes back to the activity's onActivityResult under requestCode.
		activity.startActivityForResult(intent, requestCode);
	}
}
