/*
 * Builds a filter row for an awards detail list: a sort label, one clickable entry per sort option
 * from the bound item's list, then a search entry, all rebuilt inside one LinearLayout on each
 * bind. Colors come from ActionColorUtil under the "Works" key, or "Contestant" when the item type
 * is 85. Tapping an option marks that bean as the only selected one in the shared list and reports
 * action code 3 with the option's value. Tapping search reports code 16 with the value copied from
 * the matching option. Both reports go to the listener given to setOnItemClickListener.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.bean.ActionAwardSortBean;
import com.galsalor.lib_action.databinding.ItemActionDeatilsAwardsShowFiltrateBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.List;

public class DetailsAwardsShowFiltrateViewHolder extends BaseViewHolder<ItemActionDeatilsAwardsShowFiltrateBinding> {
    /**
     * Target of both click reports; while it is null, option taps still update the beans'
     * selection but nothing is reported.
     */
    protected BaseRecyclerAdapter.OnItemViewClickListener mOnItemClickListener;

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemViewClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public DetailsAwardsShowFiltrateViewHolder(ItemActionDeatilsAwardsShowFiltrateBinding mBinding) {
        super(mBinding);
    }

    @Override
    public void init(final Context context, final ItemBean data, final int position) {
        // Unchecked cast of the payload; a payload that is not a list throws ClassCastException
        // here.
        List<ActionAwardSortBean> sortList = (List<ActionAwardSortBean>) data.getObject();
        // With a null or empty list the method returns before the container is cleared, so it
        // keeps whatever views it already holds.
        if (sortList == null || sortList.size() == 0) {
            return;
        }
        // Clearing first stops a reused holder from stacking a second copy of the row on rebind.
        dataBinding.itemLl.removeAllViews();
        View rankview = XMLParseInstrumentation.inflate(LayoutInflater.from(context),R.layout.item_action_deatils_item_filtrate_rank, null);

        TextView rankTv = rankview.findViewById(R.id.rank_tv);
        // A cached localized label takes priority and gets a full-width colon and a space
        // appended; the bundled string resource is used only when the cached value is null or
        // empty.
        String localstring = LocalCacheUtils.getLanguageKVSName("activity", "sort");
        if(TextUtils.isEmpty(localstring)){
            rankTv.setText(context.getString(R.string.text_sort));
        }else {
            rankTv.setText(localstring+"： ");
        }
        if (data.getItem_type() != 85) {
            ActionColorUtil.getInstance().setWhiteColor(context, rankTv, "Works");
        } else {
            ActionColorUtil.getInstance().setWhiteColor(context, rankTv, "Contestant");
        }
        dataBinding.itemLl.addView(rankview);

        // The search view is inflated here so the loop can set its tag, but it is added only after
        // every option view, so it always ends the row.
        View searchView = XMLParseInstrumentation.inflate(LayoutInflater.from(context),R.layout.item_action_deatils_item_filtrate_search, null);

        TextView searchTv = searchView.findViewById(R.id.search_tv);
        localstring = LocalCacheUtils.getLanguageKVSName("search", "search");
        if(TextUtils.isEmpty(localstring)){
            searchTv.setText(context.getString(R.string.text_search));
        }else {
            searchTv.setText(localstring);
        }
        for (int i = 0; i < sortList.size(); i++) {
            View rankClick = XMLParseInstrumentation.inflate(LayoutInflater.from(context),R.layout.item_action_deatils_item_filtrate, null);

            TextView clickTv = rankClick.findViewById(R.id.time_tv);
            View line = rankClick.findViewById(R.id.line);
            if (data.getItem_type() != 85) {
                ActionColorUtil.getInstance().setWhiteBackground(context, line, "Works");
            } else {
                ActionColorUtil.getInstance().setWhiteBackground(context, line, "Contestant");
            }
            // The search entry carries the value of the time sort option
            if (sortList.get(i).getSort().equals("时间")) {
                // If several options match, the last one's value wins; if none match, the freshly
                // inflated search view keeps a null tag, and null is what a search tap reports.
                searchTv.setTag( "" + sortList.get(i).getValue());
            }
            clickTv.setText(sortList.get(i).getSort());
            // The value is stored as a String tag, so a value of 2 becomes "2", and that string is
            // the payload of the click report.
            clickTv.setTag("" + sortList.get(i).getValue());
            setSelect(context, clickTv, data.getItem_type(), sortList.get(i).isSelect());
            // Only the last option hides its divider; INVISIBLE keeps the divider's space so every
            // entry has the same size.
            if (i == sortList.size() - 1) {
                line.setVisibility(View.INVISIBLE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            dataBinding.itemLl.addView(rankClick);

            int finalI = i;
            rankClick.setOnClickListener(v -> {
                // Only the beans change here; text colors are set only in init, so the new
                // selection shows once the row is bound again.
                for (int j = 0; j < sortList.size(); j++) {
                    sortList.get(j).setSelect(false);
                    if (finalI == j) {
                        sortList.get(j).setSelect(true);
                    }
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemViewClick(DetailsAwardsShowFiltrateViewHolder.this, position, 3, clickTv.getTag());
                }
            });
        }
        ImageView img = searchView.findViewById(R.id.search_img);
        LinearLayout searchLl = searchView.findViewById(R.id.search_ll);
        if (data.getItem_type() != 85) {
            ActionColorUtil.getInstance().setWhiteColor(context, searchTv, "Works");
            ActionColorUtil.getInstance().setWhiteColor(context, img, "Works");

        } else {
            ActionColorUtil.getInstance().setWhiteColor(context, searchTv, "Contestant");
            ActionColorUtil.getInstance().setWhiteColor(context, img, "Contestant");
        }
        dataBinding.itemLl.addView(searchView);
        // The listener is on the inner search_ll layout rather than on searchView itself.
        searchLl.setOnClickListener(v -> {
            Log.w("ftx", "search 2 ");
            if (mOnItemClickListener != null) {
                Log.w("ftx", "search 1 ");
                mOnItemClickListener.onItemViewClick(DetailsAwardsShowFiltrateViewHolder.this, position, 16, searchTv.getTag());
            }
        });
    }

    /**
     * Selected text gets the red color and unselected text the white one, under "Contestant" for
     * item type 85 and "Works" for any other type.
     */
    private void setSelect(Context context, TextView clickTv, int item_type, boolean select) {
        if (item_type != 85) {
            if (select) {
                ActionColorUtil.getInstance().setRedColor(context, clickTv, "Works");
            } else {
                ActionColorUtil.getInstance().setWhiteColor(context, clickTv, "Works");
            }
        } else {
            if (select) {
                ActionColorUtil.getInstance().setRedColor(context, clickTv, "Contestant");
            } else {
                ActionColorUtil.getInstance().setWhiteColor(context, clickTv, "Contestant");
            }
        }
    }
}
