/*
 * Draws a strip of string tab titles where the tab at seletorPosition is bold and in the main
 * color. Row height depends on the type given to the constructor: 60dp for 0 and 50dp for any
 * other value. When isScroll is false each tab takes an equal share of the screen width minus
 * marginLeft; when true tabs wrap their content and are spaced with margins. The setters only
 * store values, so the caller must refresh the list for a change to show.
 */
package com.netease.nim.yunduo.ui.livevideo.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ScreenUtils;

public class TypeAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Chooses between equal-width tabs (false) and wrap-content tabs with margins (true).
     */
    private boolean isScroll = false;
    /**
     * Index of the highlighted tab; changing it does not redraw any row by itself.
     */
    private int seletorPosition = 0;
    /**
     * Applied with TextView.setTextSize(float), so the value is in sp.
     */
    private float mTextSize = 14;
    /**
     * Pixels subtracted from the screen width before it is split among the tabs in fixed-width
     * mode; the setter takes pixels, not dp.
     */
    private int marginLeft = DensityUtil.dip2px(mContext, 25);
    private int type;//0首页 1分类

    public TypeAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    public boolean isScroll() {
        return isScroll;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    public void setmTextSize(float mTextSize){
        this.mTextSize = mTextSize;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setSeletorPosition(int seletorPosition) {
        this.seletorPosition = seletorPosition;
    }

    public int getSeletorPosition() {
        return seletorPosition;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder viewHolder, String title, int position) {
        WorksTypeViewHolder tempViewHolder = (WorksTypeViewHolder) viewHolder;
        // The underline view is hidden in both branches, so only weight and color tell the
        // selected tab apart.
        if (seletorPosition == position) {
            tempViewHolder.line.setVisibility(View.GONE);
            tempViewHolder.tvWorksTitle.getPaint().setFakeBoldText(true);
            tempViewHolder.tvWorksTitle.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        } else {
            tempViewHolder.line.setVisibility(View.GONE);
            tempViewHolder.tvWorksTitle.getPaint().setFakeBoldText(false);
            tempViewHolder.tvWorksTitle.setTextColor(mContext.getResources().getColor(R.color.night_33));
        }
        tempViewHolder.tvWorksTitle.setTextSize(mTextSize);
        tempViewHolder.tvWorksTitle.setText(title);
        ViewGroup.LayoutParams params1 = tempViewHolder.item_rl.getLayoutParams();
        //直播是首页(分类是50 )
        if (type == 0) {
            params1.height = DensityUtil.dip2px(mContext,60);
        }else{
            params1.height = DensityUtil.dip2px(mContext,50);
        }
        tempViewHolder.item_rl.setLayoutParams(params1);
        // Fixed mode: with a 1080px screen, marginLeft of 75px and 5 tabs, each tab gets
        // (1080-75)/5 = 201px and no side margins.
        if (!isScroll) {
            ViewGroup.LayoutParams layoutParams = tempViewHolder.getView().getLayoutParams();
            // Width and margins are only applied when the row's params are
            // RecyclerView.LayoutParams; otherwise the size set at inflation stays.
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
                // Dividing by getItemCount assumes the list is not empty when a row is bound,
                // which holds because rows exist only for items.
                int width = (ScreenUtils.getScreenWidth(mContext) - marginLeft) / getItemCount();
                params.width = width;
                params.leftMargin = DensityUtil.dip2px(mContext, 0);
                params.rightMargin = DensityUtil.dip2px(mContext, 0);
                tempViewHolder.getView().setLayoutParams(params);
            }
        } else {
            ViewGroup.LayoutParams layoutParams = tempViewHolder.getView().getLayoutParams();
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
                // In scroll mode, the first tab gets a 10dp left and 12dp right margin, middle
                // tabs get 0 and 12dp, and the last tab gets 0 and 0.
                if (position == 0) {
                    params.leftMargin = DensityUtil.dip2px(mContext, 10);
                    params.rightMargin = DensityUtil.dip2px(mContext, 12);
                } else {
                    params.leftMargin = DensityUtil.dip2px(mContext, 0);
                    params.rightMargin = DensityUtil.dip2px(mContext, position + 1 < getItemCount() ? 12 : 0);
                }
                // Wrap content undoes any fixed width from an earlier bind in fixed mode.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tempViewHolder.getView().setLayoutParams(params);
            }
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorksTypeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_title_type, parent, false));
    }

    /**
     * Holds the title, the row container whose height is set per type, and the underline view.
     */
    class WorksTypeViewHolder extends BaseRecyclerViewHolder {
        TextView tvWorksTitle;
        RelativeLayout item_rl;
        View line;

        public WorksTypeViewHolder(View itemView) {
            super(itemView);
            tvWorksTitle = itemView.findViewById(R.id.tv_works_title);
            item_rl = itemView.findViewById(R.id.item_rl);
            line = itemView.findViewById(R.id.line);
        }
    }
}
