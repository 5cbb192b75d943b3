package com.netease.nim.yunduo.ui.selfService;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A parent row of the self-check list: its texts and an arrow; a tap opens the row's child below
 * it, a second tap closes it again.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder {
    private final Context mContext;
    private final TextView parentLeftText;
    private final TextView parentRightText;
    private final ImageView expandArrow;
    /** Parent rows now open; held weakly, so rows of a list that is gone drop out. */
    private static final Set<SelfCheckBean> EXPANDED = Collections.newSetFromMap(new WeakHashMap<>());

    public ParentViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        parentLeftText = itemView.findViewById(R.id.parent_left_text);
        parentRightText = itemView.findViewById(R.id.parent_right_text);
        expandArrow = itemView.findViewById(R.id.iv_parent_expand);
    }

    public void bindView(final SelfCheckBean bean, int position, final ItemClickListener listener) {
        parentLeftText.setText(bean.getParentLeftTxt());
        parentRightText.setText(bean.getParentRightTxt());
        expandArrow.setRotation(EXPANDED.contains(bean) ? 180 : 0);
        itemView.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ParentViewHolder.class);
            boolean expanded = EXPANDED.contains(bean);
            if (expanded) {
                EXPANDED.remove(bean);
            } else {
                EXPANDED.add(bean);
            }
            if (listener != null) {
                if (expanded) {
                    listener.onHideChildren(bean);
                } else {
                    listener.onExpandChildren(bean);
                }
            }
            expandArrow.setRotation(expanded ? 0 : 180);
            MethodInfo.onClickEventEnd();
        });
    }
}
