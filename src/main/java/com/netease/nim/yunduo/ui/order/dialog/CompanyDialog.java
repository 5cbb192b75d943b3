/*
 * Bottom-sheet dialog where the buyer chooses to purchase as a person or as a company, and the
 * choice is handed back through CompanyInfoListener. onCreateView docks the window at the screen
 * bottom, binds views, loads localized labels and wires the two mode toggles. onStart fetches the
 * person's details, and the company toggle fetches saved company headers into invoices, which the
 * RecyclerView adapter shows. purchaserType and selectFlag record the current mode and showFlag
 * records whether the list is expanded; the commit button reads these to decide what to return.
 * The dialog starts in personal mode.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.order.InvoiceHead;
import com.galsalor.lib_common.bean.order.InvoiceInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.order.AddInvoiceActivity;
import com.netease.nim.yunduo.ui.order.OrderConfirmActivity;
import com.netease.nim.yunduo.ui.order.adapter.CacheInvoiceAdapter;
import com.netease.nim.yunduo.ui.order.bean.Invoice;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

public class CompanyDialog extends DialogFragment {

    private View inflate;
    private BasePostRequest basePostRequest;
    private LinearLayout personalLayout;
    private TextView addCompanyBtn;
    private TextView personalName;
    private TextView personalPhone;
    private TextView personalIdcard;
    private LinearLayout showLayout;
    private RecyclerView companyList;
    private LinearLayout moreInfoLayout;
    private ConstraintLayout companyLayout;
    private TextView showText;
    private ImageView showImage;
    private TextView commitBtn;
    private CompanyInfoListener companyInfoListener;
    private TextView tipInfo;
    /**
     * Company headers from the last query. queryCompany reassigns this list and hands it to the
     * adapter, and each entry's isSelect marks the one to return.
     */
    private ArrayList<Invoice.Company> invoices = new ArrayList<>();
    private CacheInvoiceAdapter cacheInvoiceAdapter;
    private TextView noCompanyTip;
    /**
     * True while the list is expanded to all rows, false while it is capped at three.
     */
    private boolean showFlag = false;
    public InvoiceHead initInvoiceValue;
    /**
     * When it holds a current invoice value, queryCompany preselects the header with the same id
     * instead of using the default flag.
     */
    private InvoiceInfo invoiceInfo;
    private ArrayList<InvoiceInfo.InvoiceTypes> invoiceInfos;
    private TextView personalBtn;
    private TextView companyBtn;
    /**
     * Either "PERSONAL" or "COMPANY"; the commit switch matches only these two strings.
     */
    private String purchaserType = "";
    private PersonInfo personInfo = null;
    /**
     * True while company mode is shown, so onResume refetches the list.
     */
    private boolean selectFlag = false;
    private Context mContext;
    private TextView title;
    private TextView tv_id_num;
    private TextView tvNamepersonal;
    private TextView tv_special_note;
    private TextView tvExpand;

    /**
     * The personal-mode commit branch calls this listener directly, so it is expected to be set
     * before the dialog is shown.
     */
    public void setCompanyInfoListener(CompanyInfoListener companyInfoListener) {
        this.companyInfoListener = companyInfoListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing hooks bracket the superclass call, and the same start/end pairing wraps each
        // override below.
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        basePostRequest = new BasePostRequest();
        mContext = getContext();
        // getDialog() is available here because DialogFragment creates the dialog before
        // onCreateView. Clearing the decor padding and using MATCH_PARENT width with BOTTOM
        // gravity makes the sheet span the screen's bottom edge.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(lp);

        // Matches the personal layout shown at start; the toggles below switch it.
        purchaserType = "PERSONAL";
        // Inflated with a null parent, so layout params from the XML root are not applied.
        inflate = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_company_select, null);
        personalLayout = inflate.findViewById(R.id.personal_layout);
        companyLayout = inflate.findViewById(R.id.company_layout);
        addCompanyBtn = inflate.findViewById(R.id.add_company_btn);
        personalName = inflate.findViewById(R.id.personal_name);
        personalPhone = inflate.findViewById(R.id.personal_phone);
        personalIdcard = inflate.findViewById(R.id.personal_idcard);
        moreInfoLayout = inflate.findViewById(R.id.more_info_layout);
        showLayout = inflate.findViewById(R.id.show_layout);
        showText = inflate.findViewById(R.id.show_text);
        showImage = inflate.findViewById(R.id.show_image);
        companyList = inflate.findViewById(R.id.company_list);
        commitBtn = inflate.findViewById(R.id.commit_btn);
        tipInfo = inflate.findViewById(R.id.tip_info);
        noCompanyTip = inflate.findViewById(R.id.no_company_tip);
        // The tip text is read from a static field on the confirm screen at creation time.
        tipInfo.setText(OrderConfirmActivity.purchaseCopy);
        inflate.findViewById(R.id.btn_close).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CompanyDialog.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });

        //采购方选择
        personalBtn = inflate.findViewById(R.id.personal_btn);
        companyBtn = inflate.findViewById(R.id.company_btn);



        tvNamepersonal = inflate.findViewById(R.id.tv_name_personal);
        tv_special_note = inflate.findViewById(R.id.tv_special_note);
        tvExpand = inflate.findViewById(R.id.tv_expand);
        title = inflate.findViewById(R.id.title);
        tv_id_num = inflate.findViewById(R.id.tv_id_num);
        // Runs only after every labelled view is bound, since it sets text on them, including
        // commitBtn and showText.
        initLanguage();
        // Restores personal mode: hides the company list, the add button and the empty-list tip,
        // and clears selectFlag so onResume stops refetching companies.
        personalBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CompanyDialog.class);
            //个人、公司分别对应PERSONAL、COMPANY
            personalBtn.setBackgroundResource(R.drawable.bg_address_tag);
            personalBtn.setTextColor(getResources().getColor(R.color.white));
            companyBtn.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
            companyBtn.setTextColor(getResources().getColor(R.color.black_4));
            personalLayout.setVisibility(View.VISIBLE);
            companyLayout.setVisibility(View.GONE);
            addCompanyBtn.setVisibility(View.GONE);
            moreInfoLayout.setVisibility(View.GONE);
            purchaserType = "PERSONAL";
            noCompanyTip.setVisibility(View.GONE);
            moreInfoLayout.setVisibility(View.GONE);
            selectFlag = false;
            MethodInfo.onClickEventEnd();
        });
        companyBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CompanyDialog.class);
            companyBtn.setBackgroundResource(R.drawable.bg_address_tag);
            companyBtn.setTextColor(getResources().getColor(R.color.white));
            personalBtn.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
            personalBtn.setTextColor(getResources().getColor(R.color.black_4));
            personalLayout.setVisibility(View.GONE);
            companyLayout.setVisibility(View.VISIBLE);
            addCompanyBtn.setVisibility(View.VISIBLE);
            moreInfoLayout.setVisibility(View.VISIBLE);
            // queryCompany is asynchronous, so the visibility set after it holds only until the
            // response arrives. The callback then shows moreInfoLayout again for more than three
            // headers, or the empty tip for none.
            queryCompany();
            purchaserType = "COMPANY";
            noCompanyTip.setVisibility(View.GONE);
            moreInfoLayout.setVisibility(View.GONE);
            selectFlag = true;
            MethodInfo.onClickEventEnd();
        });



        addCompanyBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CompanyDialog.class);
            Intent intent = new Intent(getActivity(), AddInvoiceActivity.class);
            // The result for request 888 goes to the host activity, not this dialog. When the user
            // returns, onResume refetches while company mode is selected, so a newly added header
            // appears.
            getActivity().startActivityForResult(intent, 888);
            MethodInfo.onClickEventEnd();
        });


        // Toggles between showing every row (height for invoices.size() rows) and the three-row
        // cap.
        showLayout.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CompanyDialog.class);
            if (!showFlag) {
                showFlag = true;
                //收起
                showText.setText(TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse) : commonCollapse);
                showImage.setImageResource(R.mipmap.arr_up);
                setHeight(invoices.size());
            } else {
                collapse();
            }
            MethodInfo.onClickEventEnd();
        });
        cacheInvoiceAdapter = new CacheInvoiceAdapter(invoices);
        // Single selection: clear every entry, then mark the tapped one. The commit button later
        // returns whichever entry is marked.
        cacheInvoiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (Invoice.Company info : invoices) {
                info.isSelect = false;
            }
            invoices.get(position).isSelect = true;
            cacheInvoiceAdapter.notifyDataSetChanged();
        });
        companyList.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        companyList.setAdapter(cacheInvoiceAdapter);
        // dismiss runs before the callback. In company mode the listener fires once for each entry
        // with isSelect set, and not at all if none is.
        commitBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CompanyDialog.class);
            dismiss();
            switch (purchaserType){
                case "PERSONAL":
                    // personInfo is whatever queryPersonInfo last parsed; before that response
                    // arrives it is still null.
                    companyInfoListener.infoBack(personInfo, purchaserType);
                    break;
                case "COMPANY":
                    for (Invoice.Company info : invoices) {
                        if (info.isSelect) {
                            if (companyInfoListener != null) {
                                companyInfoListener.infoBack(info, purchaserType);
                            }
                        }
                    }
                    break;
            }
            MethodInfo.onClickEventEnd();
        });
        ActivityInfo.endTraceFragment(this.getClass().getName());
        return inflate;
    }

    private String commonCollapse;
    private String commonExpand;
    /**
     * Each label looks up a cached translation by section and key, and falls back to the bundled
     * string resource when the lookup is empty. commonCollapse and commonExpand are kept in fields
     * because the expand toggle and collapse() reuse them later.
     */
    private void initLanguage(){
        commonCollapse = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
        String commonConfirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        commitBtn.setText(TextUtils.isEmpty(commonConfirm) ? getString(R.string.text_common_confirm) : commonConfirm);
        commonExpand = LocalCacheUtils.getLanguageKVSName("common", "common_expand");
        showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
        String add_header_tip = LocalCacheUtils.getLanguageKVSName("invoice", "add_header_tip");
        noCompanyTip.setText(TextUtils.isEmpty(add_header_tip) ? mContext.getString(R.string.text_add_header_tip) : add_header_tip);
        //+ 添加抬头
        String add_header = LocalCacheUtils.getLanguageKVSName("invoice", "add_header");
        // The "+ " prefix is added only to the cached text; the fallback resource is used as it
        // is.
        addCompanyBtn.setText(TextUtils.isEmpty(add_header) ? getString(R.string.text_add_header) : "+ " + add_header);

        String namePersonal = LocalCacheUtils.getLanguageKVSName("invoice", "name_personal");
        tvNamepersonal.setText(TextUtils.isEmpty(namePersonal) ? getString(R.string.text_name_personal) : namePersonal);
        String expand = LocalCacheUtils.getLanguageKVSName("invoice", "expand");
        tvExpand.setText(TextUtils.isEmpty(expand) ? getString(R.string.text_expand) : expand);
        String specialNote = LocalCacheUtils.getLanguageKVSName("mine", "special_note");
        tv_special_note.setText(TextUtils.isEmpty(specialNote) ? getString(R.string.text_special_note) : specialNote);
        String purchasingDept = LocalCacheUtils.getLanguageKVSName("mall", "purchasing_dept");
        title.setText(TextUtils.isEmpty(purchasingDept) ? getString(R.string.text_purchasing_dept) : purchasingDept);
        String mallIdNum = LocalCacheUtils.getLanguageKVSName("mall", "mall_IDNum");
        tv_id_num.setText(TextUtils.isEmpty(mallIdNum) ? getString(R.string.text_mall_id_num) : mallIdNum);
        String gsPurchase = LocalCacheUtils.getLanguageKVSName("mall", "gs_purchase");
        companyBtn.setText(TextUtils.isEmpty(gsPurchase) ? getString(R.string.text_gs_purchase) : gsPurchase);
        String grPurchase = LocalCacheUtils.getLanguageKVSName("mall", "gr_purchase");
        personalBtn.setText(TextUtils.isEmpty(grPurchase) ? getString(R.string.text_gr_purchase) : grPurchase);
    }


    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        // Refetches person details each time the dialog starts, so the personal fields and
        // personInfo reflect the latest server data.
        queryPersonInfo();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        // Only in company mode; the refresh picks up headers added in the screen started with
        // request 888.
        if (selectFlag) {
            queryCompany();
        }
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    /**
     * Caps the list at three rows and sets the toggle to offer expanding it again.
     */
    private void collapse() {
        showFlag = false;
        //展开
        showText.setText(TextUtils.isEmpty(commonExpand) ? mContext.getString(R.string.text_common_expand) : commonExpand);
        showImage.setImageResource(R.mipmap.arr_down);
        // Three rows at 55dp each gives a cap of 165dp.
        setHeight(3);
    }

    /**
     * 设置高度
     *
     * @param num
     */
    public void setHeight(int num) {
        // Clones the current constraints, changes only the list's max height to num × 55dp
        // converted to pixels, and animates to it. For example, five headers expanded give 275dp
        // and the collapsed cap of 3 gives 165dp.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(companyLayout);
        constraintSet.constrainMaxHeight(R.id.company_list, ScreenUtil.dip2px(num * 55));
        // beginDelayedTransition must come before applyTo so the height change is animated.
        TransitionManager.beginDelayedTransition(companyLayout);
        constraintSet.applyTo(companyLayout);
    }

    public void queryCompany() {
        // Posts an empty form. On success the parsed history replaces invoices, so the adapter
        // must be given the new list at the end.
        basePostRequest.requestPost("https://shop.example/api/user/order/v0/getInvoiceHistory/app", new HashMap<>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                Invoice invoice = GsonUtil.changeGsonToBean(response, Invoice.class);
                // A missing company array becomes an empty list, which takes the no-header branch.
                invoices = invoice.company != null ? invoice.company : new ArrayList<>();
                if (invoices.size() > 0) {
                    // With more than three headers, show the expand control and start collapsed;
                    // for example, 5 headers give a 165dp list until expanded. With three or
                    // fewer, the list is sized to fit exactly.
                    if (invoices.size() > 3) {
                        moreInfoLayout.setVisibility(View.VISIBLE);
                        collapse();
                    } else {
                        moreInfoLayout.setVisibility(View.GONE);
                        setHeight(invoices.size());
                    }

                    // Preselect: when a current invoice value exists, mark the header whose id
                    // matches it; otherwise mark headers whose flag is "1". Every entry's isSelect
                    // is rewritten, so earlier taps do not survive a refresh.
                    for (Invoice.Company info : invoices) {
                        if (invoiceInfo != null && invoiceInfo.currentInvoiceValue != null) {
                            if (invoiceInfo.currentInvoiceValue.id.equals(info.id)) {
                                info.isSelect = true;
                            } else {
                                info.isSelect = false;
                            }
                        } else {
                            if ("1".equals(info.flag)) {
                                info.isSelect = true;
                            } else {
                                info.isSelect = false;
                            }
                        }
                    }
                    noCompanyTip.setVisibility(View.GONE);
                } else {
                    moreInfoLayout.setVisibility(View.GONE);
                    noCompanyTip.setVisibility(View.VISIBLE);
                }
                // This runs even when the list is empty, so the adapter drops any rows
                // from an earlier query.
                cacheInvoiceAdapter.setNewData(invoices);
            }

            // The empty body leaves the previous list and visibility as they were.
            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    public void queryPersonInfo(){
        basePostRequest.requestPost("https://shop.example/api/user/center/v0/getPersonInfo/app", new HashMap<>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                // Parsed with a different JSON library from queryCompany's Gson helper. The result
                // is kept in personInfo for the personal-mode commit.
                personInfo = JSONObject.parseObject(response,PersonInfo.class);
                personalIdcard.setText(personInfo.getIdCard());
                personalName.setText(personInfo.getRealName());
                personalPhone.setText(personInfo.getMobile());
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Overridden only to wrap the superclass call in tracing hooks.
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }

    /**
     * Receives either the PersonInfo or the chosen Invoice.Company, with purchaserType telling the
     * caller which type to cast to.
     */
    public interface CompanyInfoListener {
        void infoBack(Object object, String purchaserType);
    }


}
