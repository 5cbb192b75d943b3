/*
 * Shows a message with one confirm button. Pressing it calls the BackListener with an empty string
 * and leaves dismissing the dialog to the listener. The message is contentStr from the
 * constructor; the one-argument constructor leaves it null. onCreate lays out the views, and
 * initView also wires the click, then initLanguage labels the button. setListener and setRListener
 * both set the same single listener.
 */
package com.netease.nim.yunduo.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.FamilyBingListAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;

public class NoDeviceDataDialog extends Dialog {
    private Context mContext;
    private int index = 0;
    private BackListener selectedListener;
    private TextView mAffirmButton;
    private TextView mCancelButton;
    private LinearLayout ll_username;
    private TextView my_forgetpwd;
    private Button cancelButton;
    private Button conButton;
    private FamilyBingListAdapter mfamilyAdapter;
    private String contentStr;
    private String cancel;
    private String confirm;
    TextView tvData;
    Button btnShop;

    public NoDeviceDataDialog(Context mContext) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
    }

    public NoDeviceDataDialog(Context mContext, String contentStr) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.contentStr = contentStr;
    }

    public NoDeviceDataDialog(Context context, String contentStr, String cancel, String confirm) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    public NoDeviceDataDialog(Context context, String contentStr, int index) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
        this.contentStr = contentStr;
        this.index = index;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window draw past the screen bounds, and is set before the
        // layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.dialog_nodeviceno);
        initView();
        // Runs after initView, because it sets text on btnShop, which initView finds.
        initLanguage();
    }

    private void initLanguage() {
        String common_sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        // The cached common_sure text is used when non-empty, otherwise R.string.text_common_sure.
        btnShop.setText(TextUtils.isEmpty(common_sure)?mContext.getString(R.string.text_common_sure):common_sure);
    }

    public void setListener(BackListener listener) {
        this.selectedListener = listener;
    }

    public void setRListener(BackListener listener) {
        this.selectedListener = listener;
    }

    private void initView() {
        tvData = findViewById(R.id.tv_content);
        btnShop = findViewById(R.id.btn_confirm);
        // A null contentStr makes TextView show empty text.
        tvData.setText(contentStr);
        // The click is wired here, once btnShop exists.
        onViewClicked();
    }

    public void onViewClicked() {
        btnShop.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, NoDeviceDataDialog.class);
                // The empty string carries no choice and only tells the listener the button was
                // pressed. The dialog stays open.
                selectedListener.onItemSelected("");
                MethodInfo.onClickEventEnd();
        });
    }


    private boolean verify() {
        return true;
    }

}
