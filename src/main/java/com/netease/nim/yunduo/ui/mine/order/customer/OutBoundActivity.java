/*
 * Shows the details of one outbound order, identified by the "order_id" intent extra, using
 * OutBoundPresenter. doBusiness binds the layout, sets the localized labels, creates the presenter
 * and calls its onCreate, and then sets up the product list before loadData sends the request. The
 * response arrives as a raw JSON string in outBoundData, where it is parsed into OutBoundData and
 * used to fill the product list, the sender and receiver details, the warehouse details and the
 * status fields. requestFail does nothing, so after a failure the screen keeps its initial texts.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityOutBoundBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.CustomerOrderProductInfoAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.OutBoundData;

import java.util.HashMap;
import java.util.Map;

public class OutBoundActivity extends BaseActivity implements CustomerContract.outBoundview {

    private ActivityOutBoundBinding dataBinding;
    private OutBoundPresenter presenter;

    private CustomerOrderProductInfoAdapter adapter;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_out_bound;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);

        initLanguage();

        dataBinding.header.barTitle.setText("出库订单");

        // The presenter must be created and its onCreate must run before loadData, which sends the
        // request through it right away.
        if (presenter == null)
            presenter = new OutBoundPresenter(this);
        presenter.onCreate();

        // The layout manager is set before loadData so the list is ready when the adapter arrives
        // in the callback.
        dataBinding.productInfo.setLayoutManager(new GridLayoutManager(mContext, 1));

        loadData();

        Event();
    }

    private void initLanguage() {
        String qty = getString(R.string.text_quantity);
        String qty1 = LocalCacheUtils.getLanguageKVSName("mall", "quantity");
        // Uses the cached language text when it is present and falls back to the bundled string
        // when the cached value is null or empty; the two labels below follow the same rule.
        dataBinding.tvQuantity.setText(TextUtils.isEmpty(qty1) ? qty : qty1);

        String trackingInfo = getString(R.string.text_tracking_info);
        String trackingInfo1 = LocalCacheUtils.getLanguageKVSName("orders", "tracking_info");
        // These two views get label text here, and a successful response later replaces it with
        // the sender's contact person and address.
        dataBinding.logistics.setText(TextUtils.isEmpty(trackingInfo1) ? trackingInfo : trackingInfo1);

        String checkStatus = getString(R.string.text_check_status);
        String checkStatus1 = LocalCacheUtils.getLanguageKVSName("orders", "check_status");
        dataBinding.logisticsAddress.setText(TextUtils.isEmpty(checkStatus1) ? checkStatus : checkStatus1);

    }

    public void loadData () {
        Map<String, Object> params = new HashMap<>();
        // The request needs only the order id and the fixed type "OUTPUT"; a missing extra puts
        // null under "id".
        params.put("id", getIntent().getStringExtra("order_id"));
        params.put("type", "OUTPUT");
        presenter.requestOutBound(params);
    }

    private void Event() {

        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void requestFail(String msg, String code) {

    }

    @Override
    public void outBoundData(String data) {
        // A null or empty response string leaves the screen unchanged.
        if (data != null && !data.isEmpty()) {
            OutBoundData outBoundData = FastJsonInstrumentation.parseObject(data, OutBoundData.class);
            if (outBoundData != null) {
                // The product adapter is built only when the list has items and only the first
                // time; later calls only notify the existing adapter.
                if (outBoundData.getProductInfo()!=null&&outBoundData.getProductInfo().size()>0) {
                    if (adapter == null) {
                        adapter = new CustomerOrderProductInfoAdapter(mContext, outBoundData.getProductInfo(), true, true);
                        dataBinding.productInfo.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }

                // The text fields below are filled whether or not the product list had items.
                dataBinding.logistics.setText(outBoundData.getFrom().getContactPerson()); //from
                dataBinding.logisticsAddress.setText(outBoundData.getFrom().getAddress()); //from
                dataBinding.toContactPerson.setText(outBoundData.getTo().getContactPerson());  //to
                dataBinding.toAddress.setText(outBoundData.getTo().getAddress());  //to

                dataBinding.codeLabel.setText(outBoundData.getCode()); //orderno
                dataBinding.typeLabel.setText(outBoundData.getType());

                dataBinding.toWarehouseContactPersonTip.setText(outBoundData.getToWarehouse().getTitleContactPerson());
                dataBinding.toWarehouseContactPerson.setText(outBoundData.getToWarehouse().getContactPerson());
                dataBinding.toWarehouseAddressTip.setText(outBoundData.getToWarehouse().getTitleAddress());
                dataBinding.toWarehouseAddress.setText(outBoundData.getToWarehouse().getAddress());

                dataBinding.fromWarehouseContactPersonTip.setText(outBoundData.getFromWarehouse().getTitleContactPerson());
                dataBinding.fromWarehouseContactPerson.setText(outBoundData.getFromWarehouse().getContactPerson());
                dataBinding.fromWarehouseAddressTip.setText(outBoundData.getFromWarehouse().getTitleAddress());
                dataBinding.fromWarehouseAddress.setText(outBoundData.getFromWarehouse().getAddress());


                dataBinding.time.setText(outBoundData.getTime());
                dataBinding.productState.setText(outBoundData.getProductState());
                // String concatenation turns the quantity into text; an int passed directly to
                // setText would instead be treated as a resource id.
                dataBinding.dealQty.setText(""+outBoundData.getDealQty());


            }
        }
    }
}
