/*
 * Renders one row per tag group: the group's name above a TagFlowLayout of its third-level tag
 * names. Each bind builds a fresh TagAdapter and preselects one tag from the checked flags. It
 * also installs a click listener that makes the tapped tag the only selection and forwards that
 * tag's bean to the ClickResponse, if one was given.
 */
package com.netease.nim.yunduo.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Set;

public class ProductTagsOneAdapter extends BaseQuickAdapter<ProductTagsBean, BaseViewHolder> {

    private ClickResponse clickResponse;


    public ProductTagsOneAdapter(ClickResponse mClickResponse, List<ProductTagsBean> data) {
        super(R.layout.item_product_tag_one, data);
        this.clickResponse = mClickResponse;


    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTagsBean item) {

        TextView tag_name_tv = helper.getView(R.id.tag_name_tv);

        TagFlowLayout mFlowLayout = helper.getView(R.id.id_flowlayout);
        tag_name_tv.setText(item.getTagName());
        final String[] mVals = new String[item.getThirdTags().size()];
        // Ends as the last index whose checked flag is the string "true", or 0 if none is. For
        // flags false, true, true it becomes 2.
        int select = 0;
        for (int i = 0; i < item.getThirdTags().size(); i++) {
            mVals[i] = item.getThirdTags().get(i).getTagName();
            if (item.getThirdTags().get(i).getChecked().equals("true")) {
                select = i;
            }
        }
        Log.w("ftx", " select:" + select);
        TagAdapter mAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The inflated root of item_product_tag_two is cast to TextView, so that layout's
                // root must be one.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_product_tag_two,
                        mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Log.w("ftx", " mVals[position]:" + mVals[position]);

                // Passing a single index replaces the whole selection, so only the tapped tag
                // stays selected.
                mAdapter.setSelectedList(position);

                if (clickResponse != null) {
                    clickResponse.click(item.getThirdTags().get(position));
                }
                return true;
            }
        });

        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.w("ftx", "choose:" + selectPosSet.toString());
            }
        });

        // This is set before setAdapter so the layout reads the preselected index when it builds
        // the tag views.
        mAdapter.setSelectedList(select);

        mFlowLayout.setAdapter(mAdapter);
    }


}
