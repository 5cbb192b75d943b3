package com.netease.nim.yunduo.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app module's screens. onCreate inflates bindLayout, sets it as the content and hands
 * it to doBusiness, where the subclass binds it; onDestroy calls onDestroyView first.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    /** The root view of bindLayout, as handed to doBusiness. */
    protected View mContextView;

    /**
     * For dialogs that must not be closed by Back: consumes the first Back press, lets repeats
     * through.
     */
    public static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // A screen without a layout (bindLayout 0) keeps the window's empty content.
        View contentView = bindLayout() == 0 ? null : LayoutInflater.from(this).inflate(bindLayout(), null);
        mContextView = contentView;
        if (contentView != null) {
            setContentView(contentView);
        }
        doBusiness(this, contentView);
    }

    @Override
    protected void onDestroy() {
        onDestroyView();
        super.onDestroy();
    }

    /**
     * 绑定Layout
     */
    public abstract int bindLayout();

    /**
     * 具体操作；view 是 bindLayout 的根视图
     */
    public abstract void doBusiness(Context context, View view);

    /**
     * 销毁回调
     */
    public abstract void onDestroyView();

    public Activity getActivity() {
        return this;
    }

    /**
     * @param load true 状态栏黑色字体，false 白色字体
     */
    protected void setStatusBarTheme(boolean load) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(load ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }
}
