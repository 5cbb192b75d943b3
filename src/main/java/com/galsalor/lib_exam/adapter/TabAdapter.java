/*
 * Shows a row of string tabs. The tab at seletorPosition is drawn bold in the night_33 colour, and
 * every other tab is drawn at normal weight in night_99_E6_40.
 */
package com.galsalor.lib_exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_exam.R;

public class TabAdapter extends BaseRecyclerAdapter<String> {


    private boolean isScroll = false;
    /**
     * Index of the highlighted tab, 0 by default. Setting it does not refresh the list, so callers
     * must notify the adapter for the change to show.
     */
    private int seletorPosition = 0;
    /**
     * Left margin in pixels; the constructor sets it to 15dp converted by DensityUtil, and
     * setMarginLeft replaces it.
     */
    private int marginLeft;

    public void setMarginLeft(int margin) {
        marginLeft = margin;
    }

    public TabAdapter(Context context) {
        super(context);
        marginLeft = DensityUtil.dip2px(mContext, 15);
    }


    public void setSeletorPosition(int seletorPosition) {
        this.seletorPosition = seletorPosition;
    }

    public int getSeletorPosition() {
        return seletorPosition;
    }

    @Override
    public void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder baseHolder, String content, int position) {
        TabViewHolder holder = (TabViewHolder) baseHolder;
        // Both branches set weight and colour, so a recycled view never keeps the selected style
        // of the tab it showed before.
        if (seletorPosition == position) {
            holder.tvTitle.getPaint().setFakeBoldText(true);
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_33));
        } else {
            holder.tvTitle.getPaint().setFakeBoldText(false);
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_99_E6_40));
        }
        holder.tvTitle.setText(content);
    }



    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_tab, parent, false));
    }


    /**
     * Holds the single title TextView, looked up once at creation so that binds avoid
     * findViewById.
     */
    public class TabViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        TextView tvTitle;

        public TabViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }

    }
}
