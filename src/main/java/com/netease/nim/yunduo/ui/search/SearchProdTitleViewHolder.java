/*
 * Holds one filter title cell in a SuperRcv list. The constructor precomputes a 40dp height, an
 * 80dp width, two text colours and a bounded check icon, and binding adds nothing to the
 * superclass's own bind. setSelectedTag stores a tag, rotateImageView turns an image about its
 * centre, and OnItemClickListener declares separate callbacks for selecting and reselecting a tab.
 */
package com.netease.nim.yunduo.ui.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.FilterKeywordBean;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class SearchProdTitleViewHolder extends SuperRcvHolder<FilterKeywordBean> {
    int oldPosition = -1;
    ImageView old_imgv_iltri_icon;
    private OnItemClickListener itemClickListener;
    private int itemHeight;
    private int paddingTop;
    private int itemWidth;
    private String selectedTag;
    private Drawable checkImg;
    private int selectedColor;

    private int unSelectedColor;
    private RelativeLayout.LayoutParams TextLayoutParams;

    private RelativeLayout.LayoutParams itemLayoutParams;
    private Drawable itemLayoutBg;

    public SearchProdTitleViewHolder(Context context, View v, OnItemClickListener listener) {
        super(v);
        ScreenUtil.init(context);
        this.itemClickListener = listener;
        itemHeight = ScreenUtil.dip2px(40);
        paddingTop = ScreenUtil.dip2px(2);
        itemWidth = ScreenUtil.dip2px(80);
        selectedColor = context.getResources().getColor(R.color.yellow_10);
        unSelectedColor = context.getResources().getColor(R.color.black_20);
        checkImg = context.getResources().getDrawable(R.mipmap.icon_check_yellow);
        // Bounds are set here because compound drawables are drawn only within the bounds they
        // carry.
        checkImg.setBounds(0, 0, checkImg.getMinimumWidth(), checkImg.getMinimumHeight());

        //文字布局参数
        TextLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //item布局参数

        itemLayoutParams = new RelativeLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        itemLayoutBg = context.getResources().getDrawable(R.color.transparent);
    }
    @Override
    public void assignDatasAndEvents(Activity activity, FilterKeywordBean data, int position, boolean isInEditMode, boolean isSelectedCurrent, List<FilterKeywordBean> datas, SuperRcvAdapter adapter) {
        super.assignDatasAndEvents(activity, data, position, isInEditMode, isSelectedCurrent, datas, adapter);
    }

    public void setSelectedTag(String selectedTag) {
        this.selectedTag = selectedTag;
    }
    /**
     * 自定义动画效果
     */
    private void rotateImageView(ImageView imageView, int fromDegrees, int toDegrees) {
        // A null image is skipped, so callers may pass a view that has not been found.
        if (imageView!=null){
            // A pivot of 0.5 of the view's own width and height puts the turn about its centre;
            // turning from 0 to 180 leaves the image upside down.
            RotateAnimation rotation = new RotateAnimation(fromDegrees, toDegrees,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            // Fill-after keeps the final angle once the 200 ms run ends; without it the image
            // would jump back to fromDegrees.
            rotation.setFillAfter(true);
            rotation.setDuration(200);
            rotation.setRepeatCount(0);
            rotation.setInterpolator(new LinearInterpolator());

            imageView.startAnimation(rotation);
        }
    }

    public interface OnItemClickListener {
        void onTabSelected(int position, View view, Object object);

        void onTabReselected(int position, View view, Object object);
    }

}
