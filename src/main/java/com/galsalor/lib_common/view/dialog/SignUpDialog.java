/*
 * Shows a titled dialog listing SignUpCategory entries with confirm and cancel buttons. onCreate
 * sets up the window and layout, then runs initView, Event and initLanguage; the latter two use
 * the buttons that initView finds. Tapping a row remembers that category and makes it the only
 * checked one. Confirm passes it to the BackListener and closes the dialog, while cancel just
 * closes it. A listener must be set through setListener or setRListener before confirm is pressed
 * with a row chosen.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.mine.SignUpAdapter;
import com.galsalor.lib_common.bean.mine.SignUpCategory;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SignUpDialog extends Dialog {
    private TextView my_forgetpwd;
    private CheckBox cbShow;
    private LinearLayout ll_username;
    RecyclerView recyclerView;
    private List<SignUpCategory> signUpCategoryList;
    private TextView mAffirmButton, mCancelButton;
    private BackListener selectedListener;
    private SignUpAdapter signUpAdapter;
    DividerItemDecoration itemListDecoration;
    TextView titleView;

    private String cancel;
    private String confirm;
    private String contentStr;
    public Map<String, String> paramsMap;
    private int index = 0;
    private Context mContext;
    private String title = "";

    public SignUpDialog(Context mContext, List<SignUpCategory> signUpCategoryList, String title) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.signUpCategoryList = new ArrayList<>();
        // The field ends up holding the caller's own list, so the check flags set when a row is
        // tapped change the caller's SignUpCategory objects.
        this.signUpCategoryList = signUpCategoryList;
        this.title = title;
    }


    Button cancelBtn, okBtn;
    private NetworkRequest networkRequest;
    private SignUpCategory signUpCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setFlags takes a value and a mask: NO_LIMITS is in both, so it is set, while FULLSCREEN
        // is only in the mask, so it is cleared.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.signup_dialog);
        initView();
        Event();
        initLanguage();
    }

    /**
     * 语言包赋值
     */
    private void initLanguage() {
        String commom_sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        okBtn.setText(TextUtils.isEmpty(commom_sure) ? mContext.getString(R.string.text_common_sure) : commom_sure);
        String commom_cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        cancelBtn.setText(TextUtils.isEmpty(commom_cancel) ? mContext.getString(R.string.text_common_cancel) : commom_cancel);
    }


    public void setListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Writes the same field as setListener, so whichever of the two is called last decides which
     * listener confirm uses.
     */
    public void setRListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        cancelBtn = findViewById(R.id.cancel_btn);
        okBtn = findViewById(R.id.ok_btn);
        titleView = findViewById(R.id.title);
        titleView.setText(title);
        signUpAdapter = new SignUpAdapter(mContext, signUpCategoryList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(signUpAdapter);
        signUpAdapter.setOnItemClickListener((v, objectBean, position) -> {
            signUpCategory = (SignUpCategory) objectBean;
            // Sets the check flag to true only at the tapped position and redraws every row.
            // Example: with three rows, tapping position 1 leaves them false, true, false.
            for (int i = 0; i < signUpCategoryList.size(); i++) {
                signUpCategoryList.get(i).setIschecked(position == i);
                signUpAdapter.notifyItemChanged(i);
            }
        });
    }

    private void Event() {
        cancelBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SignUpDialog.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        okBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SignUpDialog.class);
            // With no row tapped yet, the click does nothing and the dialog stays open.
            if (null != signUpCategory && signUpCategory.isIschecked()) {
                selectedListener.onItemSelected(signUpCategory);
                dismiss();
            }
            MethodInfo.onClickEventEnd();
        });
    }

}
