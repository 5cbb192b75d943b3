/*
 * Delivery-address picker screen on BaseListActivity that shows three hard-coded entries and sends
 * both a row tap and the header's add action to AddEditAddressActivity. getData clears and refills
 * the list and passes it to the base class through setmData, returning null. doBusiness binds the
 * layout, sets the header texts, attaches the adapter listeners and then the header click
 * handlers. The back arrow only finishes the screen.
 */
package com.netease.nim.yunduo.ui.cart;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.PlaceRelptListAdapter;
import com.netease.nim.yunduo.author.bean.PlaceRelptListBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.base.BaseListActivity;
import com.netease.nim.yunduo.databinding.ActivityPlaceReceiptBinding;

import java.util.ArrayList;
import java.util.List;

public class PlaceOfRelptActivity extends BaseListActivity {
    private List<PlaceRelptListBean> mList = new ArrayList<>();
    private ActivityPlaceReceiptBinding dataBinding;

    @Override
    protected BaseAdapter getRecycleAdapter() {
        return new PlaceRelptListAdapter(this);
    }

    @Override
    protected List getData() {
        // Cleared so that a repeated getData call yields the same three rows rather than six.
        mList.clear();
        // Fixed entries; nothing is read from storage or the network.
        mList.add(new PlaceRelptListBean("王五1", "13000000001", "青岛市南"));
        mList.add(new PlaceRelptListBean("王五2", "13000000002", "青岛市北"));
        mList.add(new PlaceRelptListBean("王五3", "13000000003", "青岛崂山"));
        setmData(mList);
        return null;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        initView();
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("选择收货地址");
        dataBinding.header.tvHeadRight.setText("添加");
        ((PlaceRelptListAdapter) adapter).setOnCheckListener(new PlaceRelptListAdapter.OnCheckListener() {
            @Override
            public void onItemClick(View v, Object itemDate) {

            }
        });
        ((PlaceRelptListAdapter) adapter).setOnItemClickListener(new PlaceRelptListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object itemDate) {
                // Every row opens the same add/edit screen with no extras, so the tapped row's
                // data is not handed over.
                startActivity(AddEditAddressActivity.class);

            }

            @Override
            public boolean onItemLongClick(View v, int position) {
                // Returning false leaves a long press unconsumed.
                return false;
            }
        });
        onListener();

    }


    private void onListener() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {// 返回
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PlaceOfRelptActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        // Opens the same screen as a row tap, with nothing passed.
        dataBinding.header.tvHeadRight.setOnClickListener(new View.OnClickListener() {// 添加
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PlaceOfRelptActivity.class);
                startActivity(AddEditAddressActivity.class);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_place_receipt;
    }

}
