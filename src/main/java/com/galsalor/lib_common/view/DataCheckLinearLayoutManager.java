package com.galsalor.lib_common.view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that survives an adapter whose data changed without a matching notify: the
 * inconsistency RecyclerView detects while laying out is logged instead of crashing the screen.
 */
public class DataCheckLinearLayoutManager extends LinearLayoutManager {

    public DataCheckLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("DataCheckLayoutManager", "inconsistent adapter data", e);
        }
    }
}
