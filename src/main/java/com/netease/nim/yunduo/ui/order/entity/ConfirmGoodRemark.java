/*
 * Binds an editable remark row for one product group on the order confirmation list, and keeps
 * what the user types in the ProductInfo's remark field. showUI sets a localized label and hint,
 * falling back to string resources when the cached translation is empty, then rebinds the EditText
 * for a holder that may be recycled. Item type 7 tells the multi-item adapter which layout to use.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

public class ConfirmGoodRemark implements BaseMultiItemEntity {
    private OrderConfirmData.Store.ProductInfo remark;

    public ConfirmGoodRemark(OrderConfirmData.Store.ProductInfo remark) {
        this.remark = remark;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter mAdapter) {
        EditText input = holder.getView(R.id.input_remarks);
        TextView t = holder.getView(R.id.t1);

        String orderNotes = LocalCacheUtils.getLanguageKVSName("mall", "order_notes");
        t.setText(TextUtils.isEmpty(orderNotes) ? context.getString(R.string.text_order_notes) : orderNotes);

        String text_mall_optional = LocalCacheUtils.getLanguageKVSName("mall", "mall_optional");
        input.setHint(TextUtils.isEmpty(text_mall_optional) ? context.getString(R.string.text_mall_optional) : text_mall_optional);

        // The watcher from the previous bind is stored as a view tag. Removing it first stops a
        // recycled EditText from writing into an earlier item's remark, both during the setText
        // below and when the user types.
        Object oldWatcher = input.getTag(R.id.input_remarks);
        if (oldWatcher instanceof TextWatcher) {
            input.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        // A null or empty remark still clears the field, so a recycled view does not keep showing
        // another row's text.
        if (!TextUtils.isEmpty(remark.remark)) {
            input.setText(remark.remark);
        } else {
            input.setText("");
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is written straight back into the shared ProductInfo, so whoever later
                // reads remark gets the current text without an explicit save.
                remark.remark = s.toString();
            }
        };
        input.addTextChangedListener(watcher);
        // Keyed by the EditText's own id so the next showUI on this view can find and remove this
        // watcher.
        input.setTag(R.id.input_remarks, watcher);
    }

    @Override
    public int getItemType() {
        return 7;
    }
}
