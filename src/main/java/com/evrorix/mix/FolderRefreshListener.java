/*
 * Reloads the folder list through LoadFolder.refreshFolder on click.
 */
package com.evrorix.mix;

import android.view.View;

final class FolderRefreshListener implements View.OnClickListener {
	final LoadFolder activity;

	FolderRefreshListener(final LoadFolder activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		LoadFolder.refreshFolder(activity);
	}
}
