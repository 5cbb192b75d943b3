/*
 * Shows a notice message with confirm and cancel buttons and reports the pressed one to a
 * BackListener as a code: "0" for confirm, "1" for cancel. The dialog is its own click listener
 * and neither button dismisses it, so closing is up to the listener. Button texts come straight
 * from the constructor, and only the four-argument constructor supplies them. The heading is
 * localized in initLanguage.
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

public class NotificationDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private int index = 0;
    private BackListener selectedListener;
    private CheckBox cbShow;
    private LinearLayout ll_username;
    private TextView my_forgetpwd;
    private Button conButton;
    private Button cancelButton;
    public Map<String, String> paramsMap;
    private TextView tvHint;
    private TextView mAffirmButton;
    private TextView mCancelButton;
    private NetworkRequest networkRequest;
    private String contentStr;
    private String cancel;
    private String confirm;

    public NotificationDialog(Context mContext, String contentStr) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.contentStr = contentStr;
    }

    public NotificationDialog(Context context, String contentStr, String cancel, String confirm) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    public NotificationDialog(Context context, String contentStr, int index) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.index = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.app_notification_dialog);
        initView();
        initLanguage();
        // This is the private no-argument overload with an empty body; it does not set the
        // BackListener.
        setListener();
    }

    private void initLanguage() {
        String s = LocalCacheUtils.getLanguageKVSName("common", "notice");
        // The cached notice text is used when non-empty, else R.string.text_notice.
        tvHint.setText(TextUtils.isEmpty(s)?mContext.getString(R.string.text_notice):s);
    }

    public void setListener(BackListener listener) {
        this.selectedListener = listener;
    }

    public void setRListener(BackListener listener) {
        this.selectedListener = listener;
    }

    private void initView() {
        tvHint = findViewById(R.id.tv_hint);
        TextView tv_content = findViewById(R.id.text_msg);
        // The message view is a local, so contentStr cannot be changed after onCreate through this
        // class.
        tv_content.setText(contentStr);
        conButton = findViewById(R.id.button_confirm);
        // There is no fallback here: with the two- or three-argument constructor, confirm is null
        // and the button shows empty text. The same applies to cancel below.
        conButton.setText(confirm);
        conButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.button_cancel);
        cancelButton.setText(cancel);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, NotificationDialog.class);
        // Only the two button ids are handled; a click from any other view does nothing but the
        // enter and end calls.
        switch (v.getId()) {
            case R.id.button_cancel:
                // Cancel reports "1".
                selectedListener.onItemSelected("1");
                break;
            case R.id.button_confirm:
                // Confirm reports "0".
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
