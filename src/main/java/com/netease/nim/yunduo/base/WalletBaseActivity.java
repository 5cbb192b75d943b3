/*
 * Base activity that builds the screen in onCreate in a fixed order. It removes the title if
 * requested, inflates the layout from bindLayout, optionally sets a translucent status bar, calls
 * setContentView, starts push, and locks orientation. It then runs the subclass's doBusiness and
 * reads a route id from the launch URI. onResume and onPause pair Umeng page and session tracking
 * under the concrete class name. It also offers Intent helpers, a static dialog key listener that
 * swallows back, font-scale pinning on older Android, and a back key that finishes on release.
 */
package com.netease.nim.yunduo.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import org.greenrobot.eventbus.Subscribe;

public abstract class WalletBaseActivity extends AutoLayoutActivity {

    /**
     * Read only once, in onCreate; calling setScreenRoate after that does not change the
     * orientation.
     */
    private boolean isAllowScreenRoate = true;
    private View mContextView = null;

    @Override
    @Subscribe
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature before any content is set, so this must stay ahead
        // of setContentView.
        if (setAllowFullScreen()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null root, so no parent layout params are applied; doBusiness runs later
        // with this view already set as content.
        mContextView = XMLParseInstrumentation.inflate(inflater, bindLayout(), null);
        if (setSteepStatusBar()) {
            steepStatusBar();
        }
        setContentView(mContextView);
        PushAgent.getInstance(this).onAppStart();
        if (!isAllowScreenRoate) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        doBusiness(this);

        // Runs after doBusiness, so App.routeId is not yet updated while subclass setup runs.
        gotoPointPage();
    }

    /**
     * 从启动Uri中读取目标页面id
     */
    protected void gotoPointPage() {
        Uri uri = getIntent().getData();
        // Without launch data, the old App.routeId stays. A hierarchical URI lacking pid stores
        // null, and an opaque URI makes getQueryParameter throw.
        if (null != uri)
            App.routeId = uri.getQueryParameter("pid");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here and page end in onPause are keyed by the same class name, so the two
        // must stay paired.
        MobclickAgent.onPageStart(this.getClass().getName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName());
        MobclickAgent.onPause(this);
    }


    private void steepStatusBar() {
        // Added before setContentView in onCreate, so the content is laid out with the status bar
        // already translucent.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public float getDimen() {
        TypedValue tv = new TypedValue();
        getResources().getValue(R.dimen.dialog_Height, tv, true);
        // Returns the resource data read as a raw float with no density or unit conversion, so the
        // resource must hold a plain float.
        return tv.getFloat();
    }

    public static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            // Example: a BACK event with repeat count 0 returns true and is consumed, so a dialog
            // using this listener is not closed by back. Held-key repeats and all other keys
            // return false and get default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        // Subclass cleanup runs first, then the content is swapped for view_null before the
        // framework teardown.
        onDestroyView();
        setContentView(R.layout.view_null);
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * 绑定Layout 必须实现
     */
    public abstract int bindLayout();

    /**
     * 具体操作 必须实现
     */
    public abstract void doBusiness(Context context);

    /**
     * 销毁回调函数 必须实现
     */
    public abstract void onDestroyView();


    /**
     * 设置去掉标题栏 默认true
     *
     * @return 是否去掉标题栏
     */
    public boolean setAllowFullScreen() {
        return true;
    }

    /**
     * 设置沉浸状态栏 默认true
     *
     * @return isSteepStatusBar 是否设置沉浸状态栏
     */
    public boolean setSteepStatusBar() {
        return true;
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // With a null bundle the target starts with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void setScreenRoate(boolean allowScreenRoate) {
        isAllowScreenRoate = allowScreenRoate;
    }

    /**
     * 在Android 7.0及以下固定字体缩放为1.0
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Applied on every call, so on API 24 and below a system font-size change never reaches
        // this activity's resources.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Configuration config = res.getConfiguration();
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }


    /**
     * 系统返回键时人为更改返回效果
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up: finish() closes this activity and true stops further
        // handling, while other keys fall through to the default.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();  //销毁当前activity，回到上一个activity
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
