/*
 * Binds an OrganizeBean group as a title above a four-column grid of its members, each drawn by
 * ActionOrganize2IconAdapter. Every bind builds a fresh GridLayoutManager and adapter, so no item
 * state carries over when a recycled holder is rebound. The members come from getList when it is
 * non-null and from getOrgList otherwise. The two lists are never merged.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.adapter.ActionOrganize2IconAdapter;
import com.galsalor.lib_action.bean.OrganizeBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganize2Binding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

/**
 * 类名 带icon
 */

public class DetailsOrganize2IineViewHolder extends BaseViewHolder<ItemActionDetailsOrganize2Binding> {

    public DetailsOrganize2IineViewHolder(ItemActionDetailsOrganize2Binding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        OrganizeBean organize = null;
        if(bean.getObject() instanceof OrganizeBean){
            organize = (OrganizeBean)bean.getObject();
        }
        if(organize==null) return;
        // A null or empty title falls back to the group name. The text is then coloured through
        // ActionColorUtil under the "org" key.
        dataBinding.tvTitle.setText(TextUtils.isEmpty(organize.getTitle())?organize.getGroupName():organize.getTitle());
        ActionColorUtil.getInstance().setWhiteColor(context,dataBinding.tvTitle,"org");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,4);
        dataBinding.rvOrganize.setLayoutManager(gridLayoutManager);
        ActionOrganize2IconAdapter adapter = new ActionOrganize2IconAdapter(context);
        dataBinding.rvOrganize.setAdapter(adapter);
        // getList takes precedence even when it is empty. An empty but non-null list yields an
        // empty grid rather than falling back to getOrgList.
        if(organize.getList()==null){
            for(int i=0;i<organize.getOrgList().size();i++){
                ItemBean item = new ItemBean();
                item.setObject(organize.getOrgList().get(i));
                adapter.add(item);
            }
        }else{
            for(int i=0;i<organize.getList().size();i++){
                ItemBean item = new ItemBean();
                item.setObject(organize.getList().get(i));
                adapter.add(item);
            }
        }
    }
}
