/*
 * Clears the search field, puts focus back on it and hides the clear button.
 */
package com.evrorix.mix;

import android.view.View;
import android.widget.EditText;

final class AudioSearchClearListener implements View.OnClickListener {

	final AudioListController controller;
	private final EditText editText;

	AudioSearchClearListener(final AudioListController controller,
			final EditText editText) {
		this.controller = controller;
		this.editText = editText;
	}

	@Override
	public final void onClick(final View view) {
		// Setting the text to empty fires any TextWatcher on the field, which rebuilds the list
		// for an empty query.
		editText.setText("");
		editText.requestFocus();
		controller.activity.clearButton.setVisibility(View.INVISIBLE);
	}
}
