/*
 * Binds City items into item_all_city rows that show only the name view.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.City;

import java.util.List;

public class AllCityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {

    public AllCityAdapter(List<City> data) {
        super(R.layout.item_all_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, City item) {
        TextView name = helper.getView(R.id.name);
        // Visibility depends on the code, not the name, so a city with a null or empty code gets a
        // hidden row. The text is also cleared so a recycled view keeps no earlier city name.
        if(!TextUtils.isEmpty(item.code)){
            name.setVisibility(View.VISIBLE);
            helper.setText(R.id.name, item.name);
        }else {
            name.setVisibility(View.GONE);
            helper.setText(R.id.name, "");
        }
    }
}
