package com.galsalor.lib_common.view.taglayout;

import android.view.View;

/**
 * Tap on one tag of a FlowTagLayout; index is the adapter position of the tag.
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int index);
}
