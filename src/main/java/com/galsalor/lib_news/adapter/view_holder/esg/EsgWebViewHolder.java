/*
 * Loads the row's address into the embedded WebView when the row is bound.
 */
package com.galsalor.lib_news.adapter.view_holder.esg;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_news.databinding.ItemEsgWebBinding;

/**
 * ESG 页内嵌的网页，行的对象为网页地址。
 */
public class EsgWebViewHolder extends BaseViewHolder<ItemEsgWebBinding> {

    public EsgWebViewHolder(ItemEsgWebBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        // A non-empty String is required; otherwise the WebView keeps its last page. Each bind
        // calls loadUrl again.
        if (bean.getObject() instanceof String && !TextUtils.isEmpty((String) bean.getObject())) {
            dataBinding.webView.loadUrl((String) bean.getObject());
        }
    }
}
