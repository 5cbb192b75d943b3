package com.galsalor.lib_common.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain RecyclerView adapter that keeps the context it was built with.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;

    public BaseAdapter(Context context) {
        this.context = context;
    }
}
