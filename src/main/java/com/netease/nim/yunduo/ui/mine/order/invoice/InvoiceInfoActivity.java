/*
 * Shows one invoice's details for an order and lets the user print or open its PDF files, or go on
 * to apply for an invoice. doBusiness binds the layout, loads localized labels, reads the intent
 * extras, wires the buttons and asks the presenter for the detail by id; onResume asks again. The
 * answer arrives in InvoiceDetailData, which maps code values such as GENERAL, ELECTRONIC,
 * PERSONAL and CATEGORY to labels, hides rows with empty values, builds a file list from a
 * comma-separated URL string and uses status to decide whether the apply button shows. Labels
 * cached by initLanguage fall back to bundled string resources when empty.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityInvoiceInfoBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.InvoiceDetailAdapter;
import com.netease.nim.yunduo.ui.mine.order.adapter.PrintPdfAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.InvoiceDetail;
import com.netease.nim.yunduo.utils.OpenResourceUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;

public class InvoiceInfoActivity extends BaseActivity implements InvoiceInfoContract.view {

    private ActivityInvoiceInfoBinding dataBinding;
    private InvoiceInfoPresenter presenter;

    /**
     * Invoice id from the "id" extra; sent to the presenter and passed on as "order_id" to the
     * apply screen.
     */
    private String id;
    /**
     * Header bar title, read from the "title_str" extra.
     */
    private String titles;
    /**
     * Store uuid from the "store_uuid" extra, forwarded unchanged to the apply screen.
     */
    private String uuid;

    /**
     * Request code for the storage permission prompt; PERMISSIONS_STORAGE lists both read and
     * write so both are asked for together.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Localized labels cached by initLanguage and read later in InvoiceDetailData and the apply
     * click; each may be null or empty, and every use falls back to a string resource in that
     * case.
     */
    private String typeIndividual;
    private String typeCpy;
    private String typeElectronic;
    private String typePaper;
    private String invoiceVatSpecial;
    private String invoiceApply;
    private String invoiceDzptfp;
    private String invoiceFl;
    private String invoiceMx;
    /**
     * Base context captured in attachBaseContext and used by the print click to look up the print
     * service.
     */
    @SuppressLint("StaticFieldLeak")
    private Context primaryBaseActivity;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);

        return R.layout.activity_invoice_info;
    }

    /**
     * Order matters: the binding must exist before initLanguage writes labels, and initView
     * creates the presenter and reads id before loadData sends the request.
     */
    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        initLanguage();
        initView();
        Event();
        loadData();
    }

    /**
     * Each label comes from the cached "invoice" language group; TextUtils.isEmpty treats null and
     * "" alike, so either falls back to the bundled resource. For example, if invoice_num is
     * missing, tvInvoiceNum shows R.string.text_invoice_num.
     */
    private void initLanguage() {
        typeIndividual = LocalCacheUtils.getLanguageKVSName("invoice", "type_individual");
        typeCpy = LocalCacheUtils.getLanguageKVSName("invoice", "type_cpy");
        typeElectronic = LocalCacheUtils.getLanguageKVSName("invoice", "type_electronic");
        typePaper = LocalCacheUtils.getLanguageKVSName("invoice", "type_paper");

        // Kept in a field rather than applied now, because it labels the invoice type only once a
        // loaded detail says the type is not GENERAL.
        invoiceVatSpecial = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_VAT_Special");
        String invoice_num = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_num");
        dataBinding.tvInvoiceNum.setText(TextUtils.isEmpty(invoice_num) ? getString(R.string.text_invoice_num)
                : invoice_num);
        String remarks = LocalCacheUtils.getLanguageKVSName("invoice", "remarks");
        dataBinding.tvRemarksTitle.setText(TextUtils.isEmpty(remarks) ? getString(R.string.text_remarks)
                : remarks);

        invoiceApply = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_apply");
        String registered_mobile = LocalCacheUtils.getLanguageKVSName("invoice", "registered_mobile");
        dataBinding.tvRegisteredMobile.setText(TextUtils.isEmpty(registered_mobile) ? getString(R.string.text_registered_mobile)
                : registered_mobile);

        String invoice_edit = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_edit");
        dataBinding.modifyBtn.setText(TextUtils.isEmpty(invoice_edit) ? getString(R.string.text_invoice_edit)
                : invoice_edit);

        String title_type = LocalCacheUtils.getLanguageKVSName("invoice", "title_type");
        dataBinding.tvTitleType.setText(TextUtils.isEmpty(title_type) ? getString(R.string.text_title_type)
                : title_type);

        String receiving_info = LocalCacheUtils.getLanguageKVSName("invoice", "receiving_info");
        dataBinding.tvReceivingInfo.setText(TextUtils.isEmpty(receiving_info) ? getString(R.string.text_receiving_info)
                : receiving_info);

        String recipient_email = LocalCacheUtils.getLanguageKVSName("invoice", "recipient_email");
        dataBinding.tvRecipientEmail.setText(TextUtils.isEmpty(recipient_email) ? getString(R.string.text_recipient_email)
                : recipient_email);

        String recipient_mobile = LocalCacheUtils.getLanguageKVSName("invoice", "recipient_mobile");
        dataBinding.tvRecipientMobile.setText(TextUtils.isEmpty(recipient_mobile) ? getString(R.string.text_recipient_mobile)
                : recipient_mobile);

        String invoice_issuance_mtd = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_issuance_mtd");
        dataBinding.tvInvoiceIssuanceMtd.setText(TextUtils.isEmpty(invoice_issuance_mtd) ? getString(R.string.text_invoice_issuance_mtd)
                : invoice_issuance_mtd);

        String bank_account = LocalCacheUtils.getLanguageKVSName("invoice", "bank_account");
        dataBinding.tvBankAccount.setText(TextUtils.isEmpty(bank_account) ? getString(R.string.text_bank_account)
                : bank_account);

        String bank_name = LocalCacheUtils.getLanguageKVSName("invoice", "bank_name");
        dataBinding.tvBankName.setText(TextUtils.isEmpty(bank_name) ? getString(R.string.text_bank_name)
                : bank_name);

        String registered_address = LocalCacheUtils.getLanguageKVSName("invoice", "registered_address");
        dataBinding.tvRegisteredAddress.setText(TextUtils.isEmpty(registered_address) ? getString(R.string.text_registered_address)
                : registered_address);
        String invoice_taxID = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_taxID");
        dataBinding.tvInvoiceTaxId.setText(TextUtils.isEmpty(invoice_taxID) ? getString(R.string.text_invoice_tax_id)
                : invoice_taxID);

        String invoice_cmp_title = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_cmp_title");
        dataBinding.tvInvoiceCmpTitle.setText(TextUtils.isEmpty(invoice_cmp_title) ? getString(R.string.text_invoice_cmp_title)
                : invoice_cmp_title);

        String invoice_status = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_status");
        dataBinding.tvInvoiceStatus.setText(TextUtils.isEmpty(invoice_status) ? getString(R.string.text_invoice_status)
                : invoice_status);

        String invoice_type = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_type");
        dataBinding.tvInvoiceType.setText(TextUtils.isEmpty(invoice_type) ? getString(R.string.text_invoice_type)
                : invoice_type);

        String invoice_amount = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_amount");
        dataBinding.tvInvoiceAmount.setText(TextUtils.isEmpty(invoice_amount) ? getString(R.string.text_invoice_amount)
                : invoice_amount);
        String invoice_content = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_content");
        dataBinding.tvInvoiceContent.setText(TextUtils.isEmpty(invoice_content) ? getString(R.string.text_invoice_content)
                : invoice_content);

        String invoice_info = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_info");
        dataBinding.tvInvoiceInfo.setText(TextUtils.isEmpty(invoice_info) ? getString(R.string.text_invoice_info)
                : invoice_info);

        // Stored for InvoiceDetailData, which uses invoiceDzptfp for GENERAL type and picks
        // invoiceFl or invoiceMx by content type.
        invoiceDzptfp = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_dzptfp");
        invoiceFl =LocalCacheUtils.getLanguageKVSName("invoice", "invoice_fl");
        invoiceMx =LocalCacheUtils.getLanguageKVSName("invoice", "invoice_mx");

        String recipientName =LocalCacheUtils.getLanguageKVSName("invoice", "recipient_name");
        dataBinding.tvRecipientName.setText(TextUtils.isEmpty(recipientName) ?
                getString(R.string.text_recipient_name): recipientName);
    }

    /**
     * The presenter is created only once and reused on later calls; onCreate runs each time.
     */
    private void initView() {
        if (presenter == null) {
            presenter = new InvoiceInfoPresenter(this);
        }
        presenter.onCreate();
        id = getIntent().getStringExtra("id");
        titles = getIntent().getStringExtra("title_str");
        uuid = getIntent().getStringExtra("store_uuid");

        dataBinding.header.barTitle.setText(titles);

        // Asks for storage access as the screen opens, so a later print or open tap is less likely
        // to be dropped; the boolean result is ignored here.
        checkPerMission();
    }

    /**
     * Returns true on API 33 and above without any check. Below that it checks only write access;
     * when that is missing it starts the prompt for both permissions and returns false, so callers
     * stop and the user has to tap again after granting.
     */
    public boolean checkPerMission() {
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        int i = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (i != PackageManager.PERMISSION_GRANTED) {
            //没有写的权限
            ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    private void Event() {
        dataBinding.header.backBtn.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, InvoiceInfoActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        // Opens the apply screen with the localized apply title, the order id and the store uuid;
        // onResume reloads the detail when the user comes back.
        dataBinding.rlModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, InvoiceInfoActivity.class);
                //申请开票
                Intent in = new Intent(mContext, InvoiceNewApplyActivity.class);
                in.putExtra("title_str", TextUtils.isEmpty(invoiceApply)
                        ? getString(R.string.text_invoice_apply) : invoiceApply);
                in.putExtra("order_id", id);
                in.putExtra("store_uuid", uuid);
                mContext.startActivity(in);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Skipped when the presenter is null; the result comes back through InvoiceDetailData.
     */
    private void loadData() {
        if (presenter != null) {
            presenter.requestInvoiceDetail(id);
        }
    }

    /**
     * Reloads the detail on every resume, so changes made on the apply screen show up; the
     * ActivityInfo calls bracket the whole method, reload included.
     */
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        if (presenter != null) {
            presenter.requestInvoiceDetail(id);
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    /**
     * Keeps the context handed to the activity before the superclass stores it; the print click
     * gets PrintManager from it.
     */
    @Override
    protected void attachBaseContext(Context baseContext) {
        this.primaryBaseActivity = baseContext;
        super.attachBaseContext(baseContext);
    }

    /**
     * Fills the screen in passes, and later passes override earlier ones: rows are first shown
     * only when their value is non-empty, then the type block forces the company address, phone,
     * bank, bank code and real-name rows, and finally status can hide the state row and sets the
     * apply button. A null detail leaves the screen unchanged.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void InvoiceDetailData(InvoiceDetail detail) {
        if (detail != null) {
            String status = detail.getStatus();

            // Any type other than GENERAL is labelled as the special VAT invoice; the same choice
            // is made again further down.
            if (detail.getType().equals("GENERAL")) {
                dataBinding.tvType.setText(TextUtils.isEmpty(invoiceDzptfp) ? getString(R.string.text_invoice_dzptfp)
                        : invoiceDzptfp);
            } else {
                dataBinding.tvType.setText(TextUtils.isEmpty(invoiceVatSpecial) ? getString(R.string.text_invoice_vat_special)
                        : invoiceVatSpecial);
            }

            // Likewise any method other than ELECTRONIC counts as paper, any header other than
            // PERSONAL as company, and any content type other than CATEGORY gets the invoiceMx
            // label.
            if (detail.getIssuingMethod().equals("ELECTRONIC")) {
                dataBinding.tvIssuingMethod.setText(TextUtils.isEmpty(typeElectronic) ? getString(R.string.text_type_electronic)
                        : typeElectronic);
            } else {
                dataBinding.tvIssuingMethod.setText(TextUtils.isEmpty(typePaper) ? getString(R.string.text_type_paper)
                        : typePaper);
            }
            if (detail.getHeader().equals("PERSONAL")) {
                dataBinding.tvHeader.setText(TextUtils.isEmpty(typeIndividual) ? getString(R.string.text_type_individual)
                        : typeIndividual);
            } else {
                dataBinding.tvHeader.setText(TextUtils.isEmpty(typeCpy) ? getString(R.string.text_type_cpy)
                        : typeCpy);
            }
            if (detail.getContentType().equals("CATEGORY")) {
                dataBinding.tvContent.setText(TextUtils.isEmpty(invoiceFl) ? getString(R.string.text_invoice_fl)
                        : invoiceFl);
            } else {
                dataBinding.tvContent.setText(TextUtils.isEmpty(invoiceMx) ? getString(R.string.text_invoice_mx)
                        : invoiceMx);
            }
            // A row stays visible only when its value is neither null nor empty; for example, a
            // null tax code hides llInvoiceTaxCode while tvTaxCode is still set to null.
            dataBinding.llInvoiceState.setVisibility(detail.getStatusName() == null
                    || detail.getStatusName().equals("") ? View.GONE : View.VISIBLE);
            dataBinding.tvState.setText(detail.getStatusName());

            dataBinding.llInvoiceCompanyname.setVisibility(detail.getCompanyName() == null
                    || detail.getCompanyName().equals("") ? View.GONE : View.VISIBLE);
            dataBinding.tvCompanyname.setText(detail.getCompanyName());

            dataBinding.llInvoiceTaxCode.setVisibility(detail.getTaxCode() == null
                    || detail.getTaxCode().equals("") ? View.GONE : View.VISIBLE);
            dataBinding.tvTaxCode.setText(detail.getTaxCode());

            dataBinding.llInvoiceCompanyAddress.setVisibility(detail.getCompanyAddress() == null
                    || detail.getCompanyAddress().equals("") ? View.GONE : View.VISIBLE);
            dataBinding.tvCompanyAddress.setText(detail.getCompanyAddress());

            dataBinding.llInvoiceCompanytel.setVisibility(detail.getCompanyTel() == null
                    || detail.getCompanyTel().equals("") ? View.GONE : View.VISIBLE);
            dataBinding.tvCompanytel.setText(detail.getCompanyTel());

            dataBinding.llInvoiceCompanybank.setVisibility(detail.getCompanyBank() == null
                    || detail.getCompanyBank().equals("") ? View.GONE : View.VISIBLE);
            dataBinding.tvCompanybank.setText(detail.getCompanyBank());

            dataBinding.llInvoiceCompanyBankCode.setVisibility(detail.getCompanyBankCode() == null
                    || detail.getCompanyBankCode().equals("") ? View.GONE : View.VISIBLE);
            dataBinding.tvCompanyBankCode.setText(detail.getCompanyBankCode());

            // Appending an empty string turns the amount into text, whatever its type.
            dataBinding.tvAmount.setText(detail.getAmount() + "");

            dataBinding.llRealName.setVisibility(detail.getContactPerson() == null
                    || detail.getContactPerson().equals("") ? View.GONE : View.VISIBLE);
            dataBinding.tvRealName.setText(detail.getContactPerson());

            dataBinding.llPhone.setVisibility(detail.getContactTel() == null
                    || detail.getContactTel().equals("") ? View.GONE : View.VISIBLE);
            dataBinding.tvPhone.setText(detail.getContactTel());

            dataBinding.llEmail.setVisibility(detail.getEmail() == null
                    || detail.getEmail().equals("") ? View.GONE : View.VISIBLE);
            dataBinding.tvEmail.setText(detail.getEmail());

            // The download field may hold several URLs joined by commas, so "a.pdf,b.pdf" yields
            // two list rows. split drops trailing empty pieces, so "a.pdf," yields one row, and
            // the pieces are not trimmed.
            if (StringUtil.isNotNull(detail.getDownloadUrl())) {
                String[] str = detail.getDownloadUrl().split(",");
                ArrayList<String> strList = new ArrayList<>();
                for (String s : str) {
                    strList.add(s);
                }
                // A new layout manager and adapter are built on every call, so each reload
                // replaces the whole list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                dataBinding.invoiceList.setLayoutManager(layoutManager);
                InvoiceDetailAdapter adapter = new InvoiceDetailAdapter(mContext, strList);
                dataBinding.invoiceList.setAdapter(adapter);
                dataBinding.invoiceList.setVisibility(View.VISIBLE);
                adapter.setOnPrintClickListener(new InvoiceDetailAdapter.PrintClickListener() {
                    @Override
                    public void onClick(String url) {
                        // Returns without printing when the permission prompt had to be shown.
                        if (!checkPerMission()) {
                            return;
                        }
                        // Prints the URL as a landscape A4 monochrome job. The minimum margins are
                        // in mils, so 300 and 200 mean 0.3 inch left and right and 0.2 inch top
                        // and bottom. PrintPdfAdapter, given the same URL, is the document adapter
                        // for the job.
                        PrintManager printManager = (PrintManager) primaryBaseActivity.getSystemService(Context.PRINT_SERVICE);
                        PrintAttributes.Builder builder = new PrintAttributes.Builder();
                        builder.setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME);
                        PrintAttributes.Margins margins = new PrintAttributes.Margins(300, 200, 300, 200);
                        builder.setMinMargins(margins);
                        PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.ISO_A4;
                        mediaSize = mediaSize.asLandscape();
                        builder.setMediaSize(mediaSize);
                        printManager.print(url, new PrintPdfAdapter(InvoiceInfoActivity.this, url), builder.build());
                    }
                });
                adapter.setOnDownloadtClickListener(new InvoiceDetailAdapter.DownloadClickListener() {
                    @Override
                    public void onClick(File file) {
                        // Opens the File handed over by the adapter as a PDF, again only when the
                        // permission check passes.
                        if (!checkPerMission()) {
                            return;
                        }
                        OpenResourceUtils.openPdf(mContext, file);
                    }
                });
            } else {
                dataBinding.invoiceList.setVisibility(View.GONE);
            }

            // The remark and invoice number rows use StringUtil.isNotNull rather than the
            // null-or-empty checks above.
            if (StringUtil.isNotNull(detail.getRemark())) {
                dataBinding.llRemark.setVisibility(View.VISIBLE);
                dataBinding.tvRemark.setText(detail.getRemark());
            } else {
                dataBinding.llRemark.setVisibility(View.GONE);
            }

            if (StringUtil.isNotNull(detail.getInvoiceNumber())) {
                dataBinding.llInvoiceNumber.setVisibility(View.VISIBLE);
                dataBinding.tvInvoiceNumber.setText(detail.getInvoiceNumber());
            } else {
                dataBinding.llInvoiceNumber.setVisibility(View.GONE);
            }

            // For GENERAL invoices the company address, phone, bank and bank code rows are hidden
            // even when their values exist; for any other type they are shown even when empty,
            // overriding the earlier emptiness checks.
            if (detail.getType().equals("GENERAL")) {
                dataBinding.tvType.setText(TextUtils.isEmpty(invoiceDzptfp) ? getString(R.string.text_invoice_dzptfp)
                        : invoiceDzptfp);
                // In both type branches the real-name row follows the header rather than the
                // contact person value: shown for PERSONAL, hidden otherwise.
                if (detail.getHeader().equals("PERSONAL")) {
                    dataBinding.llRealName.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.llRealName.setVisibility(View.GONE);
                }

                dataBinding.llInvoiceCompanyAddress.setVisibility(View.GONE);
                dataBinding.llInvoiceCompanytel.setVisibility(View.GONE);
                dataBinding.llInvoiceCompanybank.setVisibility(View.GONE);
                dataBinding.llInvoiceCompanyBankCode.setVisibility(View.GONE);

            } else {
                if (detail.getHeader().equals("PERSONAL")) {
                    dataBinding.llRealName.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.llRealName.setVisibility(View.GONE);
                }

                dataBinding.llInvoiceCompanyAddress.setVisibility(View.VISIBLE);
                dataBinding.llInvoiceCompanytel.setVisibility(View.VISIBLE);
                dataBinding.llInvoiceCompanybank.setVisibility(View.VISIBLE);
                dataBinding.llInvoiceCompanyBankCode.setVisibility(View.VISIBLE);

                dataBinding.tvType.setText(TextUtils.isEmpty(invoiceVatSpecial) ? getString(R.string.text_invoice_vat_special)
                        : invoiceVatSpecial);
            }
            // The apply button is shown for UNBILLED, FAILURE and ERROR and hidden for APPLYING.
            // HANDLE and BILLED hide the state row instead. Any other status, or an empty one,
            // leaves the button as it was, either the layout value or the state from an earlier
            // load.
            if (StringUtil.isNotNull(status)) {
                if (status.equals("UNBILLED")) {
                    dataBinding.rlModify.setVisibility(View.VISIBLE);
                } else if (status.equals("FAILURE")) {
                    dataBinding.rlModify.setVisibility(View.VISIBLE);
                } else if (status.equals("ERROR")) {
                    dataBinding.rlModify.setVisibility(View.VISIBLE);
                } else if (status.equals("APPLYING")) {
                    dataBinding.rlModify.setVisibility(View.GONE);
                } else if (status.equals("HANDLE") || status.equals("BILLED")) {
                    dataBinding.llInvoiceState.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Empty: a failed detail request leaves the screen as it was and shows no message.
     */
    @Override
    public void requestFail(String msg, String rspCode) {

    }
}
