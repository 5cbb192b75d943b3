/*
 * Shows the success layout; doBusiness only looks up the localized "common_success" text from the
 * language cache into a local variable.
 */
package com.netease.nim.yunduo.ui.mine.order.others;

import android.content.Context;
import android.view.View;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class SuccessActivity extends BaseActivity {

    @Override
    public void doBusiness(Context mContext, View view) {
        String success = LocalCacheUtils.getLanguageKVSName("common", "common_success");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_success;
    }

    @Override
    public void onDestroyView() {

    }
}
