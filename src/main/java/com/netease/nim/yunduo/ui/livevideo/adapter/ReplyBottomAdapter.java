/*
 * Recycler adapter for a row of reply buttons: each ReplyListInfo.Buttons item becomes one
 * item_reply_bottom view whose TextView shows the button's title. Inflation goes through
 * XMLParseInstrumentation.inflate, and the base adapter calls onInitView to bind each position.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.ReplyListInfo;

public class ReplyBottomAdapter extends BaseRecyclerAdapter<ReplyListInfo.Buttons> {

    public ReplyBottomAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view        = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_reply_bottom, parent, false);
        BaseRecyclerViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * A single view type, so every row uses the same layout and holder.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ReplyListInfo.Buttons data, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        ViewHolder vh = (ViewHolder) holder;
        vh.initView(data, position);
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        TextView tv_btn;
        public ViewHolder(View v) {
            super(v);
            tv_btn = v.findViewById(R.id.tv_btn);
        }

        public void initView(ReplyListInfo.Buttons data, int position) {
            tv_btn.setText(data.getTitle());
        }
    }

    protected OnViewClickListener mOnViewClickListener;
    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.mOnViewClickListener = onViewClickListener;
    }

    public interface OnViewClickListener {

        /**
         * Gets the clicked view's id and the row position.
         */
        void onViewClick(int viewId, int position);

    }
}
