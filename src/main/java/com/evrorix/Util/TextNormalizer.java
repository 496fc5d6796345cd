/*
 * Folds text for accent-blind search: lowercase it, then strip its combining marks.
 */
package com.evrorix.Util;

import java.text.Normalizer;

/**
 * Lowercases a text and takes its accents off, Vietnamese đ included, so "Bài Hát" reads
 * "bai hat".
 */
public final class TextNormalizer {

	public final String normalize(final String text) {
		// NFD splits à into a plus a mark for \p{M} to drop; đ does not split, so it has its own
		// replace.
		return Normalizer.normalize(text.toLowerCase(), Normalizer.Form.NFD)
				.replaceAll("\\p{M}", "").replace('đ', 'd');
	}
}
