/*
 * Shows one delivery's product and lets the user confirm how many units were received, then
 * submits that count with a remark. doBusiness binds the layout, creates the presenter, wires the
 * buttons and requests the detail. The presenter answers through receivedDetailData,
 * receivedReceivedCommitData or requestFail. The awaited quantity in the detail both fills the
 * quantity field and sets the upper limit kept in quality, while the minus button keeps the count
 * at one or more. The intent's order_id extra is sent as deliveryMain when loading and as
 * deliveryDetail when committing.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityDeliveryDetailBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryDetail;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DeliveryDetailActivity extends BaseActivity implements DeliveryContract.detailView {

    private ActivityDeliveryDetailBinding dataBinding;

    private KProgressHUD kProgressHUD;
    private DeliveryDetailPresenter presenter;

    /**
     * Upper bound for the plus button, taken from the awaited quantity of the loaded detail. It
     * stays 0 until that detail arrives, so plus has no effect before then.
     */
    private int quality = 0;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_delivery_detail;
    }

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = (ActivityDeliveryDetailBinding) DataBindingUtil.bind(view);
        dataBinding.header.barTitle.setText("确认收货");
        kProgressHUD = KProgressHUD.create(mContext);
        // The order matters here: initView must create the presenter and its HTTP helper before
        // loadData sends a request, and Event needs the binding set above.
        initView();
        Event();
        loadData();
    }

    private void initView() {
        // The presenter is created only once; its onCreate then makes the request helper that both
        // request methods use.
        if (presenter == null) {
            presenter = new DeliveryDetailPresenter(this);
        }
        presenter.onCreate();
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("deliveryMain", getIntent().getStringExtra("order_id"));
        presenter.requestReceivedDetail(map);
    }

    private void commitData() {
        // The loading text comes from the cached language entry, falling back to the bundled
        // string resource when the cache has none.
        String comfirmLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading2");
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(comfirmLoading) ? getString(R.string.text_common_loading2) : comfirmLoading);

        Map<String, Object> map = new HashMap<>();
        map.put("deliveryDetail", getIntent().getStringExtra("order_id"));
        // The quantity is sent as the field's text, which the plus and minus handlers keep between
        // 1 and quality once the detail has loaded.
        map.put("quantity", dataBinding.productQuantity.getText().toString());
        map.put("remark", dataBinding.description.getText().toString().trim());
        presenter.requestReceivedCommit(map);
    }

    private void Event() {
        dataBinding.reduceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on the field holding an integer, which receivedDetailData puts there. A
                // result below 1 is dropped, so when 1 is shown a press leaves it at 1.
                int number = Integer.parseInt(dataBinding.productQuantity.getText().toString()) - 1;
                if (number >= 1) {
                    dataBinding.productQuantity.setText(number + "");
                }
            }
        });
        dataBinding.plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With quality 3 and 3 shown, number becomes 4 and fails the check, so the count
                // stops at the awaited quantity.
                int number = Integer.parseInt(dataBinding.productQuantity.getText().toString()) + 1;
                if (number <= quality) {
                    dataBinding.productQuantity.setText(number + "");
                }
            }
        });
        dataBinding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitData();
            }
        });
        dataBinding.header.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Lets the presenter drop its request helper and its reference to this screen.
        if (presenter != null) {
            presenter.onDestroy();
        }

    }

    @Override
    public void receivedDetailData(String result) {
        // A null or empty body leaves the screen as it is.
        if (result == null || result.isEmpty())
            return;
        DeliveryDetail deliveryDetail = JSON.parseObject(result, DeliveryDetail.class);
        if (deliveryDetail != null) {
            dataBinding.productName.setText(deliveryDetail.getProductName());
            dataBinding.productIntro.setText(deliveryDetail.getProductIntro());
            ImageUtils.setRoundCornerImage(mContext, deliveryDetail.getProductImage(), dataBinding.productImage);
            // The same awaited quantity string fills both the label and the editable count, so the
            // count starts at its maximum.
            dataBinding.awrQty.setText(deliveryDetail.getAwrQty());
            dataBinding.productQuantity.setText(deliveryDetail.getAwrQty());
            // quality changes only for a non-empty value; an empty one keeps the previous limit,
            // which is 0 at first.
            if (deliveryDetail.getAwrQty() != null && !deliveryDetail.getAwrQty().isEmpty()) {
                quality = Integer.parseInt(deliveryDetail.getAwrQty());
            }
        }
    }

    @Override
    public void receivedReceivedCommitData(String result) {
        // The loading HUD is closed and VirtualPayEvent is posted before the body is checked, so
        // both happen even for an empty result.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        EventBus.getDefault().post(new VirtualPayEvent());
        if (result == null || result.isEmpty()) {
            return;
        }
        // The screen closes and App.orderListReload is set only when the message field equals the
        // fixed success text.
        if (JSON.parseObject(result).getString("message").equals("请求成功")) {
            finish();
            App.orderListReload = true;
        }
    }

    @Override
    public void requestFail(String message, String code) {
        // Closes the HUD shown by commitData and shows the server message. This is also reached
        // for a failed detail load, where no HUD was shown.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        TipViewUtils.showError(mContext, message);
    }

}
