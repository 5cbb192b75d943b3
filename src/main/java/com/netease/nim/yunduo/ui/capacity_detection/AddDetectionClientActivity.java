/*
 * Lets a worker look up a client by an 11-digit mobile number or an 18-character ID card number,
 * then save that client through SaveClientPresenter. Typing or the IME search action triggers
 * presenter.search, and the presenter answers through resultSearchData, resultFail or resultData.
 * A successful search fills and reveals the name and phone rows and records the client uuid. A
 * failure either stores its message in codeStr, which verify checks before saving, or, when the
 * message is "false", opens CapacityDetectionActivity for that client. A successful save hands the
 * typed account back to the caller and closes the screen.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.UserInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityAddclientJianceBinding;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.CapacityDetectionContract;
import com.netease.nim.yunduo.ui.capacity_detection.mvp.SaveClientPresenter;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.netease.nim.yunduo.utils.StringUtil;

/**
 * 数字化体检----添加用户
 */
public class AddDetectionClientActivity extends BaseActivity implements CapacityDetectionContract.saveClientView {
    private ActivityAddclientJianceBinding dataBinding;
    /**
     * Starts at -1, but doBusiness overwrites it from the intent with a default of 1, so -1 is
     * only seen before doBusiness runs. It is passed on unchanged to CapacityDetectionActivity.
     */
    private int position = -1;
    private String deviceIdStr = ""; //设备id
    /**
     * Client uuid, first taken from the intent and then replaced by each successful search.
     * resultFail needs it non-empty to open CapacityDetectionActivity.
     */
    private String checkUserUuidStr;
    private String workDoctorId;

    /**
     * Holds the last failure message other than "false" from the presenter, and is reset to "0000"
     * by each successful search. verify refuses to save while it equals "0001".
     */
    private String codeStr = "0000";

    @Override
    public int bindLayout() {
        StatusBarUtils.setTransparent(this);
        // Tests bits of the current configuration's uiMode to choose dark or light status-bar text
        // before the layout id is returned.
        if ((mContext.getResources().getConfiguration().uiMode & 0x30) == 0x20) {
            StatusBarUtils.setTextDark(this, true);
        } else {
            StatusBarUtils.setTextDark(this, false);
        }
        return R.layout.activity_addclient_jiance;
    }

    private SaveClientPresenter presenter;

    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        getIntent().getStringExtra("type");
        workDoctorId = getIntent().getStringExtra("workDoctorId");
        position = getIntent().getIntExtra("intent_report_position", 1);
        deviceIdStr = getIntent().getStringExtra("deviceid");
        checkUserUuidStr = getIntent().getStringExtra("checkUserUuid");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        // The name and phone rows stay hidden until a search result arrives.
        dataBinding.llName.setVisibility(View.GONE);
        dataBinding.llPhone.setVisibility(View.GONE);
        // onCreate and setContext run right after construction, so the presenter is ready before
        // any listener registered below can call search or save.
        presenter = new SaveClientPresenter(this);
        presenter.onCreate();
        presenter.setContext(mContext);
        initLanguage();
        // Searches on every edit. searchMobileOrIdCard filters the text itself, so partial input
        // sends no request and hides the result rows again.
        dataBinding.etIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                searchMobileOrIdCard(str);
            }
        });

        dataBinding.etIdcard.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str = v.getText().toString();
                    searchMobileOrIdCard(str);
                    return true;
                }
                return false;
            }
        });
        onListener();
    }

    private void onListener() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AddDetectionClientActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AddDetectionClientActivity.class);
                // Save sends only the typed text and workDoctorId; the other three arguments are
                // passed as null.
                if (verify()) {
                    if (presenter != null) {
                        presenter.save(dataBinding.etIdcard.getText().toString(), null, workDoctorId, null, null);
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

    }

    private void initLanguage() {
        String textLanguage = LocalCacheUtils.getLanguageKVSName("common", "common_save");
        dataBinding.saveBtn.setText(TextUtils.isEmpty(textLanguage) ? getString(R.string.text_common_save) : textLanguage);
        String textLanguage2 = LocalCacheUtils.getLanguageKVSName("mall", "add_kh");
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(textLanguage2) ? getString(R.string.text_add_kh) : textLanguage2);

    }

    private void searchMobileOrIdCard(String str) {
        // The outer test admits any 11-character string or a valid 18-digit ID, and the inner
        // tests then require a valid mobile or ID. For example, an 11-character string that fails
        // isMobileExact passes the outer test but neither inner branch, so nothing is searched and
        // the rows keep their current visibility.
        if (StringUtil.isNotNull(str) && (str.length() == 11 || RegexUtils.isIDCard18(str))) {
            if (str.length() == 11 && RegexUtils.isMobileExact(str)) {
                presenter.search(str);
            } else if (str.length() == 18 && RegexUtils.isIDCard18(str)) {
                presenter.search(str);
            }
        } else {
            // Any other input, including empty text, hides the result rows, while codeStr and
            // checkUserUuidStr keep their previous values.
            dataBinding.llName.setVisibility(View.GONE);
            dataBinding.llPhone.setVisibility(View.GONE);
        }
    }

    private boolean verify() {

        if (StringUtil.isNull(dataBinding.etIdcard.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入身份证号或手机号");
            return false;
        }

        // Set by resultFail, so a failed lookup blocks saving until a later search succeeds and
        // resets it.
        if (codeStr.equals("0001")) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "该身份证或手机号未注册");
            return false;
        }


        return true;
    }

    @Override
    public void resultSearchData(Object object) {
        codeStr = "0000";
        UserInfoBean infoBean = (UserInfoBean) object;
        // The name falls back from real name to customer name, the phone from the bean's mobile to
        // the typed text, and below, the uuid from uuid to customer uuid.
        dataBinding.etRealname.setText(TextUtils.isEmpty(infoBean.getRealName()) ? infoBean.getCustomerName() : infoBean.getRealName());
        dataBinding.etPhone.setText(TextUtils.isEmpty(infoBean.getMobile()) ? dataBinding.etIdcard.getText() : infoBean.getMobile());

        checkUserUuidStr = TextUtils.isEmpty(infoBean.getUuid()) ? infoBean.getCustomerUuid() : infoBean.getUuid();

        dataBinding.llName.setVisibility(View.VISIBLE);
        dataBinding.llPhone.setVisibility(View.VISIBLE);


    }

    @Override
    public void resultData(Object object) {
        Intent i = new Intent();
        i.putExtra("account", dataBinding.etIdcard.getText().toString());
        // Result code 501 carries the typed account back to the activity that started this screen
        // for a result.
        setResult(501, i);
        finish();
    }

    @Override
    public void resultFail(String msg) {
        // The message "false" is handled apart from all others. It leads on to
        // CapacityDetectionActivity, started with request code 518 and carrying the position,
        // device id, client uuid and isWorker "1". Any other message only updates codeStr.
        if (msg.equals("false")) {
            if (StringUtil.isNotNull(checkUserUuidStr)) {
                Intent i = new Intent(AddDetectionClientActivity.this, CapacityDetectionActivity.class);
                i.putExtra("intent_report_position", position);
                i.putExtra("deviceid", deviceIdStr);
                i.putExtra("checkUserUuid", checkUserUuidStr);
                i.putExtra("isWorker", "1");
                startActivityForResult(i, 518);
            } else {
                ToastUtils.showLong(AddDetectionClientActivity.this, "数据不正确");
            }
        } else {
            codeStr = msg;
        }
    }

    @Override
    public void onDestroyView() {

    }

}
