/*
 * Live search for LoadAudio, registered as the search field's TextWatcher. Each change rebuilds
 * results from allItems, puts a new MessageAdapter over results into the list, and sets up the
 * item click and the clear button again. The before and after callbacks do nothing.
 */
package com.evrorix.mix;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import com.evrorix.Util.TextNormalizer;

/**
 * Refilters the full item list on every keystroke and installs a fresh adapter over the matches.
 */
final class AudioListController implements TextWatcher {
	final LoadAudio activity;
	private final EditText editText;
	/**
	 * Each adapter made here shows this very list, so clearing it also empties what the previous
	 * adapter held.
	 */
	private final ArrayList results;
	/**
	 * LoadAudio passes activity.items here, and this class only reads it.
	 */
	private final ArrayList allItems;

	AudioListController(final LoadAudio activity, final EditText editText,
			final ArrayList results, final ArrayList allItems) {
		this.activity = activity;
		this.editText = editText;
		this.results = results;
		this.allItems = allItems;
	}

	@Override
	public final void afterTextChanged(final Editable editable) {
	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start,
			final int count, final int after) {
	}

	@Override
	public final void onTextChanged(final CharSequence s, final int start,
			final int before, final int count) {
		// Read from the field, not from s. An empty query has length 0 and every name contains "",
		// so every item comes back.
		final int length = editText.getText().length();
		// results is reused and cleared each time, while allItems stays the unfiltered source.
		results.clear();
		// E.g. query "BAI" fails the as-typed test on "Bài Hát" but matches its folded form "bai
		// hat".
		TextNormalizer normalizer = new TextNormalizer();
		// A name matches if it is at least as long as the query and contains it as typed, or its
		// normalized form contains the lowercased query.
		for (int index = 0; index < allItems.size(); index++)
			if (length <= ((MediaItem) allItems.get(index)).name.length()
					&& (((MediaItem) allItems.get(index)).name.contains(
							editText.getText().toString())
					|| normalizer.normalize(
							((MediaItem) allItems.get(index)).name).contains(
							editText.getText().toString().toLowerCase())))
				results.add(allItems.get(index));

		// A new adapter replaces activity.adapter, so the click listener is set again for it.
		activity.adapter = new MessageAdapter(activity, results);
		activity.listView.setAdapter(activity.adapter);
		// Built on this controller, the same way LoadAudio.updateAudioList built the first one.
		activity.listView.setOnItemClickListener(new AudioItemClickListener(this));
		// The clear button is visible only while the query is non-empty.
		if (length != 0) {
			activity.clearButton.setVisibility(View.VISIBLE);
			activity.clearButton.setOnClickListener(new AudioSearchClearListener(this, editText));
		} else {
			activity.clearButton.setVisibility(View.INVISIBLE);
		}
	}
}
