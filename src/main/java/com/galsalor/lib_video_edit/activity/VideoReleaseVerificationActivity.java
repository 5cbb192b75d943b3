/*
 * Runs a code-verification step for the account in a ReleaseDetailBean. Tapping the request button
 * asks the view model for a phone login code and starts a 60-second countdown shown on the button.
 * The typed code is submitted with the same account id, and the screen closes only when the view
 * model's result map reports success as "true". The isSend flag and setVerification together act
 * as a two-state toggle. The button click and the timer's end both go through that toggle.
 */
package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.ReleaseDetailBean;
import com.galsalor.lib_video_edit.databinding.ActivityVideoReleaseVerificationBinding;
import com.galsalor.lib_video_edit.view_model.VideoSaveReleaseViewModel;

public class VideoReleaseVerificationActivity extends MBaseActivity<ActivityVideoReleaseVerificationBinding, VideoSaveReleaseViewModel> {


    private CountDownTimer countDownTimer;
    /**
     * 0 means idle and a new code may be requested; 1 means a code was requested and the countdown
     * is running.
     */
    private int isSend = 0;
    private ReleaseDetailBean bean;

    public static void start(Context context, ReleaseDetailBean bean) {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        intent.setClass(context, VideoReleaseVerificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_release_verification;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        if (getIntent().hasExtra("bean")) {
            bean = (ReleaseDetailBean) getIntent().getSerializableExtra("bean");
           // The media uuid is handed to the view model before any code request or submission is
           // made.
           viewModel.setUuid(bean.getMediaUuid());
            dataBinding.channel.setText(bean.getChannel());
        }
        dataBinding.include.tvTitle.setText("验证");
        // Counts 60 000 ms down in 1000 ms ticks. It is only built here and is started in
        // setVerification.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //millisUntilFinished 参数是剩余时长
                String time = String.format("倒计时%02ds", millisUntilFinished / 1000);
                // The label uses whole seconds left, padded to two digits; for example, 5400 ms
                // left gives 5, shown as 05.
                dataBinding.getVerification.setText(time);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, isSend is still 1, so this call takes the reset branch
                // and re-enables the button.
                setVerification();
            }
        };
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener((v) -> finish());
        dataBinding.cancel.setOnClickListener((v) -> finish());
        dataBinding.getVerification.setOnClickListener((v) -> {
            // Clicks during the countdown are ignored, so a second code cannot be requested until
            // the timer ends.
            if (isSend == 0) {
                setVerification();
            }
        });
        dataBinding.saveData.setOnClickListener((v) -> {
            // Blank or whitespace-only input only shows a toast and sends nothing.
            if (TextUtils.isEmpty(dataBinding.verification.getText().toString().trim())) {
                ToastUtil.showToast("请输入验证码");
             return;
            }
            viewModel.requestSubmitLoginPhoneCode(bean.getAccountId(),dataBinding.verification.getText().toString());
        });
        viewModel.getResultData().observe(this,(res)->{
            if (res != null) {
                if (res.containsKey("success")) {
                    String isSuccess = res.get("success");
                    // Only the exact string "true" closes the screen; a missing key or any other
                    // value leaves it open.
                    if (!TextUtils.isEmpty(isSuccess) && isSuccess.equals("true")) {
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(VideoSaveReleaseViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops later ticks from writing to the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Flips isSend. From 0, it requests a code, starts the timer and greys out the button. From 1,
     * it restores the red style, stops the timer and resets the label.
     */
    private void setVerification() {
        if (isSend == 0) {
            isSend = 1;
            viewModel.requestGetLoginPhoneCode(bean.getAccountId());
            countDownTimer.start();
            dataBinding.getVerification.setBackgroundResource(R.drawable.bg_corners_2_solid_white_stroke_d8d8d8);
            dataBinding.getVerification.setTextColor(Color.parseColor("#B8B8B8"));
        } else {
            isSend = 0;
            dataBinding.getVerification.setBackgroundResource(R.drawable.bg_corners_2_solid_white_stroke_d6000f_1);
            dataBinding.getVerification.setTextColor(Color.parseColor("#d6000f"));
            countDownTimer.cancel();
            dataBinding.getVerification.setText("获取验证码");
        }
    }
}
