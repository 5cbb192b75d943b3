/*
 * Lists the same kind of place results with the lines swapped: distance and snippet on top, title
 * below.
 */
package com.netease.nim.yunduo.ui.order.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;

import java.util.List;

public class PoiSearchWorkResultAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public PoiSearchWorkResultAdapter(List<PoiItem> data) {
        super(R.layout.item_loc_work_poi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // The distance is printed as returned with an "m" suffix. A distance of 350 with snippet
        // "East Gate" gives "350m | East Gate".
        helper.setText(R.id.poi_name,item.getDistance()+"m | "+item.getSnippet());
        helper.setText(R.id.poi_desc,item.getTitle());
    }
}
