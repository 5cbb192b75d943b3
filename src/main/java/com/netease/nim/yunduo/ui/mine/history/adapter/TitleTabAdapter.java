/*
 * Renders a row of String tab titles from item_title. The item whose position equals the selected
 * index is styled at 16 sp bold in the highlight color with its underline shown; the others use 14
 * sp normal text and no underline. The selected row's width is captured during its bind and
 * exposed through getWidth. Changing the selection only updates the index, so the caller must
 * refresh the rows for the new styling to appear.
 */
package com.netease.nim.yunduo.ui.mine.history.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;

public class TitleTabAdapter extends BaseRecyclerAdapter<String> {

    /**
     * The selected index; it defaults to 0, so the first tab starts highlighted.
     */
    private int setSeletor = 0;
    /**
     * The width of the selected row as of its most recent bind; it is 0 until that row has been
     * laid out.
     */
    private int itemWidth;

    public TitleTabAdapter(Context context) {
        super(context);
    }

    /**
     * 获取选中位置
     * @return 选中位置
     */
    public int getSetSeletor() {
        return setSeletor;
    }

    /**
     * 设置选中点
     * @param setSeletor 标志
     */
    public void setSetSeletor(int setSeletor) {
        // No refresh is triggered here; rows restyle only when they are bound again.
        this.setSeletor = setSeletor;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onInitView(BaseRecyclerViewHolder holder, String data, int position) {
        ItemTitleViewHolder viewHolder = (ItemTitleViewHolder) holder;
        if (position==setSeletor){
            viewHolder.tvTitle.setTextSize(16);
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.news_select_tittle));
            viewHolder.line.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            // Read during binding, so a freshly created row reports 0 until it has been measured.
            itemWidth = viewHolder.itemView.getWidth();
        }else{
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.night_80));
            viewHolder.tvTitle.setTextSize(14);
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.tvTitle.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

        }
        viewHolder.tvTitle.setText(data);
    }

    public int getWidth() {
        return itemWidth;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated against the parent without attaching, so the layout params from item_title
        // apply.
        View root =  XMLParseInstrumentation.inflate(inflater, R.layout.item_title, parent, false);
        holder = new ItemTitleViewHolder(root);
        return holder;
    }

    class ItemTitleViewHolder extends BaseRecyclerViewHolder {
        TextView tvTitle;
        View line;

        public ItemTitleViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_title);
            line = v.findViewById(R.id.line);
        }
    }

}
