/*
 * Callback through which a RangeBar reports both of its ends.
 */
package com.evrorix.mix;

/**
 * Told both ends of a RangeBar, as Integer values, whenever one moves.
 */
interface RangeListener {
	void onRangeChanged(Object minObject, Object maxObject);
}
