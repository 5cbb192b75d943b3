/*
 * Binds a list of organization groups into a vertical nested RecyclerView. The adapter and
 * background are chosen from the organization model reported by ActionColorUtil. Each element of
 * the wrapped List becomes one ItemBean in the chosen adapter, in list order. The adapter is
 * recreated on every bind.
 */
package com.galsalor.lib_action.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.adapter.ActionColorUtil;
import com.galsalor.lib_action.adapter.ActionOrganize2Adapter;
import com.galsalor.lib_action.adapter.ActionOrganizeAdapter;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganizeBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;

import java.util.List;

/**
 * 类名 组织
 */

public class DetailsOrganizeViewHolder extends BaseViewHolder<ItemActionDetailsOrganizeBinding> {

    public DetailsOrganizeViewHolder(ItemActionDetailsOrganizeBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean bean, int position) {
        // Both branches below iterate organizeList, so the bound object must be a List. Any other
        // type leaves organizeList null.
        List organizeList = null;
        if(bean.getObject() instanceof List){
            organizeList = (List)bean.getObject();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvOrganize.setLayoutManager(linearLayoutManager);
        // Any non-empty model other than "style1" selects ActionOrganize2Adapter on a fully
        // transparent background. An empty model or "style1" selects ActionOrganizeAdapter on
        // opaque white.
        if(!TextUtils.isEmpty(ActionColorUtil.getInstance().getOrgModel())&&!ActionColorUtil.getInstance().getOrgModel().equals("style1") ){
            ActionOrganize2Adapter adapter = new ActionOrganize2Adapter(context);
            dataBinding.rvOrganize.setAdapter(adapter);
            dataBinding.rvOrganize.setBackgroundColor(Color.parseColor("#00000000"));
            for(int i=0;i<organizeList.size();i++){
                ItemBean item = new ItemBean();
                item.setObject(organizeList.get(i));
                adapter.add(item);
            }
        }
       else{
            ActionOrganizeAdapter adapter = new ActionOrganizeAdapter(context);
            dataBinding.rvOrganize.setAdapter(adapter);
            dataBinding.rvOrganize.setBackgroundColor(Color.parseColor("#ffffff"));
            for(int i=0;i<organizeList.size();i++){
                ItemBean item = new ItemBean();
                item.setObject(organizeList.get(i));
                adapter.add(item);

            }
        }


    }
}
