/*
 * Binds City items into item_hot_city rows that show only the city name. Unlike AllCityAdapter, it
 * shows every entry whatever its code.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.City;

import java.util.List;

public class HotCityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {

    public HotCityAdapter(List<City> data) {
        super(R.layout.item_hot_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, City item) {
        helper.setText(R.id.name, item.name);
    }
}
