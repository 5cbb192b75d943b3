/*
 * Shows a MallFragment on a screen of its own. start() launches the activity and bindLayout
 * supplies its layout. doBusiness makes the status bar transparent with dark text, then places a
 * new MallFragment, given a "back" argument, into fl_content.
 */
package com.netease.nim.yunduo.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;

public class MallActivity extends BaseActivity {

    /**
     * 开启界面
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MallActivity.class);
        context.startActivity(intent);
    }


    /**
     * Overrides BaseActivity's hook with an empty body.
     */
    @Override
    public void onDestroyView() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_mall;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .transparentStatusBar() // 透明状态栏
                .init();

        MallFragment fragment = new MallFragment();
        //创建bundle包裹数据
        Bundle bundle = new Bundle();
        bundle.putString("back", "back");
        // Arguments are set before the fragment is added, while it is still unattached.
        fragment.setArguments(bundle);

        replaceFragment(fragment);
    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        //开启事务
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl_content, fragment);
        // commit() schedules the replacement; the fragment is attached when the transaction runs,
        // not during this call.
        ft.commit();
    }


}
