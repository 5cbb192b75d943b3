package com.netease.nim.yunduo.adapter;

import android.view.View;

/**
 * The health top lists' item click, which the course list (CourListAdapter) reports through.
 */
public class HealthTopListAdapter {

    public interface OnItemClickListener {
        void onItemClick(View view, Object bean, int position);
    }
}
