/*
 * A RecyclerView adapter that shows award-list entries for authors or companies.
 * onCreateViewHolder inflates one data-bound row layout, and onInitView hands each bean to
 * AuthorViewHolder.initView. initView fills the avatar, name, intro and labels, and picks author
 * or company wording from infoType. It also installs click handlers that open either an intro
 * screen or a company edit screen through services looked up from JGServiceFactory.
 */
package com.galsalor.lib_author.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_author.R;
import com.galsalor.lib_author.bean.AuthorAwardsBean;
import com.galsalor.lib_author.databinding.ItemAwardsAuthorBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class AuthorAwardsListAdapter extends BaseRecyclerAdapter<AuthorAwardsBean> {
    public AuthorAwardsListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, AuthorAwardsBean itemBean, int position) {
        ((AuthorViewHolder) holder).initView(itemBean, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Attaching
        // it here would make it fail with a child that already has a parent.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_awards_author, parent, false);
        return new AuthorViewHolder(binding);
    }

    class AuthorViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        private ItemAwardsAuthorBinding binding;

        public AuthorViewHolder(ViewDataBinding binding) {
            super(binding);
            // The cast holds because onCreateViewHolder only ever inflates item_awards_author,
            // whose generated binding is ItemAwardsAuthorBinding.
            this.binding = (ItemAwardsAuthorBinding) binding;
        }

        public void initView(AuthorAwardsBean itemBean, int position) {
            // The live icon is set on every bind, whatever the item's data.
            ImageUtils.setImage(mContext, R.mipmap.icon_liveing, binding.ivLiveing);
            ImageUtils.setHeadImage(mContext, itemBean.getImage(), binding.headImage);

            String name = itemBean.getName();
            // A null or empty name becomes "" so a recycled row never keeps the previous author's
            // name.
            binding.tvReadName.setText(TextUtils.isEmpty(name) ? "" : name);
            // When the cached control state "special_fans_num" is true, the fans view is removed
            // with GONE, so it takes no space in the layout.
            binding.tvFans.setVisibility(LocalCacheUtils.getControlState("special_fans_num") ? View.GONE : View.VISIBLE);
            binding.tvNarrate.setText(itemBean.getIntro());
            binding.tvNarrate.setBackgroundResource(R.drawable.bg_corners_f7f7f7_4);
            // infoType 1 means a company entry and gets the company-intro label; every other value
            // falls back to the author-intro label.
            binding.tvAuthorIntroduce.setText(itemBean.getInfoType() == 1 ? "企业介绍" : "作者介绍");
            // The edit icon needs both conditions: a company entry (infoType 1) and edit == 1. For
            // example, infoType 1 with edit 0 stays hidden.
            binding.editShotNameImg.setVisibility(itemBean.getInfoType() == 1 && itemBean.getEdit() == 1 ? View.VISIBLE : View.GONE);


            // The listener is rebuilt on each bind and captures the current itemBean, so a
            // recycled row never opens the previous item's page.
            binding.tvAuthorIntroduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // onClickEventEnter is paired with onClickEventEnd on the way out, and both
                    // bracket the handler body.
                    MethodInfo.onClickEventEnter(view, AuthorAwardsListAdapter.class);
                    if (itemBean.getInfoType() == 1) {
                        //企业介绍
                        JGServiceFactory.getInstance().getService(IActionService.class).startCompanyDetailActivity(mContext, itemBean.getUuid(), itemBean.getWorksUuid());
                    } else {
                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorIntroduceActivity(mContext, itemBean.getUuid());
                    }
                    MethodInfo.onClickEventEnd();
                }
            });

            binding.editShotNameImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, AuthorAwardsListAdapter.class);
                    // Only company entries (infoType 1) react; for any other type the click does
                    // nothing between the enter and end calls.
                    if (itemBean.getInfoType() == 1) {
                        JGServiceFactory.getInstance().getService(IActionService.class).startEditCompanyActivity(mContext,
                                itemBean.getUuid(), itemBean.getWorksUuid(), itemBean.getFullName(), itemBean.getShortName());
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }
}
