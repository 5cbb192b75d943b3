package com.netease.nim.yunduo.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.galsalor.lib_common.utils.SPUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.mymain.PreloadingData;

/**
 * 启动页，the launcher. It first loads the app's switches, which the agreement, the start ad and the
 * main screen's tabs read. On the first run the privacy agreement is shown over it; once it is
 * agreed the main screen opens, with the start ad over it when one is cached. The agreement and main
 * screens are named, as AppConfig names the Apps, so the launcher runs while their parts come in.
 */
public class SplashActivity extends BaseActivity {
    private static final String PROTOCOL_PRIVACY_ACTIVITY = "com.netease.nim.yunduo.ui.protocol_privacy.ProtocolPrivacyActivity";
    private static final String MAIN_ACTIVITY = "com.netease.nim.yunduo.ui.mymain.MainActivity";

    private boolean switchesAnswered;

    @Override
    public int bindLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void doBusiness(Context context, View view) {
        new PreloadingData(new BasePostRequest()).getSwitchData(() -> {
            switchesAnswered = true;
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                next();
            }
        });
    }

    /**
     * Runs again when the agreement screen closes: agreeing stores agree_privacy = 1 (disagreeing
     * ends the app), so the main screen opens then.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (switchesAnswered) {
            next();
        }
    }

    private void next() {
        if (SPUtils.getInstance("privacy").getInt("agree_privacy") != 1) {
            startActivity(new Intent().setClassName(this, PROTOCOL_PRIVACY_ACTIVITY));
            return;
        }
        startActivity(new Intent().setClassName(this, MAIN_ACTIVITY));
        // The ad MainActivity cached on an earlier run is shown over it.
        AdLoadingActivity.startAdLoadingActivity(this);
        finish();
    }

    @Override
    public void onDestroyView() {
    }
}
