package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A page of the vertical video and live pagers: the holder knows the pager adapter that bound it
 * last, which hands itself over on every bind.
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {
    private RecyclerView.Adapter recyclerBaseAdapter;

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
