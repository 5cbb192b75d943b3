/*
 * Binds an OrganizeBean group as a title followed by its members, laid out by MyLayoutManager and
 * drawn by ActionOrganizeIconAdapter. A new layout manager and adapter are created on every bind.
 * The members come from getList when it is non-null, and from getOrgList otherwise.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;

import com.galsalor.lib_action.adapter.ActionOrganizeIconAdapter;
import com.galsalor.lib_action.adapter.layoutmanager.MyLayoutManager;
import com.galsalor.lib_action.bean.OrganizeBean;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganize1Binding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

/**
 * 类名 带icon
 */

public class DetailsOrganizeIineViewHolder extends BaseViewHolder<ItemActionDetailsOrganize1Binding> {

    public DetailsOrganizeIineViewHolder(ItemActionDetailsOrganize1Binding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        OrganizeBean organize = null;
        if(bean.getObject() instanceof OrganizeBean){
            organize = (OrganizeBean)bean.getObject();
        }
        if(organize==null) return;
        // The title, or the group name when the title is empty, always gets a full-width colon
        // appended. No ActionColorUtil colour is applied to it here.
        dataBinding.tvTitle.setText(TextUtils.isEmpty(organize.getTitle())?organize.getGroupName()+"：":organize.getTitle()+"：");
        MyLayoutManager layoutManager = new MyLayoutManager();
        // Auto-measure lets the RecyclerView take its size from the laid-out items when its
        // dimensions are wrap_content.
        layoutManager.setAutoMeasureEnabled(true);
        dataBinding.rvOrganize.setLayoutManager(layoutManager);
        ActionOrganizeIconAdapter adapter = new ActionOrganizeIconAdapter(context);
        dataBinding.rvOrganize.setAdapter(adapter);
        // An empty but non-null getList still wins over getOrgList and produces no members.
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
