/*
 * Runs the screen where the user types feedback and submits it. On layout binding the activity
 * sets the title bar, creates a CustomerAdvicePresenter and calls its onCreate so a request helper
 * exists before any submit. It then applies localized texts with built-in fallbacks. The header's
 * right button sends the trimmed text through the presenter. The presenter calls back with the
 * server result or a failure message, and both are shown as toasts.
 */
package com.netease.nim.yunduo.ui.mine.advice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityCustomerAdviceBinding;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;

import java.util.HashMap;
import java.util.Map;

public class CustomerAdviceActivity extends BaseActivity implements CustomerAdviceContract.view {


    private ActivityCustomerAdviceBinding dataBinding;

    CustomerAdvicePresenter presenter;

    private String contentStr = "";          //意见反馈 contents
    /**
     * Localized message for an empty submit, loaded in initLanguage. If it stays empty, the
     * R.string fallback is used when the toast is shown.
     */
    private String toastHmybgyj="";

    @Override
    public int bindLayout() {
        // Sets up the title bar through the shared helper before the layout id is returned.
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_customer_advice;
    }

    @Override
    public void doBusiness(Context mContext, View inflate) {
        dataBinding = DataBindingUtil.bind(inflate);
        // The presenter is created only once, and its onCreate runs here, before any click can
        // reach saveCustomerAdvice.
        if(presenter==null){
            presenter = new CustomerAdvicePresenter(this);
        }
        presenter.onCreate();

        initLanguage();

        //返回键
        dataBinding.header.backBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CustomerAdviceActivity.class);
            contentStr = dataBinding.content.getText().toString().trim();
            finish();
            MethodInfo.onClickEventEnd();
        });
        dataBinding.header.rightBtn.setVisibility(View.VISIBLE);
        dataBinding.header.rightBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, CustomerAdviceActivity.class);
            contentStr = dataBinding.content.getText().toString().trim();
            // The text is trimmed first, so input made only of spaces counts as empty and shows
            // the toast instead of sending a request.
            if (contentStr.isEmpty()){
                ToastUtil.showToast(TextUtils.isEmpty(toastHmybgyj) ? getString(R.string.text_toast_hmybgyj) : toastHmybgyj);
            }else {
                // The request body holds a single key, "content", with the trimmed feedback text.
                Map<String, Object> params = new HashMap<>();
                params.put("content",contentStr);
                presenter.saveCustomerAdvice(params);
            }
            MethodInfo.onClickEventEnd();
        });

    }

    private void initLanguage() {
        String commonSubmitStr = LocalCacheUtils.getLanguageKVSName("common", "common_submit");
        dataBinding.header.rightBtn.setText(TextUtils.isEmpty(commonSubmitStr) ? getString(R.string.text_common_submit) : commonSubmitStr);
        
        String mineFeedbackStr = LocalCacheUtils.getLanguageKVSName("mine", "mine_feedback");
        dataBinding.header.barTitle.setText(TextUtils.isEmpty(mineFeedbackStr) ? getString(R.string.text_mine_feedback) : mineFeedbackStr);
        
        String feedbackPlaceholderStr = LocalCacheUtils.getLanguageKVSName("mine", "feedback_placeholder");
        dataBinding.content.setHint(TextUtils.isEmpty(feedbackPlaceholderStr) ? getString(R.string.text_feedback_placeholder) : feedbackPlaceholderStr);
        
        // Stored rather than applied now, because it is only needed when an empty submit is
        // attempted.
        this.toastHmybgyj = LocalCacheUtils.getLanguageKVSName("mine", "toast_hmybgyj");
    }

    @Override
    public void onDestroyView() {
        presenter = null;
    }

    @Override
    public void saveCustomerAdviceResult(JSONObject jsonObject) {
        // The input is cleared only when the response's "code" string equals "200". The "data"
        // field is shown as a toast in every case, so the server's own message reaches the user on
        // both success and other codes.
        if(jsonObject.getString("code").equals("200")){
            dataBinding.content.setText("");
        }
        ToastUtil.showToast(jsonObject.getString("data"));
    }

    @Override
    public void requestFail(String msg, String code) {
        // Failures only show the message. The typed text is kept so the user can retry.
        ToastUtil.showToast(msg);
    }
}
