/*
 * Hosts an InvoiceDialog fragment in the container layout and fills it with invoice settings
 * fetched for a store. doBusiness binds the view, reuses or adds the fragment, creates the
 * presenter and asks it for the invoice mode, sending the store_uuid extra under the key "id". The
 * answer arrives in vatInvoiceModeData, which parses the JSON into InvoiceInfo and passes it to
 * the fragment. A failure arrives in requestFail, which shows the message as a toast.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.order.InvoiceInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityInvoiceApplyNewBinding;
import com.netease.nim.yunduo.ui.order.dialog.InvoiceDialog;

import java.util.HashMap;
import java.util.Map;

public class InvoiceApplyNewActivity extends BaseActivity implements InvoiceNewContract.view {

    private Context mContext;
    private ActivityInvoiceApplyNewBinding dataBinding;
    private InvoiceNewPresenter presenter;

    private InvoiceDialog invoiceDialog = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_apply_new;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void doBusiness(Context mContext, View view) {
        // The field is set to the activity itself; the incoming mContext parameter is not used.
        this.mContext = this;
        dataBinding = DataBindingUtil.bind(view);
        dataBinding.header.barTitle.setText(getIntent().getStringExtra("title"));

        dataBinding.header.backBtn.setOnClickListener(view1 -> {
            MethodInfo.onClickEventEnter(view1, InvoiceApplyNewActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        // The dialog instance is reused if it already exists or was restored into the container;
        // it is added as a fragment only when newly created.
        if (invoiceDialog == null && getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof InvoiceDialog) {
            invoiceDialog = (InvoiceDialog) getSupportFragmentManager().findFragmentById(R.id.container_layout);
        }
        if (invoiceDialog == null) {
            invoiceDialog = new InvoiceDialog();
            getSupportFragmentManager().beginTransaction().
                    add(R.id.container_layout, invoiceDialog).commit();
        }

        // The presenter is built only once per instance, but onCreate runs on every doBusiness
        // call.
        if (presenter == null) {
            presenter = new InvoiceNewPresenter(this);
        }
        presenter.onCreate();
        // The request key is "id" but its value is the store_uuid extra; a missing extra puts null
        // under that key.
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("id", getIntent().getStringExtra("store_uuid"));
        presenter.requestInvoiceModeShow(infoMap);

    }


    @Override
    public void requestFail(String msg, String rspCode) {
        System.out.println("------------------------------------msg:" + msg);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void vatInvoiceModeData(String resultData) {
        // Relies on invoiceDialog having been assigned earlier in doBusiness, before the request
        // was sent; the parsed object is handed to the fragment as its header info.
        InvoiceInfo invoiceInfo = FastJsonInstrumentation.parseObject(resultData, InvoiceInfo.class);
        invoiceDialog.setInvoiceHeadInfo(invoiceInfo);
        System.out.println("--------------------------------resultData:" + invoiceInfo);
    }
}
