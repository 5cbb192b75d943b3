/*
 * Shows a message with a confirm button and an optional cancel button, and reports the pressed one
 * to a BackListener: "0" for confirm, "1" for cancel. Neither button dismisses the dialog. The
 * index field decides whether cancel is shown. Each button label is chosen in the same order: the
 * caller's text, then the localized cache, then a string resource. onCreate runs initView before
 * initLanguage, because initLanguage writes to conButton and tv_hint, which initView finds.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;

import java.util.Map;

public class OutAccountDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    /**
     * The default 1 hides the cancel button; the constructors that take an index change it.
     */
    private int index = 1;
    private BackListener selectedListener;
    private CheckBox cbShow;
    private LinearLayout ll_username;
    private TextView my_forgetpwd;
    private Button conButton;
    private Button cancelButton;
    private TextView tv_hint;
    public Map<String, String> paramsMap;
    private TextView mAffirmButton;
    private TextView mCancelButton;
    private NetworkRequest networkRequest;
    private String contentStr;
    private String cancel;
    private String confirm;

    public OutAccountDialog(Context mContext, String contentStr) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.contentStr = contentStr;
    }

    /**
     * An index of 1 hides the cancel button; any other value shows it.
     */
    public OutAccountDialog(Context context, String contentStr, String cancel, String confirm, int index) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.cancel = cancel;
        this.confirm = confirm;
        this.index = index;
    }

    public OutAccountDialog(Context context, String contentStr, int index) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.index = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window draw past the screen bounds.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.app_updateapk_dialog);
        initView();
        // Calls the private no-argument overload, which has an empty body and does not set the
        // BackListener.
        setListener();
        initLanguage();
    }

    private void initLanguage() {
        String common_sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        // Example: with a non-empty confirm argument, that text is shown. With confirm null and an
        // empty cached common_sure, R.string.text_common_sure is shown.
        conButton.setText(TextUtils.isEmpty(confirm) ? (TextUtils.isEmpty(common_sure)? mContext.getString(R.string.text_common_sure):common_sure) : confirm);
        String s = LocalCacheUtils.getLanguageKVSName("common", "notice");
        // The heading uses the cached notice text, or R.string.text_notice when it is empty.
        tv_hint.setText(TextUtils.isEmpty(s)?mContext.getString(R.string.text_notice):s);
    }

    public void setListener(BackListener listener) {
        this.selectedListener = listener;
    }

    public void setRListener(BackListener listener) {
        this.selectedListener = listener;
    }

    private void initView() {
        tv_hint = findViewById(R.id.tv_hint);
        TextView tv_content = findViewById(R.id.text_msg);
        // contentStr goes in as given; a null value shows empty text.
        tv_content.setText(contentStr);
        conButton = findViewById(R.id.button_confirm);
        conButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.button_cancel);
        // The caller's cancel text wins, then the localized common_cancel text, then the string
        // resource.
        String common_cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        cancelButton.setText(TextUtils.isEmpty(cancel) ? (TextUtils.isEmpty(common_cancel) ? mContext.getString(R.string.text_common_cancel) : common_cancel) : cancel);
        cancelButton.setOnClickListener(this);

        // Example: the two-argument constructor keeps index 1, so only confirm is visible. Passing
        // index 0 shows both buttons.
        if (index == 1) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, OutAccountDialog.class);
        // A click from any other view id falls to default and reports nothing.
        switch (v.getId()) {
            case R.id.button_cancel:
                // Cancel reports "1".
                selectedListener.onItemSelected("1");
                break;
            case R.id.button_confirm:
                // Confirm reports "0", and the dialog stays open for the listener to close.
                selectedListener.onItemSelected("0");
                break;
            default:
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    private void setListener() {
    }

    private boolean verify() {
        return true;
    }

}
