package com.evrorix.mix;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

final class ConcatItemSelectListener implements AdapterView.OnItemClickListener {
	final LoadAudioForConCat activity;

	ConcatItemSelectListener(final LoadAudioForConCat activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView parent, final View view,
			final int i, final long l) {
		final MediaItem item = (MediaItem) activity.adapter.getItem(i);
		// The icon's selected state decides whether this tap adds or removes the row.
		final ImageView checkIcon = view.findViewById(R.id.item_img_ketban);
		// Toggle selection and keep the comma/pipe separated name and path lists in sync
		if (!checkIcon.isSelected()) {
			// The flag holds "true" or the empty string, not a boolean.
			item.selected = "true";
			activity.selectedCount++;
			LoadAudioForConCat.updateSelectionCount(this.activity);
			checkIcon.setSelected(true);
			// Each entry keeps its trailing separator, e.g. picking a then b gives "a,b," and
			// "pa|pb|".
			activity.selectedNames = activity.selectedNames + item.name + ",";
			activity.selectedPaths = activity.selectedPaths + item.path + "|";
		} else {
			item.selected = "";
			activity.selectedCount--;
			LoadAudioForConCat.updateSelectionCount(this.activity);
			checkIcon.setSelected(false);
			// A leading separator makes only whole entries match, not the end of a longer one.
			activity.selectedNames = ("," + activity.selectedNames).replace(","
					+ item.name + ",", ",").substring(1);
			activity.selectedPaths = ("|" + activity.selectedPaths).replace("|"
					+ item.path + "|", "|").substring(1);
		}
	}
}
