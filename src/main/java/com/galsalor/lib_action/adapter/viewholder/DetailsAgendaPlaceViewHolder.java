/*
 * Binds a row of agenda places, a List of AgendaPlaceBean, as a horizontal title list with a theme
 * text beneath it. The adapter reports each title's width through its item-view listener. When the
 * last width is in and the total fits the screen, the list is padded so it sits centred, and flag
 * and centredPlaces record that for later binds. Clicking a title selects it, shows that place's
 * theme and passes the place to mOnItemClickListener with item type 17 and this row's position.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.adapter.ActionAgendaPlaceTwoAdapter;
import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.bean.AgendaPlaceBean;
import com.galsalor.lib_action.databinding.ItemActionAgendaPlaceBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.SystemUtil;

import java.util.List;

/**
 * 活动详情 - agenda center
 */
public class DetailsAgendaPlaceViewHolder extends BaseViewHolder<ItemActionAgendaPlaceBinding> {
    /**
     * Receives type 17 events with the clicked AgendaPlaceBean; while null, clicks only update the
     * selection and the theme.
     */
    protected BaseRecyclerAdapter.OnItemViewClickListener mOnItemClickListener;

    /**
     * 1 after the titles were centred for centredPlaces, 0 otherwise.
     */
    private int flag = 0;

    /**
     * multiTitleRl's padding from the inflated layout, in left, top, right, bottom order, used to
     * undo the centring padding.
     */
    private final int[] multiTitlePadding;

    /**
     * Compared by identity: only the same list instance counts as already centred.
     */
    private List<AgendaPlaceBean> centredPlaces;

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemViewClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public DetailsAgendaPlaceViewHolder(ItemActionAgendaPlaceBinding dataBinding) {
        super(dataBinding);
        multiTitlePadding = new int[]{dataBinding.multiTitleRl.getPaddingLeft(), dataBinding.multiTitleRl.getPaddingTop(),
                dataBinding.multiTitleRl.getPaddingRight(), dataBinding.multiTitleRl.getPaddingBottom()};
    }

    @Override
    public void init(final Context context, ItemBean item, final int itemPosition) {
        // Unchecked cast of the row payload.
        final List<AgendaPlaceBean> placeBeans = (List<AgendaPlaceBean>) item.getObject();

        // Once the titles have been centred, flag is 1 and a later bind of the same places keeps
        // the list, padding and theme built then; other places restore the layout padding and get
        // a list of their own.
        if (flag == 1) {
            if (placeBeans == centredPlaces) return;
            flag = 0;
            dataBinding.multiTitleRl.setPadding(multiTitlePadding[0], multiTitlePadding[1], multiTitlePadding[2], multiTitlePadding[3]);
        }

        // A null or empty list builds nothing and leaves the theme as previously bound, after any
        // centring padding has been undone.
        if (placeBeans != null && placeBeans.size() != 0) {

            final ActionAgendaPlaceTwoAdapter adapterClass = new ActionAgendaPlaceTwoAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            //设置为横向的布局
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            dataBinding.multiTitleRl.setLayoutManager(layoutManager);
            dataBinding.multiTitleRl.setAdapter(adapterClass);

            adapterClass.setList(placeBeans);

            // Kept invisible until the widths show whether the titles fit, so they do not first
            // appear unpadded.
            dataBinding.multiTitleRl.setVisibility(View.INVISIBLE);

            // One width per place; slots not yet reported add 0 to the sum.
            final int[] withs = new int[placeBeans.size()];

            //返回每一个位置的宽度
            adapterClass.setOnItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
                @Override
                public void onItemViewClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position, int itemType, Object object) {
                    withs[position] = (int) object;

                    //当前滚动到最后一个的时候
                    //计算总宽度
                    int total = 0;
                    for (int i = 0; i < withs.length; i++) {
                        total += withs[i];
                    }

                    Log.w("ftx", "total = " + total);

                    //如果总宽度小于屏幕宽度。则设置外边距的，去除滚动
                    if (total < SystemUtil.getWidthPixels((Activity) context) && position == placeBeans.size() - 1) {

                        // Example: a 720 px screen with widths 150 and 200 gives a total of 350
                        // and padding (720 - 350) / 2 = 185 on each side; top and bottom become 0.
                        int padSize = (SystemUtil.getWidthPixels((Activity) context) - total) / 2;
                        dataBinding.multiTitleRl.setPadding(padSize, 0, padSize, 0);

                        // Detached so that later width reports leave the padding alone.
                        adapterClass.setOnItemViewClickListener(null);

                        dataBinding.multiTitleRl.setVisibility(View.VISIBLE);

                        flag = 1;
                        centredPlaces = placeBeans;
                    } else {
                        // A row wider than the screen becomes visible from the fifth report on,
                        // or at the last place's report.
                        if (position >= 4 || position == placeBeans.size() - 1)
                            dataBinding.multiTitleRl.setVisibility(View.VISIBLE);
                    }
                }
            });

            adapterClass.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {

                    // The click is handled even when this title is already selected, so the same
                    // place is set and reported again.
                    adapterClass.setSelectPosition(position);

                    if (!TextUtils.isEmpty(placeBeans.get(position).getTheme())) {
                        dataBinding.theme.setVisibility(View.VISIBLE);
                        dataBinding.theme.setText(placeBeans.get(position).getTheme());
                    } else {
                        dataBinding.theme.setVisibility(View.GONE);
                    }

                    // itemPosition is this row's adapter position, not the index of the clicked
                    // place.
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemViewClick(DetailsAgendaPlaceViewHolder.this, itemPosition,
                                17, placeBeans.get(position));
                }
            });

            // On bind, the theme of the first place is shown before any click.
            if (!TextUtils.isEmpty(placeBeans.get(0).getTheme())) {
                dataBinding.theme.setVisibility(View.VISIBLE);
                dataBinding.theme.setText(placeBeans.get(0).getTheme());
            } else {
                dataBinding.theme.setVisibility(View.GONE);
            }

            // The colour is applied whether or not the theme is visible.
            ActionColorUtil.getInstance().setWhiteColor(context, dataBinding.theme, "agenda");
        }
    }
}
