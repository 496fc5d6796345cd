/*
 * Video picker: onCreate queries MediaStore videos on the main thread, with the search bar hidden,
 * and openVideoItem hands a path back as "link".
 */
package com.evrorix.mix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

/**
 * Lists the device's videos. A tapped video is handed back to the caller.
 */
public final class LoadVideo extends MediaListActivity {

	@Override
	protected final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findViewById(R.id.search_bar).setVisibility(View.GONE);
		items = queryMedia(this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
		showList(this, new VideoItemClickListener(this));
	}

	static void openVideoItem(final LoadVideo activity, final String path) {
		final Intent intent = new Intent();
		// MainActivity reads only "link"; the data just tags the result.
		intent.setData(Uri.parse("video"));
		intent.putExtra("link", path);
		activity.setResult(RESULT_OK, intent);
		activity.finish();
	}
}
