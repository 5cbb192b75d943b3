/*
 * Shows a notice dialog with a message, a confirm button and an optional cancel button, and
 * reports the tapped button to a BackListener as "0" for confirm or "1" for cancel. onCreate
 * inflates the layout and then runs initView and initLanguage in that order. initView fills the
 * message, the button labels and the cancel button's visibility from the constructor fields.
 * initLanguage sets the hint title from a cached language table, falling back to a string
 * resource. Only the five-argument constructor supplies button labels.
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

public class UpdateDialog extends Dialog implements View.OnClickListener {
    private Button conButton, cancelButton;
    private Context mContext;
    private BackListener selectedListener;
    private String contentStr;
    private String cancel;
    private String confirm;
    /**
     * The default of 1 hides the cancel button. The (Context, String, int) and five-argument
     * constructors change it.
     */
    private int index=1;
    public Map<String, String> paramsMap;
    private LinearLayout ll_username;
    private TextView my_forgetpwd, tv_hint;
    private NetworkRequest networkRequest;
    private CheckBox cbShow;

    public UpdateDialog(Context context, String content) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = content;
    }


    /**
     * This is the only constructor that sets the button labels. The others leave them null, which
     * setText shows as empty text.
     */
    public UpdateDialog(Context context, String content, String cancel, String confirm, int index) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = content;
        this.cancel = cancel;
        this.confirm = confirm;
        this.index = index;
    }

    public UpdateDialog(Context context, String content, int index) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = content;
        this.index = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The layout must contain the tv_hint, text_msg, button_confirm and button_cancel ids.
        setContentView(R.layout.app_updateapk_dialog);
        // initView must run first, because initLanguage writes to tv_hint, which initView assigns.
        initView();
        initLanguage();
        setListener();
    }

    private void initLanguage() {
        // Looks up the "notice" entry in the "common" group. A null or empty result falls back to
        // the bundled string.
        String info = LocalCacheUtils.getLanguageKVSName("common", "notice");
        tv_hint.setText(TextUtils.isEmpty(info) ? mContext.getString(R.string.text_notice) : info);

    }

    public void setListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setRListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void initView() {
        tv_hint = findViewById(R.id.tv_hint);
        ((TextView) findViewById(R.id.text_msg)).setText(contentStr);
        conButton = findViewById(R.id.button_confirm);
        conButton.setText(confirm);
        conButton.setOnClickListener(this);

        cancelButton =  findViewById(R.id.button_cancel);
        cancelButton.setText(cancel);
        cancelButton.setOnClickListener(this);
        // Only an index of exactly 1 hides cancel. For example, 0 or 2 shows it.
        if (index==1){
            cancelButton.setVisibility(View.GONE);
        }else {
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        MethodInfo.onClickEventEnter(view, UpdateDialog.class);
        // Neither case dismisses the dialog here; only the code string is reported.
        switch (view.getId()) {
            case R.id.button_cancel:
                selectedListener.onItemSelected("1");
                break;
            case R.id.button_confirm:

                selectedListener.onItemSelected("0");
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
