/*
 * Lists place search results from the AMap services library, one row per PoiItem. The place title
 * is the name line and its snippet is the description line.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;

import java.util.List;

public class PoiSearchResultAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public PoiSearchResultAdapter(List<PoiItem> data) {
        super(R.layout.item_loc_poi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.poi_name,item.getTitle());
        helper.setText(R.id.poi_desc,item.getSnippet());
    }
}
