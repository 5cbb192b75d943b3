/*
 * Lists author or company avatars with names from FromAuthorBean entries, and opens the matching
 * detail screen when one is tapped. The data binding is kept as the root view's tag in
 * onCreateViewHolder and read back in onInitView. Navigation goes through JGServiceFactory, which
 * looks up the action or author service at click time. Items whose object is not a FromAuthorBean
 * are hidden with View.INVISIBLE, still taking up their space, and lose any click listener.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.databinding.ItemActionWorksUserHeadBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.main.FromAuthorBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.utils.ImageUtils;

public class ActionWorksUserHeadAdapter extends BaseRecyclerAdapter<ItemBean> {
    public ActionWorksUserHeadAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        ItemActionWorksUserHeadBinding itemBinding = (ItemActionWorksUserHeadBinding) holder.itemView.getTag();
        if (bean.getObject() instanceof FromAuthorBean) {
            FromAuthorBean authorBean = (FromAuthorBean) bean.getObject();
            if (authorBean == null) {
                itemBinding.headLl.setVisibility(View.INVISIBLE);
                itemBinding.headLl.setOnClickListener(null);
            } else {
                itemBinding.headLl.setVisibility(View.VISIBLE);
                ImageUtils.setHeadImage(mContext, authorBean.getImage(), itemBinding.headImg);
                itemBinding.headName.setText(TextUtils.isEmpty(authorBean.getName()) ? "" : authorBean.getName());
                // The tap target comes from the bean. infoType 1 opens the company detail screen
                // with both uuid and worksUuid. Otherwise, author 1 opens the author details
                // screen and any other value opens the author introduction screen, each with just
                // the uuid.
                itemBinding.headLl.setOnClickListener(v -> {
                    if (authorBean.getInfoType() == 1) {
                        JGServiceFactory.getInstance().getService(IActionService.class).
                                startCompanyDetailActivity(mContext, authorBean.getUuid(), authorBean.getWorksUuid());
                    } else {
                        if (authorBean.getAuthor() == 1) {
                            JGServiceFactory.getInstance().getService(IAuthorService.class).
                                    startAuthorDetailsActivity(mContext, authorBean.getUuid());
                        } else {
                            JGServiceFactory.getInstance().getService(IAuthorService.class).
                                    startAuthorIntroduceActivity(mContext, authorBean.getUuid());
                        }
                    }
                });
            }
        } else {
            // Clearing the listener stops a recycled row from opening the screen of the entry it
            // showed before.
            itemBinding.headLl.setVisibility(View.INVISIBLE);
            itemBinding.headLl.setOnClickListener(null);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemActionWorksUserHeadBinding itemBinding = (ItemActionWorksUserHeadBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_works_user_head, parent, false);
        itemBinding.getRoot().setTag(itemBinding);
        return new BaseRecyclerViewHolder(itemBinding);
    }
}
