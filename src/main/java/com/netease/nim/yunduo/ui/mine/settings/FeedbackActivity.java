/*
 * Runs the feedback screen, where the header's right text serves as the submit button.
 * initLanguage sets the title, the button label and the hint from the language cache, falling back
 * to string resources. Submitting empty text shows a toast; otherwise the text goes to
 * presenter.requestSaveCustomerAdvice under the key adviceContent. On success the field is
 * cleared, and the other contract callbacks do nothing.
 */
package com.netease.nim.yunduo.ui.mine.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityFeedbackBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackActivity extends BaseActivity implements PersonalProfileContract.view {
    private ActivityFeedbackBinding dataBinding;
    private PersonalProfilePresenter presenter;
    /**
     * Toast text for empty content, filled by initLanguage and replaced by the string resource
     * when empty.
     */
    private String toastHmybgyj;

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        if (presenter==null) {
            presenter = new PersonalProfilePresenter(this);
        }
        presenter.onCreate();
        initLanguage();
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.include.tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness test uses untrimmed text, so input made only of spaces passes and
                // is sent exactly as typed.
                if (TextUtils.isEmpty(dataBinding.edContent.getText().toString())){
                    ToastUtil.showToast(TextUtils.isEmpty(toastHmybgyj) ? getString(R.string.text_toast_hmybgyj) : toastHmybgyj);
                    return;
                }
                Map<String,String> mMap = new HashMap<>();
                mMap.put("adviceContent",dataBinding.edContent.getText().toString());
                presenter.requestSaveCustomerAdvice(mMap);
            }
        });
    }
    private void initLanguage() {
        //意见反馈
        String mineFeedback = LocalCacheUtils.getLanguageKVSName("mine", "mine_feedback");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(mineFeedback)?getString(R.string.text_mine_feedback):mineFeedback);
        //提交
        String commonSubmit = LocalCacheUtils.getLanguageKVSName("common", "common_submit");
        dataBinding.include.tvHeadRight.setText(TextUtils.isEmpty(commonSubmit)?getString(R.string.text_common_submit):commonSubmit);
        // Made visible explicitly because the shared header's right text is the submit control on
        // this screen.
        dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);
        //这里是产品意见收集，请写下您宝贵的意见......
        String feedbackPlaceholder = LocalCacheUtils.getLanguageKVSName("mine", "feedback_placeholder");
        dataBinding.edContent.setHint(TextUtils.isEmpty(feedbackPlaceholder)?getString(R.string.text_feedback_placeholder):feedbackPlaceholder);
        //内容为空时的提示
        toastHmybgyj = LocalCacheUtils.getLanguageKVSName("mine", "toast_hmybgyj");
    }
    @Override
    public void onDestroyView() {
        // Drops the presenter reference when the view is torn down.
        this.presenter=null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void requestFail(String msg, String code) {
    }

    @Override
    public void responsePictureCode(Bitmap bitmap) {
    }

    @Override
    public void responseMineSettingData(List<List<SettingListData>> data) {

    }

    @Override
    public void responseSaveCustomerAdvice() {
        // After success the field is emptied, and the hint is set to a fixed Chinese text that
        // replaces the localized placeholder set in initLanguage.
        ToastUtils.showShort(mContext, "意见反馈成功！");
        dataBinding.edContent.setText("");
        dataBinding.edContent.setHint("这里是产品意见收集，请写下您宝贵的意见......");
    }
    /**
     * Contract callbacks unrelated to feedback are left empty.
     */
    @Override
    public void responseCustomerWebsiteOperate(List<List<AgreementListBean>> data) {
    }

    @Override
    public void responseFindContentByContentKey(AgreementBean data) {
    }

    @Override
    public void responseLogout() {
    }

    @Override
    public void responseUpdateCustomerPassword() {
    }

    @Override
    public void responseFile(List<FileUploadBean> list) {
    }
}
