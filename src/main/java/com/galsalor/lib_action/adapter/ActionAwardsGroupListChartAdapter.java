/*
 * Binds a recursive chart of award groups, where each row shows a title, an award status and
 * connector lines, and holds a nested RecyclerView driven by a new instance of this same adapter.
 * The nested adapter is fed with the row's children, or else its list. The outer adapter's click
 * listener is handed to each nested adapter as it is created, so taps from any depth reach the
 * same callback. Which connectors show depends on the row's position in its own list and on its
 * sign-up status. The nested list's layout weight comes from two sign-up values, and changing the
 * selected position refreshes both the old and the new row.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.databinding.ItemActionAwardsGroupListChartBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class ActionAwardsGroupListChartAdapter extends BaseRecyclerAdapter<CommonBean> {

    /**
     * Receives the award-results tap (type 19). It is copied into each nested adapter at bind
     * time, so nested rows bound before it is set keep the earlier value.
     */
    protected OnItemViewClickListener mOnItemClickListener;
    private int selectPosition = 0;

    public void setOnItemClickListener(OnItemViewClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ActionAwardsGroupListChartAdapter(Context context) {
        super(context);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Setting the current position again does nothing. Otherwise both the previous and the new
        // row are notified so each rebinds, e.g. moving from 2 to 5 refreshes rows 2 and 5.
        if (selectPosition != this.selectPosition) {
            int oldSelectPosition = this.selectPosition;
            this.selectPosition = selectPosition;
            notifyItemChanged(oldSelectPosition);
            notifyItemChanged(this.selectPosition);
        }
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, CommonBean itemBean, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.init(itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActionAwardsGroupListChartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_awards_group_list_chart, parent, false);
        return new ItemViewHolder(binding);
    }

    class ItemViewHolder extends BaseRecyclerViewHolder<ItemActionAwardsGroupListChartBinding> {


        public ItemViewHolder(ItemActionAwardsGroupListChartBinding itemBinding) {
            super(itemBinding);
        }

        /**
         * Sets colours, layout, listeners and visibility afresh on each bind because holders are
         * recycled; a null bean leaves the previous row's content in place.
         */
        public void init(CommonBean itemBean, int position) {
            if (itemBean != null) {
                // Colours are applied through ActionColorUtil under the "awardsList" key; trophyNo
                // also gets the extra "88" argument.
                ActionColorUtil.getInstance().setWhiteColor(mContext, dataBinding.title, "awardsList");
                ActionColorUtil.getInstance().setRedColor(mContext, dataBinding.trophyOver, "awardsList");
                ActionColorUtil.getInstance().setWhiteColorTr(mContext, dataBinding.trophyNo, "awardsList", "88");
                ActionColorUtil.getInstance().setWhiteBackground(mContext, dataBinding.endLine, "awardsList");
                ActionColorUtil.getInstance().setWhiteBackground(mContext, dataBinding.right, "awardsList");
                ActionColorUtil.getInstance().setWhiteBackground(mContext, dataBinding.middleLine, "awardsList");
                ActionColorUtil.getInstance().setWhiteBackground(mContext, dataBinding.topLine, "awardsList");
                ActionColorUtil.getInstance().setWhiteBackground(mContext, dataBinding.bottomLine, "awardsList");
                // The same drawable instance from resources is passed to the stroke calls for both
                // bottomV and topV.
                GradientDrawable backgroundDrawable = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.bg_while_oval_20);
                ActionColorUtil.getInstance().setWhiteBackgroundStroke(mContext, dataBinding.bottomV, "awardsList", backgroundDrawable);
                ActionColorUtil.getInstance().setWhiteBackgroundStroke(mContext, dataBinding.topV, "awardsList", backgroundDrawable);
                // A new nested adapter per bind renders this row's sub-rows with the same layout,
                // which makes the chart recursive; its list is filled further down only if the row
                // has sub-rows.
                ActionAwardsGroupListChartAdapter groupListAdapter = new ActionAwardsGroupListChartAdapter(mContext);

                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                dataBinding.rv.setLayoutManager(layoutManager);
                dataBinding.rv.setAdapter(groupListAdapter);
                // The nested list, end line and right connector are shown by default and hidden
                // again below when there are no sub-rows, so a recycled holder does not keep an
                // earlier GONE state.
                dataBinding.rv.setVisibility(View.VISIBLE);
                dataBinding.endLine.setVisibility(View.VISIBLE);
                dataBinding.right.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams titleRlLayoutParams = (LinearLayout.LayoutParams) dataBinding.titleLl.getLayoutParams();
                // The title column takes weight 0.8 against the nested list's weight set just
                // below.
                titleRlLayoutParams.weight = 0.8f;
                dataBinding.titleLl.setLayoutParams(titleRlLayoutParams);
                groupListAdapter.setOnItemClickListener(mOnItemClickListener);

                LinearLayout.LayoutParams rvLayoutParams = (LinearLayout.LayoutParams) dataBinding.rv.getLayoutParams();
                // The weight is signUp minus signUpStatus, e.g. 4 and 1 give 3, so the nested list
                // gets 3 parts to the title's 0.8.
                rvLayoutParams.weight = itemBean.getSignUp() - itemBean.getSignUpStatus();
                dataBinding.rv.setLayoutParams(rvLayoutParams);

                Log.w("ftx", "itemBean.getSignUp() - itemBean.getSignUpStatus(); = " + (itemBean.getSignUp() - itemBean.getSignUpStatus()));

                // Clears any tap handler left from a previous bind; only rows whose awards are
                // opened get one again below.
                dataBinding.titleRl.setOnClickListener(null);

                // Connectors by position in this row's own list: the first of several hides the
                // top, shows the bottom oval and drops the middle line; the last shows the top and
                // hides the bottom; rows in between show top, middle and bottom with both ovals
                // gone.
                if (position == 0) {
                    // With a single item, position 0 is also the last one, so this check must come
                    // before the last-row branch; that lone row shows only the middle line.
                    if (getItemCount() == 1) {
                        dataBinding.topLl.setVisibility(View.INVISIBLE);
                        dataBinding.middleLine.setVisibility(View.VISIBLE);
                        dataBinding.bottomLl.setVisibility(View.INVISIBLE);
                    } else {
                        dataBinding.topLl.setVisibility(View.INVISIBLE);
                        dataBinding.bottomOval.setVisibility(View.VISIBLE);
                        dataBinding.middleLine.setVisibility(View.GONE);
                        dataBinding.bottomLl.setVisibility(View.VISIBLE);
                    }

                } else if (position == (getItemCount() - 1)) {
                    dataBinding.topLl.setVisibility(View.VISIBLE);
                    dataBinding.bottomOval.setVisibility(View.VISIBLE);
                    dataBinding.bottomLl.setVisibility(View.INVISIBLE);
                    dataBinding.middleLine.setVisibility(View.GONE);
                } else {
                    dataBinding.topLl.setVisibility(View.VISIBLE);
                    dataBinding.bottomOval.setVisibility(View.GONE);
                    dataBinding.topOval.setVisibility(View.GONE);
                    dataBinding.middleLine.setVisibility(View.VISIBLE);
                    dataBinding.bottomLl.setVisibility(View.VISIBLE);
                }


                // A sign-up status of 0 overrides the position rules above: the middle line
                // becomes invisible and both the top and bottom connectors are removed from
                // layout.
                if (itemBean.getSignUpStatus() == 0) {
                    dataBinding.middleLine.setVisibility(View.INVISIBLE);
                    dataBinding.topLl.setVisibility(View.GONE);
                    dataBinding.bottomLl.setVisibility(View.GONE);
                }

                // Children take precedence over list. When both are null or empty, the nested list
                // and its end and right connectors are hidden.
                if (itemBean.getChildren() != null && itemBean.getChildren().size() > 0) {
                    groupListAdapter.setList(itemBean.getChildren());
                } else if (itemBean.getList() != null && itemBean.getList().size() > 0) {
                    groupListAdapter.setList(itemBean.getList());
                } else {
                    dataBinding.endLine.setVisibility(View.INVISIBLE);
                    dataBinding.right.setVisibility(View.GONE);
                    dataBinding.rv.setVisibility(View.GONE);
                }

                // An empty or "0" setAwards hides both trophy labels. Otherwise an openAwards that
                // is non-empty and not "0" shows trophyOver and makes the title row tappable; any
                // other openAwards shows trophyNo.
                if (TextUtils.isEmpty(itemBean.getSetAwards()) || itemBean.getSetAwards().equals("0") ) {
                    dataBinding.trophyNo.setVisibility(View.GONE);
                    dataBinding.trophyOver.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(itemBean.getOpenAwards()) && !itemBean.getOpenAwards().equals("0") ) {
                        dataBinding.trophyNo.setVisibility(View.GONE);
                        dataBinding.trophyOver.setVisibility(View.VISIBLE);
                        String text = LocalCacheUtils.getLanguageKVSName("activity", "results_ykj");
                        // Uses the cached language text for this key, falling back to the bundled
                        // string when the cache returns empty.
                        dataBinding.trophyOver.setText(TextUtils.isEmpty(text) ? mContext.getString(R.string.text_results_ykj) : text);
                        dataBinding.titleRl.setOnClickListener(view -> {
                            Log.w("ftx", "data click");
                            if (mOnItemClickListener != null) {
                                // Inside the lambda, this is the ItemViewHolder. The call sends
                                // position 0, type 19 and the bean's selected uuid, and the
                                // listener field is read at tap time rather than bind time.
                                mOnItemClickListener.onItemViewClick(this, 0, 19, itemBean.getSelectedUuid());
                            }
                        });
                    } else {
                        String text = LocalCacheUtils.getLanguageKVSName("activity", "results_wkj");
                        dataBinding.trophyNo.setText(TextUtils.isEmpty(text) ? mContext.getString(R.string.text_results_wkj) : text);
                        dataBinding.trophyNo.setVisibility(View.VISIBLE);
                        dataBinding.trophyOver.setVisibility(View.GONE);
                    }
                }
                // The title is taken from the bean as is, with no empty-text substitution.
                dataBinding.title.setText(itemBean.getTitle());
            }
        }
    }

}
