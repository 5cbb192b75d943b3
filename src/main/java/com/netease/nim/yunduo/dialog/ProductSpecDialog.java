/*
 * Shows a bottom-sheet dialog that lists a product's goods info, accessory options and promotion
 * activities as RecyclerView rows. When the user confirms, it turns the checked choices into
 * promotion and accessory requests and hands them to a ClickResponse. dealUI builds the shared
 * `data` row list from the fragment arguments, and both the confirm button and the broadcast
 * receiver walk that same list. For detail types xn01–xn03 it also shows a purchaser section,
 * loads person and invoice-company data through BasePostRequest, and records the chosen purchaser
 * in SPUtils. Labels come from the cached language table, with string resources as the fallback.
 */
package com.netease.nim.yunduo.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.order.InvoiceHead;
import com.galsalor.lib_common.bean.order.InvoiceInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ProductSpecDialogAdapter;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.entity.AmountEntity;
import com.netease.nim.yunduo.entity.BigTitleEntity;
import com.netease.nim.yunduo.entity.GoodInfoEntity;
import com.netease.nim.yunduo.entity.ProductTagsEntity;
import com.netease.nim.yunduo.entity.SelectTypeEntity1;
import com.netease.nim.yunduo.entity.SelectTypeEntity2;
import com.netease.nim.yunduo.entity.SpecHorizontalBean;
import com.netease.nim.yunduo.entity.SpecHorizontalListEntity;
import com.netease.nim.yunduo.entity.SpecTextEntity;
import com.netease.nim.yunduo.entity.SubTitleEntity;
import com.netease.nim.yunduo.entity.VerticalBean;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.order.AddInvoiceActivity;
import com.netease.nim.yunduo.ui.order.adapter.CacheInvoiceAdapter;
import com.netease.nim.yunduo.ui.order.bean.Invoice;
import com.netease.nim.yunduo.ui.order.dialog.CompanyDialog;
import com.netease.nim.yunduo.ui.product.DialogCallback;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailPresenter;
import com.netease.nim.yunduo.ui.product.bean.AccessoryPromotion;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product.bean.RequestAccessory;
import com.netease.nim.yunduo.ui.product.bean.RequestPromotions;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;
import com.netease.nim.yunduo.view.TitleEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The dialog needs arguments that hold at least "detailType". It receives broadcasts only while it
 * sits between onCreate and onDestroy, and `data` has to be built by onCreateView before confirm,
 * updateGoodsInfo or a broadcast can use it.
 */
public class ProductSpecDialog extends DialogFragment {

    /**
     * These are the two broadcast actions InnerReceiver listens for. CHECK re-queries the first
     * PMJ activity's subtitle, and AMOUNT reads an "amount" extra and rebuilds every row from
     * fresh promotions.
     */
    public static final String ACTION_CHECK_UPDATE = "CHECK_UPDATE_SPEC";
    public static final String ACTION_AMOUNT_UPDATE = "CHECK_AMOUNT_SPEC";
    private ProductSpecDialogAdapter adapter;
    /**
     * This is the ordered row list behind the adapter. Index 0 is always a GoodInfoEntity, and
     * each SpecTextEntity is followed directly by its TitleEntity. updateGoodsInfo and the
     * receiver depend on both positions. dealUI replaces the list with a new one rather than
     * clearing it.
     */
    private List<BaseMultiItemEntity> data = new ArrayList<>();
    private RecyclerView dialog_benefit_list;
    private ProductActivityBean bean;
    private List<ProductTagsBean> productTagsBeans;
    private ClickResponse clickResponse;
    /**
     * These are display values for the goods row, read from the arguments. A null `name` leaves
     * out the tags row in dealUI.
     */
    private String img, price, name;
    private LinearLayout purchaserLayout;
    public String productUuid;
    private ProductDetailPresenter presenter;
    private InnerReceiver receiver;
    /**
     * This is the quantity as a string. It starts from the arguments and is overwritten by each
     * AMOUNT broadcast before the promotions request that uses it.
     */
    private String buyCount;
    private TextView bottomBtn;
    private TextView commitBtn;
    private ProductBuyOption productBuyOption;
    private BasePostRequest basePostRequest;
    /**
     * These are the invoice companies from the last queryCompany reply. The adapter's click
     * listener reads this field, so it always sees the newest list.
     */
    private ArrayList<Invoice.Company> invoices = new ArrayList<>();
    private TextView noCompanyTip;
    private TextView companyBtn;
    private TextView personalBtn;
    private TextView personalName;
    private TextView personalPhone;
    private TextView personalIdcard;
    private TextView tipInfo;
    private LinearLayout personalLayout;
    private ConstraintLayout companyLayout;
    private TextView addCompanyBtn;
    private TextView tv_special_note;
    private LinearLayout moreInfoLayout;
    private LinearLayout showLayout;
    private TextView showText;
    private ImageView showImage;
    private RecyclerView companyList;
    /**
     * This is true while the company list is expanded to its full height. It is reset to collapsed
     * whenever a reply has more than three companies.
     */
    private boolean showFlag = false;
    private CacheInvoiceAdapter cacheInvoiceAdapter;
    private InvoiceInfo invoiceInfo;
    private ArrayList<InvoiceInfo.InvoiceTypes> invoiceInfos;
    public InvoiceHead initInvoiceValue;
    private CompanyDialog.CompanyInfoListener companyInfoListener;
    /**
     * Holds "PERSONAL" or "COMPANY" and follows the purchaser toggle buttons. It is an empty
     * string when the purchaser section was never set up.
     */
    private String purchaserType = "";
    private PersonInfo personInfo = null;
    private TextView title, tvNamePersonal, tv_id_num, tv_mall_mobile, tv_expand;
    /**
     * This is true while the company purchaser is selected. It makes onResume fetch the company
     * list again, for example after a company was added in AddInvoiceActivity.
     */
    private boolean selectFlag = false;
    /**
     * These are localized labels cached by initLanguage. An empty value falls back to the matching
     * string resource wherever it is used.
     */
    private String commonExpand;
    private String commonCollapse;
    private String commonConfirm;
    private String purchaseCopy = "";
    private String detailType = "";

    /**
     * Only stores the listener; nothing shown here calls it.
     */
    public void setCompanyInfoListener(CompanyDialog.CompanyInfoListener companyInfoListener) {
        this.companyInfoListener = companyInfoListener;
    }

    /**
     * This receiver gets the AccessoryPromotion built on confirm and is also handed to the tags
     * row. If it is null, confirm does nothing beyond the tracing calls.
     */
    public void setClickResponse(ClickResponse clickResponse) {
        this.clickResponse = clickResponse;
    }

    /**
     * The ActivityInfo calls bracket the whole callback. setStyle runs before super.onCreate so
     * the no-title style and the bottom animation theme apply when the dialog is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialogAnimation);
        super.onCreate(savedInstanceState);
        // When the dialog is hosted by ProductDetailActivity, it borrows that activity's presenter
        // and product uuid. The receiver's requests go through this presenter.
        if (getActivity() instanceof ProductDetailActivity) {
            presenter = (ProductDetailPresenter) ((ProductDetailActivity) getActivity()).presenter;
            productUuid = ((ProductDetailActivity) getActivity()).productUuid;
        }
        receiver = new InnerReceiver();
        IntentFilter intentFilter = new IntentFilter(ACTION_CHECK_UPDATE);
        intentFilter.addAction(ACTION_AMOUNT_UPDATE);
        // From API 33 (TIRAMISU) a runtime receiver has to declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from within the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.getActivity().registerReceiver(receiver, intentFilter);
        }
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    /**
     * This pairs with the registration in onCreate and unregisters from the same activity, so the
     * receiver does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    /**
     * Inflates the layout, reads all arguments and wires the confirm button. It calls
     * purchaseSelect only for xn01–xn03, then builds the rows. initLanguage must come last because
     * it labels views that purchaseSelect may have found.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_product_spec, null);
        view.findViewById(R.id.dialog_spec_close).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ProductSpecDialog.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        dialog_benefit_list = view.findViewById(R.id.dialog_spec_list);
        dialog_benefit_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        purchaserLayout = view.findViewById(R.id.purchaser_layout);
        // getArguments must not be null here. "bean" and "productBuyOption" are optional, while
        // "productTagsBeans" is read without a check and may come back null.
        Bundle args = getArguments();
        if (args.containsKey("bean")) {
            bean = (ProductActivityBean) args.getSerializable("bean");
        }
        productTagsBeans = (List<ProductTagsBean>) args.getSerializable("productTagsBeans");
        if (args.containsKey("productBuyOption")) {
            productBuyOption = (ProductBuyOption) args.getSerializable("productBuyOption");
        }
        detailType = args.getString("detailType");
        purchaseCopy = args.getString("purchaseCopy");
        buyCount = args.getString("buyCount");
        img = args.getString("img");
        price = args.getString("price");
        name = args.getString("name");
        bottomBtn = view.findViewById(R.id.bottom_button);
        tv_special_note = view.findViewById(R.id.tv_special_note);
        // On confirm, every row is scanned and checked items are gathered into two lists.
        // Promotions are built from activity rows and accessories from accessory rows, and both go
        // to clickResponse in one AccessoryPromotion.
        bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ProductSpecDialog.class);
                if (clickResponse != null) {
                    ArrayList<RequestPromotions> promotions = new ArrayList<>();
                    ArrayList<RequestAccessory> accessorys = new ArrayList<>();
                    for (BaseMultiItemEntity baseMultiItemEntity : data) {
                        if (baseMultiItemEntity instanceof SelectTypeEntity1) {
                            SelectTypeEntity1 p = ((SelectTypeEntity1) baseMultiItemEntity);
                            // An empty type marks a SelectTypeEntity1 built from a promotion
                            // activity in dealUI; accessory rows carry the accessory type instead.
                            // For activity rows, every checked bean id is joined into childIds,
                            // and the item's pid and ids are sent as they stand.
                            if (TextUtils.isEmpty(p.type)) {
                                StringBuffer childIds = new StringBuffer();
                                for (VerticalBean b : p.beans) {
                                    if (b.check_init) {
                                        childIds.append(b.id + ",");
                                    }
                                }
                                // This drops the trailing comma. For example, checked ids 5 and 9
                                // become "5,9,", which is trimmed to "5,9". With nothing checked
                                // the string stays empty, and a promotion is still added.
                                if (childIds.length() > 0) {
                                    childIds.deleteCharAt(childIds.length() - 1);
                                }
                                promotions.add(new RequestPromotions(p.item.pid, p.item.ids, childIds.toString()));
                            } else {
                                // In an accessory list, each checked item becomes its own
                                // RequestAccessory tagged with the accessory type.
                                for (VerticalBean b : p.beans) {
                                    if (b.check_init) {
                                        accessorys.add(new RequestAccessory(p.type, b.id));
                                    }
                                }
                            }
                        } else if (baseMultiItemEntity instanceof SelectTypeEntity2) {
                            SelectTypeEntity2 p = ((SelectTypeEntity2) baseMultiItemEntity);
                            for (VerticalBean b : p.beans) {
                                if (b.check_init) {
                                    accessorys.add(new RequestAccessory(p.type, b.id));
                                }
                            }
                        } else if (baseMultiItemEntity instanceof SubTitleEntity) {
                            SubTitleEntity p = ((SubTitleEntity) baseMultiItemEntity);
                            accessorys.add(new RequestAccessory(p.type, p.id));
                        } else if (baseMultiItemEntity instanceof SpecHorizontalListEntity) {
                            SpecHorizontalListEntity p = ((SpecHorizontalListEntity) baseMultiItemEntity);
                            StringBuffer itemIds = new StringBuffer();
                            StringBuffer childIds = new StringBuffer();
                            // pOrc is 0 for main ("p") items and 1 for child ("c") items, as set
                            // in dealUI. For example, checked main ids 3 and 4 plus child id 7
                            // give itemIds "3,4" and childIds "7".
                            for (SpecHorizontalBean b : p.datas) {
                                if (b.check_init) {
                                    if (b.pOrc == 0) {
                                        itemIds.append(b.id + ",");
                                    } else if (b.pOrc == 1) {
                                        childIds.append(b.id + ",");
                                    }
                                }
                            }
                            if (itemIds.length() > 0) {
                                itemIds.deleteCharAt(itemIds.length() - 1);
                            }
                            if (childIds.length() > 0) {
                                childIds.deleteCharAt(childIds.length() - 1);
                            }
                            // Unlike SelectTypeEntity1, this kind of row only produces a promotion
                            // when at least one main item is checked.
                            if (itemIds.length() > 0) {
                                promotions.add(new RequestPromotions(p.item.pid, itemIds.toString(), childIds.toString()));
                            }
                        }
                    }
                    clickResponse.click(new AccessoryPromotion(promotions, accessorys));
                }
                MethodInfo.onClickEventEnd();
            }
        });
        // detailType must not be null here. These three types are the only ones that get the
        // purchaser section, and onStart uses the same test for queryPersonInfo.
        if (detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03")) {
            purchaseSelect(view);
        }
        dealUI(dialog_benefit_list);
        initLanguage();
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    /**
     * Finds and wires the purchaser views, with personal as the default: the visible state and
     * SPUtils "purchaseType" both start at PERSONAL. The personal and company buttons switch the
     * visible layout and the stored purchaser type. The company list is a single-select adapter
     * over `invoices`.
     */
    public void purchaseSelect(View view) {
        SPUtils.getInstance().put("purchaseType", "PERSONAL");
        purchaserLayout.setVisibility(View.VISIBLE);
        // The request helper is created lazily and shared by queryCompany and queryPersonInfo.
        // Both need this method to have run first.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }
        purchaserType = "PERSONAL";
        personalLayout = view.findViewById(R.id.personal_layout);
        companyLayout = view.findViewById(R.id.company_layout);
        addCompanyBtn = view.findViewById(R.id.add_company_btn);
        personalName = view.findViewById(R.id.personal_name);
        personalPhone = view.findViewById(R.id.personal_phone);
        personalIdcard = view.findViewById(R.id.personal_idcard);
        moreInfoLayout = view.findViewById(R.id.more_info_layout);
        showLayout = view.findViewById(R.id.show_layout);
        showText = view.findViewById(R.id.show_text);
        showImage = view.findViewById(R.id.show_image);
        companyList = view.findViewById(R.id.company_list);
        tipInfo = view.findViewById(R.id.tip_info);
        noCompanyTip = view.findViewById(R.id.no_company_tip);
        tipInfo.setText(purchaseCopy);
        View.OnClickListener dialogCloseListener = v -> {
            MethodInfo.onClickEventEnter(v, ProductSpecDialog.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        };
        view.findViewById(R.id.btn_close).setOnClickListener(dialogCloseListener);
        personalBtn = view.findViewById(R.id.personal_btn);
        companyBtn = view.findViewById(R.id.company_btn);
        tvNamePersonal = view.findViewById(R.id.tv_name_personal);
        title = view.findViewById(R.id.title);
        tv_id_num = view.findViewById(R.id.tv_id_num);
        tv_mall_mobile = view.findViewById(R.id.tv_mall_mobile);
        tv_expand = view.findViewById(R.id.tv_expand);
        // Selecting personal stores the real name under "purchase" only once queryPersonInfo has
        // loaded it. It clears selectFlag so that onResume stops refreshing companies.
        personalBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ProductSpecDialog.class);
            if (personInfo != null && !TextUtils.isEmpty(personInfo.getRealName())) {
                SPUtils.getInstance().put("purchase", personInfo.getRealName());
            }
            SPUtils.getInstance().put("purchaseType", "PERSONAL");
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
        // Selecting company starts a fresh company query and sets selectFlag. The toggle row is
        // hidden here, and the query reply decides whether it is shown.
        companyBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ProductSpecDialog.class);
            companyBtn.setBackgroundResource(R.drawable.bg_address_tag);
            companyBtn.setTextColor(getResources().getColor(R.color.white));
            personalBtn.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
            personalBtn.setTextColor(getResources().getColor(R.color.black_4));
            personalLayout.setVisibility(View.GONE);
            companyLayout.setVisibility(View.VISIBLE);
            addCompanyBtn.setVisibility(View.VISIBLE);
            moreInfoLayout.setVisibility(View.VISIBLE);
            queryCompany();
            purchaserType = "COMPANY";
            noCompanyTip.setVisibility(View.GONE);
            moreInfoLayout.setVisibility(View.GONE);
            selectFlag = true;
            MethodInfo.onClickEventEnd();
        });
        // The new-company screen is started from the host activity with request code 888, so its
        // result goes to the activity. The list is refreshed through onResume while selectFlag is
        // set.
        addCompanyBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ProductSpecDialog.class);
            Intent intent = new Intent(getActivity(), AddInvoiceActivity.class);
            intent.putExtra("TYPE", "1");
            getActivity().startActivityForResult(intent, 888);
            MethodInfo.onClickEventEnd();
        });
        // Toggles the company list between its full height, one 55 dp row per company, and a
        // three-row cap. For example, 5 companies expand to 275 dp and collapse to 165 dp.
        showLayout.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ProductSpecDialog.class);
            if (!showFlag) {
                showFlag = true;
                showText.setText(TextUtils.isEmpty(commonCollapse) ? getString(R.string.text_common_collapse) : commonCollapse);
                showImage.setImageResource(R.mipmap.arr_up);
                setHeight(invoices.size());
            } else {
                showFlag = false;
                showText.setText(TextUtils.isEmpty(commonExpand) ? getString(R.string.text_common_expand) : commonExpand);
                showImage.setImageResource(R.mipmap.arr_down);
                setHeight(3);
            }
            MethodInfo.onClickEventEnd();
        });
        cacheInvoiceAdapter = new CacheInvoiceAdapter(invoices);
        // Makes the selection single: every company is cleared, then only the tapped position is
        // marked and the whole list redrawn.
        cacheInvoiceAdapter.setOnItemClickListener((adapter, view1, position) -> {
            for (Invoice.Company company : invoices) {
                company.isSelect = false;
            }
            invoices.get(position).isSelect = true;
            cacheInvoiceAdapter.notifyDataSetChanged();
        });
        companyList.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        companyList.setAdapter(cacheInvoiceAdapter);
    }

    /**
     * Each label uses the cached language text if it is non-empty and otherwise the string
     * resource. The null checks let this run when purchaseSelect was skipped and the purchaser
     * views were never found.
     */
    private void initLanguage() {
        commonCollapse = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
        commonConfirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        if (bottomBtn != null) {
            bottomBtn.setText(TextUtils.isEmpty(commonConfirm) ? getString(R.string.text_common_confirm) : commonConfirm);
        }
        commonExpand = LocalCacheUtils.getLanguageKVSName("common", "common_expand");
        if (showText != null) {
            showText.setText(TextUtils.isEmpty(commonExpand) ? getString(R.string.text_common_expand) : commonExpand);
        }

        String noCompanyTipStr = LocalCacheUtils.getLanguageKVSName("invoice", "add_header_tip");
        if (noCompanyTip != null) {
            noCompanyTip.setText(TextUtils.isEmpty(noCompanyTipStr) ? getString(R.string.text_add_header_tip) : noCompanyTipStr);
        }
        if (addCompanyBtn != null) {
            String addCompanyBtnStr = LocalCacheUtils.getLanguageKVSName("invoice", "add_header");
            // The "+ " prefix is added only to the cached text, not to the resource fallback.
            addCompanyBtn.setText(TextUtils.isEmpty(addCompanyBtnStr) ? getString(R.string.text_add_header) : "+ " + addCompanyBtnStr);
        }
        if (tvNamePersonal != null) {
            String fristPerson = LocalCacheUtils.getLanguageKVSName("invoice", "name_personal");
            tvNamePersonal.setText(TextUtils.isEmpty(fristPerson) ? getString(R.string.text_name_personal) : fristPerson);
        }

        if (tv_special_note != null) {
            String tvSpecialNote = LocalCacheUtils.getLanguageKVSName("mine", "special_note");
            tv_special_note.setText(TextUtils.isEmpty(tvSpecialNote) ? getString(R.string.text_special_note) : tvSpecialNote);
        }

        if (title != null) {
            String titleStr = LocalCacheUtils.getLanguageKVSName("mall", "purchasing_dept");
            title.setText(TextUtils.isEmpty(titleStr) ? getString(R.string.text_purchasing_dept) : titleStr);
        }

        if (tv_id_num != null) {
            String tvIdNum = LocalCacheUtils.getLanguageKVSName("mall", "mall_IDNum");
            tv_id_num.setText(TextUtils.isEmpty(tvIdNum) ? getString(R.string.text_mall_id_num) : tvIdNum);
        }

        if (companyBtn != null) {
            String tvCompanyBtn = LocalCacheUtils.getLanguageKVSName("mall", "gs_purchase");
            companyBtn.setText(TextUtils.isEmpty(tvCompanyBtn) ? getString(R.string.text_gs_purchase) : tvCompanyBtn);
        }

        if (personalBtn != null) {
            String tvPersonalBtn = LocalCacheUtils.getLanguageKVSName("mall", "gr_purchase");
            personalBtn.setText(TextUtils.isEmpty(tvPersonalBtn) ? getString(R.string.text_gr_purchase) : tvPersonalBtn);
        }

        if (tv_mall_mobile != null) {
            String tvMallMobile = LocalCacheUtils.getLanguageKVSName("mall", "mall_mobile");
            tv_mall_mobile.setText(TextUtils.isEmpty(tvMallMobile) ? getString(R.string.text_mall_mobile) : tvMallMobile);
        }

        if (tv_expand != null) {
            String expandStr = LocalCacheUtils.getLanguageKVSName("invoice", "expand");
            tv_expand.setText(TextUtils.isEmpty(expandStr) ? getString(R.string.text_expand) : expandStr);
        }
    }

    /**
     * While the company purchaser is selected, the company list is fetched again each time the
     * dialog resumes.
     */
    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        if (selectFlag) {
            queryCompany();
        }
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    /**
     * Caps company_list at size × 55 dp inside companyLayout and animates the change. For example,
     * size 3 passes 165 to ScreenUtil.dip2px. Only the maximum height is set, so a shorter list
     * stays shorter.
     */
    public void setHeight(int size) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(companyLayout);
        constraintSet.constrainMaxHeight(R.id.company_list, ScreenUtil.dip2px(size * 55));
        TransitionManager.beginDelayedTransition(companyLayout);
        constraintSet.applyTo(companyLayout);
    }

    /**
     * Loads the saved invoice companies, resizes the list, marks which companies are selected and
     * writes each selected one to SPUtils. If the request fails, nothing changes.
     */
    public void queryCompany() {
        basePostRequest.requestPost("https://api.example/api/user/order/v0/getInvoiceHistory/app", new HashMap<>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                Invoice invoice = GsonUtil.changeGsonToBean(data, Invoice.class);
                invoices = invoice.company;
                // More than three companies shows the toggle collapsed at three rows. Three or
                // fewer hides the toggle and fits the list to its count. For example, 2 companies
                // give 110 dp.
                if (invoices != null && invoices.size() > 0) {
                    if (invoices.size() > 3) {
                        moreInfoLayout.setVisibility(View.VISIBLE);
                        showFlag = false;
                        showText.setText(TextUtils.isEmpty(commonExpand) ? showText.getContext().getString(R.string.text_common_expand) : commonExpand);
                        showImage.setImageResource(R.mipmap.arr_down);
                        setHeight(3);
                    } else {
                        moreInfoLayout.setVisibility(View.GONE);
                        setHeight(invoices.size());
                    }
                    // If invoiceInfo has a current value, only the company with that id is
                    // selected. Otherwise every company flagged "1" is selected. Each selected
                    // company overwrites the four SPUtils keys, so when several match, the last
                    // one written wins.
                    for (Invoice.Company company : invoices) {
                        if (invoiceInfo != null && invoiceInfo.currentInvoiceValue != null) {
                            if (invoiceInfo.currentInvoiceValue.id.equals(company.id)) {
                                company.isSelect = true;
                                SPUtils.getInstance().put("purchase", company.name);
                                SPUtils.getInstance().put("purchaseType", "COMPANY");
                                SPUtils.getInstance().put("purchaseCode", company.code);
                                SPUtils.getInstance().put("companyId", company.id);
                            } else {
                                company.isSelect = false;
                            }
                        } else {
                            if ("1".equals(company.flag)) {
                                company.isSelect = true;
                                SPUtils.getInstance().put("purchase", company.name);
                                SPUtils.getInstance().put("purchaseType", "COMPANY");
                                SPUtils.getInstance().put("purchaseCode", company.code);
                                SPUtils.getInstance().put("companyId", company.id);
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
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * Fills the personal purchaser fields and stores the real name with type PERSONAL in SPUtils.
     * The phone number passes through StringUtil.changeToStar with 3 and 3 before it is shown. If
     * the request fails, nothing changes.
     */
    public void queryPersonInfo() {
        basePostRequest.requestPost("https://api.example/api/user/center/v0/getPersonInfo/app", new HashMap<>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                personInfo = JSONObject.parseObject(data, PersonInfo.class);
                personalIdcard.setText(personInfo.getIdCard());
                personalName.setText(personInfo.getRealName());
                personalPhone.setText(StringUtil.changeToStar(personInfo.getMobile(), 3, 3));
                SPUtils.getInstance().put("purchase", personInfo.getRealName());
                SPUtils.getInstance().put("purchaseType", "PERSONAL");
            }

            @Override
            public void requestFail(String msg, String code) {

            }
        });
    }

    /**
     * Greys out and disables the confirm button with the given text. updateGoodsInfo is the call
     * that enables it again.
     */
    public void commitBtnDisable(String text) {
        bottomBtn.setEnabled(false);
        bottomBtn.setText(text);
        bottomBtn.setBackgroundResource(R.drawable.bg_address_tag_grey);
        bottomBtn.setTextColor(getContext().getResources().getColor(R.color.black));
    }

    /**
     * Refreshes the goods row at index 0 and turns the confirm button back on with its localized
     * label. dealUI must already have run so that `adapter` exists and row 0 is a GoodInfoEntity.
     */
    public void updateGoodsInfo(String img, String price, String name) {
        GoodInfoEntity goodInfoEntity = (GoodInfoEntity) data.get(0);
        goodInfoEntity.update(img, price, name);
        adapter.notifyItemChanged(0);
        bottomBtn.setEnabled(true);
        bottomBtn.setText(TextUtils.isEmpty(commonConfirm) ? getString(R.string.text_common_confirm) : commonConfirm);
        bottomBtn.setBackgroundResource(R.drawable.bg_address_tag);
        bottomBtn.setTextColor(getContext().getResources().getColor(R.color.white));
    }

    /**
     * Rebuilds every row from the fields in a fixed order: goods info, then tags when a name is
     * present, then quantity, then the accessory sections and the promotion activities. It then
     * sets a new adapter. Calling it again, as an AMOUNT broadcast does, throws away all checked
     * state.
     */
    private void dealUI(RecyclerView recyclerView) {
        data = new ArrayList<>();
        if (name != null) {
            //商品信息
            data.add(new GoodInfoEntity(img, price, name));
            data.add(new ProductTagsEntity(clickResponse, productTagsBeans));
            //商品数量
            if (!TextUtils.isEmpty(buyCount)) {
                data.add(new AmountEntity(buyCount));
            }
        } else {
            data.add(new GoodInfoEntity(img, price, name));
            if (!TextUtils.isEmpty(buyCount)) {
                data.add(new AmountEntity(buyCount));
            }
        }
        //选件
        if (productBuyOption != null && productBuyOption.accessory != null) {
            for (int i = 0; i < productBuyOption.accessory.size(); i++) {
                ProductBuyOption.Acccessory acccessory = productBuyOption.accessory.get(i);
                data.add(new BigTitleEntity(acccessory.itemName, ""));
                if ("1".equals(acccessory.type)) {
                    for (int j = 0; j < acccessory.items.size(); j++) {
                        data.add(new SubTitleEntity(acccessory.items.get(j).name, acccessory.items.get(j).productId, acccessory.type));
                    }
                } else if ("2".equals(acccessory.type)) {
                    List<VerticalBean> list = new ArrayList<>();
                    for (int j = 0; j < acccessory.items.size(); j++) {
                        list.add(new VerticalBean("", acccessory.items.get(j).productId, false, acccessory.items.get(j).image, acccessory.items.get(j).name, acccessory.items.get(j).price, "0", "true".equals(acccessory.items.get(j).isChecked), true,
                                true, 0));
                    }
                    if ("DEFAULT".equals(acccessory.style)) {
                        data.add(new SelectTypeEntity1(list, acccessory.type, null));
                    } else {
                        data.add(new SelectTypeEntity2(list, acccessory.type));
                    }
                } else if ("3".equals(acccessory.type)) {
                    List<VerticalBean> list = new ArrayList<>();
                    for (int j = 0; j < acccessory.items.size(); j++) {
                        list.add(new VerticalBean("", acccessory.items.get(j).productId, false, acccessory.items.get(j).image, acccessory.items.get(j).name, acccessory.items.get(j).price, "0", "true".equals(acccessory.items.get(j).isChecked), true,
                                true, 0));
                    }
                    if ("DEFAULT".equals(acccessory.style)) {
                        data.add(new SelectTypeEntity1(list, acccessory.type, null));
                    } else {
                        data.add(new SelectTypeEntity2(list, acccessory.type));
                    }
                }
            }
        }
        //活动
        if (bean != null) {
            // Each activity adds a header SpecTextEntity and then its TitleEntity, followed by one
            // list row whose type depends on both the activity type and its item-group style. An
            // unmatched type or style adds only the two header rows.
            for (int i = 0; i < bean.promotions.size(); i++) {
                ProductActivityBean.ProductActivity activity = bean.promotions.get(i);
                // set only when there are main items and every one of them is shown
                boolean flag = activity.itemGroup.p != null && activity.itemGroup.p.size() > 0;
                if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                    for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                        ArrayList<Boolean> list = analyseCheck(activity.itemGroup.p.get(j).check);
                        if (!list.get(0)) {
                            flag = false;
                            break;
                        }
                    }
                }
                // A "PYH" activity turns the flag on regardless of its items.
                if ("PYH".equals(activity.type)) {
                    flag = true;
                }
                data.add(new SpecTextEntity(activity.pid, activity.type, activity.typeName, activity.groupTitle, flag, true));
                data.add(new TitleEntity(activity.groupSubTitle, flag));
                // Each case builds main ("p") items tagged 0 before child ("c") items tagged 1.
                // The plain style makes a horizontal SpecHorizontalListEntity and the "_2" style a
                // vertical SelectTypeEntity1. Each item's check code is split by analyseCheck into
                // the show, enableMove and blankRequest arguments.
                switch (activity.type) {
                    case "PTC": {
                        if ("STYLE1".equals(activity.itemGroup.style)) {
                            List<SpecHorizontalBean> list = new ArrayList<>();
                            if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                    // In this style the third argument is true for every main item
                                    // except the last. PZP and PJJG do the opposite and mark only
                                    // the last, and PMJ marks none.
                                    list.add(new SpecHorizontalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, j != activity.itemGroup.p.size() - 1, activity.itemGroup.p.get(j).image,
                                            "¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count,
                                            check.get(0),
                                            check.get(1),
                                            check.get(2), 0));
                                }
                            }
                            if (activity.itemGroup.c != null && activity.itemGroup.c.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.c.get(j).check);
                                    list.add(new SpecHorizontalBean(activity.itemGroup.c.get(j).check, activity.itemGroup.c.get(j).id, false, activity.itemGroup.c.get(j).image,
                                            "¥" + activity.itemGroup.c.get(j).price, activity.itemGroup.c.get(j).count,
                                            check.get(0),
                                            check.get(1),
                                            check.get(2), 1));
                                }
                            }
                            data.add(new SpecHorizontalListEntity(list, activity));
                        } else if ("STYLE1_2".equals(activity.itemGroup.style)) {
                            List<VerticalBean> list = new ArrayList<>();
                            if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                    list.add(new VerticalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, false, activity.itemGroup.p.get(j).image, activity.itemGroup.p.get(j).name,
                                            "¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count,
                                            check.get(0),
                                            check.get(1),
                                            check.get(2), 0));
                                }
                            }
                            if (activity.itemGroup.c != null && activity.itemGroup.c.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.c.get(j).check);
                                    list.add(new VerticalBean(activity.itemGroup.c.get(j).check, activity.itemGroup.c.get(j).id, false, activity.itemGroup.c.get(j).image, activity.itemGroup.c.get(j).name,
                                            "¥" + activity.itemGroup.c.get(j).price, activity.itemGroup.c.get(j).count,
                                            check.get(0),
                                            check.get(1),
                                            check.get(2), 1));
                                }
                            }
                            data.add(new SelectTypeEntity1(list, "", activity));
                        }
                        break;
                    }
                    case "PZP": {
                        if ("STYLE2".equals(activity.itemGroup.style)) {
                            List<SpecHorizontalBean> list = new ArrayList<>();
                            if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                    list.add(new SpecHorizontalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, j == activity.itemGroup.p.size() - 1, activity.itemGroup.p.get(j).image,
                                            "¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count,
                                            check.get(0),
                                            check.get(1),
                                            check.get(2), 0));
                                }
                            }
                            if (activity.itemGroup.c != null && activity.itemGroup.c.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.c.get(j).check);
                                    list.add(new SpecHorizontalBean(activity.itemGroup.c.get(j).check, activity.itemGroup.c.get(j).id, false, activity.itemGroup.c.get(j).image,
                                            "¥" + activity.itemGroup.c.get(j).price, activity.itemGroup.c.get(j).count, check.get(0),
                                            check.get(1),
                                            check.get(2), 1));
                                }
                            }
                            data.add(new SpecHorizontalListEntity(list, activity));
                        } else if ("STYLE2_2".equals(activity.itemGroup.style)) {
                            List<VerticalBean> list = new ArrayList<>();
                            if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                    list.add(new VerticalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, false, activity.itemGroup.p.get(j).image, activity.itemGroup.p.get(j).name,
                                            "¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count,
                                            check.get(0),
                                            check.get(1),
                                            check.get(2), 0));
                                }
                            }
                            if (activity.itemGroup.c != null && activity.itemGroup.c.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.c.get(j).check);
                                    list.add(new VerticalBean(activity.itemGroup.c.get(j).check, activity.itemGroup.c.get(j).id, false, activity.itemGroup.c.get(j).image, activity.itemGroup.c.get(j).name,
                                            "¥" + activity.itemGroup.c.get(j).price, activity.itemGroup.c.get(j).count,
                                            check.get(0),
                                            check.get(1),
                                            check.get(2), 1));
                                }
                            }
                            data.add(new SelectTypeEntity1(list, "", activity));
                        }
                        break;
                    }
                    case "PJJG": {
                        if ("STYLE3".equals(activity.itemGroup.style)) {
                            List<SpecHorizontalBean> list = new ArrayList<>();
                            if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                    list.add(new SpecHorizontalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, j == activity.itemGroup.p.size() - 1, activity.itemGroup.p.get(j).image, "¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 0));
                                }
                            }
                            if (activity.itemGroup.c != null && activity.itemGroup.c.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.c.get(j).check);
                                    list.add(new SpecHorizontalBean(activity.itemGroup.c.get(j).check, activity.itemGroup.c.get(j).id, false, activity.itemGroup.c.get(j).image, "¥" + activity.itemGroup.c.get(j).price, activity.itemGroup.c.get(j).count, check.get(0), check.get(1), check.get(2), 1));
                                }
                            }
                            data.add(new SpecHorizontalListEntity(list, activity));
                        } else if ("STYLE3_2".equals(activity.itemGroup.style)) {
                            List<VerticalBean> list = new ArrayList<>();
                            if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                    list.add(new VerticalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, j == activity.itemGroup.p.size() - 1, activity.itemGroup.p.get(j).image, activity.itemGroup.p.get(j).name, "¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count, check.get(0), check.get(1), check.get(2), 0));
                                }
                            }
                            if (activity.itemGroup.c != null && activity.itemGroup.c.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.c.get(j).check);
                                    list.add(new VerticalBean(activity.itemGroup.c.get(j).check, activity.itemGroup.c.get(j).id, false, activity.itemGroup.c.get(j).image, activity.itemGroup.c.get(j).name, "¥" + activity.itemGroup.c.get(j).price, activity.itemGroup.c.get(j).count, check.get(0), check.get(1), check.get(2), 1));
                                }
                            }
                            data.add(new SelectTypeEntity1(list, "", activity));
                        }
                        break;
                    }
                    case "PMJ": {
                        if ("STYLE4".equals(activity.itemGroup.style)) {
                            List<SpecHorizontalBean> list = new ArrayList<>();
                            if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                    list.add(new SpecHorizontalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, false, activity.itemGroup.p.get(j).image,
                                            "¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count,
                                            check.get(0),
                                            check.get(1),
                                            check.get(2), 0));
                                }
                            }
                            if (activity.itemGroup.c != null && activity.itemGroup.c.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.c.get(j).check);
                                    list.add(new SpecHorizontalBean(activity.itemGroup.c.get(j).check, activity.itemGroup.c.get(j).id, false, activity.itemGroup.c.get(j).image,
                                            "¥" + activity.itemGroup.c.get(j).price, activity.itemGroup.c.get(j).count,
                                            check.get(0),
                                            check.get(1),
                                            check.get(2), 1));
                                }
                            }
                            data.add(new SpecHorizontalListEntity(list, activity));
                        } else if ("STYLE4_2".equals(activity.itemGroup.style)) {
                            List<VerticalBean> list = new ArrayList<>();
                            if (activity.itemGroup.p != null && activity.itemGroup.p.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.p.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.p.get(j).check);
                                    list.add(new VerticalBean(activity.itemGroup.p.get(j).check, activity.itemGroup.p.get(j).id, false, activity.itemGroup.p.get(j).image, activity.itemGroup.p.get(j).name,
                                            "¥" + activity.itemGroup.p.get(j).price, activity.itemGroup.p.get(j).count,
                                            check.get(0),
                                            check.get(1),
                                            check.get(2), 0));
                                }
                            }
                            if (activity.itemGroup.c != null && activity.itemGroup.c.size() > 0) {
                                for (int j = 0; j < activity.itemGroup.c.size(); j++) {
                                    ArrayList<Boolean> check = analyseCheck(activity.itemGroup.c.get(j).check);
                                    list.add(new VerticalBean(activity.itemGroup.c.get(j).check, activity.itemGroup.c.get(j).id, false, activity.itemGroup.c.get(j).image, activity.itemGroup.c.get(j).name,
                                            "¥" + activity.itemGroup.c.get(j).price, activity.itemGroup.c.get(j).count,
                                            check.get(0),
                                            check.get(1),
                                            check.get(2), 1));
                                }
                            }
                            data.add(new SelectTypeEntity1(list, "", activity));
                        }
                        break;
                    }
                }
            }
        }
        adapter = new ProductSpecDialogAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Maps a check code to [show, enableMove, blankRequest]. "0" gives [false, true, true], "1"
     * gives all true, "2" gives [true, false, true], "3" gives [true, true, false] and "4" gives
     * [false, true, false]. Any other code keeps the defaults of all true. The code must not be
     * null, because a switch on a null String throws.
     */
    private ArrayList<Boolean> analyseCheck(String check) {
        ArrayList<Boolean> list = new ArrayList();
        boolean enableMove = true;
        boolean show = true;
        boolean blankRequest = true;
        switch (check) {
            case "0":
                show = false;
                enableMove = true;
                blankRequest = true;
                break;
            case "1":
                show = true;
                enableMove = true;
                blankRequest = true;
                break;
            case "2":
                show = true;
                enableMove = false;
                blankRequest = true;
                break;
            case "3":
                show = true;
                enableMove = true;
                blankRequest = false;
                break;
            case "4":
                show = false;
                enableMove = true;
                blankRequest = false;
                break;
        }
        list.add(show);
        list.add(enableMove);
        list.add(blankRequest);
        return list;
    }

    /**
     * Pins the dialog window to the bottom of the screen at full width and content height. For
     * purchaser types it fetches the person info each time the dialog starts.
     */
    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        Window window = getDialog().getWindow();
        //设置dialog从屏幕底部弹出
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        if (detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03")) {
            queryPersonInfo();
        }
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    /**
     * A callback shape that carries an object plus a type string. The setter above takes
     * CompanyDialog's listener, not this interface.
     */
    public interface CompanyInfoListener {
        void infoBack(Object object, String type);
    }

    /**
     * Handles the two actions against the current `data` list. Both rely on `presenter`, which is
     * set only under ProductDetailActivity.
     */
    class InnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_CHECK_UPDATE.equals(intent.getAction())) {
                // Only the first SpecTextEntity of type PMJ is refreshed, because the break sits
                // inside the PMJ branch. Entries of other types are skipped without stopping the
                // loop.
                for (BaseMultiItemEntity bean : data) {
                    if (bean instanceof SpecTextEntity) {
                        SpecTextEntity textEntity = (SpecTextEntity) bean;
                        // The index is captured before the asynchronous request. The reply
                        // re-checks the bounds and the row type, because an AMOUNT update may
                        // rebuild `data` in the meantime.
                        int index = data.indexOf(bean);
                        if ("PMJ".equals(textEntity.type)) {
                            if (getActivity() instanceof ProductDetailActivity) {
                                ProductDetailActivity activity = (ProductDetailActivity) getActivity();
                                presenter.requestDialogProductPromoteInfo(activity.productUuid, buyCount, textEntity.getChildIds(), textEntity.pid, App.customerUuid, new DialogCallback() {
                                    @Override
                                    public void onPromteInfoUpdate(ProductPromoteInfo info) {
                                        try {
                                            if (data != null && index + 1 < data.size()) {
                                                // The TitleEntity directly after the header holds
                                                // the subtitle. The reply makes it visible and
                                                // replaces its text with the new groupSubTitle.
                                                BaseMultiItemEntity item = data.get(index + 1);
                                                if (item instanceof TitleEntity) {
                                                    TitleEntity titleEntity = ((TitleEntity) item);
                                                    titleEntity.setTextVisiable(true);
                                                    titleEntity.content = info.promotion.groupSubTitle;
                                                    adapter.notifyDataSetChanged();
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onPromteInfoUpdate2(ProductActivityBean bean) {

                                    }
                                });
                            }
                            break;
                        }
                    }
                }
            }
            // The new amount replaces buyCount first so that the promotions request and any later
            // CHECK request both use it. The reply replaces `bean` and rebuilds every row.
            if (ACTION_AMOUNT_UPDATE.equals(intent.getAction())) {
                buyCount = intent.getStringExtra("amount");
                presenter.requestDialoggetPromotions(productUuid, App.customerUuid, buyCount, new DialogCallback() {
                    @Override
                    public void onPromteInfoUpdate2(ProductActivityBean bean) {
                        ProductSpecDialog.this.bean = bean;
                        dealUI(dialog_benefit_list);
                    }

                    @Override
                    public void onPromteInfoUpdate(ProductPromoteInfo info) {

                    }
                });
            }
        }
    }

    /**
     * Like onPause and setUserVisibleHint below, this only wraps the superclass call between the
     * matching ActivityInfo tracing calls.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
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

    /**
     * The tracing calls are passed the same visibility value that the superclass receives.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }
}
