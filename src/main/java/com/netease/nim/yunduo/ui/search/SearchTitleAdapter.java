/*
 * Binds a row of filter tabs from a list of FilterKeywordBean in which the first five positions
 * have fixed roles: positions 0–3 get a wide left-aligned cell and position 4 a narrow
 * right-aligned one. The selected tab gets the selected color and a state icon chosen from
 * selectedPosition, clickedPosition and subDialogShowing, while the other tabs fall back to gray
 * icons. The tab whose keyword equals the localized sort label shows only a 16dp icon picked by
 * currentLayout. Taps reach the listener as a new selection or a reselection, but selectedPosition
 * changes only through setSelectedPosition, so the caller must call it (and setSubDialogShowing)
 * to redraw.
 */
package com.netease.nim.yunduo.ui.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.FilterKeywordBean;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ScreenUtil;

import java.util.List;

public class SearchTitleAdapter extends RecyclerView.Adapter<SearchTitleAdapter.ViewHolder> {
    Context context;
    List<FilterKeywordBean> beanList;
    private LayoutInflater inflate;
    private Drawable checkImg;
    /**
     * itemLayoutParams starts at one fifth of itemWidth but is replaced whenever positions 0–4 are
     * bound. itemClickListener is read while a row is bound, so it must be set before binding for
     * clicks to be wired.
     */
    private LinearLayout.LayoutParams itemLayoutParams;    OnItemClickListener itemClickListener;
    /**
     * selectedPosition is the highlighted tab. clickedPosition is the last tapped tab, or the
     * index last passed to setSelectedPosition; together with subDialogShowing it decides whether
     * positions 0 and 3 show the up arrow.
     */
    int selectedPosition = 0, clickedPosition = 0;
    boolean subDialogShowing;

    private int selectedColor;
    private int unSelectedColor;
    private int itemWidth;
    /**
     * Compared with "column2" to choose the card icon or the list icon for the sort tab.
     */
    private String currentLayout;

    public void setCurrentLayout(String currentLayout) {
        this.currentLayout = currentLayout;
    }

    public SearchTitleAdapter(Context context, List<FilterKeywordBean> beanList) {
        this.context = context;
        inflate = LayoutInflater.from(context);
        this.beanList = beanList;
        ScreenUtil.init(context);
        // The context is cast to Activity, so any other Context type throws ClassCastException
        // here. itemWidth is the screen width minus 60dp and is the base from which every tab
        // width is divided.
        itemWidth = SystemUtil.getWidthPixels((Activity) context) - ScreenUtil.dip2px(60);
        selectedColor = context.getResources().getColor(R.color.red_d6);
        unSelectedColor = context.getResources().getColor(R.color.night_66);
        checkImg = context.getResources().getDrawable(R.mipmap.icon_check_yellow);
        checkImg.setBounds(0, 0, checkImg.getMinimumWidth(), checkImg.getMinimumHeight());

        //每个item的宽度是itemWidth的1/5
        itemLayoutParams = new LinearLayout.LayoutParams(itemWidth / 5, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Re-binds every row so the arrow of positions 0 and 3 follows the open or closed state of the
     * sub dialog.
     */
    public void setSubDialogShowing(boolean currentState) {
        subDialogShowing = currentState;
        notifyDataSetChanged();
    }

    public void setBeanList(List<FilterKeywordBean> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    /**
     * Sets the highlighted tab and the clicked tab to the same index, so position 0 or 3 shows the
     * up arrow as soon as subDialogShowing is true.
     */
    public void setSelectedPosition(int selectedPosition,String  selectedId) {
        //设置选择的item
        clickedPosition = selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public SearchTitleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflate.inflate(R.layout.item_left_text_right_icon, parent, false);
        SearchTitleAdapter.ViewHolder holder = new SearchTitleAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchTitleAdapter.ViewHolder holder, int position) {
        FilterKeywordBean bean = beanList.get(position);
        int icon = -1;
        int width;
        switch (position) {
            //综合、所有地区，学段、年份的布局参数
            case 0: //综合
            case 1: //所有地区
            case 2: //学段
            case 3: //年份
                //文字居左
                //5等份的item， 一个item占屏幕宽度的1/5， 两个的话就给2/9
                width = itemWidth / 9 * 2;
                itemLayoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                holder.ll_iltri_container.setLayoutParams(itemLayoutParams);
                holder.ll_iltri_container.setGravity(Gravity.LEFT);
                //存在第一个item的左边距
                holder.ll_iltri_container.setPadding(SystemUtil.dp2px(context, 15), 0, 0, 0);
                break;
            case 4: //价格
                //5等份的item， 一个item占屏幕宽度的1/5， 两个的话就给2/9
                width = itemWidth / 9;
                itemLayoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                holder.ll_iltri_container.setLayoutParams(itemLayoutParams);
                //文字居右
                holder.ll_iltri_container.setGravity(Gravity.RIGHT);
                //内容距右边15dp
                holder.ll_iltri_container.setPadding(0, 0, SystemUtil.dp2px(context, 15), 0);
                break;
        }

        // The container is tagged with the bean id, so the view passed to the listener carries
        // that id.
        holder.ll_iltri_container.setTag(bean.getId());
        //默认显示文字.
        holder.tv_iltri_text.setVisibility(View.VISIBLE);
        // The text is made visible and the icon is set back to wrap-content size because the sort
        // branch below hides the text and sets the icon to 16dp, and a reused holder would
        // otherwise keep that state.
        ViewGroup.LayoutParams imgViewLayoutParams = holder.imgv_iltri_icon.getLayoutParams();
        imgViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imgViewLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.imgv_iltri_icon.setLayoutParams(imgViewLayoutParams);

        if (position == selectedPosition) {
            holder.tv_iltri_text.setTextColor(selectedColor);
            holder.imgv_iltri_icon.setVisibility(View.VISIBLE);
            holder.tv_iltri_text.setText(bean.getKeyword());

            // The up arrow appears only when the selected tab is also the last clicked one and the
            // sub dialog is open; in every other case the down arrow is shown.
            if (0 == (position) || 3 == (position)) {
                //综合 or 年份
                //展开 trigle_down, 关闭 tri_up
                if (clickedPosition == selectedPosition && subDialogShowing) {
                    icon = R.mipmap.icon_trigle_yellow_up;
                } else {
                    icon = R.mipmap.icon_trigle_yellow_down;
                }
            } else if (1 == position) {
                //所有区域

            } else if (2 == position) {
                //学段
                if (TextUtils.equals("asc", bean.getId())) {
                    //学段排序 上箭头
                    icon = R.mipmap.icon_tringle_yellow_to_gray;
                } else {
                    //下箭头
                    icon = R.mipmap.icon_tringle_gray_to_yellow;
                }
            }

            // icon stays -1 for a selected position 1, 4 or any later position, which hides the
            // icon. A selected position 2 shows its arrow according to whether the bean id is
            // "asc".
            if (-1 != icon) {
                holder.imgv_iltri_icon.setBackground(context.getResources().getDrawable(icon));
            } else {
                holder.imgv_iltri_icon.setVisibility(View.INVISIBLE);
            }

        } else {
            // Deselected positions 1 and 2 clear their bean id. A later selection of position 2
            // therefore shows the non-"asc" arrow until the id is set again.
            if (1 == position || 2 == position) {
                bean.setId("");
            }
            if (0 == position || 3 == position) {
                //综合 ,年份, 永远是down灰色
                holder.imgv_iltri_icon.setVisibility(View.VISIBLE);
                holder.imgv_iltri_icon.setBackground(context.getResources().getDrawable(R.mipmap.icon_down_tringl_egray));
            } else {
                if (position == 2) {
                    holder.imgv_iltri_icon.setVisibility(View.VISIBLE);
                    holder.imgv_iltri_icon.setBackground(context.getResources().getDrawable(R.mipmap.icon_tringle_gray_to_gray));
                } else {
                    //非选中状态就完全隐藏.
                    holder.imgv_iltri_icon.setVisibility(View.INVISIBLE);
                    // An unselected position 4 or later stays hidden even though a background is
                    // still assigned.
                    icon = R.mipmap.icon_tringle_gray_to_yellow;
                    holder.imgv_iltri_icon.setBackground(context.getResources().getDrawable(icon));
                }
            }

            holder.tv_iltri_text.setTextColor(unSelectedColor);
            holder.tv_iltri_text.setText(bean.getKeyword());
        }

        // 特殊处理"排序"
        String languageKVSName = LocalCacheUtils.getLanguageKVSName("activity", "sort");
        // The sort label comes from the cached language table and falls back to the string
        // resource when the cache returns an empty value.
        String language = TextUtils.isEmpty(languageKVSName) ? context.getString(R.string.sort) : languageKVSName;
        // The sort tab drops its text from the layout and shows only a 16dp icon. "column2"
        // selects the card icon; any other value, including null, selects the list icon.
        if (bean.getKeyword()!=null&&bean.getKeyword().equals(language)){
            holder.imgv_iltri_icon.setVisibility(View.VISIBLE);
            holder.tv_iltri_text.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = holder.imgv_iltri_icon.getLayoutParams();
            layoutParams.height = DensityUtil.dip2px(context,16);
            layoutParams.width = DensityUtil.dip2px(context,16);
            holder.imgv_iltri_icon.setLayoutParams(layoutParams);
            if (TextUtils.equals("column2",currentLayout)){
                holder.imgv_iltri_icon.setBackground(context.getResources().getDrawable(R.mipmap.icon_sort_card));
            }else {
                holder.imgv_iltri_icon.setBackground(context.getResources().getDrawable(R.mipmap.icon_sort_list));
            }

        }


        // The handler captures the position and bean from this bind. clickedPosition is stored
        // before the callback. A tap does not change selectedPosition, so tapping the highlighted
        // tab reports a reselection until the caller moves the selection.
        if (itemClickListener != null) {
            holder.ll_iltri_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickedPosition = position;
                    if (selectedPosition == position) {
                        itemClickListener.onTabReselected(position, holder.ll_iltri_container, bean);
                    } else {
                        itemClickListener.onTabSelected(position, holder.ll_iltri_container, bean);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // beanList must be non-null. setBeanList replaces it and re-binds every row.
        return beanList.size();
    }

    /**
     * Holds the label, icon and container views from item_left_text_right_icon.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_iltri_text;
        ImageView imgv_iltri_icon;
        LinearLayout ll_iltri_container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_iltri_text = itemView.findViewById(R.id.tv_iltri_text);
            imgv_iltri_icon = itemView.findViewById(R.id.imgv_iltri_icon);
            ll_iltri_container = itemView.findViewById(R.id.ll_iltri_container);
        }
    }

    /**
     * Receives tab taps. bean is the FilterKeywordBean at that position and itemView is the tagged
     * container.
     */
    public interface OnItemClickListener {
        /**
         * 点击未选中的tab
         */
        void onTabSelected(int position, View itemView, Object bean);

        /**
         * 再次点击tab
         */
        void onTabReselected(int position, View itemView, Object bean);
    }
}
