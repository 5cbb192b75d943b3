/*
 * Lists sign-up options, each with a tick icon, in radio mode or in a non-radio mode with square
 * icons, chosen by optionType. Each row's click toggles its SignupOptionBean selectData between 0
 * and 1 and redraws that row. In radio mode the click first clears the row recorded in
 * selectPosition. All click listeners share selectPosition, which holds the last clicked position
 * and is exposed through getSelectPosition.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignupOptionBean;
import com.galsalor.lib_common.databinding.ItemFormConditionBinding;

public class FormConditionAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Only the exact string "radio" gives round icons and clears the other row; any other value
     * gives square icons and lets several rows stay selected.
     */
    private String optionType = "radio";
    /**
     * -1 means no row has been clicked yet; after that it holds the last clicked position, even
     * when that click deselected the row.
     */
    private int selectPosition = -1;

    public FormConditionAdapter(Context context) {
        super(context);
    }

    public FormConditionAdapter(Context context, String optionType) {
        super(context);
        this.optionType = optionType;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Only type 0 is bound, matching onCreateViewHolder, which builds a holder only for type 0
        // and returns null otherwise.
        if (getItemViewType(position) == 0) {
            ((FormViewHolder) holder).init(mContext, item, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            case 0:
                ItemFormConditionBinding conditionBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.item_form_condition, parent, false);
                holder = new FormViewHolder(conditionBinding);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    public class FormViewHolder extends BaseViewHolder<ItemFormConditionBinding> {

        public FormViewHolder(ItemFormConditionBinding b) {
            super(b);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
            if (item.getObject() instanceof SignupOptionBean) {
                SignupOptionBean bean = (SignupOptionBean) item.getObject();
                if (bean == null) {
                    return;
                }
                dataBinding.optionText.setText(bean.getOption());//类型名称
                // A selectData other than 0 or 1 leaves the icon as a recycled holder last set it.
                switch (bean.getSelectData()) {
                    case 0:
                        dataBinding.tagRadioCb.setImageResource(optionType.equals("radio") ? R.mipmap.ic_def_select_no : R.mipmap.ic_square_select_no);
                        break;
                    case 1:
                        dataBinding.tagRadioCb.setImageResource(optionType.equals("radio") ? R.mipmap.ic_def_select_yes : R.mipmap.ic_square_select_yes);
                        break;
                }
                // The listener captures this bind's position and bean, and each bind replaces it,
                // so it always acts on the row as last bound.
                dataBinding.rootLl.setOnClickListener(view -> {
                    MethodInfo.onClickEventEnter(view, FormViewHolder.class);
                    if (optionType.equals("radio")) {//当前是单选
                        // Example in radio mode: row 2 is selected and row 5 is tapped, so row 2
                        // goes to 0 and is redrawn, row 5 toggles to 1, and selectPosition becomes
                        // 5. Tapping row 5 again skips the clearing and toggles it back to 0, so
                        // no row is selected.
                        if (selectPosition != -1) {
                            if (selectPosition != position) {
                                ((SignupOptionBean) getItem(selectPosition).getObject()).setSelectData(0);
                                notifyItemChanged(selectPosition);
                            }
                        }
                    }
                    bean.setSelectData(bean.getSelectData() == 0 ? 1 : 0);
                    notifyItemChanged(position);
                    selectPosition = position;
                    MethodInfo.onClickEventEnd();
                });
                // The divider is hidden only on the row at the last index when it is bound.
                if (position == getItemCount() - 1) {
                    dataBinding.line.setVisibility(View.GONE);
                } else {
                    dataBinding.line.setVisibility(View.VISIBLE);
                }
            }
        }

    }
}
