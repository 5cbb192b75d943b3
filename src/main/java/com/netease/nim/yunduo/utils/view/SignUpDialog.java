/*
 * Lets the user pick one sign-up category from a list and confirm it. onCreate inflates the
 * layout, initView binds the title and list, Event wires the buttons and initLanguage labels them,
 * so initView must run before the other two. Tapping a row checks only that row. OK passes the
 * chosen category to the listener and closes the dialog, while Cancel closes it with no callback.
 */
package com.netease.nim.yunduo.utils.view;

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
import com.galsalor.lib_common.bean.mine.SignUpCategory;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.SignUpAdapter;
import com.netease.nim.yunduo.author.bean.BackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SignUpDialog extends Dialog {

    private Context mContext;
    private BackListener selectedListener;
    private String cancel;
    private String confirm;
    private String contentStr;
    private String title="";
    private TextView mAffirmButton, mCancelButton, my_forgetpwd;
    private LinearLayout ll_username;
    private CheckBox cbShow;
    private NetworkRequest networkRequest;
    Button cancelBtn,okBtn;
    private SignUpCategory signUpCategory;
    TextView titleView;
    private List<SignUpCategory> signUpCategoryList;
    private SignUpAdapter signUpAdapter;
    RecyclerView recyclerView;
    DividerItemDecoration itemListDecoration;
    public Map<String, String> paramsMap;

    private int index = 0;

    /**
     * The list is kept by reference. Selections change the checked flags on the caller's items,
     * and the row-click loop reads the list's size.
     */
    public SignUpDialog(Context mContext, List<SignUpCategory> signUpCategoryList, String title) {
        super(mContext, R.style.DialogStyle);
        this.mContext = mContext;
        this.signUpCategoryList = new ArrayList<>();
        this.signUpCategoryList = signUpCategoryList;
        this.title=title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.signup_dialog);
        initView();
        Event();
        initLanguage();

    }

    private void initLanguage() {
        String common_sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        // Cached translations are used when present; null or empty lookups fall back to the
        // bundled string resources.
        okBtn.setText(TextUtils.isEmpty(common_sure)?mContext.getString(R.string.text_common_sure):common_sure);
        String common_cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        cancelBtn.setText(TextUtils.isEmpty(common_cancel)?mContext.getString(R.string.text_common_cancel):common_cancel);

    }

    public void setListener(BackListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Both setters write the same field, so whichever is called last wins.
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
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(signUpAdapter);
        // Works as a radio-style selection: every item's flag is rewritten and each row is
        // refreshed. With three items and a tap on position 1, items 0 and 2 become unchecked,
        // item 1 becomes checked, and rows 0 to 2 are redrawn.
        signUpAdapter.setOnItemClickListener((view, data, position) -> {
            // The adapter is expected to pass the tapped SignUpCategory as data; any other type
            // would fail this cast.
            signUpCategory = (SignUpCategory) data;
            for (int i = 0; i < signUpCategoryList.size(); i++) {
                if (position == i) {
                    signUpCategoryList.get(i).setIschecked(true);
                } else {
                    signUpCategoryList.get(i).setIschecked(false);
                }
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
           // OK does nothing until a row has been tapped and that item is still checked, so the
           // dialog stays open. After a selection, a listener must be set or this call fails.
           if (signUpCategory!=null&&signUpCategory.isIschecked()){
               // The listener runs before dismiss, so it sees the dialog still showing.
               selectedListener.onItemSelected(signUpCategory);
               dismiss();
           }
           MethodInfo.onClickEventEnd();
        });
    }


}
