/*
 * Abstract base holder that only passes the item view to RecyclerView.ViewHolder, giving the slide
 * adapters one shared holder type.
 */
package com.netease.nim.yunduo.ui.livevideo.slide.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsViewHolder extends RecyclerView.ViewHolder {
    public AbsViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
