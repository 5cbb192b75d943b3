/*
 * Binds a drop-down form field. Options come from the comma-separated fieldVal and are listed in a
 * vertical RecyclerView that taps on the header row open and close. Picking an option writes its
 * name into the field bean's inputData, shows it in the header, marks it selected and closes the
 * list. isDisplay and mSelectedPos are holder state shared by the two click listeners.
 */
package com.galsalor.lib_common.adapter.form;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.SelectListAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.bean.SelectListBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.databinding.ItemFormSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class FormSelectViewHolder extends BaseViewHolder<ItemFormSelectBinding> {
    private SelectListAdapter adapter;
    /**
     * Rebuilt on each init; the selection flags live on these beans and the adapter draws from
     * them.
     */
    private List<SelectListBean> itemBeans;
    /**
     * True means the list is hidden, so the next header tap opens it.
     */
    private boolean isDisplay = true;
    /**
     * Reset in init, so it does not carry over when the holder is rebound to another field.
     */
    private int mSelectedPos = 0;

    public FormSelectViewHolder(ItemFormSelectBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context mContext, ItemBean itemBean, int position) {
        SignUpFieldBean fieldBean = (SignUpFieldBean) itemBean.getObject();
        if (fieldBean == null) return;
        dataBinding.fieldNameText.setText(TextUtils.isEmpty(fieldBean.getFieldName()) ? "" : fieldBean.getFieldName());
        dataBinding.requiredText.setVisibility(fieldBean.getRequired() == 0 ? View.INVISIBLE : View.VISIBLE);
        // At bind time the header shows the placeholder and no option is marked selected.
        dataBinding.selectText.setText(TextUtils.isEmpty(fieldBean.getPlaceholder()) ? "" : fieldBean.getPlaceholder());

        // For example "A,B,C" gives three options, listed in that order.
        String[] strings = fieldBean.getFieldVal().split(",");
        itemBeans = new ArrayList<>();
        mSelectedPos = 0;
        for (String s : strings) {
            SelectListBean selectListBean = new SelectListBean();
            selectListBean.setName(s);
            itemBeans.add(selectListBean);
        }

        adapter = new SelectListAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.VERTICAL);
        dataBinding.selectList.setLayoutManager(manager);
        dataBinding.selectList.setAdapter(adapter);
        adapter.setList(itemBeans);

        // Each header tap flips both the list's visibility and isDisplay, so the two stay in step.
        dataBinding.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDisplay) {
                    dataBinding.selectList.setVisibility(View.VISIBLE);
                    isDisplay = false;
                } else {
                    isDisplay = true;
                    dataBinding.selectList.setVisibility(View.GONE);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                SelectListBean selectListBean = adapter.getItem(position);
                // Picking a different option clears the old flag and moves the selection, e.g.
                // with mSelectedPos 0 a tap on item 2 clears item 0, marks item 2 and sets
                // mSelectedPos to 2. Because mSelectedPos starts at 0, a first tap on item 0 takes
                // the else branch and still stores and marks it.
                if (mSelectedPos != position) {
                    fieldBean.setInputData(TextUtils.isEmpty(selectListBean.getName())?"":selectListBean.getName());
                    itemBeans.get(mSelectedPos).setSelect(false);
                    adapter.notifyDataSetChanged();
                    mSelectedPos = position;
                    dataBinding.selectText.setText(TextUtils.isEmpty(selectListBean.getName()) ? "" : selectListBean.getName());
                    selectListBean.setSelect(true);
                    dataBinding.selectList.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    fieldBean.setInputData(TextUtils.isEmpty(selectListBean.getName())?"":selectListBean.getName());
                    dataBinding.selectText.setText(TextUtils.isEmpty(selectListBean.getName()) ? "" : selectListBean.getName());
                    selectListBean.setSelect(true);
                    dataBinding.selectList.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
                // The list is closed on every pick, so isDisplay is set for the next header tap to
                // open it again.
                isDisplay = true;

            }
        });

    }
}
