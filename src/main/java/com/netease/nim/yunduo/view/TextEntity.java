/*
 * Each time showUI binds the row, it stores the adapter and wires the checkbox. A toggle then
 * writes the new state into benefit_check_init, into the text visibility of a TitleEntity directly
 * below, and into check_init of the beans in the next item list. getChildIds reads those same
 * beans through the stored adapter, so it returns "" until showUI has bound the row inside a
 * ProductDetailDialogAdapter. Promotions of type "PMJ" also announce each toggle with a
 * CHECK_UPDATE broadcast.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.constants.AppGlobals;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ProductDetailDialogAdapter;
import com.netease.nim.yunduo.entity.BenefitVerticalEntity;
import com.netease.nim.yunduo.entity.HorizontalBean;
import com.netease.nim.yunduo.entity.HorizontalListEntity;
import com.netease.nim.yunduo.entity.VerticalBean;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;

import java.util.List;

/**
 * Header row of a promotion in the benefit dialog, with a checkbox above its items. Toggling it
 * updates the first item list that follows it in the adapter data.
 */
public class TextEntity implements BaseMultiItemEntity {

    /**
     * Promotion type; "PMJ" changes how the title reacts and whether a broadcast is sent.
     */
    public String type;

    public String pid;

    private String benefit_label;

    private String benefit_desc;

    /**
     * Current checked state: starts as given, is rewritten on each toggle, and is reapplied
     * whenever the row is bound again.
     */
    public  boolean benefit_check_init;

    private boolean benefit_check_changeable;

    /**
     * Set on each bind; null until showUI runs.
     */
    private BaseMultiItemQuickAdapter adapter;

    public TextEntity(String pid,String type,String benefit_label,String benefit_desc,boolean benefit_check_init,boolean benefit_check_changeable){
        this.type = type;
        this.pid = pid;
        this.benefit_label = benefit_label;
        this.benefit_desc = benefit_desc;
        this.benefit_check_init = benefit_check_init;
        this.benefit_check_changeable = benefit_check_changeable;

    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public void showUI(BaseViewHolder holder, Context context, BaseMultiItemQuickAdapter adapter) {

        this.adapter = adapter;

        holder.setText(R.id.spec_label,benefit_label);

        holder.setText(R.id.spec_desc,benefit_desc);

        CheckBox checkbox = holder.getView(R.id.spec_check);

        // clear the old listener so restoring the state below does not trigger it
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
        // A disabled checkbox still shows the stored state set on the next line, but the user
        // can't change it.
        checkbox.setEnabled(benefit_check_changeable);
        checkbox.setChecked(benefit_check_init);
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Saving the state here lets the next bind of a recycled view restore it.
            benefit_check_init = isChecked;

            if(adapter instanceof ProductDetailDialogAdapter){
                ProductDetailDialogAdapter productDetailDialogAdapter = (ProductDetailDialogAdapter) adapter;
                List<BaseMultiItemEntity> data = productDetailDialogAdapter.getData();

                // Position of this header; the row after it and the lists below are found relative
                // to it.
                int i1 = data.indexOf(this);

                if(data.get(i1 + 1) instanceof TitleEntity){
                    TitleEntity titleEntity = (TitleEntity) data.get(i1 + 1);

                    // Other types show the title text while checked and hide it when unchecked;
                    // for PMJ a toggle only hides text that is shown and never shows it.
                    if(!"PMJ".equals(type)){
                        titleEntity.setTextVisiable(benefit_check_init);
                    }else{
                        if(titleEntity.isShowText){
                            titleEntity.setTextVisiable(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

                // The scan starts at the header and stops at the first item list, so lists of
                // later promotions keep their state.
                for(int i = i1;i<data.size();i++){

                    if(data.get(i) instanceof HorizontalListEntity){

                        HorizontalListEntity horizontalListEntity = (HorizontalListEntity) data.get(i);

                        List<HorizontalBean> datas = horizontalListEntity.datas;

                        for(HorizontalBean bean : datas){
                            // Only beans that are editable or have check "4" follow the header;
                            // the rest keep their own state.
                            if(bean.check_editable || "4".equals(bean.check)){
                                bean.check_init = isChecked;
                            }
                        }

                        horizontalListEntity.refreshList(datas);
                        //发送更新的广播
                        if("PMJ".equals(type)){
                            // Sent through the application after the beans have been updated, so
                            // receivers read the new checks.
                            AppGlobals.getsApplication().sendBroadcast(new Intent("CHECK_UPDATE"));
                        }
                        break;

                    }else if(data.get(i) instanceof BenefitVerticalEntity){
                        BenefitVerticalEntity benefitVerticalEntity = (BenefitVerticalEntity) data.get(i);

                        List<VerticalBean> datas = benefitVerticalEntity.datas;

                        for(VerticalBean bean : datas){
                            if(bean.check_editable || "4".equals(bean.check)){
                                bean.check_init = isChecked;
                            }
                        }

                        benefitVerticalEntity.refreshList(datas);
                        //发送更新的广播
                        if("PMJ".equals(type)){
                            AppGlobals.getsApplication().sendBroadcast(new Intent("CHECK_UPDATE"));
                        }
                        break;

                    }
                }


            }
        });

    }

    /**
     * Comma-joined ids of the checked, editable beans in the first item list after this header: if
     * beans 7 and 12 are checked and editable and bean 9 is checked but not editable, the result
     * is "7,12".
     */
    public String getChildIds(){
        StringBuilder ids = new StringBuilder();
        if (adapter instanceof ProductDetailDialogAdapter){
            ProductDetailDialogAdapter productDetailDialogAdapter = (ProductDetailDialogAdapter) adapter;
            List<BaseMultiItemEntity> data = productDetailDialogAdapter.getData();

            int i1 = data.indexOf(this);
            for(int i = i1;i<data.size();i++){

                if(data.get(i) instanceof HorizontalListEntity){

                    HorizontalListEntity horizontalListEntity = (HorizontalListEntity) data.get(i);

                    List<HorizontalBean> datas = horizontalListEntity.datas;

                    for(HorizontalBean bean : datas){
                        // Unlike the toggle, a bean with check "4" that is not editable is left
                        // out here even when checked.
                        if(bean.check_init && bean.check_editable){
                            ids.append(bean.id + ",");
                        }
                    }
                    // Drops the trailing comma; with no match the builder stays empty and "" is
                    // returned.
                    if(ids.length() > 0){
                        ids.deleteCharAt(ids.length()-1);
                    }
                    break;

                }else if(data.get(i) instanceof BenefitVerticalEntity){
                    BenefitVerticalEntity benefitVerticalEntity = (BenefitVerticalEntity) data.get(i);

                    List<VerticalBean> datas = benefitVerticalEntity.datas;

                    for(VerticalBean bean : datas){
                        if(bean.check_init && bean.check_editable){
                            ids.append(bean.id + ",");
                        }
                    }

                    if(ids.length() > 0){
                        ids.deleteCharAt(ids.length()-1);
                    }
                    break;

                }
            }
        }
        return ids.toString();
    }
}
