/*
 * Dismisses the given dialog on click, and nothing else.
 */
package com.evrorix.mix;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
	final LoadFolder activity;
	private final Dialog dialog;

	DialogDismissListener(final LoadFolder activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
