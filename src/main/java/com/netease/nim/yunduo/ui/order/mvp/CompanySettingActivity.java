/*
 * Lists a customer's saved company invoice titles and lets the user pick one as default, or add,
 * open and delete entries, depending on the "type" intent extra. doBusiness reads the extras, sets
 * up the header, buttons and list, then asks the presenter for the list; answers come back through
 * the CompanySettingContract.view callbacks. invoiceListData replaces the shared invoiceListBeans
 * list and installs listeners that read it by position. onResume and a successful delete repeat
 * the same query, so the list follows changes made elsewhere. Confirming saves the selected entry
 * as default, and a successful save closes the screen.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityInvoiceDefaultSettingBinding;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceSaveActivity;
import com.netease.nim.yunduo.ui.order.adapter.CompanySettingAdapter;
import com.netease.nim.yunduo.ui.order.bean.InvoiceListBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanySettingActivity extends BaseActivity implements CompanySettingContract.view {
    /**
     * Created in doBusiness if absent; every request on this screen goes through it.
     */
    CompanySettingPresenter presenter;
    private ActivityInvoiceDefaultSettingBinding dataBinding;
    /**
     * Rows shown by the adapter. Each load replaces the object, and the click and delete listeners
     * index into whatever it holds at click time.
     */
    private List<InvoiceListBean> invoiceListBeans;
    private CompanySettingAdapter adapter;
    /**
     * Read from the intent, so it may become null. "GENERAL", "VAT" and "invoiceList" each choose
     * a query and a button layout; any other value loads nothing.
     */
    private String type = "";
    private String customerUuid;
    /**
     * Filled by initLanguage; an empty value makes its users fall back to the string resource.
     */
    private String commonDelete;
    private String commonAdd;
    /**
     * Rebuilt for each list query; the confirm and delete handlers build their own local maps.
     */
    private Map<String, Object> params;
    private int pageNum = 1;
    private boolean isLoaddingMore = false;
    private int position;
    /**
     * Message 0 closes any open swipe menu on the list; other what values only pass through the
     * begin and end calls.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            switch (msg.what) {
                case 0:
                    dataBinding.historyRecycler.closeMenu();
                    break;
            }
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_default_setting;
    }

    @Override
    public void doBusiness(Context context, View view) {

        // Binds the layout that the base class has already inflated, instead of inflating a second
        // copy.
        dataBinding = (ActivityInvoiceDefaultSettingBinding) DataBindingUtil.bind(view);

        //国际化
        initLanguage();

        type = getIntent().getStringExtra("type");
        // "invoiceList" is the manage mode: the confirm button is hidden and an add button appears
        // in the header.
        if (type != null && type.equals("invoiceList")) {
            dataBinding.okBtn.setVisibility(View.GONE);
            dataBinding.header.rightBtn.setVisibility(View.VISIBLE);
            dataBinding.header.rightBtn.setText(TextUtils.isEmpty(commonAdd) ? getString(R.string.text_common_add) : commonAdd);
        }
        customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        dataBinding.header.barTitle.setText(getIntent().getStringExtra("title_name"));

        invoiceListBeans = new ArrayList<>();

        if (presenter == null) {
            presenter = new CompanySettingPresenter(this);
        }
        presenter.onCreate();

        //返回
        dataBinding.header.backBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CompanySettingActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        //新增发票
        dataBinding.header.rightBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CompanySettingActivity.class);
            Intent intent = new Intent(mContext, InvoiceSaveActivity.class);
            intent.putExtra("invoiceType", "GENERAL");
            startActivity(intent);
            MethodInfo.onClickEventEnd();
        });

        //确定
        dataBinding.okBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CompanySettingActivity.class);
            // Each selected bean sends its own save request with isDefault "1". Item clicks leave
            // at most one selected, so this is normally a single request, and with nothing
            // selected nothing is sent. For example, type "VAT" adds type VAT, issuingMethod PAPER
            // and header COMPANY, followed by the bean's fields. Manage mode adds none of the
            // three keys, but its confirm button is hidden.
            for (InvoiceListBean bean : invoiceListBeans) {
                if (bean.isSelect()) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("customerUuid", customerUuid);
                    params.put("isDefault", "1");
                    if (type != null && type.equals("GENERAL")) {
                        params.put("type", "GENERAL");
                        params.put("issuingMethod", "ELECTRONIC");
                        params.put("header", "COMPANY");
                    } else if (type != null && type.equals("VAT")) {
                        params.put("type", "VAT");
                        params.put("issuingMethod", "PAPER");
                        params.put("header", "COMPANY");
                    }
                    params.put("id", bean.getId());
                    params.put("taxCode", bean.getTaxCode());
                    params.put("realName", bean.getRealName());
                    params.put("phone", bean.getPhone());
                    params.put("email", bean.getEmail());
                    params.put("postCode", bean.getPostCode());
                    params.put("companyName", bean.getCompanyName());
                    params.put("companyBank", bean.getCompanyBank());
                    params.put("companyBankCode", bean.getCompanyBankCode());
                    params.put("companyTel", bean.getCompanyTel());
                    params.put("companyAddress", bean.getCompanyAddress());
                    params.put("remark", bean.getRemark());
                    params.put("province", bean.getProvince());
                    params.put("city", bean.getCity());
                    params.put("district", bean.getDistrict());
                    params.put("street", bean.getStreet());
                    params.put("address", bean.getAddress());
                    presenter.requestInvoiceSave(params);
                }
            }
            MethodInfo.onClickEventEnd();
        });

        // Vertical list with an inset divider between rows.
        dataBinding.historyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        dataBinding.historyRecycler.addItemDecoration(divider);
        // The adapter starts with the current list object; later loads hand it the new list
        // through setData, because the field is replaced.
        adapter = new CompanySettingAdapter(mContext, invoiceListBeans, TextUtils.isEmpty(commonDelete) ? getString(R.string.text_common_delete) : commonDelete, type);
        dataBinding.historyRecycler.setAdapter(adapter);

        // GENERAL queries by customer and type; VAT also sends checkState "3"; manage mode queries
        // GENERAL entries. The same three branches are repeated after a delete and in onResume.
        if (type != null && type.equals("GENERAL")) {
            params = new HashMap<>();
            params.put("customerUuid", customerUuid);
            params.put("type", "GENERAL");
            presenter.queryInvoiceList(params);
        } else if (type != null && type.equals("VAT")) {
            params = new HashMap<>();
            params.put("customerUuid", customerUuid);
            params.put("type", "VAT");
            params.put("checkState", "3");
            presenter.queryInvoiceList(params);
        } else if (type != null && type.equals("invoiceList")) {
            params = new HashMap<>();
            params.put("customerUuid", customerUuid);
            params.put("type", "GENERAL");
            presenter.queryInvoiceList(params);
        }


    }

    /**
     * Each text uses the cached translation for the "common" group, or the string resource when
     * that is empty.
     */
    private void initLanguage() {
        String common_noData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
        dataBinding.tvTips.setText(TextUtils.isEmpty(common_noData) ? getString(R.string.text_common_no_data) : common_noData);

        String common_confirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        dataBinding.okBtn.setText(TextUtils.isEmpty(common_confirm) ? getString(R.string.text_common_confirm) : common_confirm);

        commonDelete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
        commonAdd = LocalCacheUtils.getLanguageKVSName("common", "common_add");
    }

    @Override
    public void invoiceListData(String data) {
        // Clearing empties the old list object, which the adapter may still hold, before the field
        // points at the freshly parsed list.
        invoiceListBeans.clear();
        invoiceListBeans = GsonUtil.changeGsonToList(data, InvoiceListBean.class);

        // An empty result hides the list and shows the no-data view; the adapter keeps its
        // previous data in that case.
        if (invoiceListBeans.size() != 0) {
            dataBinding.listLayout.setVisibility(View.VISIBLE);
            dataBinding.historyRecycler.setVisibility(View.VISIBLE);
            dataBinding.noData.setVisibility(View.GONE);

            adapter.setData(invoiceListBeans);
            adapter.notifyDataSetChanged();
        } else {
            dataBinding.historyRecycler.setVisibility(View.GONE);
            dataBinding.noData.setVisibility(View.VISIBLE);
            dataBinding.listLayout.setVisibility(View.GONE);
        }

        // Listeners are set again on every load. They read the field when clicked, so they always
        // index the latest list.
        if (adapter != null) {
            // Closes the swipe menu before sending the delete by id; deleteInvoiceItemData then
            // reloads the list.
            adapter.setOnItemDeleteListener(position -> {
                dataBinding.historyRecycler.closeMenu();
                Map<String, Object> params = new HashMap<>();
                params.put("id", invoiceListBeans.get(position).getId());
                presenter.deleteInvoiceItem(params);
            });

            adapter.setOnItemClickListener(position -> {
                // Manage mode opens the edit form for the clicked row's id. Otherwise the clicked
                // row becomes the only selected and default one: clicking row 2 clears rows 0, 1
                // and 3 and marks row 2. This changes only the local beans until confirm is
                // pressed.
                if (type != null && type.equals("invoiceList")) {
                    Intent intent = new Intent(mContext, InvoiceSaveActivity.class);
                    intent.putExtra("invoiceType", "GENERAL");
                    intent.putExtra("id", invoiceListBeans.get(position).getId());
                    startActivity(intent);
                } else {
                    for (InvoiceListBean bean : invoiceListBeans) {
                        bean.setSelect(false);
                        bean.setIsDefault(0);
                    }
                    invoiceListBeans.get(position).setSelect(true);
                    invoiceListBeans.get(position).setIsDefault(1);
                    adapter.notifyDataSetChanged();
                    this.position = position;
                }
            });
        }
    }

    @Override
    public void deleteInvoiceItemData(String data) {
        //刷新
        if (type != null && type.equals("GENERAL")) {
            params = new HashMap<>();
            params.put("customerUuid", customerUuid);
            params.put("type", "GENERAL");
            presenter.queryInvoiceList(params);
        } else if (type != null && type.equals("VAT")) {
            params = new HashMap<>();
            params.put("customerUuid", customerUuid);
            params.put("type", "VAT");
            params.put("checkState", "3");
            presenter.queryInvoiceList(params);
        } else if (type != null && type.equals("invoiceList")) {
            params = new HashMap<>();
            params.put("customerUuid", customerUuid);
            params.put("type", "GENERAL");
            presenter.queryInvoiceList(params);
        }
    }

    @Override
    public void setDefaultInvoiceItemData(String data) {
        // Closes the screen once the presenter reports that the default was set.
        finish();
    }

    @Override
    public void invoiceSaveData(String data) {
        // Closes after the first successful save response, so any further selected entries are not
        // waited for.
        finish();
    }


    /**
     * Failures show the returned message, and the list keeps its last state.
     */
    @Override
    public void requestFail(String msg, String code) {
        // A null or empty message shows no toast, and the error code is not used.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(this, msg);
        }
    }
    @Override
    protected void onResume() {
        // Resume hooks wrap both super and the reload. The reload runs each time the screen
        // returns, for example after an invoice was added in InvoiceSaveActivity.
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        if (type != null && type.equals("GENERAL")) {
            params = new HashMap<>();
            params.put("customerUuid", customerUuid);
            params.put("type", "GENERAL");
            presenter.queryInvoiceList(params);
        } else if (type != null && type.equals("VAT")) {
            params = new HashMap<>();
            params.put("customerUuid", customerUuid);
            params.put("type", "VAT");
            params.put("checkState", "3");
            presenter.queryInvoiceList(params);
        } else if (type != null && type.equals("invoiceList")) {
            params = new HashMap<>();
            params.put("customerUuid", customerUuid);
            params.put("type", "GENERAL");
            presenter.queryInvoiceList(params);
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onDestroyView() {

    }
}
