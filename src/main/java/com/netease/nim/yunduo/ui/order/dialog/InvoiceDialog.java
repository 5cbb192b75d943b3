/*
 * Drives a bottom-sheet dialog where the buyer picks an invoice kind (none, general electronic, or
 * VAT) and fills in its header, then hands the result back as an InvoiceHead. The host sets the
 * starting state through the setters before the view is built. onCreateView wires every control
 * and derives the first screen from three sources in turn: the selected entry in invoiceInfos,
 * then initInvoiceValue, then purchaserType, with each later one overriding the earlier. Each
 * onResume refetches the saved company titles into `invoices`, which drives a collapsible list.
 * The confirm button reads which sections are visible to decide what to validate and send through
 * InvoiceInfoListener.
 */
package com.netease.nim.yunduo.ui.order.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galsalor.lib_common.bean.order.InvoiceHead;
import com.galsalor.lib_common.bean.order.InvoiceInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.order.AddInvoiceActivity;
import com.netease.nim.yunduo.ui.order.AddressListActivity;
import com.netease.nim.yunduo.ui.order.adapter.CacheInvoiceAdapter;
import com.netease.nim.yunduo.ui.order.adapter.DeliveWayInDialogAdapter;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;
import com.netease.nim.yunduo.ui.order.bean.Invoice;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.ScreenUtil;
import com.netease.nim.yunduo.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * A DialogFragment whose inputs come through public setters rather than arguments, so they must be
 * supplied on the instance before onCreateView runs.
 */
public class InvoiceDialog extends DialogFragment {

    private View inflate;
    private TextView at_company_name;
    private TextView at_company_code;
    private TextView more_text, address_tag, at_more_texttag;
    private ImageView at_more_imgtag;
    private ImageView showImage;
    private LinearLayout moreInfoLayout;
    private LinearLayout more_info_layout, types_container;
    private ConstraintLayout invoice_normal_personal_detail, invoice_normal_enterprise_detail, type_normal_invoice, type_addtax_invoice;
    private LinearLayout showLayout;
    private RecyclerView cache_head_list;
    private CacheInvoiceAdapter cacheInvoiceAdapter;
    /**
     * Backs cacheInvoiceAdapter and the item click handler. updateHeadData replaces this reference
     * and then pushes the new list into the adapter with setNewData, which keeps the two pointing
     * at the same list. Its isSelect flags mark the chosen title that confirm copies.
     */
    private ArrayList<Invoice.Company> invoices = new ArrayList<>();
    /**
     * The previous choice to restore. onCreateView reads its type and header with equals, so when
     * it is set, those two must be non-null.
     */
    public InvoiceHead initInvoiceValue;
    private TextView et_atcompany_address, et_atcompany_tel, et_atcompany_bankname, et_atcompany_bankcode;
    private EditText et_personal_name, et_personal_tel, et_personal_mail, et_enterprise_tel, et_enterprise_mail;
    private TextView invoice_normal_personal, invoice_normal_enterprise;
    private TextView btn_add_invoice;
    private TextView no_company_tip, title, tvInvoiceTitle, tName, tv_registered_mobile, tv_expand, tv_bank_account, tv_bank_name, tv_registered_address, sub_title;

    private BasePostRequest basePostRequest;
    private AddressBean currentAddressBean;
    private TextView address_name;
    private TextView address_tel;
    private TextView address_detail;
    private TextView ensure_way;

    /**
     * Either "PERSONAL" or "COMPANY" changes the screen; any other value, including the empty
     * default, leaves both header buttons as they are. "COMPANY" also narrows the fetched title
     * list to the stored company id.
     */
    private String purchaserType = "";
    private RecyclerView invoice_type_list;
    private DeliveWayInDialogAdapter adapter;

    /**
     * Localized text read in initLanguage and kept for later use in click handlers and toasts. An
     * empty value means "use the bundled string resource instead".
     */
    private String commonCollapse;
    private ConstraintLayout has_address_layout;
    private String commonExpand;
    private String invoiceDzptfp;
    private String invoiceVatSpecial;
    private String addressPhoneTip2;
    private String invoiceToast2;

    public void setInvoiceInfoListener(InvoiceInfoListener invoiceInfoListener) {
        this.invoiceInfoListener = invoiceInfoListener;
    }

    private InvoiceInfoListener invoiceInfoListener;

    /**
     * Stores the prior choice and delivery address without touching the views, so it only has an
     * effect when it is called before onCreateView.
     */
    public void setInitInvoiceValue(InvoiceHead initInvoiceValue, AddressBean currentAddressBean) {
        this.initInvoiceValue = initInvoiceValue;
        this.currentAddressBean = currentAddressBean;
    }

    /**
     * Same as the two-argument form, but also sets purchaserType, which both onCreateView and
     * updateHeadData read.
     */
    public void setInitInvoiceValue(InvoiceHead initInvoiceValue, AddressBean currentAddressBean, String purchaserType, Invoice.Company selectCompany) {
        this.initInvoiceValue = initInvoiceValue;
        this.currentAddressBean = currentAddressBean;
        this.purchaserType = purchaserType;
        this.selectCompany = selectCompany;
    }

    private InvoiceInfo invoiceInfo;
    /**
     * The invoice kinds shown in the horizontal list. Each entry's `value` is compared against
     * "NONE", "GENERAL" or "VAT", and its isSelect flag marks the current kind.
     */
    private ArrayList<InvoiceInfo.InvoiceTypes> invoiceInfos;


    /**
     * The type adapter is built from invoiceInfos, and the click, confirm and initial-state code
     * all index or iterate it. A page that holds this dialog as its content hands the types on
     * after onCreateView, when its request answers: the list then shows them.
     */
    public void setInvoiceHeadInfo(InvoiceInfo bean) {
        invoiceInfos = bean.invoiceTypes;
        invoiceInfo = bean;
        if (adapter != null) {
            adapter.setNewData(invoiceInfos);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle has to run in onCreate, before the dialog is created, for the no-title bottom
        // style to apply. The paired ActivityInfo calls bracket the work.
        ActivityInfo.startCreateFragment(getActivity(),this);
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom2);
        ActivityInfo.endCreateFragment(getActivity(),this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
            basePostRequest = new BasePostRequest();
            // The window is pinned to the bottom, full width and wrapped height, only when the
            // host activity's intent has no "order_id" extra. Otherwise the window keeps its
            // styled defaults.
            if(getActivity().getIntent().getStringExtra("order_id")==null){
                Window dialogWindow = getDialog().getWindow();
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
            }
            // The layout is inflated without a parent, so it takes no layout params from a
            // container. The returned root is kept in `inflate`, and every lookup below runs
            // against it.
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity()); inflate = layoutInflater instanceof LayoutInflater ? (View)XMLParseInstrumentation.inflate(layoutInflater, R.layout.dialog_invoice_select, (ViewGroup)null) : layoutInflater.inflate(R.layout.dialog_invoice_select, (ViewGroup)null);
            // Closes without calling the listener, so the host receives nothing.
            inflate.findViewById(R.id.btn_close).setOnClickListener(v -> {

                MethodInfo.onClickEventEnter(v, InvoiceDialog.class);
                dismiss();
                MethodInfo.onClickEventEnd();

            });

            invoice_type_list = inflate.findViewById(R.id.invoice_type_list);
            types_container = inflate.findViewById(R.id.types_container);
            // The kinds scroll horizontally. The adapter is built from invoiceInfos, which may
            // still be null here, in which case setInvoiceHeadInfo fills it later.
            invoice_type_list.setLayoutManager(new MyLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            adapter = new DeliveWayInDialogAdapter(invoiceInfos);
            invoice_type_list.setAdapter(adapter);
            has_address_layout = inflate.findViewById(R.id.has_address_layout);
            at_company_name = inflate.findViewById(R.id.at_company_name);
            at_company_code = inflate.findViewById(R.id.at_company_code);
            more_text = inflate.findViewById(R.id.more_text);
            address_tag = inflate.findViewById(R.id.address_tag);
            at_more_imgtag = inflate.findViewById(R.id.at_more_imgtag);
            at_more_texttag = inflate.findViewById(R.id.at_more_texttag);
            more_info_layout = inflate.findViewById(R.id.more_info_layout);
            et_atcompany_address = inflate.findViewById(R.id.et_atcompany_address);
            address_name = inflate.findViewById(R.id.address_name);
            address_tel = inflate.findViewById(R.id.address_tel);
            address_detail = inflate.findViewById(R.id.address_detail);
            et_atcompany_tel = inflate.findViewById(R.id.et_atcompany_tel);
            et_atcompany_bankname = inflate.findViewById(R.id.et_atcompany_bankname);
            et_atcompany_bankcode = inflate.findViewById(R.id.et_atcompany_bankcode);
            type_normal_invoice = inflate.findViewById(R.id.type_normal_invoice);
            type_addtax_invoice = inflate.findViewById(R.id.type_addtax_invoice);
            invoice_normal_personal = inflate.findViewById(R.id.invoice_normal_personal);
            invoice_normal_enterprise = inflate.findViewById(R.id.invoice_normal_enterprise);
            invoice_normal_personal_detail = inflate.findViewById(R.id.invoice_normal_personal_detail);
            invoice_normal_enterprise_detail = inflate.findViewById(R.id.invoice_normal_enterprise_detail);
            cache_head_list = inflate.findViewById(R.id.cache_head_list);
            et_personal_name = inflate.findViewById(R.id.et_personal_name);
            et_personal_tel = inflate.findViewById(R.id.et_personal_tel);
            et_personal_mail = inflate.findViewById(R.id.et_personal_mail);
            types_container = inflate.findViewById(R.id.types_container);
            btn_add_invoice = inflate.findViewById(R.id.btn_add_invoice);
            ensure_way = inflate.findViewById(R.id.ensure_way);
            et_enterprise_tel = inflate.findViewById(R.id.et_enterprise_tel);
            et_enterprise_mail = inflate.findViewById(R.id.et_enterprise_mail);
            moreInfoLayout = inflate.findViewById(R.id.more_info_layout);
            showLayout = inflate.findViewById(R.id.show_layout);
            showText = inflate.findViewById(R.id.show_text);
            showImage = inflate.findViewById(R.id.show_image);
            voiceListLayout = inflate.findViewById(R.id.voice_list_layout);
            no_company_tip = inflate.findViewById(R.id.no_company_tip);
            title = inflate.findViewById(R.id.title);
            tvInvoiceTitle = inflate.findViewById(R.id.persional_invoice_title);
            tName = inflate.findViewById(R.id.t_name);
            tv_registered_mobile = inflate.findViewById(R.id.tv_registered_mobile);
            tv_expand = inflate.findViewById(R.id.tv_expand);
            tv_bank_account = inflate.findViewById(R.id.tv_bank_account);
            tv_bank_name = inflate.findViewById(R.id.tv_bank_name);
            tv_registered_address = inflate.findViewById(R.id.tv_registered_address);
            // This is the last view lookup. initLanguage, called next, writes into many of these
            // views, including showText, so it has to stay after all of them.
            sub_title = inflate.findViewById(R.id.sub_title);

            //多语言标题
            initLanguage();
            showLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    MethodInfo.onClickEventEnter(v, InvoiceDialog.class);
                    // showFlag records whether the saved-title list is expanded. Expanding sizes
                    // it to every row; for example, 5 titles give a max height of 5 × 55 = 275 dp.
                    // Collapsing caps it back at 3 rows, which is 165 dp.
                    if (!showFlag) {
                        showFlag = true;
                        showText.setText(TextUtils.isEmpty(commonCollapse)?getString(R.string.text_common_collapse):commonCollapse);
                        showImage.setImageResource(R.mipmap.arr_up);
                        setHeight(invoices.size());
                    } else {
                        showFlag = false;
                        showText.setText(TextUtils.isEmpty(commonExpand)?getContext().getString(R.string.text_common_expand):commonExpand);
                        showImage.setImageResource(R.mipmap.arr_down);
                        setHeight(3);
                    }

                    MethodInfo.onClickEventEnd();

                }
            });

            cacheInvoiceAdapter = new CacheInvoiceAdapter(invoices);
            // Single selection: every title is cleared before the tapped one is marked, so
            // confirm's first-selected search finds exactly this one.
            cacheInvoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (Invoice.Company comp : invoices) {
                        comp.isSelect = false;
                    }
                    invoices.get(position).isSelect = true;
                    cacheInvoiceAdapter.notifyDataSetChanged();
                }
            });
            cache_head_list.setLayoutManager(new MyLinearLayoutManager(getActivity()));
            cache_head_list.setAdapter(cacheInvoiceAdapter);

            btn_add_invoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, InvoiceDialog.class);
                    Intent intent = new Intent(getActivity(), AddInvoiceActivity.class);
                    // The request is started from the activity, so the result with code 999
                    // arrives in the activity's onActivityResult, not in this fragment. The list
                    // refreshes through onResume → updateHeadData.
                    getActivity().startActivityForResult(intent, 999);
                    MethodInfo.onClickEventEnd();
                }
            });

            invoice_normal_personal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, InvoiceDialog.class);
                    personalSelect();
                    MethodInfo.onClickEventEnd();
                }
            });

            invoice_normal_enterprise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, InvoiceDialog.class);
                    companySelect();
                    MethodInfo.onClickEventEnd();
                }
            });

            // Switches the visible section to match the tapped kind. Confirm later reads those
            // visibilities, so this is what decides the shape of the returned InvoiceHead.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (invoiceInfos.get(position).value.equals("NONE")) {
                        types_container.setVisibility(View.GONE);
                        type_normal_invoice.setVisibility(View.GONE);
                        type_addtax_invoice.setVisibility(View.GONE);
                    } else if (invoiceInfos.get(position).value.equals("GENERAL")) {
                        types_container.setVisibility(View.VISIBLE);
                        type_normal_invoice.setVisibility(View.VISIBLE);
                        type_addtax_invoice.setVisibility(View.GONE);
                    } else if (invoiceInfos.get(position).value.equals("VAT")) {
                        // When the kind is "VAT" and its hasVat is the string "false", an alert
                        // activity opens and the handler returns early. The selection and the
                        // sections then stay as they were.
                        if (invoiceInfos.get(position).hasVat.equals("false")) {
                            startActivity(new Intent(getContext(), CommonAlert.class));
                            return;
                        }
                        // Only the first header is used to prefill the VAT fields. With no
                        // headers, the fields keep whatever text they already hold.
                        if (invoiceInfos.get(position).headers != null && invoiceInfos.get(position).headers.size() > 0) {
                            at_company_name.setText(invoiceInfos.get(position).headers.get(0).detailInfo.companyName);
                            at_company_code.setText(invoiceInfos.get(position).headers.get(0).detailInfo.taxCode);
                            et_atcompany_tel.setText(invoiceInfos.get(position).headers.get(0).detailInfo.companyTel);
                            et_atcompany_address.setText(invoiceInfos.get(position).headers.get(0).detailInfo.companyAddress);
                            et_atcompany_bankname.setText(invoiceInfos.get(position).headers.get(0).detailInfo.companyBank);
                            et_atcompany_bankcode.setText(invoiceInfos.get(position).headers.get(0).detailInfo.companyBankCode);
                        }
                        types_container.setVisibility(View.VISIBLE);
                        type_normal_invoice.setVisibility(View.GONE);
                        type_addtax_invoice.setVisibility(View.VISIBLE);
                    }
                    // Marks only the tapped kind as selected. This runs after each of the three
                    // branches; the only exit that skips it is the hasVat alert's early return.
                    for (InvoiceInfo.InvoiceTypes info : invoiceInfos) {
                        info.isSelect = false;
                    }
                    invoiceInfos.get(position).isSelect = true;
                    adapter.notifyDataSetChanged();
                }
            });

            updateAddressUI(currentAddressBean);
            has_address_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, InvoiceDialog.class);
                    Intent intent = new Intent(getActivity(), AddressListActivity.class);
                    intent.putExtra("isSelect", true);
                    intent.putExtra("selId", currentAddressBean.uuid);
                    getActivity().startActivityForResult(intent, 110);
                    MethodInfo.onClickEventEnd();
                }
            });

            more_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, InvoiceDialog.class);
                    if (more_info_layout.getVisibility() == View.VISIBLE) {
                        more_info_layout.setVisibility(View.GONE);
                        at_more_imgtag.setRotation(0f);
                        at_more_texttag.setText(TextUtils.isEmpty(commonExpand)?getContext().getString(R.string.text_common_expand):commonExpand);
                    } else {
                        more_info_layout.setVisibility(View.VISIBLE);
                        at_more_imgtag.setRotation(180f);
                        at_more_texttag.setText(TextUtils.isEmpty(commonCollapse)?getString(R.string.text_common_collapse):commonCollapse);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });

            // Builds the InvoiceHead and sends it only when a listener is set. Every failed check
            // shows a toast and returns before dismiss, so the dialog stays open. Each return
            // first calls onClickEventEnd to keep it paired with the enter call.
            ensure_way.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, InvoiceDialog.class);
                    if (invoiceInfoListener != null) {
                        InvoiceHead invoiceHead = new InvoiceHead();
                        // The label comes from the first selected kind whose value is recognized.
                        // If no kind is selected, the label is left unset.
                        for (InvoiceInfo.InvoiceTypes info : invoiceInfos) {
                            if (info.isSelect) {
                                if (info.value.equals("NONE")) {
                                    invoiceHead.label = "不开具";
                                    break;
                                } else if (info.value.equals("GENERAL")) {
                                    invoiceHead.label = TextUtils.isEmpty(invoiceDzptfp)?getString(R.string.text_invoice_dzptfp):invoiceDzptfp;
                                    break;
                                } else if (info.value.equals("VAT")) {
                                    invoiceHead.label = TextUtils.isEmpty(invoiceVatSpecial)?getString(R.string.text_invoice_vat_special):invoiceVatSpecial;
                                    break;
                                }
                            }
                        }
                        // The type and header are decided by which sections are visible, not by
                        // the selected kind. For example, with types_container hidden, the result
                        // is type "NONE" whatever is selected.
                        if (types_container.getVisibility() == View.VISIBLE) {
                            if (type_normal_invoice.getVisibility() == View.VISIBLE) {
                                // Personal header: the name must be non-empty, the phone must be
                                // exactly 11 characters after trimming, and the email must match
                                // the pattern.
                                if (invoice_normal_personal_detail.getVisibility() == View.VISIBLE) {
                                    invoiceHead.type = "GENERAL";
                                    invoiceHead.header = "PERSONAL";
                                    invoiceHead.issuingMethod = "ELECTRONIC";
                                    invoiceHead.realName = et_personal_name.getText().toString().trim();
                                    if (TextUtils.isEmpty(invoiceHead.realName)) {
                                        ToastUtil.showToast("请填写名字");
                                        MethodInfo.onClickEventEnd();
                                        return;
                                    }
                                    invoiceHead.phone = et_personal_tel.getText().toString().trim();
                                    // Only the length is checked. "138 0000 0000" fails because it
                                    // has 13 characters, while any 11-character string, digits or
                                    // not, passes.
                                    if (TextUtils.isEmpty(invoiceHead.phone) || invoiceHead.phone.length() != 11) {
                                        ToastUtil.showToast("请填写手机号码");
                                        MethodInfo.onClickEventEnd();
                                        return;
                                    }
                                    invoiceHead.email = et_personal_mail.getText().toString().trim();
                                    Pattern pattern = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
                                    boolean matches = pattern.matcher(invoiceHead.email).matches();
                                    if (TextUtils.isEmpty(invoiceHead.email) || !matches) {
                                        ToastUtil.showToast("请填写邮箱地址");
                                        MethodInfo.onClickEventEnd();
                                        return;
                                    }
                                } else if (invoice_normal_enterprise_detail.getVisibility() == View.VISIBLE) {
                                    invoiceHead.type = "GENERAL";
                                    invoiceHead.header = "COMPANY";
                                    invoiceHead.issuingMethod = "ELECTRONIC";
                                    invoiceHead.phone = et_enterprise_tel.getText().toString().trim();
                                    if (TextUtils.isEmpty(invoiceHead.phone) || invoiceHead.phone.length() != 11) {
                                        ToastUtil.showToast(TextUtils.isEmpty(addressPhoneTip2)?getString(R.string.text_address_phone_tip2):addressPhoneTip2);
                                        MethodInfo.onClickEventEnd();
                                        return;
                                    }
                                    invoiceHead.email = et_enterprise_mail.getText().toString().trim();
                                    Pattern pattern = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
                                    boolean matches = pattern.matcher(invoiceHead.email).matches();
                                    if (TextUtils.isEmpty(invoiceHead.email) || !matches) {
                                        ToastUtil.showToast(TextUtils.isEmpty(invoiceToast2)?getString(R.string.text_invoice_toast2):invoiceToast2);
                                        MethodInfo.onClickEventEnd();
                                        return;
                                    }
                                    // Takes the first selected title in list order. If none is
                                    // selected, the tax code and name stay empty and the check
                                    // below rejects the confirm.
                                    for (Invoice.Company comp : invoices) {
                                        if (comp.isSelect) {
                                            invoiceHead.companyAddress = comp.address;
                                            invoiceHead.companyBank = comp.bankName;
                                            invoiceHead.companyBankCode = comp.bankCode;
                                            invoiceHead.companyName = comp.name;
                                            invoiceHead.companyTel = comp.telNumber;
                                            invoiceHead.taxCode = comp.code;
                                            break;
                                        }
                                    }
                                    // A title passes only when both its tax code and its name are
                                    // non-empty.
                                    if (TextUtils.isEmpty(invoiceHead.taxCode) || TextUtils.isEmpty(invoiceHead.companyName)) {
                                        ToastUtil.showToast("请添加发票抬头");
                                        MethodInfo.onClickEventEnd();
                                        return;
                                    }
                                } else {
                                    // The general section is shown but neither the personal nor
                                    // the company detail is, so the head is sent as "NONE" with no
                                    // header fields.
                                    invoiceHead.type = "NONE";
                                }
                            } else if (type_addtax_invoice.getVisibility() == View.VISIBLE) {
                                invoiceHead.type = "VAT";
                                invoiceHead.header = "COMPANY";
                                invoiceHead.issuingMethod = "PAPER";
                                invoiceHead.companyName = at_company_name.getText().toString();
                                if (TextUtils.isEmpty(invoiceHead.companyName)) {
                                    ToastUtil.showToast("请填写公司名字");
                                    MethodInfo.onClickEventEnd();
                                    return;
                                }
                                invoiceHead.taxCode = at_company_code.getText().toString();
                                if (TextUtils.isEmpty(invoiceHead.taxCode)) {
                                    ToastUtil.showToast("请填写纳税人标识");
                                    MethodInfo.onClickEventEnd();
                                    return;
                                }
                                invoiceHead.companyTel = et_atcompany_tel.getText().toString();
                                invoiceHead.companyAddress = et_atcompany_address.getText().toString();
                                invoiceHead.companyBank = et_atcompany_bankname.getText().toString();
                                invoiceHead.companyBankCode = et_atcompany_bankcode.getText().toString();
                                // The id comes from the first header of the selected VAT kind.
                                // When that kind has no headers, the id stays unset.
                                for (InvoiceInfo.InvoiceTypes info : invoiceInfos) {
                                    if (info.isSelect && info.value.equals("VAT")) {
                                        if (info.headers.size() > 0)
                                            invoiceHead.id = info.headers.get(0).detailInfo.id;
                                        break;
                                    }
                                }
                                // Links the VAT head to the delivery address shown in the address
                                // block.
                                invoiceHead.recvAddressId = currentAddressBean.uuid;
                            }
                        } else {
                            invoiceHead.type = "NONE";
                        }
                        invoiceInfoListener.infoBack(invoiceHead);
                    }
                    // Dismisses whether or not a listener received the head, but only once every
                    // check above has passed.
                    dismiss();
                    MethodInfo.onClickEventEnd();
                }
            });
            // Initial sections follow the selected kind. If several kinds were flagged, the last
            // one in the list decides, because each match overwrites the visibilities.
            if (invoiceInfos != null) {
                for (InvoiceInfo.InvoiceTypes info : invoiceInfos) {
                    if (info.isSelect) {
                        if (info.value.equals("NONE")) {
                            types_container.setVisibility(View.GONE);
                            type_normal_invoice.setVisibility(View.GONE);
                            type_addtax_invoice.setVisibility(View.GONE);
                        } else if (info.value.equals("GENERAL")) {
                            types_container.setVisibility(View.VISIBLE);
                            type_normal_invoice.setVisibility(View.VISIBLE);
                            type_addtax_invoice.setVisibility(View.GONE);
                        } else if (info.value.equals("VAT")) {
                            types_container.setVisibility(View.VISIBLE);
                            type_normal_invoice.setVisibility(View.GONE);
                            type_addtax_invoice.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // The restored choice runs after the kind-based pass, so it overrides it. For example,
            // kinds saying "GENERAL" with a restored type of "VAT" end up showing the VAT section.
            if (initInvoiceValue != null) {
                if (initInvoiceValue.type.equals("NONE")) {
                    types_container.setVisibility(View.GONE);
                    type_normal_invoice.setVisibility(View.GONE);
                    type_addtax_invoice.setVisibility(View.GONE);
                } else if (initInvoiceValue.type.equals("GENERAL")) {
                    types_container.setVisibility(View.VISIBLE);
                    type_normal_invoice.setVisibility(View.VISIBLE);
                    type_addtax_invoice.setVisibility(View.GONE);
                    // Repeats personalSelect's styling inline and then refills the personal fields
                    // from the restored head.
                    if (initInvoiceValue.header.equals("PERSONAL")) {
                        invoice_normal_personal.setBackgroundResource(R.drawable.bg_address_tag);
                        invoice_normal_personal.setTextColor(Color.WHITE);
                        invoice_normal_enterprise.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
                        invoice_normal_enterprise.setTextColor(Color.parseColor("#1E1C27"));
                        invoice_normal_personal_detail.setVisibility(View.VISIBLE);
                        invoice_normal_enterprise_detail.setVisibility(View.GONE);
                        btn_add_invoice.setVisibility(View.GONE);
                        et_personal_name.setText(initInvoiceValue.realName);
                        et_personal_tel.setText(initInvoiceValue.phone);
                        et_personal_mail.setText(initInvoiceValue.email);
                    } else if (initInvoiceValue.header.equals("COMPANY")) {
                        invoice_normal_personal.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
                        invoice_normal_personal.setTextColor(Color.parseColor("#1E1C27"));
                        invoice_normal_enterprise.setBackgroundResource(R.drawable.bg_address_tag);
                        invoice_normal_enterprise.setTextColor(Color.WHITE);
                        invoice_normal_personal_detail.setVisibility(View.GONE);
                        invoice_normal_enterprise_detail.setVisibility(View.VISIBLE);
                        btn_add_invoice.setVisibility(View.VISIBLE);
                        et_enterprise_tel.setText(initInvoiceValue.phone);
                        et_enterprise_mail.setText(initInvoiceValue.email);
                        // A title is marked when any one of six fields equals the restored value;
                        // a matching bank name alone is enough. The six restored fields are called
                        // with equals, so none of them may be null. updateHeadData later replaces
                        // this list and recomputes isSelect by its own rules.
                        for (Invoice.Company comp : invoices) {
                            comp.isSelect = false;
                            if (initInvoiceValue.companyAddress.equals(comp.address)
                                    || initInvoiceValue.companyBank.equals(comp.bankName)
                                    || initInvoiceValue.companyBankCode.equals(comp.bankCode)
                                    || initInvoiceValue.companyName.equals(comp.name)
                                    || initInvoiceValue.companyTel.equals(comp.telNumber)
                                    || initInvoiceValue.taxCode.equals(comp.code)) {
                                comp.isSelect = true;
                            }
                        }
                    }
                } else if (initInvoiceValue.type.equals("VAT")) {
                    types_container.setVisibility(View.VISIBLE);
                    type_normal_invoice.setVisibility(View.GONE);
                    type_addtax_invoice.setVisibility(View.VISIBLE);
                    at_company_name.setText(initInvoiceValue.companyName);
                    at_company_code.setText(initInvoiceValue.taxCode);
                    et_atcompany_tel.setText(initInvoiceValue.companyTel);
                    et_atcompany_address.setText(initInvoiceValue.companyAddress);
                    et_atcompany_bankname.setText(initInvoiceValue.companyBank);
                    et_atcompany_bankcode.setText(initInvoiceValue.companyBankCode);
                }
            }
            // purchaserType runs last and forces one header. "PERSONAL" makes the company button
            // INVISIBLE, which keeps its space, and applies personalSelect. "COMPANY" removes the
            // personal button, applies companySelect, then hides the add-title button that
            // companySelect had shown.
            if (purchaserType != null && purchaserType.equals("PERSONAL")) {
                invoice_normal_personal.setVisibility(View.VISIBLE);
                invoice_normal_enterprise.setVisibility(View.INVISIBLE);
                personalSelect();
            } else if (purchaserType != null && purchaserType.equals("COMPANY")) {
                invoice_normal_personal.setVisibility(View.GONE);
                invoice_normal_enterprise.setVisibility(View.VISIBLE);
                companySelect();
                btn_add_invoice.setVisibility(View.GONE);
            }
            // The inflated root is returned as the fragment's view.
            View view = this.inflate;
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    /**
     * Each label is looked up by a group and key in LocalCacheUtils. An empty result falls back to
     * the bundled string resource. Values needed later by handlers are kept in fields; the rest
     * are applied once here.
     */
    private void initLanguage() {
        commonCollapse = LocalCacheUtils.getLanguageKVSName("common","common_collapse");

        String commonConfirm = LocalCacheUtils.getLanguageKVSName("common","common_confirm");
        ensure_way.setText(TextUtils.isEmpty(commonConfirm)?getString(R.string.text_common_confirm):commonConfirm);

        commonExpand = LocalCacheUtils.getLanguageKVSName("common","common_expand");
        showText.setText(TextUtils.isEmpty(commonExpand)?getContext().getString(R.string.text_common_expand):commonExpand);
        at_more_texttag.setText(TextUtils.isEmpty(commonExpand)?getContext().getString(R.string.text_common_expand):commonExpand);
        String individual = LocalCacheUtils.getLanguageKVSName("invoice","type_individual");
        invoice_normal_personal.setText(TextUtils.isEmpty(individual)?getString(R.string.text_type_individual):individual);
        String company = LocalCacheUtils.getLanguageKVSName("invoice","type_cpy");
        invoice_normal_enterprise.setText(TextUtils.isEmpty(company)?getString(R.string.text_type_cpy):company);
        // Only stored here. It is read when confirm builds the VAT label.
        invoiceVatSpecial = LocalCacheUtils.getLanguageKVSName("invoice","invoice_VAT_Special");

        String addHeaderTip = LocalCacheUtils.getLanguageKVSName("invoice","add_header_tip");
        no_company_tip.setText(TextUtils.isEmpty(addHeaderTip)?getString(R.string.text_add_header_tip):addHeaderTip);

        String invoice = LocalCacheUtils.getLanguageKVSName("invoice","invoice");

        title.setText(TextUtils.isEmpty(invoice)?getString(R.string.text_invoice):invoice);

        String invoiceTitle = LocalCacheUtils.getLanguageKVSName("invoice","invoice_title");
        tvInvoiceTitle.setText(TextUtils.isEmpty(invoiceTitle)?getString(R.string.text_invoice_title):invoiceTitle);

        String addHeader = LocalCacheUtils.getLanguageKVSName("invoice","add_header");
        // The "+ " prefix is added only to the looked-up text. The bundled fallback is used as it
        // is.
        btn_add_invoice.setText(TextUtils.isEmpty(addHeader)?getString(R.string.text_add_header):"+ " + addHeader);

        String namePersonal = LocalCacheUtils.getLanguageKVSName("invoice","name_personal");
        tName.setText(TextUtils.isEmpty(namePersonal)?getString(R.string.text_name_personal):namePersonal);

        String registeredMobile = LocalCacheUtils.getLanguageKVSName("invoice","registered_mobile");
        tv_registered_mobile.setText(TextUtils.isEmpty(registeredMobile)?getString(R.string.text_registered_mobile):registeredMobile);

        String expand = LocalCacheUtils.getLanguageKVSName("invoice","expand");
        more_text.setText(TextUtils.isEmpty(expand)?getString(R.string.text_expand):expand);
        tv_expand.setText(TextUtils.isEmpty(expand)?getString(R.string.text_expand):expand);


        String bankActPlaceholder = LocalCacheUtils.getLanguageKVSName("invoice","bankAct_placeholder");
        // These two lookups are written as the actual text of the account and address views, not
        // as hints. Later prefills replace them.
        et_atcompany_bankcode.setText(TextUtils.isEmpty(bankActPlaceholder)?getString(R.string.text_bankAct_placeholder):bankActPlaceholder);

        String addressPlaceholder = LocalCacheUtils.getLanguageKVSName("invoice","address_placeholder");
        et_atcompany_address.setText(TextUtils.isEmpty(addressPlaceholder)?getString(R.string.text_address_placeholder):addressPlaceholder);

        String bankAccount = LocalCacheUtils.getLanguageKVSName("invoice","bank_account");
        tv_bank_account.setText(TextUtils.isEmpty(bankAccount)?getString(R.string.text_bank_account):bankAccount);

        String bankName = LocalCacheUtils.getLanguageKVSName("invoice","bank_name");
        tv_bank_name.setText(TextUtils.isEmpty(bankName)?getString(R.string.text_bank_name):bankName);

        String registeredAddress = LocalCacheUtils.getLanguageKVSName("invoice","registered_address");
        tv_registered_address.setText(TextUtils.isEmpty(registeredAddress)?getString(R.string.text_registered_address):registeredAddress);

        String subTitle = LocalCacheUtils.getLanguageKVSName("invoice","invoice_type");
        sub_title.setText(TextUtils.isEmpty(subTitle)?getString(R.string.text_invoice_type):subTitle);

        invoiceDzptfp = LocalCacheUtils.getLanguageKVSName("invoice","invoice_dzptfp");

        addressPhoneTip2 = LocalCacheUtils.getLanguageKVSName("address","address_phone_tip2");

        invoiceToast2 = LocalCacheUtils.getLanguageKVSName("invoice","invoice_toast2");
    }

    private ConstraintLayout voiceListLayout;
    /**
     * False means collapsed. updateHeadData resets it to false whenever more than three titles
     * arrive.
     */
    private boolean showFlag = false;
    private TextView showText;

    private Invoice.Company selectCompany;

    public InvoiceDialog() {
    }


    /**
     * Highlights the personal button and shows its detail form. The add-title button is hidden
     * because personal headers are typed in, not picked from a list.
     */
    public void personalSelect() {
        invoice_normal_personal.setBackgroundResource(R.drawable.bg_address_tag);
        invoice_normal_personal.setTextColor(Color.WHITE);
        invoice_normal_enterprise.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        invoice_normal_enterprise.setTextColor(Color.parseColor("#1E1C27"));
        invoice_normal_personal_detail.setVisibility(View.VISIBLE);
        invoice_normal_enterprise_detail.setVisibility(View.GONE);
        btn_add_invoice.setVisibility(View.GONE);
    }

    /**
     * Highlights the company button, shows the saved-title form, and shows the add-title button.
     * Callers that need that button hidden must hide it afterwards, as the "COMPANY" purchaserType
     * path does.
     */
    public void companySelect() {
        invoice_normal_personal.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        invoice_normal_personal.setTextColor(Color.parseColor("#1E1C27"));
        invoice_normal_enterprise.setBackgroundResource(R.drawable.bg_address_tag);
        invoice_normal_enterprise.setTextColor(Color.WHITE);
        invoice_normal_personal_detail.setVisibility(View.GONE);
        invoice_normal_enterprise_detail.setVisibility(View.VISIBLE);
        btn_add_invoice.setVisibility(View.VISIBLE);
    }


    /**
     * Entry point for a newly chosen address. Storing it first means confirm and the address-list
     * launcher use the new uuid.
     */
    public void updateAddress(AddressBean addressBean) {
        currentAddressBean = addressBean;
        updateAddressUI(addressBean);
    }

    /**
     * A null address leaves the block unchanged. An empty label makes the tag INVISIBLE, so the
     * row keeps its layout.
     */
    private void updateAddressUI(AddressBean currentAddressBean) {
        if (currentAddressBean != null) {
            if (TextUtils.isEmpty(currentAddressBean.label)) {
                address_tag.setVisibility(View.INVISIBLE);
            } else {
                address_tag.setVisibility(View.VISIBLE);
                address_tag.setText(currentAddressBean.label);
            }
            address_name.setText(currentAddressBean.receiverName);
            address_tel.setText(currentAddressBean.receiverTel);
            address_detail.setText(currentAddressBean.fullAddress);
        }
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(),this);
        super.onResume();
        // Refetches saved titles on each resume, so a title added in the add-title page appears
        // once this fragment resumes.
        updateHeadData();
        ActivityInfo.endOnResumeFragment(getActivity(),this);
    }

    /**
     * Caps the title list's max height at size × 55 dp, converted to pixels. For example, size 2
     * gives 110 dp. The ConstraintSet is cloned from voiceListLayout and applied inside a delayed
     * transition so the change animates.
     */
    public void setHeight(int size) {
        ConstraintSet set = new ConstraintSet();
        set.clone(voiceListLayout);
        set.constrainMaxHeight(R.id.cache_head_list, ScreenUtil.dip2px(size * 55));
        TransitionManager.beginDelayedTransition(voiceListLayout);
        set.applyTo(voiceListLayout);
    }


    public void updateHeadData() {
        // Posts with an empty parameter map. On failure nothing changes, so the previous list
        // stays on screen.
        basePostRequest.requestPost("https://shop-api.example/api/user/order/v0/getInvoiceHistory/app", new HashMap<>(), new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String message, String code) {
                Invoice bean = GsonUtil.changeGsonToBean(response, Invoice.class);
                // A response with no company list is treated as empty, so the code below can
                // assume a non-null list.
                invoices = bean.company != null ? bean.company : new ArrayList<>();
                // For a company purchaser, only titles whose id equals the stored "companyId" are
                // kept. For example, 4 titles with one match leave a single row.
                if (purchaserType != null && purchaserType.equals("COMPANY")) {
                    ArrayList<Invoice.Company> newInvoices = new ArrayList<>();
                    String companyId = SPUtils.getInstance().getString("companyId");
                    for (Invoice.Company comp : invoices) {
                        if (comp.id.equals(companyId)) {
                            newInvoices.add(comp);
                        }
                    }
                    invoices = newInvoices;
                }
                if (invoices.size() > 0) {
                    no_company_tip.setVisibility(View.GONE);
                    // Above three titles, the list starts collapsed at 3 rows with the expand
                    // control shown. At three or fewer, the control is hidden and the list is
                    // sized to the count.
                    if (invoices.size() > 3) {
                        moreInfoLayout.setVisibility(View.VISIBLE);
                        showFlag = false;
                        showText.setText(TextUtils.isEmpty(commonExpand)?showText.getContext().getString(R.string.text_common_expand):commonExpand);
                        showImage.setImageResource(R.mipmap.arr_down);
                        setHeight(3);
                    } else {
                        moreInfoLayout.setVisibility(View.GONE);
                        setHeight(invoices.size());
                    }
                        for (Invoice.Company comp : invoices) {
                            // When the current invoice value is set, the title with the same id is
                            // selected. Otherwise the titles whose flag is "1" are selected. If
                            // more than one is marked, confirm uses the first.
                            if (invoiceInfo != null && invoiceInfo.currentInvoiceValue != null) {
                                if (invoiceInfo.currentInvoiceValue.id.equals(comp.id)) {
                                    comp.isSelect = true;
                                } else {
                                    comp.isSelect = false;
                                }
                            } else if ("1".equals(comp.flag)) {
                                comp.isSelect = true;
                            } else {
                                comp.isSelect = false;
                            }

                        }
                } else {
                    // With no titles, the tip is shown. The list height keeps its previous cap.
                    no_company_tip.setVisibility(View.VISIBLE);
                }
                // Hands the same list object to the adapter, so its item clicks and the `invoices`
                // field act on one list.
                cacheInvoiceAdapter.setNewData(invoices);
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Like the other lifecycle overrides below, this only brackets the super call with the
        // paired ActivityInfo calls.
        ActivityInfo.startOnHiddenChanged(getActivity(),this,hidden);
        super.onHiddenChanged(hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(),this,hidden);
    }
    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(),this);
        super.onPause();
        ActivityInfo.endOnPauseFragment(getActivity(),this);
    }
    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(),this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(),this);

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(),this,isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(),this,isVisibleToUser);

    }

    /**
     * Receives the completed InvoiceHead once on a successful confirm, just before the dialog
     * dismisses.
     */
    public static interface InvoiceInfoListener {
        public void infoBack(InvoiceHead invoiceHead);
    }
}
