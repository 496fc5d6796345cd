/*
 * One list row's data, shared by every list screen and its adapter.
 */
package com.evrorix.mix;

import android.graphics.Bitmap;

/**
 * One file in a list. selected holds "true" or the empty string.
 */
final class MediaItem {
	String name;
	String path;
	String selected = "";
	/**
	 * Null until set; the adapter then shows no image.
	 */
	Bitmap thumbnail;

	MediaItem(final String name, final String path) {
		this.name = name;
		this.path = path;
	}
}
