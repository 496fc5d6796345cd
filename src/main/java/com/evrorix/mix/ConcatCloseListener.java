/*
 * Closes the concat picker with a slide-to-the-right animation.
 */
package com.evrorix.mix;

import android.view.View;

final class ConcatCloseListener implements View.OnClickListener {
	final LoadAudioForConCat activity;

	ConcatCloseListener(final LoadAudioForConCat activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// overridePendingTransition is called after finish so the close uses these animations.
		activity.finish();
		activity.overridePendingTransition(R.anim.slide_in_left,
				R.anim.slide_out_right);
	}
}
