/*
 * Collects an 18-digit ID-card number and opens ReportInfoActivity with that number and the
 * relation position. The position comes from the launching intent and defaults to 1. Positions 1
 * to 3 decide whether the "register for them" link shows, what it says, and which registration
 * screen it opens. The info screen opens in two ways: automatically from a text watcher once the
 * number is well formed, or from the search icon, which shows a toast for each failed check. When
 * a screen started from here returns result code 1001 or 600, this screen returns 1000 to its own
 * caller and closes.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ReportAddAccountBinding;

public class AddAccountActivity extends BaseActivity {
    private ReportAddAccountBinding dataBinding;
    /**
     * Relation selector read from "intent_report_position", default 1. The link texts pair 1 with
     * spouse, 2 with child and 3 with parents. It is forwarded unchanged to every screen opened
     * from here.
     */
    private int position;

    @Override
    public void doBusiness(Context mContext, View inflate) {
        dataBinding = DataBindingUtil.bind(inflate);
        String parentMenuName = getIntent().getStringExtra("parentMenuName");
        position = getIntent().getIntExtra("intent_report_position", 1);

        dataBinding.header.tvHeadCenter.setText("添加用户");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        // For any position above 0 the link is hidden first, so only 1 to 3 make it visible again.
        // For example, 4 leaves it hidden, while 0 or a negative value leaves the layout's own
        // visibility untouched.
        if (position > 0) {
            dataBinding.reportRegister.setVisibility(View.GONE);
            switch (position) {
                case 1:
                    dataBinding.reportRegister.setVisibility(View.VISIBLE);
                    dataBinding.reportRegister.setText("您的配偶还未注册,代他/她注册>>");
                    break;
                case 2:
                    dataBinding.reportRegister.setVisibility(View.VISIBLE);
                    dataBinding.reportRegister.setText("您的孩子还未注册,代他/她注册>>");
                    break;
                case 3:
                    dataBinding.reportRegister.setVisibility(View.VISIBLE);
                    dataBinding.reportRegister.setText("您的父母还未注册,代他/她注册>>");
                    break;

            }
        }

        // Runs the silent check after every edit. Once the text is a valid 18-digit ID,
        // ReportInfoActivity starts with request code 1002. Each later edit that still leaves the
        // text valid starts it again.
        dataBinding.contentInputIdcard.contentSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (test()) {
                    Intent intent = new Intent(AddAccountActivity.this, ReportInfoActivity.class);
                    intent.putExtra("idCard",
                            dataBinding.contentInputIdcard.contentSearchEdit.getText().toString());
                    intent.putExtra("intent_report_position", position);
                    startActivityForResult(intent, 1002);

                }
            }
        });
        // Listeners are attached only after dataBinding is bound, because every handler reads
        // views through it.
        onViewClicked();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch tests resultCode, not requestCode, so either code from any screen started for
        // a result closes this one. For example, a registration screen that returns 600 makes this
        // screen return 1000 to its caller.
        switch (resultCode) {
            case 1001:
                setResult(1000);
                finish();
                break;
            case 600:
                setResult(1000);
                finish();
                break;
        }
    }

    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler runs its work between MethodInfo.onClickEventEnter and
                // onClickEventEnd.
                MethodInfo.onClickEventEnter(v, AddAccountActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        // Uses the same checks as the text watcher but shows a toast on failure. It starts
        // ReportInfoActivity without requesting a result, so that screen's result code never
        // reaches onActivityResult.
        dataBinding.contentInputIdcard.contentSearchPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AddAccountActivity.class);
                if (testverify()) {
                    Intent intent = new Intent(AddAccountActivity.this, ReportInfoActivity.class);
                    intent.putExtra("idCard",
                            dataBinding.contentInputIdcard.contentSearchEdit.getText()
                                    .toString());
                    intent.putExtra("intent_report_position", position);
                    ActivityUtils.startActivity(intent);
                }
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.reportRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, AddAccountActivity.class);
                // Positions 2 and 3 both open ChildRegisetrActivity with request code 504 and
                // differ only in the position extra. Any other position does nothing.
                switch (position) {
                    case 1:
                        Intent intent = new Intent(AddAccountActivity.this, MateRegisetrActivity.class);
                        intent.putExtra("intent_report_position", position);
                        startActivityForResult(intent, 503);
                        break;
                    case 2:
                        Intent intent2 = new Intent(AddAccountActivity.this, ChildRegisetrActivity.class);
                        intent2.putExtra("intent_report_position", position);
                        startActivityForResult(intent2, 504);
                        break;
                    case 3:
                        Intent intent3 = new Intent(AddAccountActivity.this, ChildRegisetrActivity.class);
                        intent3.putExtra("intent_report_position", position);
                        startActivityForResult(intent3, 504);
                        break;
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Silent check used by the text watcher. It returns false for null or empty text, or for text
     * that RegexUtils.isIDCard18 rejects, so a partly typed number raises no toast.
     */
    private boolean test() {
        if (dataBinding.contentInputIdcard.contentSearchEdit.getText() == null ||
                TextUtils.isEmpty(dataBinding.contentInputIdcard.contentSearchEdit.getText().toString()))
            return false;
        if (!RegexUtils.isIDCard18(dataBinding.contentInputIdcard.contentSearchEdit.getText().toString()))
            return false;
        return true;
    }

    /**
     * Same two checks as test, in the same order (empty first, then format), but each failure
     * shows its own toast before returning false.
     */
    private boolean testverify() {
        if (dataBinding.contentInputIdcard.contentSearchEdit.getText() == null ||
                TextUtils.isEmpty(dataBinding.contentInputIdcard.contentSearchEdit.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入您的身份证号!");
            return false;
        }
        if (!RegexUtils.isIDCard18(dataBinding.contentInputIdcard.contentSearchEdit.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "身份证格式不正确,请重新输入!");
            return false;
        }
        return true;
    }

    @Override
    public int bindLayout() {
        return R.layout.report_add_account;
    }

    @Override
    public void onDestroyView() {

    }
}
