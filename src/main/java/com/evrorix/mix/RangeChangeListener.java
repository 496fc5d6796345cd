/*
 * Turns a changed range into start, end and length times on the activity and shows them in a
 * label.
 */
package com.evrorix.mix;

import android.widget.TextView;

final class RangeChangeListener implements RangeListener {
	final LoadSeekBar activity;
	private final TextView valueLbl;

	RangeChangeListener(final LoadSeekBar activity, final TextView valueLbl) {
		this.activity = activity;
		this.valueLbl = valueLbl;
	}

	@Override
	public final void onRangeChanged(final Object minObject, final Object maxObject) {
		// Both values must be Integers, or the casts throw.
		final Integer minValue = (Integer) minObject;
		final Integer maxValue = (Integer) maxObject;
		// Range values are percentages of the duration in milliseconds
		activity.minTime = LoadSeekBar.formatTime(minValue * activity.duration / 100 / 1000);
		activity.maxTime = LoadSeekBar.formatTime(maxValue * activity.duration / 100 / 1000);
		// The length uses the difference, so a min of 25 and a max of 75 with the same duration
		// gives 100.
		activity.rangeTime = LoadSeekBar.formatTime((maxValue - minValue)
				* activity.duration / 100 / 1000);
		valueLbl.setText("User selected new range values: MIN=" + activity.minTime + ", MAX="
				+ activity.maxTime);
	}
}
