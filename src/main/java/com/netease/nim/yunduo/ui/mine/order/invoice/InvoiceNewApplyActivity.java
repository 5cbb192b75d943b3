/*
 * Drives an invoice application form for one order. It fetches the store's invoice options and
 * shows chip rows for invoice type, header kind and content category, then lets the user pick or
 * add a saved company header before submitting the filled model through the presenter. doBusiness
 * runs initView, Event, loadData and initLanguage in that order, so the adapters and presenter
 * exist before listeners are attached and the request is sent. Presenter callbacks fill
 * invoiceInfo and the shared lists, and click handlers change invoicetype, personalType,
 * selectFlag and showFlag. checkData and dataCheck later read that state to validate and build the
 * request.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galsalor.lib_common.bean.order.InvoiceApplyModel;
import com.galsalor.lib_common.bean.order.InvoiceInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityInvoiceNewApplyBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.module.Company;
import com.netease.nim.yunduo.ui.order.adapter.InvoiceLabelAdapter;
import com.netease.nim.yunduo.ui.order.adapter.NewCacheInvoiceAdapter;
import com.netease.nim.yunduo.ui.order.bean.CommonData;
import com.netease.nim.yunduo.ui.order.bean.InvoiceListBean;
import com.netease.nim.yunduo.ui.order.dialog.PCDSelectDialog;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Acts as the view side of InvoiceContract: InvoicePresenter performs the network requests and
 * calls back into the view methods below with raw JSON strings, which are parsed here with
 * GsonUtil.
 */
public class InvoiceNewApplyActivity extends BaseActivity implements InvoiceContract.view {

    /**
     * typeAdapter, personalAdapter and categoryAdapter each wrap one of the three CommonData lists
     * below by reference, so the code edits a list in place and then calls notifyDataSetChanged
     * instead of handing the adapter a new list.
     */
    private InvoiceLabelAdapter typeAdapter;
    private InvoiceLabelAdapter personalAdapter;
    private InvoiceLabelAdapter categoryAdapter;
    /**
     * Shows invoiceListBeans, the saved headers for the current type; allRiseInfo replaces that
     * list reference and passes the new one in through setNewData.
     */
    private NewCacheInvoiceAdapter newCacheInvoiceAdapter;
    /**
     * Current invoice type, compared against "GENERAL" and "VAT" in setHeight, onResume, the add
     * button and dataCheck; it starts as "GENERAL", the type vatInvoiceModeData preselects.
     */
    public String invoicetype = "GENERAL";
    /**
     * Current header kind, "PERSONAL" or "COMPANY"; it decides whether the personal fields or the
     * company header list are shown, and which checks checkData applies.
     */
    public String personalType = "PERSONAL";
    private PCDSelectDialog pcdSelectDialog;

    /**
     * Backing lists for the type, header and category chip rows; only entries with select set to
     * true are read when submitting.
     */
    private List<CommonData> invoiceTypeList;
    private List<CommonData> invoicePersonalList;
    private List<CommonData> categoryList;

    /**
     * True while the company header list is expanded to all rows. Every type switch, header switch
     * and list reload sets it back to false and restores the expand label and down arrow.
     */
    private boolean showFlag = false;
    /**
     * When true, onResume requests the header list for the current type again, so headers added in
     * InvoiceSaveActivity appear on return. It is set by the VAT type path, the COMPANY chip, the
     * add button and a row's default control, and cleared by the PERSONAL chip.
     */
    public boolean selectFlag = false;

    /**
     * Parsed invoice options; null until vatInvoiceModeData succeeds, and dataCheck returns
     * without doing anything while it or its invoiceApplyModel is null.
     */
    private InvoiceInfo invoiceInfo;
    /**
     * Saved headers for the current type; allRiseInfo swaps in a new list, so code must read this
     * field each time rather than keep an old reference.
     */
    private List<InvoiceListBean> invoiceListBeans = new ArrayList<>();
    /**
     * Region codes used as the starting address of a VAT submission; the selected header's own
     * non-null region values replace them in dataCheck.
     */
    private String provinceCodeStr = "";
    private String cityCodeStr = "";
    private String districtCodeStr = "";
    private String streetCodeStr = "";

    /**
     * Trimmed snapshots of the three input fields, taken at the start of checkData and read by
     * dataCheck right after checkData returns true.
     */
    private String personalNameStr = "";
    private String personalPhoneStr = "";
    private String personalEmailStr = "";
    private ActivityInvoiceNewApplyBinding dataBinding;
    private InvoicePresenter presenter;
    /**
     * Customer id sent as "customerUuid" in every header list request.
     */
    private String customerUuid;
    /**
     * Shared request map for header list requests; each use assigns a fresh HashMap before adding
     * keys, so earlier keys such as checkState never leak into a later request.
     */
    private Map<String, Object> params;
    public boolean selectCompanyTitle = false;

    /**
     * Localized strings kept by initLanguage because they are reused when resetting hints and
     * toggle text and in validation toasts; each use falls back to a string resource when the
     * cached value is null or empty.
     */
    private String commonCollapse;
    private String commonExpand;
    private String namePersonalPlaceholder;
    private String mobilePlaceholder;
    private String emailPlaceholder;
    private String validMobileTip;
    private String invoiceToast2;


    /**
     * Set by allRiseInfo when at least one loaded header has isDefault equal to 1.
     */
    public boolean isDefault = false;


    /**
     * Calls OrderStatusUtils.setTittle with this activity before handing the layout resource to
     * the base class.
     */
    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_invoice_new_apply;
    }


    /**
     * Order matters: initView creates the presenter and the adapters that Event attaches listeners
     * to and that loadData sends its request through, so moving Event or loadData earlier would
     * reach null fields.
     */
    @Override
    public void doBusiness(final Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        initView();
        Event();
        loadData();
        initLanguage();

    }

    /**
     * Reads each label from the language cache by section and key, and uses the matching string
     * resource whenever the cached value is null or empty.
     */
    private void initLanguage() {
        String commonSubmit = LocalCacheUtils.getLanguageKVSName("common", "common_submit");
        dataBinding.commitBtn.setText(TextUtils.isEmpty(commonSubmit) ? getString(R.string.text_common_submit) : commonSubmit);

        commonCollapse = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
        commonExpand = LocalCacheUtils.getLanguageKVSName("common", "common_expand");
        dataBinding.showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);

        String addHeaderTip = LocalCacheUtils.getLanguageKVSName("invoice", "add_header_tip");
        dataBinding.noCompanyTip.setText(TextUtils.isEmpty(addHeaderTip) ? mContext.getString(R.string.text_add_header_tip) : addHeaderTip);

        namePersonalPlaceholder = LocalCacheUtils.getLanguageKVSName("invoice", "name_personal_placeholder");
        dataBinding.personalName.setHint(TextUtils.isEmpty(namePersonalPlaceholder) ? mContext.getString(R.string.text_name_personal_placeholder) : namePersonalPlaceholder);


        String invoiceTitle = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_title");
        dataBinding.tvInvoiceTitle.setText(TextUtils.isEmpty(invoiceTitle) ? getString(R.string.text_invoice_title) : invoiceTitle);
        String addHeaderStr = LocalCacheUtils.getLanguageKVSName("invoice", "add_header");
        // Only a cached label gets the "+ " prefix; the resource fallback is shown as it is.
        dataBinding.addCompanyBtn.setText(TextUtils.isEmpty(addHeaderStr) ? getString(R.string.text_add_header) : "+ " + addHeaderStr);
        String namePersonal = LocalCacheUtils.getLanguageKVSName("invoice", "name_personal");
        dataBinding.tvNamePersonal.setText(TextUtils.isEmpty(namePersonal) ? getString(R.string.text_name_personal) : namePersonal);
        mobilePlaceholder = LocalCacheUtils.getLanguageKVSName("invoice", "mobile_placeholder");
        dataBinding.personalPhone.setHint(TextUtils.isEmpty(mobilePlaceholder) ? mContext.getString(R.string.text_mobile_placeholder) : mobilePlaceholder);
        emailPlaceholder = LocalCacheUtils.getLanguageKVSName("invoice", "email_placeholder");
        dataBinding.personalEmail.setHint(TextUtils.isEmpty(emailPlaceholder) ? mContext.getString(R.string.text_email_placeholder) : emailPlaceholder);
        String recipientEmail = LocalCacheUtils.getLanguageKVSName("invoice", "recipient_email");
        dataBinding.tvRecipientEmail.setText(TextUtils.isEmpty(recipientEmail) ? getString(R.string.text_recipient_email) : recipientEmail);
        String recipientMobile = LocalCacheUtils.getLanguageKVSName("invoice", "recipient_mobile");
        dataBinding.tvRecipientMobile.setText(TextUtils.isEmpty(recipientMobile) ? getString(R.string.text_recipient_mobile) : recipientMobile);
        String recipientInfo = LocalCacheUtils.getLanguageKVSName("invoice", "recipient_info");
        dataBinding.tvRecipientInfo.setText(TextUtils.isEmpty(recipientInfo) ? getString(R.string.text_recipient_info) : recipientInfo);
        String invoiceType = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_type");
        dataBinding.tvInvoiceType.setText(TextUtils.isEmpty(invoiceType) ? getString(R.string.text_invoice_type) : invoiceType);
        String invoiceContent = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_content");
        dataBinding.tvInvoiceContent.setText(TextUtils.isEmpty(invoiceContent) ? getString(R.string.text_invoice_content) : invoiceContent);

        // These two are only stored here; checkData shows them as toasts for a wrong phone length
        // and an email that fails the pattern.
        validMobileTip = LocalCacheUtils.getLanguageKVSName("mine", "valid_mobile_tip");
        invoiceToast2 = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_toast2");
    }

    /**
     * Requests the invoice options for the store whose id arrives in the "store_uuid" intent
     * extra; the reply is handled by vatInvoiceModeData.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("store_uuid"));
        presenter.requestInvoiceModeShow(params);
    }

    /**
     * Wires every click handler. It must run after initView because it calls methods on the
     * adapters created there.
     */
    private void Event() {
        dataBinding.orderHeader.backBtn.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, InvoiceNewApplyActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        // Type chips are built from invoiceTypes starting at index 1, so chip position p maps to
        // invoiceTypes.get(p + 1). For example, with invoiceTypes [first, GENERAL, VAT], tapping
        // chip 1 reads index 2, which is VAT.
        typeAdapter.setOnItemClickListener(position -> {
            typeAdapter.notifyDataSetChanged();
            // Only GENERAL and VAT are handled; a chip with any other value leaves the selection
            // and the layout as they were.
            switch (invoiceInfo.invoiceTypes.get(position + 1).value) {
                case "GENERAL":
                    for (int i = 0; i < invoiceTypeList.size(); i++) {
                        invoiceTypeList.get(i).setSelect(false);
                    }
                    invoicetype = invoiceInfo.invoiceTypes.get(position + 1).value;
                    invoiceTypeList.get(position).setSelect(true);
                    // Header chips are rebuilt from the chosen type's headers; the first header
                    // becomes selected and sets personalType.
                    invoicePersonalList.clear();
                    categoryList.clear();
                    showFlag = false;
                    dataBinding.showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                    dataBinding.showImage.setImageResource(R.mipmap.arr_down);
                    // For each header, categoryList is cleared and refilled, so after the loop it
                    // holds only the last header's content types, with the first of them selected.
                    for (int i = 0; i < invoiceInfo.invoiceTypes.get(position + 1).headers.size(); i++) {
                        InvoiceInfo.InvoiceTypes.Header header = invoiceInfo.invoiceTypes.get(position + 1).headers.get(i);
                        CommonData data = new CommonData();
                        data.setLabel(header.label);
                        data.setValue(header.value);
                        // Header 0 resets the form to the personal layout. If that header is
                        // COMPANY, the code then loads the GENERAL company headers and switches to
                        // the company layout instead.
                        switch (i) {
                            case 0:
                                dataBinding.addCompanyBtn.setVisibility(View.GONE);
                                dataBinding.personalLayout.setVisibility(View.VISIBLE);
                                dataBinding.companyLayout.setVisibility(View.GONE);
                                dataBinding.moreInfoLayout.setVisibility(View.GONE);
                                selectFlag = false;
                                data.setSelect(true);
                                personalType = header.value;
                                if (header.value.equals("COMPANY") && invoicetype.equals("GENERAL")) {
                                    params = new HashMap<>();
                                    params.put("customerUuid", customerUuid);
                                    params.put("type", "GENERAL");
                                    presenter.getInvoiceList(params);
                                    dataBinding.addCompanyBtn.setVisibility(View.VISIBLE);
                                    dataBinding.personalLayout.setVisibility(View.GONE);
                                    dataBinding.companyLayout.setVisibility(View.VISIBLE);
                                    dataBinding.moreInfoLayout.setVisibility(View.GONE);
                                    personalType = header.value;
                                }
                                break;
                            default:
                                data.setSelect(false);
                                break;
                        }
                        invoicePersonalList.add(data);
                        categoryList.clear();
                        for (int j = 0; j < header.contentType.size(); j++) {
                            InvoiceInfo.InvoiceTypes.Header.ContentType headerData = header.contentType.get(j);
                            CommonData commonData = new CommonData();
                            commonData.setLabel(headerData.label);
                            commonData.setValue(headerData.value);
                            if (j == 0) {
                                commonData.setSelect(true);
                            } else {
                                commonData.setSelect(false);
                            }
                            categoryList.add(commonData);

                        }
                        categoryAdapter.notifyDataSetChanged();
                    }

                    // Hides the empty-list tip; allRiseInfo shows it again if the requested header
                    // list comes back empty.
                    dataBinding.noCompanyTip.setVisibility(View.GONE);
                    personalAdapter.notifyDataSetChanged();
                    dataBinding.llInvoiceContent.setVisibility(View.VISIBLE);

                    // Clears the contact fields and restores their hints, so values typed under
                    // the previous type do not carry over.
                    dataBinding.personalPhone.setText("");
                    dataBinding.personalEmail.setText("");
                    dataBinding.personalPhone.setHint(TextUtils.isEmpty(mobilePlaceholder) ? mContext.getString(R.string.text_mobile_placeholder) : mobilePlaceholder);
                    dataBinding.personalEmail.setHint(TextUtils.isEmpty(emailPlaceholder) ? mContext.getString(R.string.text_email_placeholder) : emailPlaceholder);
                    dataBinding.personalName.setText("");
                    dataBinding.personalName.setHint(TextUtils.isEmpty(namePersonalPlaceholder) ? mContext.getString(R.string.text_name_personal_placeholder) : namePersonalPlaceholder);

                    dataBinding.personalEmail.setVisibility(View.VISIBLE);
                    dataBinding.llEmail.setVisibility(View.VISIBLE);
                    break;
                // VAT always uses a company header, so personalType is forced to COMPANY and the
                // company layout is shown whatever the header list holds.
                case "VAT":
                    for (int i = 0; i < invoiceTypeList.size(); i++) {
                        invoiceTypeList.get(i).setSelect(false);
                    }
                    personalType = "COMPANY";
                    invoicetype = invoiceInfo.invoiceTypes.get(position + 1).value;
                    invoiceTypeList.get(position).setSelect(true);
                    invoicePersonalList.clear();
                    // Empties the current header list and redraws the adapter at once, so the old
                    // type's headers are not shown while the VAT list loads.
                    invoiceListBeans.clear();
                    newCacheInvoiceAdapter.notifyDataSetChanged();
                    showFlag = false;
                    dataBinding.showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                    dataBinding.showImage.setImageResource(R.mipmap.arr_down);

                    dataBinding.personalPhone.setText("");
                    dataBinding.personalEmail.setText("");
                    dataBinding.personalPhone.setHint(TextUtils.isEmpty(mobilePlaceholder) ? mContext.getString(R.string.text_mobile_placeholder) : mobilePlaceholder);
                    dataBinding.personalEmail.setHint(TextUtils.isEmpty(emailPlaceholder) ? mContext.getString(R.string.text_email_placeholder) : emailPlaceholder);
                    dataBinding.personalName.setText("");
                    dataBinding.personalName.setHint(TextUtils.isEmpty(namePersonalPlaceholder) ? mContext.getString(R.string.text_name_personal_placeholder) : namePersonalPlaceholder);

                    for (int i = 0; i < invoiceInfo.invoiceTypes.get(position + 1).headers.size(); i++) {
                        InvoiceInfo.InvoiceTypes.Header header = invoiceInfo.invoiceTypes.get(position + 1).headers.get(i);
                        CommonData data = new CommonData();
                        data.setLabel(header.label);
                        data.setValue(header.value);
                        // The first VAT header is selected, the company layout is shown and
                        // selectFlag is set so onResume reloads the list; a COMPANY header also
                        // triggers a VAT list request with checkState "3".
                        if (i == 0) {
                            dataBinding.addCompanyBtn.setVisibility(View.VISIBLE);
                            dataBinding.personalLayout.setVisibility(View.GONE);
                            dataBinding.companyLayout.setVisibility(View.VISIBLE);
                            dataBinding.moreInfoLayout.setVisibility(View.GONE);
                            selectFlag = true;
                            data.setSelect(true);
                            if (header.value.equals("COMPANY")) {
                                params = new HashMap<>();
                                params.put("customerUuid", customerUuid);
                                params.put("type", "VAT");
                                params.put("checkState", "3");
                                presenter.getInvoiceList(params);
                            }
                        } else {
                            data.setSelect(false);
                        }


                        // Categories follow the same rebuild as the GENERAL branch: cleared per
                        // header, leaving the last header's entries with the first one selected.
                        invoicePersonalList.add(data);
                        categoryList.clear();
                        for (int j = 0; j < header.contentType.size(); j++) {
                            InvoiceInfo.InvoiceTypes.Header.ContentType headerData = header.contentType.get(j);
                            CommonData commonData = new CommonData();
                            commonData.setLabel(headerData.label);
                            commonData.setValue(headerData.value);
                            if (j == 0) {
                                commonData.setSelect(true);
                            } else {
                                commonData.setSelect(false);
                            }
                            categoryList.add(commonData);

                        }
                        categoryAdapter.notifyDataSetChanged();
                    }


                    personalAdapter.notifyDataSetChanged();
                    dataBinding.llInvoiceContent.setVisibility(View.VISIBLE);
                    dataBinding.companyList.setVisibility(View.VISIBLE);

                    dataBinding.noCompanyTip.setVisibility(View.GONE);

                    dataBinding.personalEmail.setVisibility(View.VISIBLE);
                    dataBinding.llEmail.setVisibility(View.VISIBLE);
                    break;
            }
        });

        // Single selection: every header chip is cleared, the tapped one is marked and the adapter
        // redrawn, and then the layout follows that chip's value.
        personalAdapter.setOnItemClickListener(position -> {
            for (int i = 0; i < invoicePersonalList.size(); i++) {
                invoicePersonalList.get(i).setSelect(false);
            }
            invoicePersonalList.get(position).setSelect(true);
            personalAdapter.notifyDataSetChanged();

            switch (invoicePersonalList.get(position).value) {
                // PERSONAL clears the contact fields, hides the company list and add button, and
                // clears selectFlag so onResume stops reloading headers.
                case "PERSONAL":
                    personalType = "PERSONAL";
                    showFlag = false;
                    dataBinding.showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                    dataBinding.showImage.setImageResource(R.mipmap.arr_down);

                    dataBinding.personalPhone.setText("");
                    dataBinding.personalEmail.setText("");
                    dataBinding.personalName.setText("");

                    dataBinding.personalName.setHint(TextUtils.isEmpty(namePersonalPlaceholder) ? mContext.getString(R.string.text_name_personal_placeholder) : namePersonalPlaceholder);
                    dataBinding.personalPhone.setHint(TextUtils.isEmpty(mobilePlaceholder) ? mContext.getString(R.string.text_mobile_placeholder) : mobilePlaceholder);
                    dataBinding.personalEmail.setHint(TextUtils.isEmpty(emailPlaceholder) ? mContext.getString(R.string.text_email_placeholder) : emailPlaceholder);


                    dataBinding.noCompanyTip.setVisibility(View.GONE);
                    dataBinding.addCompanyBtn.setVisibility(View.GONE);
                    dataBinding.personalLayout.setVisibility(View.VISIBLE);
                    dataBinding.companyLayout.setVisibility(View.GONE);
                    dataBinding.moreInfoLayout.setVisibility(View.GONE);
                    selectFlag = false;
                    break;
                // COMPANY shows the company list and add button, then requests the headers for the
                // current type; the VAT request adds checkState "3", the GENERAL one does not.
                case "COMPANY":
                    personalType = "COMPANY";
                    dataBinding.addCompanyBtn.setVisibility(View.VISIBLE);
                    dataBinding.personalLayout.setVisibility(View.GONE);
                    dataBinding.companyLayout.setVisibility(View.VISIBLE);
                    dataBinding.moreInfoLayout.setVisibility(View.GONE);
                    selectFlag = true;

                    showFlag = false;
                    dataBinding.showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                    dataBinding.personalPhone.setText("");
                    dataBinding.personalEmail.setText("");
                    dataBinding.personalName.setText("");

                    dataBinding.personalName.setHint(TextUtils.isEmpty(namePersonalPlaceholder) ? mContext.getString(R.string.text_name_personal_placeholder) : namePersonalPlaceholder);
                    dataBinding.personalPhone.setHint(TextUtils.isEmpty(mobilePlaceholder) ? mContext.getString(R.string.text_mobile_placeholder) : mobilePlaceholder);
                    dataBinding.personalEmail.setHint(TextUtils.isEmpty(emailPlaceholder) ? mContext.getString(R.string.text_email_placeholder) : emailPlaceholder);

                    dataBinding.showImage.setImageResource(R.mipmap.arr_down);
                    if (invoicetype.equals("GENERAL")) {
                        params = new HashMap<>();
                        params.put("customerUuid", customerUuid);
                        params.put("type", "GENERAL");
                        presenter.getInvoiceList(params);
                    } else {
                        params = new HashMap<>();
                        params.put("customerUuid", customerUuid);
                        params.put("type", "VAT");
                        params.put("checkState", "3");
                        presenter.getInvoiceList(params);
                    }
                    break;
            }
        });


        // Single selection over content categories; dataCheck copies the selected chip's value
        // into contentType.
        categoryAdapter.setOnItemClickListener(position -> {
            for (int i = 0; i < categoryList.size(); i++) {
                categoryList.get(i).setSelect(false);
            }
            categoryList.get(position).setSelect(true);
            categoryAdapter.notifyDataSetChanged();
        });

        // selectFlag is set before starting InvoiceSaveActivity so onResume reloads the header
        // list when the user returns; a type other than GENERAL or VAT opens nothing.
        dataBinding.addCompanyBtn.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, InvoiceNewApplyActivity.class);
            selectFlag = true;
            if (invoicetype.equals("GENERAL")) {
                Intent intent = new Intent(getActivity(), InvoiceSaveActivity.class);
                intent.putExtra("invoiceType", "GENERAL");
                startActivity(intent);
            } else if (invoicetype.equals("VAT")) {
                Intent intent = new Intent(getActivity(), InvoiceSaveActivity.class);
                intent.putExtra("invoiceType", "VAT");
                startActivity(intent);
            }
            MethodInfo.onClickEventEnd();
        });

        // Toggles the company list between all rows and the first three by resizing it through
        // setHeight; the list cannot scroll, so its height decides how many rows are visible.
        dataBinding.showLayout.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, InvoiceNewApplyActivity.class);
            if (!showFlag) {
                showFlag = true;
                dataBinding.showText.setText(TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse) : commonCollapse);
                dataBinding.showImage.setImageResource(R.mipmap.arr_up);
                setHeight(invoiceListBeans.size());

            } else {
                showFlag = false;
                dataBinding.showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                dataBinding.showImage.setImageResource(R.mipmap.arr_down);
                setHeight(3);
            }
            MethodInfo.onClickEventEnd();
        });

        // Selecting a saved header makes it the only selected row and copies its phone and email
        // into the input fields, or clears a field so its hint shows when the header has no value.
        newCacheInvoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int j = 0; j < invoiceListBeans.size(); j++) {
                    invoiceListBeans.get(j).setSelect(false);
                }
                if (StringUtil.isNotNull(invoiceListBeans.get(position).getPhone())) {
                    dataBinding.personalPhone.setText(invoiceListBeans.get(position).getPhone());
                } else {
                    dataBinding.personalPhone.setHint(TextUtils.isEmpty(mobilePlaceholder) ? mContext.getString(R.string.text_mobile_placeholder) : mobilePlaceholder);
                    dataBinding.personalPhone.setText("");
                }

                if (StringUtil.isNotNull(invoiceListBeans.get(position).getEmail())) {
                    dataBinding.personalEmail.setText(invoiceListBeans.get(position).getEmail());
                } else {
                    dataBinding.personalEmail.setHint(TextUtils.isEmpty(emailPlaceholder) ? mContext.getString(R.string.text_email_placeholder) : emailPlaceholder);
                    dataBinding.personalEmail.setText("");

                }

                // Selection is stored on the bean itself, which dataCheck later scans to find the
                // chosen header.
                invoiceListBeans.get(position).setSelect(true);
                newCacheInvoiceAdapter.notifyDataSetChanged();
            }
        });

        // A row's more control resizes the list so the row's changed expanded state counts in
        // setHeight: three rows while collapsed, all rows while expanded. For example, with five
        // headers collapsed, setHeight(3) checks only the first three rows.
        newCacheInvoiceAdapter.setOnItemMoreClickListener(new NewCacheInvoiceAdapter.OnItemMoreClickListener() {
            @Override
            public void onClick(int pos, TextView textView) {
                LocalCacheUtils.getLanguageKVSName("invoice", "expand");


                if (!showFlag) {
                    setHeight(3);
                } else {
                    setHeight(invoiceListBeans.size());
                }
            }
        });

        // The default control on a row only sets selectFlag, so the list is reloaded on the next
        // onResume.
        newCacheInvoiceAdapter.setOnItemdefaultClickListener(new NewCacheInvoiceAdapter.OnItemdefaultClickListener() {
            @Override
            public void onClick() {
                selectFlag = true;
            }
        });

        // Submission goes through dataCheck, which validates with checkData before sending.
        dataBinding.commitBtn.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, InvoiceNewApplyActivity.class);
            dataCheck();
            MethodInfo.onClickEventEnd();
        });
    }

    /**
     * Reads the three input fields and checks, in this order, the name, the phone, the email and
     * then the chosen company header, returning false after the first failure toast. On success it
     * also stores the selected type chip's label in invoiceInfo.defaultLabel.
     */
    public boolean checkData() {
        personalNameStr = dataBinding.personalName.getText().toString().trim();
        personalPhoneStr = dataBinding.personalPhone.getText().toString().trim();
        personalEmailStr = dataBinding.personalEmail.getText().toString().trim();

        // The name is required only for a GENERAL invoice with a PERSONAL header; company headers
        // carry their own name.
        if (invoicetype.equals("GENERAL") && personalType.equals("PERSONAL") && TextUtils.isEmpty(personalNameStr)) {
            ToastUtil.showToast(TextUtils.isEmpty(namePersonalPlaceholder) ? mContext.getString(R.string.text_name_personal_placeholder) : namePersonalPlaceholder);
            return false;
        }

        // Both conditions are true for any mix of GENERAL or VAT with PERSONAL or COMPANY, so
        // phone and email are required in all four combinations.
        if ((invoicetype.equals("GENERAL") || invoicetype.equals("VAT")) && (personalType.equals("PERSONAL") || personalType.equals("COMPANY"))) {
            if (TextUtils.isEmpty(personalPhoneStr)) {
                ToastUtil.showToast(TextUtils.isEmpty(mobilePlaceholder) ? mContext.getString(R.string.text_mobile_placeholder) : mobilePlaceholder);
                return false;
            } else if (personalPhoneStr.length() != 11) {
                ToastUtil.showToast(TextUtils.isEmpty(validMobileTip) ? getString(R.string.text_valid_mobile_tip) : validMobileTip);
                return false;
            }
        }

        if ((invoicetype.equals("GENERAL") || invoicetype.equals("VAT")) && (personalType.equals("PERSONAL") || personalType.equals("COMPANY"))) {
            // Requires word characters, then "@", then at least one dot-separated part after the
            // domain: "a.b@x-y.com" matches, while "a@b" fails because nothing follows a dot after
            // the domain.
            String emailRegex = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
            Pattern emailRegexp = Pattern.compile(emailRegex);
            boolean isEmail = emailRegexp.matcher(personalEmailStr).matches();
            if (TextUtils.isEmpty(personalEmailStr)) {
                ToastUtil.showToast(TextUtils.isEmpty(emailPlaceholder) ? mContext.getString(R.string.text_email_placeholder) : emailPlaceholder);
                return false;
            } else if (!isEmail) {
                ToastUtil.showToast(TextUtils.isEmpty(invoiceToast2) ? getString(R.string.text_invoice_toast2) : invoiceToast2);
                return false;
            }
        }

        // A company header needs a non-empty header list with at least one selected row; both
        // toasts use fixed text instead of the language cache.
        if (personalType.equals("COMPANY")) {
            if (invoiceListBeans == null || invoiceListBeans.size() == 0) {
                ToastUtil.showToast("请添加公司抬头");
                return false;
            } else {
                for (int i = 0; i < invoiceListBeans.size(); i++) {
                    if (invoiceListBeans.get(i).isSelect()) {
                        selectCompanyTitle = true;
                    }
                }

                if (!selectCompanyTitle) {
                    ToastUtil.showToast("请选择公司抬头");
                    return false;
                }
            }
        }
        // If several type chips were selected, the last one in list order wins.
        for (int i = 0; i < invoiceTypeList.size(); i++) {
            if (invoiceTypeList.get(i).isSelect()) {
                invoiceInfo.defaultLabel = invoiceTypeList.get(i).label;
            }
        }
        return true;
    }

    /**
     * Fills invoiceInfo.invoiceApplyModel in place from the form and the selected header,
     * serializes it to JSON under "invoiceApplyModel" and sends it through the presenter. Nothing
     * is sent when checkData fails, and vatDataCommitData closes the screen on a success reply.
     */
    public void dataCheck() {
        if (invoiceInfo == null || invoiceInfo.invoiceApplyModel == null) {
            return;
        }
        // orderMain and type are written before validation, so they stay on the model even when
        // checkData rejects the form.
        invoiceInfo.invoiceApplyModel.orderMain = getIntent().getStringExtra("order_id");
        switch (invoicetype) {
            case "GENERAL":
                invoiceInfo.invoiceApplyModel.type = "GENERAL";
                switch (personalType) {
                    case "PERSONAL":
                        if (checkData()) {
                            // In this branch the header is PERSONAL and issuingMethod is
                            // ELECTRONIC; name, phone and email come straight from the fields.
                            invoiceInfo.invoiceApplyModel.header = "PERSONAL";
                            invoiceInfo.invoiceApplyModel.issuingMethod = "ELECTRONIC";
                            invoiceInfo.invoiceApplyModel.phone = personalPhoneStr;
                            invoiceInfo.invoiceApplyModel.realName = personalNameStr;
                            invoiceInfo.invoiceApplyModel.email = personalEmailStr;


                            // Takes the value of the selected category chip; if none is selected,
                            // contentType keeps whatever value the model already had.
                            for (int i = 0; i < categoryList.size(); i++) {
                                if (categoryList.get(i).isSelect) {
                                    invoiceInfo.invoiceApplyModel.contentType = categoryList.get(i).value;
                                }
                            }
                            // A new local map shadows the params field, so submitting does not
                            // disturb the map used for header list requests.
                            Map<String, Object> params = new HashMap<>();
                            params.put("invoiceApplyModel", GsonUtil.createGsonString(invoiceInfo.invoiceApplyModel));
                            presenter.requestVatDataCommit(params);
                        }
                        break;
                    // Copies company, bank, region and issuing data from the selected saved
                    // header; if several beans were selected, the last one wins.
                    case "COMPANY":
                        if (checkData()) {
                            invoiceInfo.invoiceApplyModel.header = "COMPANY";

                            for (int i = 0; i < invoiceListBeans.size(); i++) {
                                if (invoiceListBeans.get(i).isSelect()) {
                                    invoiceInfo.invoiceApplyModel.phone = invoiceListBeans.get(i).getPhone();
                                    invoiceInfo.invoiceApplyModel.realName = invoiceListBeans.get(i).getRealName();
                                    invoiceInfo.invoiceApplyModel.email = invoiceListBeans.get(i).getEmail();

                                    invoiceInfo.invoiceApplyModel.companyName = invoiceListBeans.get(i).getCompanyName();
                                    invoiceInfo.invoiceApplyModel.taxCode = invoiceListBeans.get(i).getTaxCode();
                                    invoiceInfo.invoiceApplyModel.companyBank = invoiceListBeans.get(i).getCompanyBank();
                                    invoiceInfo.invoiceApplyModel.companyBankCode = invoiceListBeans.get(i).getCompanyBankCode();
                                    invoiceInfo.invoiceApplyModel.companyAddress = invoiceListBeans.get(i).getCompanyAddress();
                                    invoiceInfo.invoiceApplyModel.companyTel = invoiceListBeans.get(i).getCompanyTel();

                                    invoiceInfo.invoiceApplyModel.province = invoiceListBeans.get(i).getProvince();
                                    invoiceInfo.invoiceApplyModel.city = invoiceListBeans.get(i).getCity();
                                    invoiceInfo.invoiceApplyModel.region = invoiceListBeans.get(i).getDistrict();
                                    invoiceInfo.invoiceApplyModel.street = invoiceListBeans.get(i).getStreet();

                                    invoiceInfo.invoiceApplyModel.issuingMethod = invoiceListBeans.get(i).getIssuingMethod();
                                    invoiceInfo.invoiceApplyModel.id = invoiceListBeans.get(i).getId();
                                }
                            }
                            for (int i = 0; i < categoryList.size(); i++) {
                                if (categoryList.get(i).isSelect) {
                                    invoiceInfo.invoiceApplyModel.contentType = categoryList.get(i).value;
                                }
                            }
                            // The typed email and phone are written last and override the selected
                            // header's values, so edits made in the fields are what get submitted.
                            invoiceInfo.invoiceApplyModel.email = personalEmailStr;
                            invoiceInfo.invoiceApplyModel.phone = personalPhoneStr;
                            Map<String, Object> params = new HashMap<>();
                            params.put("invoiceApplyModel", GsonUtil.createGsonString(invoiceInfo.invoiceApplyModel));
                            presenter.requestVatDataCommit(params);
                        }
                        break;
                }
                break;
            // VAT submissions always use a COMPANY header and put company data in the zy-prefixed
            // fields, with bank details also copied into companyBank and companyBankCode.
            case "VAT":
                invoiceInfo.invoiceApplyModel.type = "VAT";
                if (checkData()) {
                    invoiceInfo.invoiceApplyModel.header = "COMPANY";
                    // The region starts from the stored code fields; each part is replaced below
                    // only when the selected header has a non-null value for it.
                    invoiceInfo.invoiceApplyModel.province = provinceCodeStr;
                    invoiceInfo.invoiceApplyModel.city = cityCodeStr;
                    invoiceInfo.invoiceApplyModel.region = districtCodeStr;
                    invoiceInfo.invoiceApplyModel.street = streetCodeStr;
                    invoiceInfo.invoiceApplyModel.email = personalEmailStr;
                    for (int i = 0; i < invoiceListBeans.size(); i++) {
                        if (invoiceListBeans.get(i).isSelect()) {

                            invoiceInfo.invoiceApplyModel.zyCompanyName = invoiceListBeans.get(i).getCompanyName();
                            invoiceInfo.invoiceApplyModel.zyTaxCode = invoiceListBeans.get(i).getTaxCode();
                            invoiceInfo.invoiceApplyModel.zyCompanyBank = invoiceListBeans.get(i).getCompanyBank();
                            invoiceInfo.invoiceApplyModel.zyCompanyBankCode = invoiceListBeans.get(i).getCompanyBankCode();
                            invoiceInfo.invoiceApplyModel.companyBank = invoiceListBeans.get(i).getCompanyBank();
                            invoiceInfo.invoiceApplyModel.companyBankCode = invoiceListBeans.get(i).getCompanyBankCode();
                            invoiceInfo.invoiceApplyModel.zyCompanyAddress = invoiceListBeans.get(i).getCompanyAddress();
                            invoiceInfo.invoiceApplyModel.zyCompanyTel = invoiceListBeans.get(i).getCompanyTel();
                            invoiceInfo.invoiceApplyModel.invoiceName = invoiceListBeans.get(i).getRealName();
                            invoiceInfo.invoiceApplyModel.invoicePhone = invoiceListBeans.get(i).getPhone();
                            invoiceInfo.invoiceApplyModel.address = invoiceListBeans.get(i).getAddress();
                            invoiceInfo.invoiceApplyModel.email = invoiceListBeans.get(i).getEmail();

                            if (StringUtil.isNotNull(invoiceListBeans.get(i).getProvince())) {
                                invoiceInfo.invoiceApplyModel.province = invoiceListBeans.get(i).getProvince();
                            }
                            if (StringUtil.isNotNull(invoiceListBeans.get(i).getCity())) {
                                invoiceInfo.invoiceApplyModel.city = invoiceListBeans.get(i).getCity();
                            }
                            if (StringUtil.isNotNull(invoiceListBeans.get(i).getDistrict())) {
                                invoiceInfo.invoiceApplyModel.region = invoiceListBeans.get(i).getDistrict();
                            }
                            if (StringUtil.isNotNull(invoiceListBeans.get(i).getStreet())) {
                                invoiceInfo.invoiceApplyModel.street = invoiceListBeans.get(i).getStreet();
                            }

                            invoiceInfo.invoiceApplyModel.issuingMethod = invoiceListBeans.get(i).getIssuingMethod();
                            invoiceInfo.invoiceApplyModel.id = invoiceListBeans.get(i).getId();
                        }
                    }
                    for (int i = 0; i < categoryList.size(); i++) {
                        if (categoryList.get(i).isSelect) {
                            invoiceInfo.invoiceApplyModel.contentType = categoryList.get(i).value;
                        }
                    }

                    // As for GENERAL company headers, the typed values win: email replaces the
                    // header's email and the phone goes into invoicePhone, replacing the one
                    // copied above.
                    invoiceInfo.invoiceApplyModel.email = personalEmailStr;
                    invoiceInfo.invoiceApplyModel.invoicePhone = personalPhoneStr;

                    Map<String, Object> params = new HashMap<>();

                    params.put("invoiceApplyModel", GsonUtil.createGsonString(invoiceInfo.invoiceApplyModel));

                    presenter.requestVatDataCommit(params);

                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates the presenter once and starts it, reads the customer id used in header list
     * requests, and binds the three horizontal chip rows and the company list to adapters over the
     * shared lists.
     */
    private void initView() {
        // Pan mode keeps the focused input visible by shifting the window instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dataBinding.orderHeader.barTitle.setText(getIntent().getStringExtra("title_str"));

        if (presenter == null) {
            presenter = new InvoicePresenter(this);
        }
        presenter.onCreate();
        // Read from the "sp_user" preferences under the key "sp_customerUuid".
        customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");

        invoiceTypeList = new ArrayList<>();
        invoicePersonalList = new ArrayList<>();
        categoryList = new ArrayList<>();

        //初始化发票类型
        dataBinding.invoiceTypeList.setLayoutManager(new MyLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Each adapter gets the list object itself, so later in-place edits plus
        // notifyDataSetChanged are enough to redraw the chips.
        typeAdapter = new InvoiceLabelAdapter(mContext, invoiceTypeList);
        dataBinding.invoiceTypeList.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();
        //初始化发票抬头类型
        dataBinding.invoicePersonalList.setLayoutManager(new MyLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        personalAdapter = new InvoiceLabelAdapter(mContext, invoicePersonalList);
        dataBinding.invoicePersonalList.setAdapter(personalAdapter);
        personalAdapter.notifyDataSetChanged();

//        发票内容初始化
        dataBinding.invoiceCategoryList.setLayoutManager(new MyLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        categoryAdapter = new InvoiceLabelAdapter(mContext, categoryList);
        dataBinding.invoiceCategoryList.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();


//        公司抬头列表
        newCacheInvoiceAdapter = new NewCacheInvoiceAdapter(invoiceListBeans, "InvoiceNewApplyActivity");
        // Vertical scrolling is turned off so the list shows exactly the rows that fit the height
        // setHeight gives it.
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dataBinding.companyList.setLayoutManager(myLinearLayoutManager);
        dataBinding.companyList.setAdapter(newCacheInvoiceAdapter);
    }

    /**
     * Sets company_list's height through a cloned ConstraintSet and applies it with an animated
     * transition: 48 dp per counted row, plus 270 for each row whose more information is open, and
     * only when the type is VAT.
     */
    public void setHeight(int size) {
        int num = 0;
        // Only VAT with a non-empty list can add extra height; GENERAL and an empty list get the
        // plain per-row height.
        if (invoicetype.equals("VAT")) {
            if (invoiceListBeans != null && invoiceListBeans.size() > 0) {
                // Above three rows every bean is counted; otherwise only the first min(size, list
                // size). For example, size 3 over a five-item list checks indices 0 to 2.
                if (size > 3) {
                    for (InvoiceListBean invoiceListBean : invoiceListBeans) {
                        if (invoiceListBean.isMoreInformation()) {
                            num++;
                        }
                    }
                } else {
                    for (int i = 0; i < Math.min(size, invoiceListBeans.size()); i++) {
                        if (invoiceListBeans.get(i).isMoreInformation()) {
                            num++;
                        }
                    }
                }
                // Example: VAT, size 2, one open row gives 270 + dip2px(96); with no open rows it
                // is just dip2px(96).
                if (num > 0) {
                    // expanded rows add a fixed pixel height on top of the dp-based row height
                    int heightDP = 270 * num + ScreenUtil.dip2px(48 * size);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(dataBinding.companyLayout);
                    constraintSet.constrainHeight(R.id.company_list, heightDP);
                    TransitionManager.beginDelayedTransition(dataBinding.companyLayout);
                    constraintSet.applyTo(dataBinding.companyLayout);
                } else {
                    int heightDP = ScreenUtil.dip2px(48 * size);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(dataBinding.companyLayout);
                    constraintSet.constrainHeight(R.id.company_list, heightDP);
                    TransitionManager.beginDelayedTransition(dataBinding.companyLayout);
                    constraintSet.applyTo(dataBinding.companyLayout);
                }
            } else {
                int heightDP = ScreenUtil.dip2px(48 * size);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(dataBinding.companyLayout);
                constraintSet.constrainHeight(R.id.company_list, heightDP);
                TransitionManager.beginDelayedTransition(dataBinding.companyLayout);
                constraintSet.applyTo(dataBinding.companyLayout);
            }
        } else {
            int heightDP = ScreenUtil.dip2px(48 * size);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(dataBinding.companyLayout);
            constraintSet.constrainHeight(R.id.company_list, heightDP);
            TransitionManager.beginDelayedTransition(dataBinding.companyLayout);
            constraintSet.applyTo(dataBinding.companyLayout);
        }
    }


    /**
     * Builds the type chips from invoiceTypes, skipping index 0, and preselects GENERAL, building
     * its header and category chips and showing the personal layout. Other types get only a chip;
     * their headers are built when the chip is tapped.
     */
    @Override
    public void vatInvoiceModeData(String result) {
        if (result != null && !result.isEmpty()) {
            invoiceInfo = GsonUtil.changeGsonToBean(result, InvoiceInfo.class);
            // An empty model is created so dataCheck always has an object to fill once the options
            // are loaded.
            if (invoiceInfo.invoiceApplyModel == null) {
                invoiceInfo.invoiceApplyModel = new InvoiceApplyModel();
            }
            // Starting at 1 sets up the p + 1 mapping that the type click handler depends on.
            for (int i = 1; i < invoiceInfo.invoiceTypes.size(); i++) {
                CommonData data = new CommonData();
                data.setLabel(invoiceInfo.invoiceTypes.get(i).label);
                data.setValue(invoiceInfo.invoiceTypes.get(i).value);
                data.setSelect(invoiceInfo.invoiceTypes.get(i).isSelect);
                // GENERAL is marked selected even if the server flag for it is false, which
                // matches the initial value of invoicetype.
                if (invoiceInfo.invoiceTypes.get(i).value.equals("GENERAL")) {
                    data.setSelect(true);
                    for (int j = 0; j < invoiceInfo.invoiceTypes.get(i).headers.size(); j++) {
                        InvoiceInfo.InvoiceTypes.Header header = invoiceInfo.invoiceTypes.get(i).headers.get(j);
                        CommonData commonData = new CommonData();
                        commonData.setLabel(header.label);
                        commonData.setValue(header.value);
                        // Header 0 is selected and the personal layout shown. Unlike the type
                        // click handler, this does not assign personalType, but a COMPANY first
                        // header still triggers a GENERAL list request.
                        switch (j) {
                            case 0:
                                dataBinding.addCompanyBtn.setVisibility(View.GONE);
                                dataBinding.personalLayout.setVisibility(View.VISIBLE);
                                dataBinding.companyLayout.setVisibility(View.GONE);
                                dataBinding.moreInfoLayout.setVisibility(View.GONE);
                                selectFlag = false;
                                commonData.setSelect(true);
                                if (header.value.equals("COMPANY") && invoicetype.equals("GENERAL")) {
                                    params = new HashMap<>();
                                    params.put("customerUuid", customerUuid);
                                    params.put("type", "GENERAL");
                                    presenter.getInvoiceList(params);
                                }
                                break;
                            default:
                                commonData.setSelect(false);
                                break;
                        }


                        invoicePersonalList.add(commonData);
//                        发票内容
                        categoryList.clear();
                        // As in the click handler, categories are rebuilt for each header, leaving
                        // the last header's content types with the first one selected.
                        for (int k = 0; k < header.contentType.size(); k++) {
                            InvoiceInfo.InvoiceTypes.Header.ContentType headerData = header.contentType.get(k);
                            CommonData categoryData = new CommonData();
                            categoryData.setLabel(headerData.label);
                            categoryData.setValue(headerData.value);
                            if (k == 0) {
                                categoryData.setSelect(true);
                            } else {
                                categoryData.setSelect(false);
                            }
                            categoryList.add(categoryData);

                        }
                        categoryAdapter.notifyDataSetChanged();
                    }
                    dataBinding.llInvoiceContent.setVisibility(View.VISIBLE);


                    dataBinding.personalEmail.setVisibility(View.VISIBLE);
                    dataBinding.llEmail.setVisibility(View.VISIBLE);
                }
                invoiceTypeList.add(data);


            }

            typeAdapter.notifyDataSetChanged();


        }
    }

    /**
     * The screen closes only when the reply is non-empty and contains "success" anywhere in its
     * text; otherwise it stays open with no message.
     */
    @Override
    public void vatDataCommitData(String result) {
        if (result != null && !result.isEmpty() && result.contains("success")) {
            finish();
        }
    }

    /**
     * The ActivityInfo calls bracket the method. When selectFlag is set, the header list for the
     * current type is requested again, with checkState "3" for VAT only.
     */
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        //刷新发票抬头列表
        if (selectFlag) {
            if (invoicetype.equals("VAT")) {
                params = new HashMap<>();
                params.put("customerUuid", customerUuid);
                params.put("type", "VAT");
                params.put("checkState", "3");
                presenter.getInvoiceList(params);
            } else if (invoicetype.equals("GENERAL")) {
                params = new HashMap<>();
                params.put("customerUuid", customerUuid);
                params.put("type", "GENERAL");
                presenter.getInvoiceList(params);
            }
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    /**
     * No action is taken for this callback on this screen.
     */
    @Override
    public void vatDataShowData(String result) {
    }

    /**
     * Replaces invoiceListBeans with the parsed list, collapses the view, sizes the list and sets
     * the selection. Each header with isDefault equal to 1 is selected and fills phone and email;
     * if none has it, the first header is selected and flagged as default.
     */
    @Override
    public void allRiseInfo(String result) {
        showFlag = false;
        dataBinding.showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
        dataBinding.showImage.setImageResource(R.mipmap.arr_down);
        invoiceListBeans = GsonUtil.changeGsonToList(result, InvoiceListBean.class);
        isDefault = false;
        if (invoiceListBeans != null && invoiceListBeans.size() > 0) {
            // More than three headers show the expand control and start at three rows; for
            // example, five headers show three until the list is expanded.
            if (invoiceListBeans.size() > 3) {
                dataBinding.moreInfoLayout.setVisibility(View.VISIBLE);
                setHeight(3);
            } else {
                setHeight(invoiceListBeans.size());
                dataBinding.moreInfoLayout.setVisibility(View.GONE);
            }
            // Each header starts collapsed. If several are flagged default, each is selected, and
            // the last one's phone and email stay in the fields.
            for (InvoiceListBean invoiceListBean : invoiceListBeans) {
                invoiceListBean.setMoreInformation(false);
                if (1 == invoiceListBean.getIsDefault()) {
                    isDefault = true;
                    if (StringUtil.isNotNull(invoiceListBean.getPhone())) {
                        dataBinding.personalPhone.setText(invoiceListBean.getPhone());
                    } else {
                        dataBinding.personalPhone.setText("");
                    }
                    if (StringUtil.isNotNull(invoiceListBean.getEmail())) {
                        dataBinding.personalEmail.setText(invoiceListBean.getEmail());
                    } else {
                        dataBinding.personalEmail.setText("");
                    }
                    invoiceListBean.setSelect(true);
                } else {
                    invoiceListBean.setSelect(false);
                }
            }
            // The fallback selects the first header without copying its phone or email into the
            // fields.
            if (!isDefault) {
                invoiceListBeans.get(0).setSelect(true);
                invoiceListBeans.get(0).setIsDefault(1);
            }
            dataBinding.companyList.setVisibility(View.VISIBLE);
            dataBinding.noCompanyTip.setVisibility(View.GONE);
        } else {
            // An empty or null result hides the list and the expand control and shows the
            // add-header tip.
            dataBinding.companyList.setVisibility(View.GONE);
            dataBinding.moreInfoLayout.setVisibility(View.GONE);
            dataBinding.noCompanyTip.setVisibility(View.VISIBLE);
        }
        // The adapter gets the same list object, so its rows and invoiceListBeans share beans and
        // the selection handlers see the same select flags.
        newCacheInvoiceAdapter.setNewData(invoiceListBeans);
    }

    /**
     * No action is taken for this callback on this screen.
     */
    @Override
    public void allCompanyData(List<Company> result) {

    }

    /**
     * No action is taken for this callback on this screen.
     */
    @Override
    public void allCompanyDataInfo(Company data) {

    }

    /**
     * Shows the presenter's message as a toast; the code argument is not used.
     */
    @Override
    public void requestFail(String message, String code) {
        ToastUtil.showToast(message);
    }

    /**
     * Does nothing for this screen.
     */
    @Override
    public void onDestroyView() {

    }

}
