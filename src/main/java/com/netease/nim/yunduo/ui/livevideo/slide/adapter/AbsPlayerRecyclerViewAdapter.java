/*
 * Subclasses supply only onCreateHolder and onHolder; both bind paths end in onHolder with the
 * item at the position.
 */
package com.netease.nim.yunduo.ui.livevideo.slide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base adapter of the swipe player: holds the item list, inflates item views and hands each full
 * bind to onHolder with the item at that position.
 */
public abstract class AbsPlayerRecyclerViewAdapter<T, VH extends AbsViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mList;
    protected Context mContext;

    /**
     * Keeps the caller's list by reference, not a copy, so later changes to it show up only after
     * a notify call.
     */
    public AbsPlayerRecyclerViewAdapter(List<T> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context comes from the parent, so mContext stays null until the first holder is
        // made.
        mContext = parent.getContext();
        return onCreateHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onHolder(holder, mList.get(position), position);
    }

    /**
     * Payloads are ignored, so a partial change still rebinds the whole item.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    protected View getViewByRes(@LayoutRes int res, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
    }

    public abstract void onHolder(@NonNull VH holder, T data, int position);

    @NonNull
    public abstract VH onCreateHolder(@NonNull ViewGroup parent);
}
