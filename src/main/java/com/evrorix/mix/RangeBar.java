/*
 * Two-ended range control drawn in code. onDraw paints a gray track, the chosen span in blue and a
 * dot at each end, scaled so 100 is the full width. onTouchEvent maps a touch to 0..100, moves one
 * end and reports both.
 */
package com.evrorix.mix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar from 0 to 100 with two ends. A touch moves the nearer end to it and tells the listener.
 */
final class RangeBar extends View {
	private final RangeListener listener;
	private final Paint paint = new Paint();
	/**
	 * Stays in 0..100 with min ≤ max: a touch moves min only when it lies below the midpoint of
	 * the two ends, and moves max only when it is at or above it.
	 */
	private int min = 0;
	private int max = 100;

	RangeBar(final Context context, final RangeListener listener) {
		super(context);
		this.listener = listener;
		listener.onRangeChanged(min, max);
	}

	@Override
	protected final void onDraw(final Canvas canvas) {
		final float unit = getWidth() / 100f;
		final float middle = getHeight() / 2f;
		paint.setColor(Color.LTGRAY);
		canvas.drawRect(0, middle - 4, getWidth(), middle + 4, paint);
		paint.setColor(Color.BLUE);
		canvas.drawRect(min * unit, middle - 4, max * unit, middle + 4, paint);
		canvas.drawCircle(min * unit, middle, 20, paint);
		canvas.drawCircle(max * unit, middle, 20, paint);
	}

	@Override
	public final boolean onTouchEvent(final MotionEvent event) {
		// E.g. width 500 and x 125 give 25; with min 0 and max 100 that moves min, while 50 is a
		// tie and moves max.
		final int value = Math.max(0, Math.min(100, (int) (event.getX() * 100 / getWidth())));
		// A touch nearer to min than to max moves min (one below min always is); any other moves
		// max.
		if (value - min < max - value)
			min = value;
		else
			max = value;
		listener.onRangeChanged(min, max);
		invalidate();
		return true;
	}
}
