/*
 * Close action for the replace prompt of ConcatSaveListener; ConcatAudio's selection stays for
 * another try.
 */
package com.evrorix.mix;

import android.app.Dialog;
import android.view.View;

final class ConfirmCancelClickListener implements View.OnClickListener {
	final ConcatSaveListener listener;
	private final Dialog dialog;

	ConfirmCancelClickListener(final ConcatSaveListener listener, final Dialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		// No on "replace?": the file stays and nothing is joined.
		dialog.dismiss();
	}
}
