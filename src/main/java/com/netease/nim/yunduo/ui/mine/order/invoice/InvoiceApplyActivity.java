/*
 * Runs an invoice application screen for one order, where the user picks an electronic general
 * invoice or a paper VAT special invoice, and a personal or company header, then fills in a form
 * and submits it. The form is rebuilt from string-array templates: each entry becomes one inflated
 * row, and its label, hint, commit key and validation pattern are kept in maps keyed by the row's
 * EditText. contentShow turns the four selection flags into request fields in jsonObject and picks
 * the template. Presenter callbacks then feed saved invoice data, the allowed invoice modes,
 * company search results and the submit result back into the form. doBusiness must run initView
 * first, because every later step uses the collections, adapter and presenter it creates.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityInvoiceApplyBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.CompanyItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.address.AddresSelectActivity;
import com.netease.nim.yunduo.ui.mine.order.module.Area;
import com.netease.nim.yunduo.ui.mine.order.module.Company;
import com.netease.nim.yunduo.ui.mine.order.module.InvoiceApply;
import com.netease.nim.yunduo.ui.mine.order.module.InvoiceModeBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 开票申请
 */

public class InvoiceApplyActivity extends BaseActivity implements InvoiceContract.view {


    private LayoutInflater mInflater;

    /**
     * Bound in doBusiness from the inflated layout; every view access in this class goes through
     * it, so no method may run before that bind.
     */
    private ActivityInvoiceApplyBinding dataBinding;

    private List<EditText> editTextList;//完整的全局的EditText数据
    private Map<EditText,String> editTextStringMap;//每个EditText对应的提示文字
    private List<String> commitList;//需要提交的数据字段
    private Map<EditText,Boolean> isCheckMap;//这个EditText数据是否需要校验
    private Map<String,String> commitMap;//需要提交的键值对
    private Map<EditText,String> regularMap;//每一个EditText里面数据的校验规则

    private InvoicePresenter presenter;

    /**
     * Shared by contentShow, onActivityResult and commitData: contentShow clears it and writes the
     * mode fields, the area picker adds address codes, and commitData adds the form values just
     * before sending.
     */
    private JSONObject jsonObject;//json对象入参

    /**
     * Each entry holds five underscore-separated parts: required marker, label, hint, commit key
     * and validation pattern, consumed by showInputContent.
     */
    private String[] invoicePersonal;//个人发票

    private String[] invoiceCompany;//公司发票

    private String[] invoiceSpecial;//专票

    /**
     * Maps a commit key such as "zyTaxCode" to the EditText built for it, so company details can
     * be written into the matching field by key.
     */
    private Map<String,EditText> inputEditMap;

    @Override
    public int bindLayout() {
        // Sets the title bar up before the layout id is handed back to the base class.
        OrderStatusUtils.setTittle(InvoiceApplyActivity.this);
        return R.layout.activity_invoice_apply;
    }

    @Override
    public void doBusiness(final Context mContext, View view) {
        // Order matters: initView creates the presenter, the maps and the adapter that Event,
        // loadData, loadInvoiceModeData and contentShow all use.
        dataBinding = DataBindingUtil.bind(view);
        initView();
        initLanguage();
        Event();
        loadData();
        loadInvoiceModeData();
        contentShow();
    }

//    设置文字
    private void initLanguage(){
        // Each label takes the cached localized text when one exists and otherwise falls back to
        // the bundled string resource.
        String yes = LocalCacheUtils.getLanguageKVSName("common", "common_submit");
        dataBinding.header.rightBtn.setText(TextUtils.isEmpty(yes)?getString(R.string.text_common_submit):yes);

        String individual = LocalCacheUtils.getLanguageKVSName("invoice", "type_individual");
        dataBinding.personalBtn.setText(TextUtils.isEmpty(individual)?getString(R.string.text_type_individual):individual);

        String invoiceVATSpecial = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_VAT_Special");
        dataBinding.specialBtn.setText(TextUtils.isEmpty(invoiceVATSpecial)?getString(R.string.text_invoice_vat_special):invoiceVATSpecial);

        String invoiceTitle = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_title");
        dataBinding.tvInvoiceTitle.setText(TextUtils.isEmpty(invoiceTitle)?getString(R.string.text_invoice_title):invoiceTitle);

        String invoiceDZPTFP = LocalCacheUtils.getLanguageKVSName("invoice", "invoice_dzptfp");
        dataBinding.electronicsBtn.setText(TextUtils.isEmpty(invoiceDZPTFP)?getString(R.string.text_invoice_dzptfp):invoiceDZPTFP);
    }

    /**
     * The flags form two pairs, electronics/special and personal/company. Each button handler sets
     * both flags of its pair, so only one of each pair is true. The start state is electronic plus
     * personal.
     */
    private boolean electronicsSelect=true;//电子发票被选中
    private boolean specialSelect=false;//专用发票被选中
    private boolean personalSelect=true;//个人是被选中
    private boolean companySelect=false;//公司是否被选中

    /**
     * 初始化View
     */
    private void initView() {
        // The caller passes the screen title in the "title_str" extra.
        String title_str = getIntent().getStringExtra("title_str");
        dataBinding.header.barTitle.setText(title_str);
        dataBinding.header.rightBtn.setVisibility(View.VISIBLE);
        mInflater = LayoutInflater.from(mContext);

        // The presenter is created only once and then started with onCreate before any request is
        // made through it.
        if (presenter==null) {
            presenter=new InvoicePresenter(this);
        }
        presenter.onCreate();

        commitMap=new HashMap<>();
        inputEditMap=new HashMap<>();
        commitList=new ArrayList<>();
        jsonObject = new JSONObject();
        companyList=new ArrayList<>();
        regularMap=new HashMap<>();
        areaList=new ArrayList<>();
        // The adapter is built on the same companyList instance that allCompanyData later refills,
        // so notifyDataSetChanged is enough to show new results.
        companyItemAdapter=new CompanyItemAdapter(mContext,companyList);
        dataBinding.companyList.setAdapter(companyItemAdapter);
        dataBinding.companyList.setLayoutManager(new GridLayoutManager(mContext,1));

        invoicePersonal = mContext.getResources().getStringArray(R.array.invoice_personal_tip);
        invoiceCompany = mContext.getResources().getStringArray(R.array.invoice_company_tip);
        invoiceSpecial = mContext.getResources().getStringArray(R.array.invoice_special_tip);

        editTextStringMap=new HashMap<>();
        isCheckMap=new HashMap<>();
        editTextList=new ArrayList<>();

        // Builds the personal form at once so the screen is not empty; contentShow rebuilds it
        // again at the end of doBusiness.
        showInputContent(invoicePersonal,null);
    }

    /**
     * Clears every per-field collection and view, then inflates one row per template entry. That
     * keeps editTextList, commitList and the maps in the same order as the template. When
     * invoiceApply is not null, known keys are pre-filled from saved data.
     */
    public void showInputContent(String[] v,InvoiceApply invoiceApply){
        editTextList.clear();
        editTextStringMap.clear();
        inputEditMap.clear();
        dataBinding.inputContainer.removeAllViews();
        commitList.clear();
        isCheckMap.clear();
        commitMap.clear();
        regularMap.clear();
        // Any open company suggestion list is hidden, because its rows would target fields that no
        // longer exist.
        dataBinding.companyContainer.setVisibility(View.GONE);
        for (String s : v) {
            // For example, a made-up entry "*_Tax code_Enter tax code_zyTaxCode_*" splits into
            // required marker "*", label, hint, commit key "zyTaxCode" and pattern "*", where "*"
            // means no pattern check.
            String[] split = s.split("_");

            View inflate;
            // A non-null inflater always takes the second branch, which inflates the row through
            // the instrumentation helper.
            if (!(mInflater instanceof LayoutInflater)) {
                inflate = mInflater.inflate(R.layout.invoice_apply_item, null);
            } else {
                inflate = XMLParseInstrumentation.inflate(mInflater, R.layout.invoice_apply_item, null);
            }
            TextView star = inflate.findViewById(R.id.star);
            TextView inputTip = inflate.findViewById(R.id.input_tip);
            EditText inputContent = inflate.findViewById(R.id.input_content);
            // Only five-part entries get a label, a hint, a commit key and a key-to-field mapping;
            // the later steps below still read split[4].
            if (split.length == 5) {

                inputEditMap.put(split[3],inputContent);

                star.setText(split[0]);
                star.setVisibility(View.VISIBLE);
                inputTip.setText(split[1]);
                inputContent.setHint(split[2]);
                commitList.add(split[3]);
                if (invoiceApply != null) {
                    switch (split[3]) {
                        case "zyCompanyAddress":
                            inputContent.setText(invoiceApply.getCompanyAddress());
                            break;
                        case "zyTaxCode":
                            inputContent.setText(invoiceApply.getTaxCode());
                            break;
                        case "address":
                            inputContent.setText(invoiceApply.getAddress());
                            break;
                        case "province":
                            // The saved province, city, district and street names are joined with
                            // no separator, in the same way onActivityResult builds the picked
                            // address.
                            inputContent.setText(invoiceApply.getProvinceName()+invoiceApply.getCityName()+invoiceApply.getDistrictName()+invoiceApply.getStreetName());
                            break;
                        case "zyCompanyName":
                            inputContent.setText(invoiceApply.getCompanyName());
                            break;
                        case "zyCompanyTel":
                            inputContent.setText(invoiceApply.getCompanyTel());
                            break;
                        case "zyCompanyBankCode":
                            inputContent.setText(invoiceApply.getCompanyBankCode());
                            break;
                        case "zyCompanyBank":
                            inputContent.setText(invoiceApply.getCompanyBank());
                            break;
                        default:
                            break;
                    }
                }
                // The address field is not typed into. Tapping it opens the area picker with
                // SELECT_AREA_REQUEST_CODE, and onActivityResult handles the result.
                if (split[3].equals("province")) {
                    // Kept so that onActivityResult can write the chosen area names into this
                    // field.
                    addressEditText=inputContent;
                    inputContent.setFocusable(false);
                    inputContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MethodInfo.onClickEventEnter(view, InvoiceApplyActivity.class);
                            final Intent intent= new Intent(mContext, AddresSelectActivity.class);
                            // Passes the previously chosen areas back to the picker, so reopening
                            // it starts from the current selection.
                            intent.putParcelableArrayListExtra("exist_area",(ArrayList<Area>) areaList);
                            startActivityForResult(intent,CommonConstants.SELECT_AREA_REQUEST_CODE);
                            MethodInfo.onClickEventEnd();
                        }
                    });
                }
                // Both the general and the special company-name fields start a company search as
                // the user types.
                if (split[3].equals("companyName")||split[3].equals("zyCompanyName")) {
                    inputContent.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // searchStr holds the last text searched or picked. When a suggestion
                            // is picked, the name written into the field equals searchStr, so no
                            // second search is sent.
                            if (!searchStr.equals(editable.toString())) {
                                searchStr=editable.toString();
                                queryAllCompany(editable.toString());
                            }
                        }
                    });
                }
            }
            // The label text is kept so that validation toasts can name the field.
            editTextStringMap.put(inputContent,inputTip.getText().toString());
            regularMap.put(inputContent,split[4]);
            editTextList.add(inputContent);
            // A non-empty first part marks the field as required in checkData.
            if (!split[0].isEmpty()) {
                isCheckMap.put(inputContent, true);
            }else {
                isCheckMap.put(inputContent, false);
            }
            dataBinding.inputContainer.addView(inflate);
        }

    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The order id comes from the "order_id" extra and is sent as "orderMain"; the reply
        // arrives in vatDataShowData.
        final String orderId = getIntent().getStringExtra("order_id");
        final Map<String ,Object> map=new HashMap<>();
        map.put("orderMain",orderId);
        presenter.requestVatDataShow(map);
    }

    /**
     * 加载可用的发票类型
     */
    private void loadInvoiceModeData() {
        // The store id from "store_uuid" selects which invoice modes are offered; the reply
        // arrives in vatInvoiceModeData.
        final String uuid = getIntent().getStringExtra("store_uuid");
        final Map<String ,Object> map=new HashMap<>();
        map.put("id",uuid);
        presenter.requestInvoiceModeShow(map);
    }

    /**
     * 查询当前关键字的所有公司
     * @param key 关键字
     */
    private void queryAllCompany(String key){
        // The search goes to the order-center module's company list path; results come back in
        // allCompanyData.
        Map<String,String> urlPathMap=new HashMap<>();
        urlPathMap.put("module","order-center");
        urlPathMap.put("real-path","/v0/InvoiceRecord/getInvoiceCompanyList");
        HashMap<String, Object> subMap=new HashMap<>();
        subMap.put("keyword",key);
        presenter.requestAllCompany(urlPathMap,subMap);
    }

    /**
     * Fetches the full record of one picked company by id; the result arrives in
     * allCompanyDataInfo.
     */
    private void queryCompanyInfo(String id){
        Map<String,String> urlPathMap=new HashMap<>();
        urlPathMap.put("module","order-center");
        urlPathMap.put("real-path","/v0/InvoiceRecord/getInvoiceCompany");
        HashMap<String, Object> subMap=new HashMap<>();
        subMap.put("companyId",id);
        presenter.requestAllCompanyInfo(urlPathMap,subMap);
    }

    /**
     * 显示输入
     */
    public void contentShow(){
        // Clearing drops fields from the previous mode, including any area codes the picker wrote,
        // so only the current mode's values are sent.
        jsonObject.clear();

        // Electronic mode is a general invoice: the saved-application area is hidden, the submit
        // button is shown, and the header flag picks the personal or company template with no
        // pre-fill.
        if (electronicsSelect) {
            dataBinding.header.rightBtn.setVisibility(View.VISIBLE);
            dataBinding.electronicsBtn.setTextColor(getResources().getColor(R.color.black_33));
            dataBinding.specialBtn.setTextColor(getResources().getColor(R.color.black_9));
            jsonObject.put("issuingMethod","ELECTRONIC");
            jsonObject.put("type", "GENERAL");

            dataBinding.invoiceApplyContainer.setVisibility(View.GONE);
            dataBinding.electronicsLayout.setVisibility(View.VISIBLE);
            // If both header flags were false, no template would be rebuilt here; the button
            // handlers always set one of them.
            if (personalSelect) {
                jsonObject.put("header","PERSONAL");
                dataBinding.personalBtn.setTextColor(getResources().getColor(R.color.black_33));
                dataBinding.companyBtn.setTextColor(getResources().getColor(R.color.black_9));
                showInputContent(invoicePersonal,null);
            }else if (companySelect){
                jsonObject.put("header","COMPANY");
                dataBinding.companyBtn.setTextColor(getResources().getColor(R.color.black_33));
                dataBinding.personalBtn.setTextColor(getResources().getColor(R.color.black_9));
                showInputContent(invoiceCompany,null);
            }
            dataBinding.inputContainer.setVisibility(View.VISIBLE);
        }else if (specialSelect) {
            dataBinding.specialBtn.setTextColor(getResources().getColor(R.color.black_33));
            dataBinding.electronicsBtn.setTextColor(getResources().getColor(R.color.black_9));
            // Special mode is always a paper VAT invoice with a company header. The saved area
            // codes are restored because the clear above removed them.
            jsonObject.put("issuingMethod","PAPER");
            jsonObject.put("type","VAT");
            jsonObject.put("header","COMPANY");
            if (invoiceApply != null) {
                jsonObject.put("province", invoiceApply.getProvinceCode());
                jsonObject.put("city", invoiceApply.getCityCode());
                jsonObject.put("region", invoiceApply.getDistrictCode());
                jsonObject.put("street", invoiceApply.getStreetCode());
            }

            //审核状态为"3"时隐藏申请区域并显示提交按钮，否则显示申请区域并隐藏输入
            if (invoiceApply != null && invoiceApply.getCheckState() != null && invoiceApply.getCheckState().equals("3")) {
                dataBinding.invoiceApplyContainer.setVisibility(View.GONE);
                dataBinding.header.rightBtn.setVisibility(View.VISIBLE);
                dataBinding.inputContainer.setVisibility(View.VISIBLE);
            }else {
                dataBinding.invoiceApplyContainer.setVisibility(View.VISIBLE);
                dataBinding.header.rightBtn.setVisibility(View.GONE);
                dataBinding.inputContainer.setVisibility(View.GONE);
            }


            // The special template is filled from invoiceApply, which is null until
            // vatDataShowData has run; then the fields start empty.
            dataBinding.electronicsLayout.setVisibility(View.GONE);
            showInputContent(invoiceSpecial,invoiceApply);
        }

    }

    /**
     * Checks the fields in form order and stops at the first that fails: first a required field
     * left blank, then a pattern mismatch on the trimmed text. It returns true only after the last
     * field passes, so a form with no fields returns false.
     */
    public boolean checkData(){
        for (int i = 0; i < editTextList.size(); i++) {
            EditText editText = editTextList.get(i);
            // Fields marked as not required still go through the pattern check, so an empty
            // optional field must also match its pattern unless the pattern is "*".
            if (editText.getText().toString().trim().isEmpty()&&isCheckMap.get(editText)) {
                ToastUtils.showShort(mContext,"请输入"+editTextStringMap.get(editText));
                return false;
            }

            String regular=regularMap.get(editText);
            if (!regular.equals("*")) {
                // String.matches needs the whole trimmed text to match the pattern, not just part
                // of it.
                if (!editText.getText().toString().trim().matches(regular)) {
                    ToastUtils.showShort(mContext,editTextStringMap.get(editText)+"输入有误");
                    return false;
                }
            }

            if (i == editTextList.size() - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies each field's trimmed text into jsonObject under its commit key, adds the order id,
     * and sends the object as a JSON string under "invoiceApplyModel".
     */
    public void commitData(){
        for (int i = 0; i < commitList.size(); i++) {
            // The address field's display text is skipped; the address goes out as the code fields
            // set by the picker or restored in contentShow.
            if (!commitList.get(i).equals("province")) {
                // The commit key at index i is paired with the field at index i, which relies on
                // both lists being filled in the same template order.
                EditText editText = editTextList.get(i);
                jsonObject.put(commitList.get(i), editText.getText().toString().trim());
            }
        }
        String orderId = getIntent().getStringExtra("order_id");
        jsonObject.put("orderMain",orderId);

        final Map<String ,Object> map=new HashMap<>();
        map.put("invoiceApplyModel", jsonObject.toJSONString());

        presenter.requestVatDataCommit(map);
    }

    /**
     * Starts empty so the first typed character always starts a search.
     */
    private String searchStr="";

    private List<Company> companyList;//所有公司的列表
    /**
     * Areas last returned by the picker, kept so the picker can be reopened with them.
     */
    private List<Area> areaList;
    private CompanyItemAdapter companyItemAdapter;

    /**
     * Writes a company's details into whichever fields of the current form have matching keys.
     * Electronic forms use the plain keys and special forms use the "zy" keys. Keys not in the
     * current form are skipped, because only present keys are looped over.
     */
    public void companyInfoToEditTextView(Company company){
        if (electronicsSelect) {
            Set<String> strings = inputEditMap.keySet();
            for (String string : strings) {

                switch (string) {
                    case "companyName":
                        inputEditMap.get(string).setText(company.getCompanyName());
                        break;
                    case "taxCode":
                        inputEditMap.get(string).setText(company.getTaxCode());
                        break;
                    case "companyTel":
                        inputEditMap.get(string).setText(company.getCompanyTel());
                        break;
                    case "companyBank":
                        inputEditMap.get(string).setText(company.getBankName());
                        break;
                    case "companyBankCode":
                        inputEditMap.get(string).setText(company.getBankcard());
                        break;
                    case "companyAddress":
                        inputEditMap.get(string).setText(company.getCompanyAddress());
                        break;
                }
            }
        }
        if (specialSelect) {
            Set<String> strings = inputEditMap.keySet();
            for (String string : strings) {
                switch (string) {
                    case "zyCompanyName":
                        inputEditMap.get(string).setText(company.getCompanyName());
                        break;
                    case "zyCompanyTel":
                        inputEditMap.get(string).setText(company.getCompanyTel());
                        break;
                    case "zyCompanyBank":
                        inputEditMap.get(string).setText(company.getBankName());
                        break;
                    case "zyCompanyBankCode":
                        inputEditMap.get(string).setText(company.getBankcard());
                        break;
                    case "zyCompanyAddress":
                        inputEditMap.get(string).setText(company.getCompanyAddress());
                        break;
                    case "zyTaxCode":
                        inputEditMap.get(string).setText(company.getTaxCode());
                        break;
                }
            }
        }

    }

    private EditText addressEditText;
    /**
     * 按钮等事件绑定
     */
    private void Event(){

        // Closing the suggestion panel only hides it; the last results stay in companyList.
        dataBinding.closeWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, InvoiceApplyActivity.class);
                dataBinding.companyContainer.setVisibility(View.GONE);
                MethodInfo.onClickEventEnd();
            }
        });

        // Picking a suggestion fills the form from the list entry at once, then asks for the full
        // record by id when one exists, and allCompanyDataInfo fills the form again with that
        // reply.
        companyItemAdapter.setOnItemClickListener(new CompanyItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Company company = companyList.get(position);
                // Set before the fields are filled, so the name written into the company-name
                // field does not start a new search.
                searchStr=company.getCompanyName()!=null?company.getCompanyName():"";
                companyInfoToEditTextView(company);
                dataBinding.companyContainer.setVisibility(View.GONE);
                if (company.getCompanyId()!=null&&!company.getCompanyId().isEmpty()){
                    queryCompanyInfo(company.getCompanyId());
                }
            }
        });

        // Submits only when checkData passes; a failed check has already shown a toast.
        dataBinding.header.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, InvoiceApplyActivity.class);
                if (checkData()) {
                    commitData();
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // Switching invoice type keeps the header choice, and contentShow rebuilds the form, so
        // any text already typed is lost.
        dataBinding.electronicsBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, InvoiceApplyActivity.class);
            electronicsSelect=true;
            specialSelect=false;
            contentShow();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.specialBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, InvoiceApplyActivity.class);
            electronicsSelect=false;
            specialSelect=true;
            contentShow();
            MethodInfo.onClickEventEnd();
        });

        // Switching the header rebuilds the form in the same way; in special mode the header is
        // fixed to company whatever these flags say.
        dataBinding.personalBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, InvoiceApplyActivity.class);
            personalSelect=true;
            companySelect=false;
            contentShow();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.companyBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, InvoiceApplyActivity.class);
            personalSelect=false;
            companySelect=true;
            contentShow();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.header.backBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, InvoiceApplyActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
    }

    /**
     * Saved application for this order, set by vatDataShowData and read by contentShow to pre-fill
     * the special form and restore area codes.
     */
    private InvoiceApply invoiceApply;

    @Override
    public void vatDataShowData(String data) {
        if (data!=null) {
            // Parsed with fastjson through an instrumentation wrapper; a null result leaves the
            // previous value in place.
            invoiceApply = FastJsonInstrumentation.parseObject(data, InvoiceApply.class);
            if (invoiceApply != null) {
                // Only the special form uses the saved data, so the form is rebuilt only when that
                // mode is already showing.
                if (specialSelect) {
                    contentShow();
                }
                // The check button gets a handler only when the saved data has a check path, which
                // is appended to a fixed base address to open a web page.
                if (invoiceApply.getCheckUrl()!=null&&!invoiceApply.getCheckUrl().isEmpty()){
                    dataBinding.checkBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodInfo.onClickEventEnter(v, InvoiceApplyActivity.class);
                            System.out.println("-----------------------CommonNet.BASE_URL-------------------------https://api.invoice-host.example/api/" +invoiceApply.getCheckUrl());
                            GoToH5PageUtils.startWithReferer(mContext, "https://api.invoice-host.example/api/" + invoiceApply.getCheckUrl(), "1");
                            MethodInfo.onClickEventEnd();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void vatInvoiceModeData(String data) {
        // Both type buttons start hidden, and only the modes listed in the reply are shown. An
        // empty or null reply leaves both hidden.
        dataBinding.specialBtn.setVisibility(View.GONE);
        dataBinding.electronicsBtn.setVisibility(View.GONE);

        if (data != null && !data.isEmpty()) {
            List<InvoiceModeBean> memberBeanList = GsonUtil.changeGsonToList(data, InvoiceModeBean.class);
            for (InvoiceModeBean invoiceModeBean : memberBeanList) {
                String value = invoiceModeBean.getValue();
                // Mode values other than "GENERAL" and "VAT" are ignored.
                switch (value) {
                    case "GENERAL":
                        Log.w("ftx","GENERAL");
                        dataBinding.electronicsBtn.setVisibility(View.VISIBLE);
                        break;
                    case "VAT":
                        Log.w("ftx","VAT");
                        dataBinding.specialBtn.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }

        // With no general mode allowed, the screen switches to the special form by itself, whether
        // or not VAT was offered.
        if (dataBinding.electronicsBtn.getVisibility() == View.GONE) {
            electronicsSelect = false;
            specialSelect = true;
            contentShow();
        }

    }

    @Override
    public void vatDataCommitData(String data) {
        // Only a reply whose "result" is "success" closes the screen. Any other result shows a
        // failure toast, and a reply with no "result" key does nothing.
        if (data != null && !data.isEmpty()) {
            JSONObject jsonObject = JSON.parseObject(data);
            if (jsonObject.containsKey("result")) {
                String result = jsonObject.getString("result");
                if (result.equals("success")) {
                    String application = LocalCacheUtils.getLanguageKVSName("mall", "toast_sqcg");
                    ToastUtils.showShort(mContext, TextUtils.isEmpty(application)?getString(R.string.text_toast_sqcg):application);
                    finish();
                    // Flags the order list to reload so it can show the new invoice state after
                    // this screen closes.
                    App.orderListReload = true;
                }else {
                    ToastUtils.showShort(mContext,"操作失败请重试!");
                }
            }
        }
    }

    @Override
    public void allCompanyData(List<Company> data) {
        // Old results are cleared first so that a failed or empty search never leaves stale
        // suggestions.
        companyList.clear();
        companyItemAdapter.notifyDataSetChanged();
        // The panel is shown only when there is at least one company to pick.
        if (data!=null&&data.size()>0) {
            dataBinding.companyContainer.setVisibility(View.VISIBLE);
            companyList.addAll(data);
            companyItemAdapter.notifyDataSetChanged();
        }else {
            companyList.clear();
            companyItemAdapter.notifyDataSetChanged();
            dataBinding.companyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void allCompanyDataInfo(Company data) {
        // A null reply leaves the fields as they are, keeping whatever the list entry already
        // filled in.
        if (data!=null) {
            companyInfoToEditTextView(data);
        }
    }

    @Override
    public void allRiseInfo(String data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the area picker is handled; a cancelled pick keeps the previous
        // address and codes.
        if (requestCode==CommonConstants.SELECT_AREA_REQUEST_CODE&&resultCode== Activity.RESULT_OK) {
            final List<Area> select_area = data.getParcelableArrayListExtra("select_area");
            StringBuilder result= new StringBuilder();
            // The stored selection is replaced, not added to, so it always mirrors the latest
            // pick.
            areaList.clear();
            areaList.addAll(select_area);
            // Names are joined with no separator. Each code's length decides its level: a
            // two-character code is stored as "province", three as "city", four as "region" and
            // five as "street"; other lengths are only shown, not stored.
            for (Area area : select_area) {
                result.append(area.getName());
                // 编码长度对应行政级别：省、市、区、街道
                switch (area.getCode().length()) {
                    case 2:
                        jsonObject.put("province", area.getCode());
                        break;
                    case 3:
                        jsonObject.put("city", area.getCode());
                        break;
                    case 4:
                        jsonObject.put("region", area.getCode());
                        break;
                    case 5:
                        jsonObject.put("street", area.getCode());
                        break;
                }
            }
            // Shows the joined names in the address field that showInputContent kept for this
            // purpose.
            addressEditText.setText(result.toString());
        }
    }

    /**
     * Every failed presenter request shows the server message as a short toast.
     */
    @Override
    public void requestFail(String message, String code) {
        ToastUtils.showShort(mContext, message);
    }

    @Override
    public void onDestroyView() {

    }

}
