/*
 * Builds an invoice-title form whose rows come from a string-array resource picked by the
 * "invoiceType" extra (VAT or GENERAL), checks what the user typed and submits it through
 * InvoiceSavePresenter. doBusiness reads the localized labels, builds the form and then wires the
 * listeners, in that order. When an "id" extra is present, it also asks the presenter for the
 * stored record, which is later written into the fields. Typing in the company-name field starts a
 * fuzzy company search, and picking a result fills the company fields and requests that company's
 * details. Maps keyed by the generated EditText views are shared by form building, validation,
 * submission and the presenter callbacks below, and they are rebuilt on every showInputContent
 * call.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityInvoiceSaveBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.CompanyItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.Company;
import com.netease.nim.yunduo.ui.mine.order.module.InvoiceApply;
import com.netease.nim.yunduo.ui.mine.order.module.InvoiceInfo;
import com.netease.nim.yunduo.ui.order.dialog.PCDSelectDialog;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for InvoiceSaveContract: the presenter is built with this instance and reports
 * results through the overridden callbacks near the end of the class.
 */
public class InvoiceSaveActivity extends BaseActivity implements InvoiceSaveContract.view {

    private String invoiceType = "";
    private String id = "";
    /**
     * Read from the "sp_user" preferences only when an existing record is being edited.
     */
    private String customerUuid;
    private String[] invoiceVat;
    private String[] invoiceCompany;
    private InvoiceSavePresenter presenter;
    private ActivityInvoiceSaveBinding dataBinding;
    private PCDSelectDialog pcdSelectDialog;
    /**
     * Pattern for each field, taken from the fifth part of its array entry; "*" means the field
     * skips the pattern check.
     */
    private Map<EditText, String> regularMap;
    /**
     * Label text shown beside each field, reused in the validation toasts.
     */
    private Map<EditText, String> editTextStringMap;
    /**
     * Fields in creation order; checkData walks this list, and commitData and invoiceSaveData
     * index it by position.
     */
    private List<EditText> editTextList;
    /**
     * Maps a submission key (fourth part of an entry) to its field; used when filling from a
     * stored invoice or a selected company.
     */
    private Map<String,EditText> inputEditMap;
    /**
     * Submission keys in field-creation order; commitData pairs the i-th key with the i-th entry
     * of editTextList, so the keyed entries must lead the array for the pairing to line up.
     */
    private List<String> commitList;
    /**
     * True when the first part of the field's entry (the star text) is non-empty, making the field
     * required.
     */
    private Map<EditText, Boolean> isCheckMap;
    /**
     * Holds the checkbox from the last two-part entry; commitData and InvoiceInfoToEditTextView
     * dereference it, so the chosen array needs such an entry.
     */
    private CheckBox checkBox;
    private LayoutInflater mInflater;
    private Map<String,String> commitMap;
    private CompanyItemAdapter companyItemAdapter;
    private List<Company> companyList;
    /**
     * Last company-name text that was searched or picked; a text change equal to it starts no new
     * search.
     */
    private String searchStr = "";
    /**
     * Stays true until a stored invoice has been written into the fields, so the fill's own
     * setText calls do not start a company search while editing.
     */
    private boolean first = true;
    private InvoiceInfo invoiceInfo;

    private EditText addressEditText;

    private String registeredMobilePlaceholder,registeredMobile,bankActPlaceholder,bankNamePlaceholder,addressPlaceholder,taxPlaceholder,cpyTitlePlaceholder,mobilePlaceholder,emailPlaceholder;
    private String recipientEmail,recipientMobile,bankAccount,bankName,registeredAddress,invoiceTaxId,invoiceCmpTitle,invoiceVat1,invoiceNormal;
    private String pleaseEnter,invalid,saveSuccess;



    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_invoice_save;
    }

    @Override
    public void doBusiness(Context context, View container) {
        // initLanguage must run before initView, because the form reads the cached labels. Event
        // must run after initView, because it attaches a listener to companyItemAdapter, which
        // initView creates.
        dataBinding = DataBindingUtil.bind(container);
        mInflater = LayoutInflater.from(mContext);
        invoiceType = getIntent().getStringExtra("invoiceType");
        id = getIntent().getStringExtra("id");
        if(presenter == null){
           presenter = new InvoiceSavePresenter(this);
        }
        presenter.onCreate();
        initLanguage();
        initView();
        Event();
    }

    private void initLanguage(){
        // Every lookup may return empty; each use falls back to a string resource or to the label
        // and hint text from the array entry.
        String save = LocalCacheUtils.getLanguageKVSName("common","common_save");
        dataBinding.commitBtn.setText(TextUtils.isEmpty(save)?getString(R.string.text_common_save) : save);
        registeredMobilePlaceholder = LocalCacheUtils.getLanguageKVSName("invoice","registered_mobile_placeholder");
        registeredMobile = LocalCacheUtils.getLanguageKVSName("invoice","registered_mobile");
        bankActPlaceholder = LocalCacheUtils.getLanguageKVSName("invoice","bankAct_placeholder");
        bankNamePlaceholder = LocalCacheUtils.getLanguageKVSName("invoice","bankName_placeholder");
        addressPlaceholder = LocalCacheUtils.getLanguageKVSName("invoice","address_placeholder");
        taxPlaceholder = LocalCacheUtils.getLanguageKVSName("invoice","tax_placeholder");
        cpyTitlePlaceholder = LocalCacheUtils.getLanguageKVSName("invoice","cpyTitle_placeholder");
        mobilePlaceholder = LocalCacheUtils.getLanguageKVSName("invoice","mobile_placeholder");
        emailPlaceholder = LocalCacheUtils.getLanguageKVSName("invoice","email_placeholder");
        recipientEmail = LocalCacheUtils.getLanguageKVSName("invoice","recipient_email");
        recipientMobile = LocalCacheUtils.getLanguageKVSName("invoice","recipient_mobile");
        bankAccount = LocalCacheUtils.getLanguageKVSName("invoice","bank_account");
        bankName = LocalCacheUtils.getLanguageKVSName("invoice","bank_name");
        registeredAddress = LocalCacheUtils.getLanguageKVSName("invoice","registered_address");
        invoiceTaxId = LocalCacheUtils.getLanguageKVSName("invoice","invoice_taxID");
        invoiceCmpTitle = LocalCacheUtils.getLanguageKVSName("invoice","invoice_cmp_title");
        invoiceVat1 = LocalCacheUtils.getLanguageKVSName("invoice","invoice_VAT");
        invoiceNormal = LocalCacheUtils.getLanguageKVSName("invoice","invoice_normal");
        pleaseEnter = LocalCacheUtils.getLanguageKVSName("invoice","please_enter");
        invalid = LocalCacheUtils.getLanguageKVSName("invoice","invalid");

        saveSuccess = LocalCacheUtils.getLanguageKVSName("share","save_success");

    }

    private void initView() {
        // Only the two known types set a title; any other value leaves the header untouched and
        // builds no form.
        if(invoiceType.equals("GENERAL")){
            dataBinding.header.barTitle.setText(TextUtils.isEmpty(invoiceNormal)?getString(R.string.text_invoice_normal) : invoiceNormal);
        }else if(invoiceType.equals("VAT")){
            dataBinding.header.barTitle.setText(TextUtils.isEmpty(invoiceVat1)?getString(R.string.text_invoice_vat) : invoiceVat1);
        }
        regularMap = new HashMap<>();
        editTextStringMap = new HashMap<>();
        editTextList = new ArrayList<>();
        inputEditMap = new HashMap<>();
        commitList = new ArrayList<>();
        isCheckMap = new HashMap<>();
        commitMap = new HashMap<>();
        companyList = new ArrayList<>();
        companyItemAdapter = new CompanyItemAdapter(mContext,companyList);
        dataBinding.companyList.setAdapter(companyItemAdapter);
        dataBinding.companyList.setLayoutManager(new GridLayoutManager(mContext, 1));

        if("VAT".equals(invoiceType)){ //如果選增值稅
           invoiceVat = mContext.getResources().getStringArray(R.array.invoice_vat);
           showInputContent(invoiceVat,null);
        }else if("GENERAL".equals(invoiceType)){
           invoiceCompany = mContext.getResources().getStringArray(R.array.invoice_company);
           showInputContent(invoiceCompany,null);
        }
        // Editing an existing record: the reply reaches allInvoiceInfo, which fills the form.
        if(StringUtil.isNotNull(id)){
           customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
           HashMap<String, Object> map = new HashMap<>();
           map.put("customerUuid",customerUuid);
           map.put("id",id);
           presenter.requestInvoiceInfo(map);
        }
    }

    /**
     * Resets all shared maps, lists and views, then turns each entry of invoice into one row by
     * splitting it on "_". One part gives the recipient-info header, and two parts give the "set
     * default" checkbox. Three or more parts give an input row. The allInvoiceSave argument is not
     * read.
     */
    public void showInputContent(String[] invoice, InvoiceApply allInvoiceSave){
      regularMap.clear();
      editTextStringMap.clear();
      editTextList.clear();
      inputEditMap.clear();
      dataBinding.inputContainer.removeAllViews();
      commitList.clear();
      isCheckMap.clear();
      commitMap.clear();
      // Any company-search results from a previous build are hidden along with the old rows.
      dataBinding.companyContainer.setVisibility(View.GONE);

      for (int i = 0; i < invoice.length; i++) {
        View v ;
        if(!(mInflater instanceof LayoutInflater)){
          v =  mInflater.inflate(R.layout.invoice_apply_item, null);
        }else{
          v =  XMLParseInstrumentation.inflate(mInflater, R.layout.invoice_apply_item, null);
        }

        // For example, "*_Tax ID_Enter tax ID_taxCode_\d+" splits into five parts: a star text "*"
        // (required), a label, a hint, the key taxCode and the pattern \d+. An underscore inside
        // any part would change the count.
        String[] itemArr = invoice[i].split("_");
        if(itemArr.length == 2){ //判斷默認是否選擇
          View isDefault;
          if(!(mInflater instanceof LayoutInflater)){
            isDefault = mInflater.inflate(R.layout.invoice_defalut_check, null);
          }else{
            isDefault = XMLParseInstrumentation.inflate(mInflater, R.layout.invoice_defalut_check, null);
          }
          dataBinding.inputContainer.addView(isDefault);
          checkBox = isDefault.findViewById(R.id.set_default);
          TextView setDefault = isDefault.findViewById(R.id.tv_set_default);
          String setDefultText = LocalCacheUtils.getLanguageKVSName("invoice","set_default");
          setDefault.setText(TextUtils.isEmpty(setDefultText)?getString(R.string.text_set_default) : setDefultText);
        }else if(itemArr.length == 1){ //顯示接收人信息
          View recipient;
          if(!(mInflater instanceof LayoutInflater)){
            recipient = mInflater.inflate(R.layout.invoice_tip_info, null);
          }else{
            recipient = XMLParseInstrumentation.inflate(mInflater, R.layout.invoice_tip_info, null);
          }
          TextView tv = recipient.findViewById(R.id.tv_recipient_info);
          String recipientText = LocalCacheUtils.getLanguageKVSName("invoice","recipient_info");
          tv.setText(TextUtils.isEmpty(recipientText)?getString(R.string.text_recipient_info) : recipientText);
          dataBinding.inputContainer.addView(recipient);
        }else{
          TextView star = v.findViewById(R.id.star);
          TextView tipInfo = v.findViewById(R.id.input_tip);
          EditText tipContent = v.findViewById(R.id.input_content);
          if(itemArr.length == 5){
            // Only five-part entries get a submission key, a visible star and a place in
            // commitList and inputEditMap.
            inputEditMap.put(itemArr[3],tipContent);
            star.setText(itemArr[0]);
            star.setVisibility(View.VISIBLE);
            commitList.add(itemArr[3]);

            // For each known key, the cached translation is preferred for both hint and label;
            // otherwise the array's own label and hint text are shown.
            if(itemArr[3].equals("companyTel")){
              tipContent.setHint(TextUtils.isEmpty(registeredMobilePlaceholder) ? itemArr[2] : registeredMobilePlaceholder);
              tipInfo.setText(TextUtils.isEmpty(registeredMobile)?itemArr[1] : registeredMobile);
            }else if(itemArr[3].equals("companyBankCode")){
              tipContent.setHint(TextUtils.isEmpty(bankActPlaceholder) ? itemArr[2] : bankActPlaceholder);
              tipInfo.setText(TextUtils.isEmpty(bankAccount)?itemArr[1] : bankAccount);
            }else if(itemArr[3].equals("companyBank")){
              tipContent.setHint(TextUtils.isEmpty(bankNamePlaceholder) ? itemArr[2] : bankNamePlaceholder);
              tipInfo.setText(TextUtils.isEmpty(bankName)?itemArr[1] : bankName);
            }else if(itemArr[3].equals("companyAddress")){
              tipContent.setHint(TextUtils.isEmpty(addressPlaceholder) ? itemArr[2] : addressPlaceholder);
              tipInfo.setText(TextUtils.isEmpty(registeredAddress)?itemArr[1] : registeredAddress);
            }else if(itemArr[3].equals("taxCode")){
              tipContent.setHint(TextUtils.isEmpty(taxPlaceholder) ? itemArr[2] : taxPlaceholder);
              tipInfo.setText(itemArr[1]);
              tipInfo.setText(TextUtils.isEmpty(invoiceTaxId)?itemArr[1] : invoiceTaxId);
            }else if(itemArr[3].equals("companyName")){
              tipContent.setHint(TextUtils.isEmpty(cpyTitlePlaceholder) ? itemArr[2] : cpyTitlePlaceholder);
              tipInfo.setText(itemArr[1]);
              tipInfo.setText(TextUtils.isEmpty(invoiceCmpTitle)?itemArr[1] : invoiceCmpTitle);
            }else if(itemArr[3].equals("phone")){
              tipContent.setHint(TextUtils.isEmpty(mobilePlaceholder) ? itemArr[2] : mobilePlaceholder);
              tipInfo.setText(TextUtils.isEmpty(recipientMobile) ? itemArr[1] : recipientMobile);
            }else if(itemArr[3].equals("email")){
              tipContent.setHint(TextUtils.isEmpty(emailPlaceholder) ? itemArr[2] : emailPlaceholder);
              tipInfo.setText(TextUtils.isEmpty(recipientEmail) ? itemArr[1] : recipientEmail);
            }else{
              tipInfo.setText(itemArr[1]);
              tipContent.setHint(itemArr[2]);
            }
            // Only the company-name field drives the fuzzy search.
            if(itemArr[3].equals("companyName")){
              tipContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                  // Identical text, such as the name written back after picking a company, is
                  // ignored, so selection does not loop into another search.
                  if(!searchStr.equals(s.toString())){
                    searchStr = s.toString();
                    // While editing, searches wait until the stored record has been filled in and
                    // first has been cleared; on a new form, every change searches.
                    if(StringUtil.isNotNull(id)){
                      if(!first){
                        queryAllCompany(s.toString());//查模糊搜索公司名稱
                      }
                    }else{
                      queryAllCompany(s.toString());//查模糊搜索公司名稱
                    }
                  }
                }
              });
            }

          }
          // Every input row is registered for validation, whether or not it has a submission key.
          editTextStringMap.put(tipContent,tipInfo.getText().toString());
          regularMap.put(tipContent,itemArr[4]);
          editTextList.add(tipContent);
          // An empty star text makes the field optional: checkData then skips the empty check but
          // still pattern-checks any text entered.
          if(!itemArr[0].isEmpty()){
            isCheckMap.put(tipContent,true);
          }else{
            isCheckMap.put(tipContent,false);
          }
          dataBinding.inputContainer.addView(v);
        }
      }
    }

    /**
     * Sends routing values module and real-path plus a keyword body; the matching companies come
     * back through allCompanyData.
     */
    private void queryAllCompany(String searchStr){
      Map<String,String> map = new HashMap<>();
      map.put("module", "order-center");
      map.put("real-path", "/v0/InvoiceRecord/getInvoiceCompanyList");
      HashMap<String, Object> searchMap = new HashMap<>();
      searchMap.put("keyword",searchStr);
      presenter.requestAllCompany(map,searchMap);
    }

    /**
     * Requests one company's details by id; the reply arrives in allCompanyDataInfo, which refills
     * the company fields.
     */
    private void queryCompanyInfo(String companyId){
      Map<String,String> map = new HashMap<>();
      map.put("module", "order-center");
      map.put("real-path", "/v0/InvoiceRecord/getInvoiceCompany");
      HashMap<String, Object> searchMap = new HashMap<>();
      searchMap.put("companyId",companyId);
      presenter.requestAllCompanyInfo(map,searchMap);
    }

    //檢測資料是否正確性
    public boolean checkData(){
      // Stops at the first failing field with a toast naming its label.
      int len = editTextList.size();
      for (int i = 0; i<len; i++) {
        EditText et = editTextList.get(i);
        String text = et.getText().toString().trim();
        // Required and blank after trimming: the toast combines the "please enter" text with the
        // field label.
        if(text.isEmpty() && isCheckMap.get(et)){//判斷是否都不為空
          ToastUtils.showShort(mContext,(TextUtils.isEmpty(pleaseEnter)?getString(R.string.text_please_enter) : pleaseEnter) + "  " + editTextStringMap.get(et));
          return false;
        }
        String regular  = regularMap.get(et);
        // String.matches requires the whole trimmed text to fit the pattern, and blank optional
        // fields are not pattern-checked.
        if(!regular.equals("*")){
         String regularText = et.getText().toString().trim();
         if(StringUtil.isNotNull(regularText)){
           if(!regularText.matches(regular)){//判斷是否正確
             ToastUtils.showShort(mContext,editTextStringMap.get(et) + "  " + (TextUtils.isEmpty(invalid)?getString(R.string.text_invalid) : invalid));
             return false;
           }
         }
        }
        // True is returned only once the last field passes, so an empty field list yields false
        // and nothing is submitted.
        if(i == len -1){
          return true;
        }
      }
      return false;
    }

    //提交數據
    public void commitData(){
      // A local map shadows the commitMap field; only this one is sent.
      Map<String, Object> commitMap = new HashMap<>();
      for (int i = 0; i<commitList.size(); i++) {
        EditText et = editTextList.get(i);
        commitMap.put(commitList.get(i),et.getText().toString().trim());
      }
      // The default flag is sent as "1" or "0" from the current checkbox state.
      commitMap.put("isDefault",checkBox.isChecked() ? "1" : "0");
      commitMap.put("type",invoiceType);
      // VAT titles are sent as paper invoices and GENERAL titles as electronic ones, both with a
      // company header.
      if(invoiceType.equals("VAT")){ //選增值稅就請求紙質發票
        commitMap.put("issuingMethod","PAPER");
        commitMap.put("header","COMPANY");
      }else if(invoiceType.equals("GENERAL")){//選一般就請求電子發票。
        commitMap.put("issuingMethod","ELECTRONIC");
        commitMap.put("header","COMPANY");
      }
      // The id is included only when editing, so a new title is sent without one.
      if(StringUtil.isNotNull(id)){
        commitMap.put("id",id);
      }
      presenter.requestInvoiceSave(commitMap);
    }

    public void Event() {
      dataBinding.header.backBtn.setOnClickListener(v -> {
          MethodInfo.onClickEventEnter(v, InvoiceSaveActivity.class);
          finish();
          MethodInfo.onClickEventEnd();
      });
      dataBinding.commitBtn.setOnClickListener(v ->{
        MethodInfo.onClickEventEnter(v, InvoiceSaveActivity.class);
        // Submission happens only when every field passes checkData.
        if(checkData()){
          commitData();
        }
        MethodInfo.onClickEventEnd();
      });

      dataBinding.closeWindow.setOnClickListener(v->{
          MethodInfo.onClickEventEnter(v, InvoiceSaveActivity.class);
          // Clears the result list and hides the result panel.
          companyList.clear();
          dataBinding.companyContainer.setVisibility(View.GONE);
          MethodInfo.onClickEventEnd();
      });
      companyItemAdapter.setOnItemClickListener(position -> {
          Company cpy = companyList.get(position);
          // Setting searchStr to the picked name first means the following setText on the
          // company-name field sees equal text and starts no search.
          searchStr = cpy.getCompanyName() != null ? cpy.getCompanyName() : "";
          companyInfoToEditTextView(cpy);
          dataBinding.companyContainer.setVisibility(View.GONE);
          // Details are fetched only for a company with a non-empty id; otherwise only the fields
          // from the list item are used.
          if(cpy.getCompanyId() != null && !cpy.getCompanyId().isEmpty()){
            queryCompanyInfo(cpy.getCompanyId());
          }
      });
    }

  @Override
  public void onDestroyView() {

  }

  @Override
    public void vatDataCommitData(String data) {

    }

    @Override
    public void invoiceSaveData(String status, String msg) {
      // Status "200" clears the keyed fields (the first commitList.size() entries of
      // editTextList), shows the success toast and closes the screen; any other status shows the
      // server message and keeps the input.
      if(status.equals("200")){//保存成功清空數據並關閉頁面
        for (int i = 0; i < commitList.size(); i++) {
          EditText et = editTextList.get(i);
          et.setText("");
        }
        ToastUtil.showToast(TextUtils.isEmpty(saveSuccess)?getString(R.string.text_save_success) : saveSuccess);
        finish();
      }else{
        ToastUtils.showShort(mContext,msg);
      }
    }
    @Override
    public void allCompanyData(List<Company> list) {
       // The old results are dropped before the new list is checked, so an empty or null reply
       // leaves the panel hidden and empty.
       companyList.clear();
       companyItemAdapter.notifyDataSetChanged();
       if (list != null && list.size() > 0) {
         dataBinding.companyContainer.setVisibility(View.VISIBLE);
         companyList.addAll(list);
         companyItemAdapter.notifyDataSetChanged();
       } else {
         companyList.clear();
         companyItemAdapter.notifyDataSetChanged();
         dataBinding.companyContainer.setVisibility(View.GONE);
       }
    }

    @Override
    public void allCompanyDataInfo(Company cpy) {
        // A null reply leaves the fields as the list item set them.
        if(cpy != null){
            companyInfoToEditTextView(cpy);
        }
    }

    @Override
    public void allInvoiceInfo(InvoiceInfo info) {
      // The record is kept in a field before its values are written into the form.
      invoiceInfo = info;
      InvoiceInfoToEditTextView(info);
    }

    public void InvoiceInfoToEditTextView(InvoiceInfo info){
      // Only keys that have a field on this form are filled, and a value that fails
      // StringUtil.isNotNull leaves that field's current text unchanged.
      for (String key : inputEditMap.keySet()) {
        switch (key){
          case "companyName":
            if(StringUtil.isNotNull(info.getCompanyName())){
              inputEditMap.get(key).setText(info.getCompanyName());
            }
            break;
          case "taxCode":
            if(StringUtil.isNotNull(info.getTaxCode())){
              inputEditMap.get(key).setText(info.getTaxCode());
            }
            break;
          case "companyAddress":
            if(StringUtil.isNotNull(info.getCompanyAddress())){
              inputEditMap.get(key).setText(info.getCompanyAddress());
            }
            break;
          case "companyTel":
            if(StringUtil.isNotNull(info.getCompanyTel())){
              inputEditMap.get(key).setText(info.getCompanyTel());
            }
            break;
          case "companyBank":
            if(StringUtil.isNotNull(info.getCompanyBank())){
              inputEditMap.get(key).setText(info.getCompanyBank());
            }
            break;
          case "companyBankCode":
            if(StringUtil.isNotNull(info.getCompanyBankCode())){
              inputEditMap.get(key).setText(info.getCompanyBankCode());
            }
            break;
          case "remark":
            if(StringUtil.isNotNull(info.getRemark())){
              inputEditMap.get(key).setText(info.getRemark());
            }
            break;
          case "realName":
            if(StringUtil.isNotNull(info.getRealName())){
              inputEditMap.get(key).setText(info.getRealName());
            }
            break;
          case "phone":
            if(StringUtil.isNotNull(info.getPhone())){
              inputEditMap.get(key).setText(info.getPhone());
            }
            break;
          case "email":
            if(StringUtil.isNotNull(info.getEmail())){
              inputEditMap.get(key).setText(info.getEmail());
            }
            break;
        }
      }
      // Only an isDefault of 1 checks the box; any other value unchecks it.
      if(info.getIsDefault() == 1){
        checkBox.setChecked(true);
      }else{
        checkBox.setChecked(false);
      }
      // Cleared after all setText calls, so the fill itself never triggers a company search.
      first = false;
    }

    @Override
    public void vatInvoiceModeData(String data) {

    }

    @Override
    public void requestFail(String msg, String code) {
      // Failures from any request show the server message, and the form stays as it is.
      ToastUtils.showShort(mContext,msg);
    }

    /**
     * Fills the matching input fields from the given company.
     * @param com
     */
    public void companyInfoToEditTextView(Company com){
      // Unlike InvoiceInfoToEditTextView, values are written without an emptiness check, so an
      // empty company value clears the field. The bank name goes to companyBank and the bankcard
      // goes to companyBankCode, while recipient and remark fields are left alone.
      for (String key : inputEditMap.keySet()) {
        switch (key){
          case "companyName":
            inputEditMap.get(key).setText(com.getCompanyName());
            break;
          case "taxCode":
            inputEditMap.get(key).setText(com.getTaxCode());
            break;
          case "companyAddress":
            inputEditMap.get(key).setText(com.getCompanyAddress());
            break;
          case "companyTel":
            inputEditMap.get(key).setText(com.getCompanyTel());
            break;
          case "companyBank":
            inputEditMap.get(key).setText(com.getBankName());
            break;
          case "companyBankCode":
            inputEditMap.get(key).setText(com.getBankcard());
            break;
        }
      }
    }
}
