/*
 * Applies the chosen range through the activity on click.
 */
package com.evrorix.mix;

import android.view.View;

final class RangeApplyListener implements View.OnClickListener {
	final LoadSeekBar activity;

	RangeApplyListener(final LoadSeekBar activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		activity.applyRange();
	}
}
