/*
 * Binds one list row whose payload is a list of subjects by showing them in a nested vertical
 * RecyclerView under a row of four column headers. init first checks the payload and stops if it
 * is null or empty. Otherwise it installs a fresh layout manager and ReputationAdapter. It then
 * fills the header texts from the cached language table, falling back to string resources. Next it
 * sets the column weights by locale. Last, it wraps each subject in an ItemBean and adds it to the
 * adapter.
 */
package com.galsalor.lib_news.adapter.view_holder.reputation;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.ReputationAdapter;
import com.galsalor.lib_news.databinding.ItemFocusListBinding;

import java.util.List;

public class FocusListViewHolder extends BaseViewHolder<ItemFocusListBinding> {
    public FocusListViewHolder(ItemFocusListBinding dataBinding) {
        super(dataBinding);
    }

    @Override
    public void init(Context context, ItemBean itemBean, int position) {

        // The payload is cast to a raw List without a check, so a non-List object throws
        // ClassCastException. On null or empty the method returns before touching any view, so a
        // recycled holder keeps the headers and nested list from its previous bind.
        List mainSubjects = (List) itemBean.getObject();
        if(mainSubjects == null || mainSubjects.size() == 0){
            return;
        }
        // A new manager and adapter are created on every bind, so rebinding replaces the nested
        // list instead of appending to the old adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvFocusItem.setLayoutManager(linearLayoutManager);

        ReputationAdapter reputationAdapter = new ReputationAdapter(context);
        dataBinding.rvFocusItem.setAdapter(reputationAdapter);

        // Each header label is looked up under the "opinion" group of the cached language table. A
        // null or empty result falls back to the bundled string resource.
        String textNegative = LocalCacheUtils.getLanguageKVSName("opinion", "negative");
        dataBinding.tvNegative.setText(TextUtils.isEmpty(textNegative) ? context.getString(R.string.text_negative) : textNegative);
        String textNeutral = LocalCacheUtils.getLanguageKVSName("opinion", "neutral");
        dataBinding.tvNeutral.setText(TextUtils.isEmpty(textNeutral) ? context.getString(R.string.text_neutral) : textNeutral);
        String textPositive = LocalCacheUtils.getLanguageKVSName("opinion", "positive");
        dataBinding.tvPositive.setText(TextUtils.isEmpty(textPositive) ? context.getString(R.string.text_positive) : textPositive);
        String textName = LocalCacheUtils.getLanguageKVSName("opinion", "name");
        dataBinding.tvName.setText(TextUtils.isEmpty(textName) ? context.getString(R.string.text_name) : textName);


        // The cast needs the header views to sit in a LinearLayout. Chinese weights are 3/3/3 for
        // the sentiment columns and 7 for the name, about 44% of 16. Other locales use 4/4/4 and
        // 6, which is 33% of 18. Setting the params again makes the change take effect.
        if(LocalCacheUtils.isChinese(context)){
            LinearLayout.LayoutParams layoutPo = (LinearLayout.LayoutParams) dataBinding.tvPositive.getLayoutParams();
            layoutPo.weight = 3;
            dataBinding.tvPositive.setLayoutParams(layoutPo);
            LinearLayout.LayoutParams layoutNe = (LinearLayout.LayoutParams) dataBinding.tvNeutral.getLayoutParams();
            layoutNe.weight = 3;
            dataBinding.tvNeutral.setLayoutParams(layoutNe);
            LinearLayout.LayoutParams layoutNa = (LinearLayout.LayoutParams) dataBinding.tvNegative.getLayoutParams();
            layoutNa.weight = 3;
            dataBinding.tvNegative.setLayoutParams(layoutNa);
            LinearLayout.LayoutParams layoutN = (LinearLayout.LayoutParams) dataBinding.tvName.getLayoutParams();
            layoutN.weight = 7;
            dataBinding.tvName.setLayoutParams(layoutN);
        }else{
            LinearLayout.LayoutParams layoutPo = (LinearLayout.LayoutParams) dataBinding.tvPositive.getLayoutParams();
            layoutPo.weight = 4;
            dataBinding.tvPositive.setLayoutParams(layoutPo);
            LinearLayout.LayoutParams layoutNe = (LinearLayout.LayoutParams) dataBinding.tvNeutral.getLayoutParams();
            layoutNe.weight = 4;
            dataBinding.tvNeutral.setLayoutParams(layoutNe);
            LinearLayout.LayoutParams layoutNa = (LinearLayout.LayoutParams) dataBinding.tvNegative.getLayoutParams();
            layoutNa.weight = 4;
            dataBinding.tvNegative.setLayoutParams(layoutNa);
            LinearLayout.LayoutParams layoutN = (LinearLayout.LayoutParams) dataBinding.tvName.getLayoutParams();
            layoutN.weight = 6;
            dataBinding.tvName.setLayoutParams(layoutN);
        }

        // Subjects are added in list order, each tagged with item type 4 and carrying the raw
        // element as its object.
        for(int i=0;i<mainSubjects.size();i++){
            ItemBean itemBeanReputation = new ItemBean();
            itemBeanReputation.setItem_type(4);
            itemBeanReputation.setObject(mainSubjects.get(i));
            reputationAdapter.add(itemBeanReputation);
        }


    }
}
