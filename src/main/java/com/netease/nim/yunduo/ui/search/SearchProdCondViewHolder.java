/*
 * Binds one filter-condition row in a SuperRcv list, showing its keyword and marking it as chosen
 * or not. The constructor converts sizes and reads the two text colours and the check icon once.
 * Each bind then picks the row's state from its flag, the selectedTag and its position, paints it
 * through showSelected, and sets a click handler. A click first tells the listener, then flips the
 * flag between 0 and 1 and repaints, while rows flagged -1 keep their state.
 */
package com.netease.nim.yunduo.ui.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.FilterKeywordBean;
import com.netease.nim.yunduo.databinding.ItemSingleTextDividerBinding;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class SearchProdCondViewHolder extends SuperRcvHolder<FilterKeywordBean> {
    private int itemHeight;
    private int paddingTop;
    private int itemWidth;
    private String selectedTag;
    private Drawable checkImg;
    private int selectedColor;

    private int unSelectedColor;
    private RelativeLayout.LayoutParams TextLayoutParams;
    /**
     * When false, selected rows are shown only by colour, with no check icon.
     */
    private boolean show;
    private RelativeLayout.LayoutParams itemLayoutParams;
    Drawable itemLayoutBg;
    private ItemSingleTextDividerBinding dataBinding;
    private ItemClickListener itemClickListener;

    /**
     * selectedTag is the id that counts as chosen when a row's flag is -1. If it is empty, the
     * list's first row is taken as chosen.
     */
    public SearchProdCondViewHolder(Context context, View v, String selectedTag, boolean show, ItemClickListener listener) {
        super(v);
        dataBinding = DataBindingUtil.bind(v);
        ScreenUtil.init(context);
        this.itemClickListener = listener;
        itemHeight = ScreenUtil.dip2px(40);
        paddingTop = ScreenUtil.dip2px(2);
        itemWidth = ScreenUtil.dip2px(12);
        this.selectedTag = selectedTag;
        this.show = show;
        selectedColor = context.getResources().getColor(R.color.red_d6);
        unSelectedColor = context.getResources().getColor(R.color.night_54);
        checkImg = context.getResources().getDrawable(R.mipmap.icon_check_yellow);
        // setCompoundDrawables draws a drawable only within its bounds, so they are set here to
        // the icon's minimum size.
        checkImg.setBounds(0, 0, checkImg.getMinimumWidth(), checkImg.getMinimumHeight());

        //文字布局参数
        TextLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //item布局参数

        itemLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);

        itemLayoutBg = context.getResources().getDrawable(R.color.transparent);
    }

    @Override
    public void assignDatasAndEvents(Activity activity, FilterKeywordBean data, int position, boolean isInEditMode, boolean isSelectedCurrent, List<FilterKeywordBean> datas, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(activity, data, position, isInEditMode, isSelectedCurrent, datas, adapter);
        // The divider is hidden and the background set on every bind, so a recycled row does not
        // keep another row's look.
        dataBinding.viewDivider.setVisibility(View.GONE);
        dataBinding.rlSingleTextDividerContainer.setBackground(itemLayoutBg);
        dataBinding.tvSingleDividerText.setGravity(Gravity.CENTER_VERTICAL);
        //默认选中第一个-1为自动，0为未选择,1为选择
        if (data.getSelectFlag() ==-1 && TextUtils.equals(data.getId(), selectedTag) ||  TextUtils.isEmpty(selectedTag) && position == 0 || data.getSelectFlag() == 1) {
            if (TextUtils.isEmpty(selectedTag)) {
                // Storing the first chosen id means later binds of this holder match by id instead
                // of by position 0.
                selectedTag = data.getId();
            }
            showSelected(true);
        } else {
            showSelected(false);
        }
        dataBinding.tvSingleDividerText.setText(data.getKeyword());


        // position and data are captured from this bind; the listener runs before the toggle, so
        // it sees the flag's old value.
        dataBinding.rlSingleTextDividerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(position, data);
                }
                //这里默认自动则不能更改选择状态
                if (data.getSelectFlag() != -1) {
                    showSelected(data.getSelectFlag() == 0);
                    data.setSelectFlag(data.getSelectFlag()==0?1:0);
                }
            }
        });
    }

    /**
     * Selected text gets selectedColor and, when show is set, the check icon. Unselected text gets
     * unSelectedColor and no icon, which also clears an icon left from an earlier bind, because
     * views are recycled.
     */
    private void showSelected(boolean selected) {
        if (selected) {
            dataBinding.tvSingleDividerText.setTextColor(selectedColor);
            if (show) {
                dataBinding.tvSingleDividerText.setCompoundDrawables(null, null, checkImg, null);
                // The padding of 10 is in raw pixels, not converted from dip like the sizes above.
                dataBinding.tvSingleDividerText.setCompoundDrawablePadding(10);
            }
        } else {
            dataBinding.tvSingleDividerText.setTextColor(unSelectedColor);
            dataBinding.tvSingleDividerText.setCompoundDrawables(null, null, null, null);
        }
    }
}
