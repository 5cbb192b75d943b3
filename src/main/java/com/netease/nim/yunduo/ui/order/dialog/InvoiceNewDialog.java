/*
 * Bottom-anchored dialog fragment where the user picks an invoice type, a personal or company
 * header, a content category and a contact phone and email, and the choice is written into the
 * InvoiceInfo passed to setInitInvoiceValue. onCreateView builds three chip rows from
 * invoiceInfo.invoiceTypes, restores any earlier choice from currentInvoiceValue, and wires the
 * taps so that changing the type rebuilds the header and category rows. Saved company headers come
 * from getInvoiceList into invoiceListBeans, where one is preselected and setHeight sizes the
 * list. The confirm button runs dataCheck, which validates through checkData, fills
 * currentInvoiceValue and dismisses; onDismiss then calls the registered listener.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.order.InvoiceHead;
import com.galsalor.lib_common.bean.order.InvoiceInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceSaveActivity;
import com.netease.nim.yunduo.ui.order.adapter.CacheInvoiceAdapter;
import com.netease.nim.yunduo.ui.order.adapter.InvoiceLabelAdapter;
import com.netease.nim.yunduo.ui.order.adapter.NewCacheInvoiceAdapter;
import com.netease.nim.yunduo.ui.order.bean.CommonData;
import com.netease.nim.yunduo.ui.order.bean.Invoice;
import com.netease.nim.yunduo.ui.order.bean.InvoiceListBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Most branches depend on two string fields: invoicetype holds the chosen type value and
 * personalType the header kind. Both are compared only against the literals GENERAL, VAT, NONE,
 * PERSONAL and COMPANY. Any other value the server sends falls into a default branch that changes
 * nothing, so a new type needs a new case in every switch below.
 */
public class InvoiceNewDialog extends DialogFragment {
    /**
     * The dialog has three horizontal chip rows: invoice type, header kind (personal or company)
     * and content category. Each row has its own RecyclerView, InvoiceLabelAdapter and CommonData
     * list.
     */
    private RecyclerView invoiceTypeListView;
    private RecyclerView invoicePersonalListView;
    private RecyclerView invoiceCategoryListView;
    private InvoiceLabelAdapter typeAdapter;
    private InvoiceLabelAdapter personalAdapter;
    private InvoiceLabelAdapter categoryAdapter;
    /**
     * These are the backing lists of the three adapters. They are assigned only once, in
     * onCreateView. After that the code changes them in place (clear, add, flip isSelect) and then
     * calls notifyDataSetChanged on the matching adapter. Index i of invoiceTypeList always
     * mirrors index i of invoiceInfo.invoiceTypes, and the type listener relies on that.
     */
    private List<CommonData> invoiceTypeList;
    private List<CommonData> invoicePersonalList;
    private List<CommonData> categoryList;
    private ScrollView invoiceContainer;
    private LinearLayout ll_invoice_content;
    private LinearLayout personalLayout;
    private ConstraintLayout companyLayout;
    private TextView addCompanyBtn;
    private EditText personalName;
    private EditText personalPhone;
    private EditText personalEmail;
    private TextView personalIdcard;
    /**
     * This is the expand/collapse bar under the company list. getInvoiceList makes it visible only
     * when more than three headers came back, and every type or header switch hides it again.
     */
    private LinearLayout moreInfoLayout;
    private LinearLayout showLayout;
    private LinearLayout ll_email;
    /**
     * initLanguage sets the text of these static labels from the language cache, falling back to
     * string resources.
     */
    private TextView showText, tvNamePersonal, tv_recipient_email
            , tv_recipient_mobile, tv_recipient_info, tv_invoice_type, tv_invoice_content, tvInvoiceTitle;
    private ImageView showImage;
    /**
     * This list shows the saved company headers. Its layout manager refuses vertical scrolling, so
     * setHeight alone decides how many rows are visible.
     */
    private RecyclerView companyList;
    private TextView commitBtn;
    private Context mContext;
    private TextView noCompanyTip, title;
    /**
     * A new BasePostRequest is created on every onCreateView. Both getInvoiceList and queryCompany
     * send their posts through it.
     */
    private BasePostRequest basePostRequest;
    /**
     * This list is filled only by queryCompany, from the history response. The header list used by
     * the rest of the dialog is invoiceListBeans.
     */
    private ArrayList<Invoice.Company> invoices = new ArrayList<>();
    private CacheInvoiceAdapter cacheInvoiceAdapter;
    /**
     * This adapter renders invoiceListBeans in companyList. Its click, "more" and default
     * callbacks are wired in onCreateView.
     */
    private NewCacheInvoiceAdapter newCacheInvoiceAdapter;
    /**
     * True while the company list is expanded to show every row. It is reset to false (and the
     * label set back to "expand") whenever headers are reloaded or the type or header kind
     * changes.
     */
    private boolean showFlag = false;
    private String purchaserType = "";

    private View inflate;
    private PCDSelectDialog pcdSelectDialog;
    /**
     * Holds the listener passed to setOnDismissListener; onDismiss forwards each dismissal to it.
     */
    private DialogInterface.OnDismissListener mOnClickListener;
    public InvoiceHead initInvoiceValue;
    /**
     * This object is both the input and the output of the dialog. It must be set before
     * onCreateView, or the dialog dismisses itself. dataCheck writes the result into its
     * currentInvoiceValue, and checkData writes defaultLabel.
     */
    private InvoiceInfo invoiceInfo;
    private ArrayList<InvoiceInfo.InvoiceTypes> invoiceInfos;
    private PersonInfo personInfo = null;
    public String iscompany;
    /**
     * When true, onResume reloads the company headers for the current type. It is set whenever the
     * company layout is shown, when "add header" is tapped, and when the adapter's default
     * callback fires. This lets a header created in InvoiceSaveActivity appear after returning.
     */
    public boolean selectFlag = false;
    private String invoiceType = "NONE";
    /**
     * Selected header kind, PERSONAL or COMPANY. The VAT chip forces COMPANY. Choosing NONE leaves
     * it unchanged, so checkData can still apply the company-header rule to a NONE submission.
     */
    private String personalType = "PERSONAL";
    private String categoryType = "NONE";
    /**
     * These are snapshots of the three inputs, trimmed. checkData fills them, and dataCheck copies
     * them into the result afterwards, so dataCheck must call checkData before reading them.
     */
    private String personalNameStr = "";
    private String personalPhoneStr = "";
    private String personalEmailStr = "";
    /**
     * Company headers from the last successful getInvoiceList response. That method replaces this
     * reference with the parsed list, which can be null when parsing yields nothing. The item
     * click handler and checkData read it by position.
     */
    private List<InvoiceListBean> invoiceListBeans = new ArrayList<>();
    /**
     * Request body for getInvoiceList. It is rebuilt as a new map before each call, never reused.
     */
    private Map<String, Object> params;
    /**
     * Value of the selected type chip: GENERAL, VAT or NONE. It starts as NONE, so with no
     * restored value and no tap, the commit goes down the NONE path.
     */
    public String invoicetype = "NONE";
    /**
     * Region codes for the VAT recipient. They start empty. dataCheck copies them first, then
     * replaces each one with the selected header's value when that value is non-empty.
     */
    private String provinceCodeStr = "";
    private String cityCodeStr = "";
    private String districtCodeStr = "";
    private String streetCodeStr = "";
    /**
     * Read from the "sp_user" preferences in onCreateView and sent as customerUuid in every header
     * request.
     */
    private String customerUuid;
    /**
     * Holds the header whose company name matches the stored "purchase" value, for detail types
     * xn01 to xn03. getInvoiceList resets it to null at the start of each request.
     */
    private InvoiceListBean listBean;
    /**
     * Detail type set through setDtailType. Only xn01, xn02 and xn03 trigger the purchase-name
     * match in getInvoiceList.
     */
    private String detailType = "";
    /**
     * Localized "collapse" and "expand" labels from the language cache. Every place that sets
     * showText falls back to string resources when these are empty.
     */
    private String commonCollapse;
    private String commonExpand;
    /**
     * Recomputed in each checkData call. It is true when at least one company header is selected.
     */
    public boolean selectCompanyTitle = false;
    /**
     * Set in getInvoiceList when a header with isDefault equal to 1 is found and there is no
     * cached id. When it stays false, the first header is marked default.
     */
    public boolean isDefault = false;
    /**
     * Cached placeholders, reused as hints and as toast text for empty fields. They are empty when
     * the language cache has no entry, and each use then falls back to a string resource.
     */
    private String namePersonalPlaceholder;
    private String mobilePlaceholder;
    private String emailPlaceholder;

    /**
     * Cached text for the toast shown when the phone is not 11 characters long.
     */
    private String validMobileTip;

    /**
     * Stores the InvoiceInfo that supplies the chip data and receives the result. Call it before
     * the dialog is shown, because onCreateView dismisses at once when this is null.
     */
    public void setInitInvoiceValue(InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    /**
     * Stores the detail type that getInvoiceList checks for xn01 to xn03.
     */
    public void setDtailType(String detailType) {
        this.detailType = detailType;
    }

    /**
     * Callback with an object and a string key. It is stored through setCompanyInfoListener.
     */
    public interface CompanyInfoListener {
        void infoBack(Object obj, String key);
    }

    private CompanyInfoListener companyInfoListener;

    public void setCompanyInfoListener(CompanyInfoListener companyInfoListener) {
        this.companyInfoListener = companyInfoListener;
    }

    /**
     * The style must be set here, before the dialog is created, for STYLE_NO_TITLE and the bottom
     * theme to apply. The ActivityInfo start and end calls wrap the lifecycle body in matching
     * pairs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    /**
     * Builds the view in this order: window placement, the type chip row (after the null check),
     * the type listener, the header and category rows, view lookups, localized labels, click
     * handlers, and finally restoring the earlier choice. The listeners use view fields only when
     * tapped, so finding those views after the listeners were set works. Any early return must
     * also make the matching endTraceFragment call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        basePostRequest = new BasePostRequest();
        mContext = getContext();
        // Clearing the decor padding lets the MATCH_PARENT width below reach both screen edges.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        //控制对话框的位置
        lp.gravity = Gravity.BOTTOM;
        //控制大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The edited attributes take effect only after they are written back to the window.
        getDialog().getWindow().setAttributes(lp);
        purchaserType = "PERSONAL";
        inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_invoice_new_select, null);
        invoiceTypeList = new ArrayList<>();
        invoicePersonalList = new ArrayList<>();
        categoryList = new ArrayList<>();
        //发票类型列表
        invoiceTypeListView = inflate.findViewById(R.id.invoice_type_list);
        ll_invoice_content = inflate.findViewById(R.id.ll_invoice_content);
        invoiceTypeListView.setLayoutManager(new MyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Without invoiceInfo there is nothing to show. The dialog dismisses and returns the bare
        // inflated view, and every listener and lookup below is skipped.
        if (invoiceInfo == null) {
            dismiss();
            ActivityInfo.endTraceFragment(getClass().getName());
            return inflate;
        }
        // Each server type becomes one chip, keeping the server's isSelect flag. The loop variable
        // shadows the listBean field and holds a type entry here.
        for (InvoiceInfo.InvoiceTypes listBean : invoiceInfo.invoiceTypes) {
            CommonData data = new CommonData();
            data.setLabel(listBean.label);
            data.setValue(listBean.value);
            data.setSelect(listBean.isSelect);
            invoiceTypeList.add(data);
        }
        typeAdapter = new InvoiceLabelAdapter(mContext, invoiceTypeList);
        invoiceTypeListView.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();

        // The tapped position is looked up in invoiceInfo.invoiceTypes rather than in the chip
        // list, which works because both lists share indexes. Each case clears every type chip,
        // marks the tapped one and records its value in invoicetype.
        typeAdapter.setOnItemClickListener(position -> {
            typeAdapter.notifyDataSetChanged();
            switch (invoiceInfo.invoiceTypes.get(position).value) {
                case "GENERAL":
                    for (CommonData data : invoiceTypeList) {
                        data.setSelect(false);
                    }
                    invoicetype = invoiceInfo.invoiceTypes.get(position).value;
                    invoiceTypeList.get(position).isSelect = true;
                    // A new type means new header and category options, so both rows are emptied
                    // and rebuilt from that type's headers.
                    invoicePersonalList.clear();
                    categoryList.clear();
                    showFlag = false;
                    showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                    showImage.setImageResource(R.mipmap.arr_down);
                    // The first header (i == 0) becomes selected and decides which layout shows:
                    // personal inputs by default, or the company list when it is COMPANY.
                    // categoryList is cleared on every header pass. For example, headers PERSONAL
                    // with contents A,B and COMPANY with content C leave categoryList as [C], with
                    // C selected.
                    for (int i = 0; i < invoiceInfo.invoiceTypes.get(position).headers.size(); i++) {
                        InvoiceInfo.InvoiceTypes.Header listBean = invoiceInfo.invoiceTypes.get(position).headers.get(i);
                        CommonData data = new CommonData();
                        data.setLabel(listBean.label);
                        data.setValue(listBean.value);
                        if (i == 0) {
                            addCompanyBtn.setVisibility(View.GONE);
                            personalLayout.setVisibility(View.VISIBLE);
                            companyLayout.setVisibility(View.GONE);
                            moreInfoLayout.setVisibility(View.GONE);
                            selectFlag = false;
                            data.setSelect(true);
                            personalType = listBean.value;
                            // Under GENERAL, a leading COMPANY header loads GENERAL company
                            // headers and switches to the company layout instead of the personal
                            // inputs.
                            if (listBean.value.equals("COMPANY") && invoicetype.equals("GENERAL")) {
                                params = new HashMap<>();
                                params.put("customerUuid", customerUuid);
                                params.put("type", "GENERAL");
                                getInvoiceList(params);
                                addCompanyBtn.setVisibility(View.VISIBLE);
                                personalLayout.setVisibility(View.GONE);
                                companyLayout.setVisibility(View.VISIBLE);
                                moreInfoLayout.setVisibility(View.GONE);
                                personalType = listBean.value;
                            }
                        } else {
                            data.setSelect(false);
                        }
                        invoicePersonalList.add(data);
                        CommonData categoryData = null;
                        categoryList.clear();
                        for (int j = 0; j < listBean.contentType.size(); j++) {
                            InvoiceInfo.InvoiceTypes.Header.ContentType type = listBean.contentType.get(j);
                            categoryData = new CommonData();
                            categoryData.setLabel(type.label);
                            categoryData.setValue(type.value);
                            if (j == 0) {
                                categoryData.setSelect(true);
                            } else {
                                categoryData.setSelect(false);
                            }
                            categoryList.add(categoryData);
                        }
                        categoryAdapter.notifyDataSetChanged();
                    }
                    noCompanyTip.setVisibility(View.GONE);
                    ll_invoice_content.setVisibility(View.VISIBLE);

                    // The header row is refreshed 300 ms later through postDelayed on
                    // ll_invoice_content, not right away.
                    ll_invoice_content.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            personalAdapter.notifyDataSetChanged();
                        }
                    }, 300);
                    // Switching type clears the three inputs and restores their hints, so nothing
                    // typed under the previous type is carried over.
                    personalPhone.setText("");
                    personalEmail.setText("");
                    personalPhone.setHint(TextUtils.isEmpty(mobilePlaceholder) ? mContext.getString(R.string.text_mobile_placeholder) : mobilePlaceholder);
                    personalEmail.setHint(TextUtils.isEmpty(emailPlaceholder) ? mContext.getString(R.string.text_email_placeholder) : emailPlaceholder);
                    personalName.setText("");
                    personalName.setHint(TextUtils.isEmpty(namePersonalPlaceholder) ? mContext.getString(R.string.text_name_personal_placeholder) : namePersonalPlaceholder);
                    personalEmail.setVisibility(View.VISIBLE);
                    ll_email.setVisibility(View.VISIBLE);
                    break;
                // VAT always uses the company header kind. The header list and its adapter are
                // emptied before the new request, so GENERAL headers are not shown while the VAT
                // list loads.
                case "VAT":
                    for (CommonData data : invoiceTypeList) {
                        data.setSelect(false);
                    }
                    personalType = "COMPANY";
                    invoicetype = invoiceInfo.invoiceTypes.get(position).value;
                    invoiceTypeList.get(position).isSelect = true;
                    invoicePersonalList.clear();
                    invoiceListBeans.clear();
                    newCacheInvoiceAdapter.notifyDataSetChanged();
                    showFlag = false;
                    showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                    showImage.setImageResource(R.mipmap.arr_down);
                    personalPhone.setText("");
                    personalEmail.setText("");
                    personalPhone.setHint(TextUtils.isEmpty(mobilePlaceholder) ? mContext.getString(R.string.text_mobile_placeholder) : mobilePlaceholder);
                    personalEmail.setHint(TextUtils.isEmpty(emailPlaceholder) ? mContext.getString(R.string.text_email_placeholder) : emailPlaceholder);
                    personalName.setText("");
                    personalName.setHint(TextUtils.isEmpty(namePersonalPlaceholder) ? mContext.getString(R.string.text_name_personal_placeholder) : namePersonalPlaceholder);
                    for (int i = 0; i < invoiceInfo.invoiceTypes.get(position).headers.size(); i++) {
                        InvoiceInfo.InvoiceTypes.Header listBean = invoiceInfo.invoiceTypes.get(position).headers.get(i);
                        CommonData data = new CommonData();
                        data.setLabel(listBean.label);
                        data.setValue(listBean.value);
                        if (i == 0) {
                            addCompanyBtn.setVisibility(View.VISIBLE);
                            personalLayout.setVisibility(View.GONE);
                            companyLayout.setVisibility(View.VISIBLE);
                            moreInfoLayout.setVisibility(View.GONE);
                            // Setting selectFlag makes onResume reload VAT headers after the user
                            // returns from adding one.
                            selectFlag = true;
                            data.setSelect(true);
                            if (listBean.value.equals("COMPANY")) {
                                params = new HashMap<>();
                                params.put("customerUuid", customerUuid);
                                params.put("type", "VAT");
                                // VAT requests also send checkState "3"; GENERAL requests leave it
                                // out.
                                params.put("checkState", "3");
                                getInvoiceList(params);
                            }
                        } else {
                            data.setSelect(false);
                        }
                        invoicePersonalList.add(data);
                        CommonData categoryData = null;
                        categoryList.clear();
                        for (int j = 0; j < listBean.contentType.size(); j++) {
                            InvoiceInfo.InvoiceTypes.Header.ContentType type = listBean.contentType.get(j);
                            categoryData = new CommonData();
                            categoryData.setLabel(type.label);
                            categoryData.setValue(type.value);
                            if (j == 0) {
                                categoryData.setSelect(true);
                            } else {
                                categoryData.setSelect(false);
                            }
                            categoryList.add(categoryData);
                        }
                        categoryAdapter.notifyDataSetChanged();
                    }
                    personalAdapter.notifyDataSetChanged();
                    ll_invoice_content.setVisibility(View.VISIBLE);
                    companyList.setVisibility(View.VISIBLE);
                    personalEmail.setVisibility(View.VISIBLE);
                    noCompanyTip.setVisibility(View.GONE);
                    ll_email.setVisibility(View.VISIBLE);
                    break;
                // NONE only hides the content block. The header and category lists keep their
                // previous contents, hidden.
                case "NONE":
                    for (CommonData data : invoiceTypeList) {
                        data.setSelect(false);
                    }
                    invoicetype = invoiceInfo.invoiceTypes.get(position).value;
                    invoiceTypeList.get(position).isSelect = true;
                    ll_invoice_content.setVisibility(View.GONE);
                    moreInfoLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }


        });

        // Read here, before any chip can be tapped, so every later request carries the current
        // customer id.
        customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        //企业、个人、专票选择
        invoicePersonalListView = inflate.findViewById(R.id.invoice_personal_list);
        invoicePersonalListView.setLayoutManager(new MyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        personalAdapter = new InvoiceLabelAdapter(mContext, invoicePersonalList);
        invoicePersonalListView.setAdapter(personalAdapter);
        personalAdapter.notifyDataSetChanged();
        // Single selection: every header chip is cleared, then the tapped one is marked. PERSONAL
        // clears the inputs and shows them. COMPANY keeps what was typed and loads headers for the
        // current type.
        personalAdapter.setOnItemClickListener(position -> {
            for (CommonData data : invoicePersonalList) {
                data.setSelect(false);
            }
            invoicePersonalList.get(position).isSelect = true;
            personalAdapter.notifyDataSetChanged();
            switch (invoicePersonalList.get(position).value) {
                case "PERSONAL":
                    personalPhone.setText("");
                    personalEmail.setText("");
                    personalName.setText("");
                    personalName.setHint(TextUtils.isEmpty(namePersonalPlaceholder) ? mContext.getString(R.string.text_name_personal_placeholder) : namePersonalPlaceholder);
                    personalPhone.setHint(TextUtils.isEmpty(mobilePlaceholder) ? mContext.getString(R.string.text_mobile_placeholder) : mobilePlaceholder);
                    personalEmail.setHint(TextUtils.isEmpty(emailPlaceholder) ? mContext.getString(R.string.text_email_placeholder) : emailPlaceholder);
                    personalType = "PERSONAL";
                    showFlag = false;
                    showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                    showImage.setImageResource(R.mipmap.arr_down);
                    noCompanyTip.setVisibility(View.GONE);
                    addCompanyBtn.setVisibility(View.GONE);
                    personalLayout.setVisibility(View.VISIBLE);
                    companyLayout.setVisibility(View.GONE);
                    moreInfoLayout.setVisibility(View.GONE);
                    selectFlag = false;
                    break;
                case "COMPANY":
                    personalType = "COMPANY";
                    addCompanyBtn.setVisibility(View.VISIBLE);
                    personalLayout.setVisibility(View.GONE);
                    companyLayout.setVisibility(View.VISIBLE);
                    moreInfoLayout.setVisibility(View.GONE);
                    selectFlag = true;
                    showFlag = false;
                    showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                    showImage.setImageResource(R.mipmap.arr_down);
                    // Any type other than GENERAL takes the VAT request here, including VAT
                    // itself.
                    if (invoicetype.equals("GENERAL")) {
                        params = new HashMap<>();
                        params.put("customerUuid", customerUuid);
                        params.put("type", "GENERAL");
                        getInvoiceList(params);

                    } else {
                        params = new HashMap<>();
                        params.put("customerUuid", customerUuid);
                        params.put("type", "VAT");
                        params.put("checkState", "3");
                        getInvoiceList(params);
                    }
                    break;
                default:
                    break;
            }
        });

        // 发票内容列表
        invoiceCategoryListView = inflate.findViewById(R.id.invoice_category_list);
        invoiceCategoryListView.setLayoutManager(new MyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new InvoiceLabelAdapter(mContext, categoryList);
        invoiceCategoryListView.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
        // Category chips are single-select. The chosen value is read only at commit time, from
        // whichever chip has isSelect set.
        categoryAdapter.setOnItemClickListener(position -> {
            for (CommonData data : categoryList) {
                data.setSelect(false);
            }
            categoryList.get(position).isSelect = true;
            categoryAdapter.notifyDataSetChanged();
        });

        invoiceContainer = inflate.findViewById(R.id.invoice_container);

        //个人发票
        personalLayout = inflate.findViewById(R.id.personal_layout);
        companyLayout = inflate.findViewById(R.id.company_layout);
        addCompanyBtn = inflate.findViewById(R.id.add_company_btn);
        personalName = inflate.findViewById(R.id.personal_name);
        personalPhone = inflate.findViewById(R.id.personal_phone);
        personalEmail = inflate.findViewById(R.id.personal_email);
        personalIdcard = inflate.findViewById(R.id.personal_idcard);
        moreInfoLayout = inflate.findViewById(R.id.more_info_layout);
        showLayout = inflate.findViewById(R.id.show_layout);
        showText = inflate.findViewById(R.id.show_text);
        showImage = inflate.findViewById(R.id.show_image);
        companyList = inflate.findViewById(R.id.company_list);
        commitBtn = inflate.findViewById(R.id.commit_btn);
        noCompanyTip = inflate.findViewById(R.id.no_company_tip);
        title = inflate.findViewById(R.id.title);
        tvInvoiceTitle = inflate.findViewById(R.id.tv_invoice_title);
        ll_email = inflate.findViewById(R.id.ll_email);
        tvNamePersonal = inflate.findViewById(R.id.tv_name_personal);
        tv_recipient_email = inflate.findViewById(R.id.tv_recipient_email);
        tv_recipient_mobile = inflate.findViewById(R.id.tv_recipient_mobile);
        tv_recipient_info = inflate.findViewById(R.id.tv_recipient_info);
        tv_invoice_type = inflate.findViewById(R.id.tv_invoice_type);
        tv_invoice_content = inflate.findViewById(R.id.tv_invoice_content);
        // initLanguage writes text into the views found above, so it must run after the lookups.
        initLanguage();
        // Closing dismisses without writing anything, so the dismiss listener sees
        // currentInvoiceValue unchanged.
        inflate.findViewById(R.id.btn_close).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, InvoiceNewDialog.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });

        // Opens InvoiceSaveActivity for the current type. selectFlag is set first so that onResume
        // reloads headers when the user comes back. Under NONE, no activity starts.
        addCompanyBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, InvoiceNewDialog.class);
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
        // Expanding sizes the list for every header; collapsing sizes it back to three rows.
        // setHeight adds extra height for rows flagged with moreInformation.
        showLayout.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, InvoiceNewDialog.class);
            if (!showFlag) {
                showFlag = true;
                showText.setText(TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse) : commonCollapse);
                showImage.setImageResource(R.mipmap.arr_up);
                setHeight(invoiceListBeans.size());

            } else {
                showFlag = false;
                showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                showImage.setImageResource(R.mipmap.arr_down);
                setHeight(3);
            }
            MethodInfo.onClickEventEnd();
        });

        newCacheInvoiceAdapter = new NewCacheInvoiceAdapter(invoiceListBeans);

        //item的点击
        newCacheInvoiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (InvoiceListBean invoiceListBean : invoiceListBeans) {
                invoiceListBean.setSelect(false);
            }
            if (StringUtil.isNotNull(invoiceListBeans.get(position).getPhone())) {
                personalPhone.setText(invoiceListBeans.get(position).getPhone());
            } else {
                personalPhone.setHint(TextUtils.isEmpty(mobilePlaceholder) ? mContext.getString(R.string.text_mobile_placeholder) : mobilePlaceholder);
                personalPhone.setText("");
            }
            if (StringUtil.isNotNull(invoiceListBeans.get(position).getEmail())) {
                personalEmail.setText(invoiceListBeans.get(position).getEmail());
            } else {
                personalEmail.setHint(TextUtils.isEmpty(emailPlaceholder) ? mContext.getString(R.string.text_email_placeholder) : emailPlaceholder);
                personalEmail.setText("");
            }
            invoiceListBeans.get(position).setSelect(true);
            newCacheInvoiceAdapter.notifyDataSetChanged();
        });
        // Vertical scrolling is turned off because the list sits inside the outer ScrollView and
        // gets an exact height from setHeight.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        companyList.setLayoutManager(manager);
        companyList.setAdapter(newCacheInvoiceAdapter);
        // The commit goes through dataCheck, which stays open and shows a toast when validation
        // fails.
        commitBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, InvoiceNewDialog.class);
            dataCheck();
            MethodInfo.onClickEventEnd();
        });

        // A row's "more" toggle changes its height, so the list height is recomputed: three rows
        // when collapsed, every row when expanded. The extra height comes from the rows flagged
        // with moreInformation.
        newCacheInvoiceAdapter.setOnItemMoreClickListener(new NewCacheInvoiceAdapter.OnItemMoreClickListener() {
            @Override
            public void onClick(int position, TextView labelText) {
                LocalCacheUtils.getLanguageKVSName("invoice", "expand");
                if (!showFlag) {
                    setHeight(3);
                } else {
                    setHeight(invoiceListBeans.size());
                }
            }
        });

        // After the default header changes, selectFlag makes the next onResume reload the list
        // from the server.
        newCacheInvoiceAdapter.setOnItemdefaultClickListener(new NewCacheInvoiceAdapter.OnItemdefaultClickListener() {
            @Override
            public void onClick() {
                InvoiceNewDialog.this.selectFlag = true;
            }
        });

        // Restores an earlier submission. The header and category lists are still empty at this
        // point, and initGeneralData fills them from the matching type's index before the saved
        // header kind and category are marked.
        if (invoiceInfo.currentInvoiceValue != null && StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.type)) {
            switch (invoiceInfo.currentInvoiceValue.type) {
                case "GENERAL":
                    invoicetype = "GENERAL";
                    // The index counts chips so that initGeneralData reads the same position in
                    // invoiceInfo.invoiceTypes as the matched chip.
                    int index = 0;
                    for (CommonData data : invoiceTypeList) {
                        data.isSelect = false;
                        if (data.value.equals("GENERAL")) {
                            initGeneralData(index);
                            data.isSelect = true;
                        }
                        index++;
                    }
                    ll_invoice_content.setVisibility(View.VISIBLE);
                    if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.header)) {
                        switch (invoiceInfo.currentInvoiceValue.header) {
                            case "PERSONAL":
                                personalType = "PERSONAL";
                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.header)) {
                                    for (CommonData data : invoicePersonalList) {
                                        data.isSelect = false;
                                        if (data.value.equals("PERSONAL")) {
                                            data.isSelect = true;
                                        }
                                    }
                                }
                                // Only a category whose value equals the saved contentType is
                                // marked. If none matches, every category chip ends up unselected.
                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.contentType)) {
                                    for (CommonData data : categoryList) {
                                        data.isSelect = false;
                                        if (data.value.equals(invoiceInfo.currentInvoiceValue.contentType)) {
                                            data.isSelect = true;
                                        }
                                    }
                                }
                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.realName)) {
                                    personalName.setText(invoiceInfo.currentInvoiceValue.realName);
                                }
                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.recvContactTel)) {
                                    personalPhone.setText(invoiceInfo.currentInvoiceValue.recvContactTel);
                                }

                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.email)) {
                                    personalEmail.setText(invoiceInfo.currentInvoiceValue.email);
                                }

                                showFlag = false;
                                showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                                showImage.setImageResource(R.mipmap.arr_down);
                                noCompanyTip.setVisibility(View.GONE);
                                addCompanyBtn.setVisibility(View.GONE);
                                personalLayout.setVisibility(View.VISIBLE);
                                companyLayout.setVisibility(View.GONE);
                                moreInfoLayout.setVisibility(View.GONE);
                                ll_email.setVisibility(View.VISIBLE);
                                selectFlag = false;

                                break;
                            // The company case does not request headers here. Setting selectFlag
                            // to true lets the first onResume after this view load them and
                            // preselect the saved id.
                            case "COMPANY":
                                personalType = "COMPANY";
                                for (CommonData data : invoicePersonalList) {
                                    data.isSelect = false;
                                    if (data.value.equals(invoiceInfo.currentInvoiceValue.header)) {
                                        data.isSelect = true;
                                    }
                                }
                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.contentType)) {
                                    for (CommonData data : categoryList) {
                                        data.isSelect = false;
                                        if (data.value.equals(invoiceInfo.currentInvoiceValue.contentType)) {
                                            data.isSelect = true;
                                        }
                                    }
                                }
                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.recvContactTel)) {
                                    personalPhone.setText(invoiceInfo.currentInvoiceValue.recvContactTel);
                                }

                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.email)) {
                                    personalEmail.setText(invoiceInfo.currentInvoiceValue.email);
                                }
                                addCompanyBtn.setVisibility(View.VISIBLE);
                                personalLayout.setVisibility(View.GONE);
                                companyLayout.setVisibility(View.VISIBLE);
                                moreInfoLayout.setVisibility(View.GONE);
                                ll_email.setVisibility(View.VISIBLE);
                                selectFlag = true;
                                showFlag = false;
                                showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                                showImage.setImageResource(R.mipmap.arr_down);
                                break;

                            default:
                                break;
                        }
                    }
                    categoryAdapter.notifyDataSetChanged();
                    typeAdapter.notifyDataSetChanged();
                    personalAdapter.notifyDataSetChanged();
                    break;
                // Same restore flow as GENERAL, but for the VAT chip.
                case "VAT":
                    invoicetype = "VAT";
                    int index1 = 0;
                    for (CommonData data : invoiceTypeList) {
                        data.isSelect = false;
                        if (data.value.equals("VAT")) {
                            initGeneralData(index1);
                            data.isSelect = true;
                        }
                        index1++;
                    }
                    personalAdapter.notifyDataSetChanged();
                    ll_invoice_content.setVisibility(View.VISIBLE);
                    if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.header)) {
                        switch (invoiceInfo.currentInvoiceValue.header) {
                            case "PERSONAL":
                                personalType = "PERSONAL";
                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.header)) {
                                    for (CommonData data : invoicePersonalList) {
                                        data.isSelect = false;
                                        if (data.value.equals("PERSONAL")) {
                                            data.isSelect = true;
                                        }
                                    }
                                }
                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.contentType)) {
                                    for (CommonData data : categoryList) {
                                        data.isSelect = false;
                                        if (data.value.equals(invoiceInfo.currentInvoiceValue.contentType)) {
                                            data.isSelect = true;
                                        }
                                    }
                                }
                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.recvContactTel)) {
                                    personalPhone.setText(invoiceInfo.currentInvoiceValue.recvContactTel);
                                }
                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.email)) {
                                    personalEmail.setText(invoiceInfo.currentInvoiceValue.email);
                                }
                                showFlag = false;
                                showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                                showImage.setImageResource(R.mipmap.arr_down);
                                noCompanyTip.setVisibility(View.GONE);
                                addCompanyBtn.setVisibility(View.GONE);
                                personalLayout.setVisibility(View.VISIBLE);
                                companyLayout.setVisibility(View.GONE);
                                moreInfoLayout.setVisibility(View.GONE);
                                ll_email.setVisibility(View.VISIBLE);
                                selectFlag = false;
                                break;
                            case "COMPANY":
                                personalType = "COMPANY";
                                for (CommonData data : invoicePersonalList) {
                                    data.isSelect = false;
                                    if (data.value.equals("COMPANY")) {
                                        data.isSelect = true;
                                    }
                                }
                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.contentType)) {
                                    for (CommonData data : categoryList) {
                                        data.isSelect = false;
                                        if (data.value.equals(invoiceInfo.currentInvoiceValue.contentType)) {
                                            data.isSelect = true;
                                        }
                                    }
                                }
                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.recvContactTel)) {
                                    personalPhone.setText(invoiceInfo.currentInvoiceValue.recvContactTel);
                                }
                                if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.email)) {
                                    personalEmail.setText(invoiceInfo.currentInvoiceValue.email);
                                }
                                addCompanyBtn.setVisibility(View.VISIBLE);
                                personalLayout.setVisibility(View.GONE);
                                companyLayout.setVisibility(View.VISIBLE);
                                moreInfoLayout.setVisibility(View.GONE);
                                ll_email.setVisibility(View.VISIBLE);
                                selectFlag = true;
                                showFlag = false;
                                showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                                showImage.setImageResource(R.mipmap.arr_down);
                                break;

                            default:
                                break;
                        }
                    }
                    // The saved phone is applied again after the header switch, so it is set even
                    // when the header value is empty or unknown.
                    if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.recvContactTel)) {
                        personalPhone.setText(invoiceInfo.currentInvoiceValue.recvContactTel);
                    }

                    categoryAdapter.notifyDataSetChanged();
                    typeAdapter.notifyDataSetChanged();
                    personalAdapter.notifyDataSetChanged();
                    break;
                // NONE marks only its chip and hides the content block. The header and category
                // lists stay empty.
                case "NONE":
                    for (CommonData data : invoiceTypeList) {
                        data.isSelect = false;
                        if (data.value.equals("NONE")) {
                            data.isSelect = true;
                        }
                    }
                    invoicetype = "NONE";
                    ll_invoice_content.setVisibility(View.GONE);
                    moreInfoLayout.setVisibility(View.GONE);
                    typeAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
        ActivityInfo.endTraceFragment(getClass().getName());
        return inflate;
    }

    /**
     * Each label is looked up in the language cache by section and key, and an empty result falls
     * back to a string resource. Collapse, expand, the placeholders and the mobile tip are also
     * kept in fields for later hints and toasts.
     */
    private void initLanguage() {
        commonCollapse = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
        String commonConfirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        commitBtn.setText(TextUtils.isEmpty(commonConfirm) ? getString(R.string.text_common_confirm) : commonConfirm);
        commonExpand = LocalCacheUtils.getLanguageKVSName("common", "common_expand");
        showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);

        String addHeaderTip = LocalCacheUtils.getLanguageKVSName("invoice", "add_header_tip");
        noCompanyTip.setText(TextUtils.isEmpty(addHeaderTip) ? mContext.getString(R.string.text_add_header_tip) : addHeaderTip);
        namePersonalPlaceholder = LocalCacheUtils.getLanguageKVSName("invoice", "name_personal_placeholder");
        personalName.setHint(TextUtils.isEmpty(namePersonalPlaceholder) ? mContext.getString(R.string.text_name_personal_placeholder) : namePersonalPlaceholder);
        String invoice = LocalCacheUtils.getLanguageKVSName("invoice", "invoice");
        title.setText(TextUtils.isEmpty(invoice) ? mContext.getString(R.string.text_invoice) : invoice);

        String invoiceTitle = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_title");
        tvInvoiceTitle.setText(TextUtils.isEmpty(invoiceTitle) ? getString(R.string.text_invoice_title) : invoiceTitle);
        String addHeader = LocalCacheUtils.getLanguageKVSName("invoice", "add_header");
        // The "+ " prefix is added only to the cached text; the resource fallback is used as it
        // is.
        addCompanyBtn.setText(TextUtils.isEmpty(addHeader) ? getString(R.string.text_add_header) : ("+ " + addHeader));
        String namePersonal = LocalCacheUtils.getLanguageKVSName("invoice", "name_personal");
        tvNamePersonal.setText(TextUtils.isEmpty(namePersonal) ? getString(R.string.text_name_personal) : namePersonal);
        mobilePlaceholder = LocalCacheUtils.getLanguageKVSName("invoice", "mobile_placeholder");
        personalPhone.setHint(TextUtils.isEmpty(mobilePlaceholder) ? mContext.getString(R.string.text_mobile_placeholder) : mobilePlaceholder);
        emailPlaceholder = LocalCacheUtils.getLanguageKVSName("invoice", "email_placeholder");
        personalEmail.setHint(TextUtils.isEmpty(emailPlaceholder) ? mContext.getString(R.string.text_email_placeholder) : emailPlaceholder);
        String recipientEmail = LocalCacheUtils.getLanguageKVSName("invoice", "recipient_email");
        tv_recipient_email.setText(TextUtils.isEmpty(recipientEmail) ? getString(R.string.text_recipient_email) : recipientEmail);
        String recipientMobile = LocalCacheUtils.getLanguageKVSName("invoice", "recipient_mobile");
        tv_recipient_mobile.setText(TextUtils.isEmpty(recipientMobile) ? getString(R.string.text_recipient_mobile) : recipientMobile);
        String recipientInfo = LocalCacheUtils.getLanguageKVSName("invoice", "recipient_info");
        tv_recipient_info.setText(TextUtils.isEmpty(recipientInfo) ? getString(R.string.text_recipient_info) : recipientInfo);
        String invoiceType = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_type");
        tv_invoice_type.setText(TextUtils.isEmpty(invoiceType) ? getString(R.string.text_invoice_type) : invoiceType);
        String invoiceContent = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_content");
        tv_invoice_content.setText(TextUtils.isEmpty(invoiceContent) ? getString(R.string.text_invoice_content) : invoiceContent);

        validMobileTip = LocalCacheUtils.getLanguageKVSName("mine", "valid_mobile_tip");
    }

    /**
     * 按发票类型下标填充抬头和内容列表
     *
     * @param index
     */
    public void initGeneralData(int index) {
        for (int i = 0; i < invoiceInfo.invoiceTypes.get(index).headers.size(); i++) {
            CommonData categoryData = null;
            InvoiceInfo.InvoiceTypes.Header listBean = invoiceInfo.invoiceTypes.get(index).headers.get(i);
            CommonData data = new CommonData();
            data.setLabel(listBean.label);
            data.setValue(listBean.value);
            invoicePersonalList.add(data);
            categoryList.clear();
            for (int j = 0; j < listBean.contentType.size(); j++) {
                InvoiceInfo.InvoiceTypes.Header.ContentType type = listBean.contentType.get(j);
                categoryData = new CommonData();
                categoryData.setLabel(type.label);
                categoryData.setValue(type.value);
                categoryList.add(categoryData);

            }
        }
        categoryAdapter.notifyDataSetChanged();
        personalAdapter.notifyDataSetChanged();
    }

    /**
     * Creates currentInvoiceValue if missing, then fills it according to invoicetype and
     * personalType. Each path runs checkData first and dismisses only when it passes. On failure
     * nothing is written and the dialog stays open.
     */
    public void dataCheck() {
        if (invoiceInfo.currentInvoiceValue == null) {
            invoiceInfo.currentInvoiceValue = new InvoiceHead();
        }
        switch (invoicetype) {
            case "GENERAL":
                switch (personalType) {
                    case "PERSONAL":
                        if (checkData()) {
                            invoiceInfo.currentInvoiceValue.type = "GENERAL";
                            invoiceInfo.currentInvoiceValue.header = "PERSONAL";
                            // The phone and name fill two fields each, so the result carries both
                            // the contact and the recipient forms.
                            invoiceInfo.currentInvoiceValue.recvContactTel = personalPhoneStr;
                            invoiceInfo.currentInvoiceValue.phone = personalPhoneStr;
                            invoiceInfo.currentInvoiceValue.realName = personalNameStr;
                            invoiceInfo.currentInvoiceValue.recvContactPerson = personalNameStr;
                            invoiceInfo.currentInvoiceValue.email = personalEmailStr;
                            invoiceInfo.currentInvoiceValue.contentType = personalNameStr;
                            // The last selected category chip's value becomes contentType.
                            for (CommonData data : categoryList) {
                                if (data.isSelect) {
                                    invoiceInfo.currentInvoiceValue.contentType = data.value;
                                }
                            }
                            dismiss();
                        }
                        break;
                    case "COMPANY":
                        if (checkData()) {
                            invoiceInfo.currentInvoiceValue.type = "GENERAL";
                            invoiceInfo.currentInvoiceValue.header = "COMPANY";
                            // Copies every field of the selected header. flags and status go
                            // through Integer.valueOf, which throws NumberFormatException for a
                            // non-numeric string; null is kept as null.
                            for (InvoiceListBean invoiceListBean : invoiceListBeans) {
                                if (invoiceListBean.isSelect()) {
                                    //公司抬头  收货人联系名   企业纳税人识别号 开户银行
                                    invoiceInfo.currentInvoiceValue.companyName = invoiceListBean.getCompanyName();
                                    invoiceInfo.currentInvoiceValue.taxCode = invoiceListBean.getTaxCode();
                                    invoiceInfo.currentInvoiceValue.companyAddress = invoiceListBean.getCompanyAddress();
                                    invoiceInfo.currentInvoiceValue.companyTel = invoiceListBean.getCompanyTel();
                                    invoiceInfo.currentInvoiceValue.companyBank = invoiceListBean.getCompanyBank();
                                    invoiceInfo.currentInvoiceValue.companyBankCode = invoiceListBean.getCompanyBankCode();
                                    invoiceInfo.currentInvoiceValue.realName = invoiceListBean.getRealName();
                                    invoiceInfo.currentInvoiceValue.area = invoiceListBean.getArea();
                                    invoiceInfo.currentInvoiceValue.address = invoiceListBean.getAddress();
                                    invoiceInfo.currentInvoiceValue.isDefault = invoiceListBean.getIsDefault();
                                    invoiceInfo.currentInvoiceValue.streetName = invoiceListBean.getStreetName();
                                    invoiceInfo.currentInvoiceValue.id = invoiceListBean.getId();
                                    invoiceInfo.currentInvoiceValue.flags = invoiceListBean.getFlags() == null ? null : Integer.valueOf(invoiceListBean.getFlags());
                                    invoiceInfo.currentInvoiceValue.remark = invoiceListBean.getRemark();
                                    invoiceInfo.currentInvoiceValue.customerType = invoiceListBean.getCustomerType();
                                    invoiceInfo.currentInvoiceValue.cityName = invoiceListBean.getCityName();
                                    invoiceInfo.currentInvoiceValue.checkState = invoiceListBean.getCheckState();
                                    invoiceInfo.currentInvoiceValue.districtName = invoiceListBean.getDistrictName();
                                    invoiceInfo.currentInvoiceValue.postCode = invoiceListBean.getPostCode();
                                    invoiceInfo.currentInvoiceValue.provinceName = invoiceListBean.getProvinceName();
                                    invoiceInfo.currentInvoiceValue.status = invoiceListBean.getStatus() == null ? null : Integer.valueOf(invoiceListBean.getStatus());
                                    invoiceInfo.currentInvoiceValue.email = invoiceListBean.getEmail();
                                    invoiceInfo.currentInvoiceValue.issuingMethod = invoiceListBean.getIssuingMethod();
                                }
                            }
                            for (CommonData data : categoryList) {
                                if (data.isSelect) {
                                    invoiceInfo.currentInvoiceValue.contentType = data.value;
                                }
                            }
                            // The typed email and phone are written after the header copy on
                            // purpose, so they override the header's own email.
                            invoiceInfo.currentInvoiceValue.email = personalEmailStr;
                            invoiceInfo.currentInvoiceValue.recvContactTel = personalPhoneStr;
                            invoiceInfo.currentInvoiceValue.phone = personalPhoneStr;
                            dismiss();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case "VAT":
                // VAT ignores personalType and always records the COMPANY header kind.
                if (checkData()) {
                    invoiceInfo.currentInvoiceValue.type = "VAT";
                    invoiceInfo.currentInvoiceValue.header = "COMPANY";
                    // The region codes are written first and then replaced by the selected
                    // header's non-empty province, city, district and street values.
                    invoiceInfo.currentInvoiceValue.recvProvince = provinceCodeStr;
                    invoiceInfo.currentInvoiceValue.recvCity = cityCodeStr;
                    invoiceInfo.currentInvoiceValue.recvDistrict = districtCodeStr;
                    invoiceInfo.currentInvoiceValue.recvStreet = streetCodeStr;
                    for (InvoiceListBean invoiceListBean : invoiceListBeans) {
                        if (invoiceListBean.isSelect()) {
                            invoiceInfo.currentInvoiceValue.companyName = invoiceListBean.getCompanyName();
                            invoiceInfo.currentInvoiceValue.taxCode = invoiceListBean.getTaxCode();
                            invoiceInfo.currentInvoiceValue.companyAddress = invoiceListBean.getCompanyAddress();
                            invoiceInfo.currentInvoiceValue.companyTel = invoiceListBean.getCompanyTel();
                            invoiceInfo.currentInvoiceValue.companyBank = invoiceListBean.getCompanyBank();
                            invoiceInfo.currentInvoiceValue.companyBankCode = invoiceListBean.getCompanyBankCode();
                            invoiceInfo.currentInvoiceValue.realName = invoiceListBean.getRealName();
                            invoiceInfo.currentInvoiceValue.area = invoiceListBean.getArea();
                            invoiceInfo.currentInvoiceValue.address = invoiceListBean.getAddress();
                            invoiceInfo.currentInvoiceValue.isDefault = invoiceListBean.getIsDefault();
                            invoiceInfo.currentInvoiceValue.streetName = invoiceListBean.getStreetName();
                            invoiceInfo.currentInvoiceValue.id = invoiceListBean.getId();
                            invoiceInfo.currentInvoiceValue.flags = invoiceListBean.getFlags() == null ? null : Integer.valueOf(invoiceListBean.getFlags());
                            invoiceInfo.currentInvoiceValue.remark = invoiceListBean.getRemark();
                            invoiceInfo.currentInvoiceValue.customerType = invoiceListBean.getCustomerType();
                            invoiceInfo.currentInvoiceValue.cityName = invoiceListBean.getCityName();
                            invoiceInfo.currentInvoiceValue.checkState = invoiceListBean.getCheckState();
                            invoiceInfo.currentInvoiceValue.districtName = invoiceListBean.getDistrictName();
                            invoiceInfo.currentInvoiceValue.postCode = invoiceListBean.getPostCode();
                            invoiceInfo.currentInvoiceValue.provinceName = invoiceListBean.getProvinceName();
                            invoiceInfo.currentInvoiceValue.status = invoiceListBean.getStatus() == null ? null : Integer.valueOf(invoiceListBean.getStatus());
                            invoiceInfo.currentInvoiceValue.email = invoiceListBean.getEmail();
                            // For VAT, the recipient name is taken from the header's realName.
                            invoiceInfo.currentInvoiceValue.recvContactPerson = invoiceListBean.getRealName();
                            invoiceInfo.currentInvoiceValue.issuingMethod = invoiceListBean.getIssuingMethod();
                            if (StringUtil.isNotNull(invoiceListBean.getProvince())) {
                                invoiceInfo.currentInvoiceValue.recvProvince = invoiceListBean.getProvince();
                            }
                            if (StringUtil.isNotNull(invoiceListBean.getCity())) {
                                invoiceInfo.currentInvoiceValue.recvCity = invoiceListBean.getCity();
                            }
                            if (StringUtil.isNotNull(invoiceListBean.getDistrict())) {
                                invoiceInfo.currentInvoiceValue.recvDistrict = invoiceListBean.getDistrict();
                            }
                            if (StringUtil.isNotNull(invoiceListBean.getStreet())) {
                                invoiceInfo.currentInvoiceValue.recvStreet = invoiceListBean.getStreet();
                            }
                        }
                    }
                    for (CommonData data : categoryList) {
                        if (data.isSelect) {
                            invoiceInfo.currentInvoiceValue.contentType = data.value;
                        }
                    }
                    //赋值个人邮箱电话
                    invoiceInfo.currentInvoiceValue.email = personalEmailStr;
                    invoiceInfo.currentInvoiceValue.recvContactTel = personalPhoneStr;
                    invoiceInfo.currentInvoiceValue.phone = personalPhoneStr;

                    dismiss();
                }
                break;
            // Only the type is updated, so the other fields of an earlier choice stay in
            // currentInvoiceValue. checkData still runs, and with personalType COMPANY it requires
            // a selected header.
            case "NONE":
                if (invoiceInfo.currentInvoiceValue != null) {
                    if (checkData()) {
                        invoiceInfo.currentInvoiceValue.type = "NONE";
                        dismiss();
                    }
                } else {
                    dismiss();
                }

                break;
            default:
                break;
        }
    }


    /**
     * 校验填写内容及公司抬头的选中状态
     *
     * @return
     */
    public boolean checkData() {
        // Reads and trims the three inputs into the snapshot fields and checks them in order:
        // name, phone, email, then company header. The first failure shows a toast and returns
        // false. On success, defaultLabel is set from the selected type chip.
        personalNameStr = personalName.getText().toString().trim();
        personalPhoneStr = personalPhone.getText().toString().trim();
        personalEmailStr = personalEmail.getText().toString().trim();
        selectCompanyTitle = false;
        // The name is required only for a GENERAL invoice with a personal header.
        if (invoicetype.equals("GENERAL") && personalType.equals("PERSONAL")) {
            if (TextUtils.isEmpty(personalNameStr)) {
                ToastUtil.showToast(TextUtils.isEmpty(namePersonalPlaceholder) ? mContext.getString(R.string.text_name_personal_placeholder) : namePersonalPlaceholder);
                return false;
            }
        }
        if ((invoicetype.equals("GENERAL") || invoicetype.equals("VAT")) && (personalType.equals("PERSONAL") || personalType.equals("COMPANY"))) {
            if (TextUtils.isEmpty(personalPhoneStr)) {
                ToastUtil.showToast(TextUtils.isEmpty(mobilePlaceholder) ? mContext.getString(R.string.text_mobile_placeholder) : mobilePlaceholder);
                return false;
            } else {
                // Only the length is checked: after trimming, the phone must be exactly 11
                // characters. For example, "1380013800" has 10 and is rejected, while any 11
                // characters pass.
                if (personalPhoneStr.length() != 11) {
                    ToastUtil.showToast(TextUtils.isEmpty(validMobileTip) ? getString(R.string.text_valid_mobile_tip) : validMobileTip);
                    return false;
                }
            }
        }
        if ((invoicetype.equals("GENERAL") || invoicetype.equals("VAT")) && (personalType.equals("PERSONAL") || personalType.equals("COMPANY"))) {
            Pattern pattern = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
            Matcher matcher = pattern.matcher(personalEmailStr);
            boolean matches = matcher.matches();
            if (TextUtils.isEmpty(personalEmailStr)) {
                ToastUtil.showToast(TextUtils.isEmpty(emailPlaceholder) ? mContext.getString(R.string.text_email_placeholder) : emailPlaceholder);
                return false;
            } else {
                if (!matches) {
                    ToastUtil.showToast("请输入正确的邮箱地址");
                    return false;
                }
            }
        }
        // A company header kind needs a non-empty header list with at least one selected entry.
        // The two cases show different toasts.
        if (personalType.equals("COMPANY")) {
            if (invoiceListBeans == null || invoiceListBeans.size() == 0) {
                ToastUtil.showToast("请添加公司抬头");
                return false;
            }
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
        // If several type chips were selected, the last selected chip's label wins.
        for (int i = 0; i < invoiceTypeList.size(); i++) {
            if (invoiceTypeList.get(i).isSelect()) {
                invoiceInfo.defaultLabel = invoiceTypeList.get(i).label;
            }
        }
        invoicetype.equals("NONE");
        return true;
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    /**
     * Styles a TextView as a selected tag, with the tag background and white text.
     */
    public void btnSelect(TextView tv) {
        tv.setBackgroundResource(R.drawable.bg_address_tag);
        tv.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Styles a TextView as an unselected tag, with the gray bordered background and dark text.
     */
    public void btnNoSelect(TextView tv) {
        tv.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        tv.setTextColor(getResources().getColor(R.color.black_4));
    }

    /**
     * Reloads headers when selectFlag is set. This covers the return from InvoiceSaveActivity and
     * the first resume after restoring a company choice. Under NONE, nothing is requested.
     */
    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        if (selectFlag) {
            if (invoicetype.equals("VAT")) {
                params = new HashMap<>();
                params.put("customerUuid", customerUuid);
                params.put("type", "VAT");
                params.put("checkState", "3");
                getInvoiceList(params);
            } else if (invoicetype.equals("GENERAL")) {
                params = new HashMap<>();
                params.put("customerUuid", customerUuid);
                params.put("type", "GENERAL");
                getInvoiceList(params);
            }
        }
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    /**
     * Sets companyList's height for num rows through a ConstraintSet on companyLayout.
     * beginDelayedTransition runs before applyTo so the size change animates. Only VAT with a
     * non-empty list adds extra height for expanded rows; every other case uses dip2px(48 * num).
     */
    public void setHeight(int num) {
        if (invoicetype.equals("VAT")) {
            if (invoiceListBeans != null && invoiceListBeans.size() > 0) {
                // change counts rows whose extra details are open. Each one adds 270 to the
                // height, and this value does not go through dip2px the way the per-row 48 does.
                int change = 0;
                if (num > 3) {
                    for (InvoiceListBean invoiceListBean : invoiceListBeans) {
                        if (invoiceListBean.isMoreInformation()) {
                            change++;
                        }
                    }
                } else {
                    // When num is 3 or less, only the first num rows (or fewer, if the list is
                    // shorter) are counted. Above 3, every row in the list is counted.
                    for (int i = 0; i < Math.min(num, invoiceListBeans.size()); i++) {
                        if (invoiceListBeans.get(i).isMoreInformation()) {
                            change++;
                        }
                    }
                }
                if (change > 0) {
                    // For example, with num 3 and one expanded row among the first three, the
                    // height is 270 + dip2px(144).
                    int height = change * 270 + ScreenUtil.dip2px(48 * num);
                    ConstraintSet contraint = new ConstraintSet();
                    contraint.clone(companyLayout);
                    contraint.constrainHeight(R.id.company_list, height);
                    TransitionManager.beginDelayedTransition(companyLayout);
                    contraint.applyTo(companyLayout);
                } else {
                    ConstraintSet contraint = new ConstraintSet();
                    contraint.clone(companyLayout);
                    contraint.constrainHeight(R.id.company_list, ScreenUtil.dip2px(48 * num));
                    TransitionManager.beginDelayedTransition(companyLayout);
                    contraint.applyTo(companyLayout);
                }
            } else {
                ConstraintSet contraint = new ConstraintSet();
                contraint.clone(companyLayout);
                contraint.constrainHeight(R.id.company_list, ScreenUtil.dip2px(48 * num));
                TransitionManager.beginDelayedTransition(companyLayout);
                contraint.applyTo(companyLayout);
            }
        } else {
            ConstraintSet contraint = new ConstraintSet();
            contraint.clone(companyLayout);
            contraint.constrainHeight(R.id.company_list, ScreenUtil.dip2px(48 * num));
            TransitionManager.beginDelayedTransition(companyLayout);
            contraint.applyTo(companyLayout);
        }
    }

    /**
     * Posts params to the invoice list endpoint and rebuilds invoiceListBeans from the JSON
     * response. One header is preselected, listBean is picked for xn detail types, and the list is
     * sized and handed to newCacheInvoiceAdapter. A failed request leaves the current list and
     * views as they are.
     */
    public void getInvoiceList(Map<String, Object> params) {
        listBean = null;
        basePostRequest.requestPost("https://shop.example/api/user/order/v0/getInvoiceList/app", params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                System.out.println("------------------------------result:" + result);
                showFlag = false;
                showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
                showImage.setImageResource(R.mipmap.arr_down);

                // The old list object is emptied before the field is pointed at the newly parsed
                // list.
                invoiceListBeans.clear();
                invoiceListBeans = GsonUtil.changeGsonToList(result, InvoiceListBean.class);
                isDefault = false;

                //本地的值优先（如果进来有id的话，赋值）
                if (invoiceListBeans != null && invoiceListBeans.size() > 0) {
                    // This first sizing happens before the moreInformation flags are reset below;
                    // the list is sized again after selection.
                    if (invoiceListBeans.size() > 3) {
                        moreInfoLayout.setVisibility(View.VISIBLE);
                        setHeight(3);
                    } else {
                        setHeight(invoiceListBeans.size());
                        moreInfoLayout.setVisibility(View.GONE);
                    }
                    for (InvoiceListBean invoiceListBean : invoiceListBeans) {
                        invoiceListBean.setSelect(false);
                        invoiceListBean.setMoreInformation(false);
                        // Selection rules: a cached id selects the header with that id; otherwise
                        // the header with isDefault 1 is selected and its phone and email fill the
                        // inputs. Without a cached value the default rule applies directly.
                        if (invoiceInfo.currentInvoiceValue != null) {
                            //如果本地有缓存，取
                            if (StringUtil.isNotNull(invoiceInfo.currentInvoiceValue.id)) {
                                if (invoiceInfo.currentInvoiceValue.id.equals(invoiceListBean.getId())) {
                                    invoiceListBean.setSelect(true);
                                }
                            } else {
                                if (1 == invoiceListBean.getIsDefault()) {
                                    isDefault = true;
                                    if (StringUtil.isNotNull(invoiceListBean.getPhone())) {
                                        personalPhone.setText(invoiceListBean.getPhone());
                                    } else {
                                        personalPhone.setText("");
                                    }
                                    if (StringUtil.isNotNull(invoiceListBean.getEmail())) {
                                        personalEmail.setText(invoiceListBean.getEmail());
                                    } else {
                                        personalEmail.setText("");
                                    }
                                    invoiceListBean.setSelect(true);
                                } else {
                                    invoiceListBean.setSelect(false);
                                }
                            }
                        } else {
                            if (1 == invoiceListBean.getIsDefault()) {
                                isDefault = true;
                                if (StringUtil.isNotNull(invoiceListBean.getPhone())) {
                                    personalPhone.setText(invoiceListBean.getPhone());
                                } else {
                                    personalPhone.setText("");
                                }
                                if (StringUtil.isNotNull(invoiceListBean.getEmail())) {
                                    personalEmail.setText(invoiceListBean.getEmail());
                                } else {
                                    personalEmail.setText("");
                                }

                                invoiceListBean.setSelect(true);
                            } else {
                                invoiceListBean.setSelect(false);
                            }
                        }
                        //如果存在字段 从存储根据字段进行对比 如果为true，把infolist中的进行替换
                        if (!TextUtils.isEmpty(detailType) && (detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03"))) {
                            if (SPUtils.getInstance().getString("purchaseType") != null && !SPUtils.getInstance().getString("purchaseType").isEmpty()) {
                                if (SPUtils.getInstance().getString("purchase").equals(invoiceListBean.getCompanyName())) {
                                    listBean = invoiceListBean;
                                    listBean.setSelect(true);
                                    if (StringUtil.isNotNull(invoiceListBean.getPhone())) {
                                        personalPhone.setText(invoiceListBean.getPhone());
                                    } else {
                                        personalPhone.setText("");
                                    }
                                    if (StringUtil.isNotNull(invoiceListBean.getEmail())) {
                                        personalEmail.setText(invoiceListBean.getEmail());
                                    } else {
                                        personalEmail.setText("");
                                    }
                                }
                            }
                        }

                    }

                    //如果都不符合 默认第一条
                    if (!isDefault) {
                        if (!getIsSelect(invoiceListBeans)) {
                            invoiceListBeans.get(0).setSelect(true);
                        }
                        invoiceListBeans.get(0).setIsDefault(1);
                    }
                    companyList.setVisibility(View.VISIBLE);
                    noCompanyTip.setVisibility(View.GONE);

                    // With a matched purchase header, the list is sized for one row and only that
                    // header is passed to the adapter through addData. Otherwise the whole list is
                    // passed through setNewData.
                    if (listBean != null) {
                        setHeight(1);
                        moreInfoLayout.setVisibility(View.GONE);
                        newCacheInvoiceAdapter.addData(listBean);
                    } else {
                        if (invoiceListBeans.size() > 3) {
                            moreInfoLayout.setVisibility(View.VISIBLE);
                            setHeight(3);
                        } else {
                            setHeight(invoiceListBeans.size());
                            moreInfoLayout.setVisibility(View.GONE);
                        }
                        newCacheInvoiceAdapter.setNewData(invoiceListBeans);
                    }
                } else {
                    // An empty or unparsed response hides the list and shows the "add header" tip
                    // instead.
                    companyList.setVisibility(View.GONE);
                    moreInfoLayout.setVisibility(View.GONE);
                    noCompanyTip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    /**
     * Posts an empty body to the invoice history endpoint and fills invoices from the company part
     * of the response. An entry is selected when its id equals the cached id, or, with no cached
     * value, when its flag is "1". It then sizes the list and passes the result to
     * cacheInvoiceAdapter.
     */
    public void queryCompany() {
        basePostRequest.requestPost("https://shop.example/api/user/order/v0/getInvoiceHistory/app", new HashMap<>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {
                System.out.println("------------------------------result:" + result);
                Invoice invoice = GsonUtil.changeGsonToBean(result, Invoice.class);
                invoices = invoice.company;
                if (invoices != null && invoices.size() > 0) {
                    if (invoices.size() > 3) {
                        moreInfoLayout.setVisibility(View.VISIBLE);
                        setHeight(3);
                    } else {
                        moreInfoLayout.setVisibility(View.GONE);
                        setHeight(invoices.size());
                    }
                    for (Invoice.Company company : invoices) {
                        if (invoiceInfo != null && invoiceInfo.currentInvoiceValue != null) {
                            if (invoiceInfo.currentInvoiceValue.id.equals(company.id)) {
                                company.isSelect = true;
                            } else {
                                company.isSelect = false;
                            }
                        } else {
                            if ("1".equals(company.flag)) {
                                company.isSelect = true;
                            } else {
                                company.isSelect = false;
                            }
                        }
                    }
                    noCompanyTip.setVisibility(View.GONE);
                } else {
                    moreInfoLayout.setVisibility(View.GONE);
                    noCompanyTip.setVisibility(View.VISIBLE);
                }
                cacheInvoiceAdapter.setNewData(invoices);
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    /**
     * 是否存在选中的抬头
     *
     * @param listBeans
     * @return
     */
    public boolean getIsSelect(List<InvoiceListBean> listBeans) {
        for (InvoiceListBean listBean : listBeans) {
            if (listBean.isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        mOnClickListener = dismissListener;
    }

    /**
     * Called on every dismissal (close, commit or null input), so the listener cannot tell a
     * commit apart from a cancel. It should read invoiceInfo.currentInvoiceValue instead.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }

    /**
     * Wraps the superclass call in matching ActivityInfo start and end calls.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    /**
     * Wraps the superclass call in matching ActivityInfo start and end calls.
     */
    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    /**
     * Wraps the superclass call in matching ActivityInfo start and end calls, passing the
     * visibility flag to both.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
