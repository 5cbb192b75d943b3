/*
 * Provides one form for adding, viewing or editing a linked account, chosen by the "type" extra
 * ("0", "1" or "2"). View and edit modes first load the account through the view model, and
 * getResultAccount copies its fields into the inputs. Saving checks the required fields and then
 * sends a save request for mode "0" or an edit request for mode "2". When getResultData reports
 * "true", the screen closes, and the list screen reloads its accounts in onResume.
 */
package com.galsalor.lib_video_edit.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.adapter.UnionAccountAdapter;
import com.galsalor.lib_video_edit.bean.UnionAccountBean;
import com.galsalor.lib_video_edit.bean.UnionAccountChannelBean;
import com.galsalor.lib_video_edit.databinding.ActivityUnionAccountAddBinding;
import com.galsalor.lib_video_edit.view_model.UnionAccountViewModel;

import java.util.List;

public class UnionAccountAddActivity extends MBaseActivity<ActivityUnionAccountAddBinding, UnionAccountViewModel> {
    /**
     * Holds the id passed by the caller. It is the channel id when adding and the account id when
     * viewing or editing.
     */
    private String websiteId;
    private String type;
    private UnionAccountAdapter unionAccountAdapter;


    public static void start(Context context, String id, String type){
        Intent intent = new Intent();
        intent.putExtra("websiteId", id);
        intent.putExtra("type", type);
        intent.setClass(context, UnionAccountAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_union_account_add;
    }

    @Override
    protected void initData() {
        dataBinding.include.line.setVisibility(View.GONE);
        websiteId = getIntent().getStringExtra("websiteId");
        type = getIntent().getStringExtra("type");
        // A type outside "0"–"2" only hides the header line and sets no title.
        switch (type) {
            case "0":
                dataBinding.include.tvTitle.setText("新增账号");
                break;
            case "1":
                dataBinding.include.tvTitle.setText("查看账号信息");
                // View mode hides these views and the save row, and disables all four inputs, so
                // the screen cannot send a save or edit request.
                dataBinding.nameX.setVisibility(View.GONE);
                dataBinding.accountX.setVisibility(View.GONE);
                dataBinding.phoneX.setVisibility(View.GONE);
                dataBinding.saveDataLl.setVisibility(View.GONE);
                setEdit(dataBinding.name);
                setEdit(dataBinding.account);
                setEdit(dataBinding.password);
                setEdit(dataBinding.phone);
                // The loaded account arrives through the getResultAccount observer, which fills
                // the disabled fields.
                viewModel.requestGetSpiderAccountByUuid(websiteId);
                break;
            case "2":
                dataBinding.include.tvTitle.setText("编辑账号信息");
                viewModel.requestGetSpiderAccountByUuid(websiteId);
                break;
        }

    }

    private void setEdit(EditText editText) {
        editText.setEnabled(false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, UnionAccountAddActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        dataBinding.saveData.setOnClickListener(view -> {
            MethodInfo.onClickEventEnter(view, UnionAccountAddActivity.class);
            // Name, login account and phone are checked in that order, and the first empty one
            // shows a toast. The password is not checked, so it may be sent empty. Each early
            // return first calls onClickEventEnd so that every enter call is matched.
            if (TextUtils.isEmpty(dataBinding.name.getText().toString())) {
                ToastUtil.showToast("请填写账号名称");
                MethodInfo.onClickEventEnd();
                return;
            }
            if (TextUtils.isEmpty(dataBinding.account.getText().toString())) {
                ToastUtil.showToast("请填写登录账号");
                MethodInfo.onClickEventEnd();
                return;
            }

            if (TextUtils.isEmpty(dataBinding.phone.getText().toString())) {
                ToastUtil.showToast("请填写手机号码");
                MethodInfo.onClickEventEnd();
                return;
            }
            // Only modes "0" and "2" send a request. Any other type passes validation but sends
            // nothing.
            switch (type) {
                case "0":
                    viewModel.requestSaveSpiderAccount(websiteId, dataBinding.name.getText().toString(), dataBinding.account.getText().toString(),
                            dataBinding.password.getText().toString(), dataBinding.phone.getText().toString());
                    break;
                case "2":
                    viewModel.requestEditSpiderAccount(websiteId, dataBinding.name.getText().toString(), dataBinding.account.getText().toString(),
                            dataBinding.password.getText().toString(), dataBinding.phone.getText().toString());
                    break;
            }
            MethodInfo.onClickEventEnd();
        });

        viewModel.getResult().observe(this, map -> {
            if (map != null) {
                if(map.containsKey("success")) {
                    unionAccountAdapter.clear();
                    unionAccountAdapter.add(new ItemBean(1));
                    List<UnionAccountChannelBean> unionAccountChannelBeanList = map.get("success");
                    unionAccountAdapter.add(new ItemBean(2, unionAccountChannelBeanList));
                }
            }
        });

        viewModel.getResultData().observe(this, map -> {
            if (map != null) {
                if(map.containsKey("success")) {
                    String res = map.get("success");
                    if (!TextUtils.isEmpty(res) && res.equals("true")) {
                        // Closing on "true" returns to the list screen, whose onResume reloads the
                        // account list.
                        finish();
                    }
                }
            }
        });

        viewModel.getResultAccount().observe(this, map -> {
            if (map != null) {
                if(map.containsKey("success")) {
                    UnionAccountBean unionAccountBean = map.get("success");
                    // Null or empty fields are replaced with "", so no input shows stale text
                    // after a load.
                    dataBinding.name.setText(TextUtils.isEmpty(unionAccountBean.getNickName())?"":unionAccountBean.getNickName());
                    dataBinding.account.setText(TextUtils.isEmpty(unionAccountBean.getUserName())?"":unionAccountBean.getUserName());
                    dataBinding.password.setText(TextUtils.isEmpty(unionAccountBean.getPassword())?"":unionAccountBean.getPassword());
                    dataBinding.phone.setText(TextUtils.isEmpty(unionAccountBean.getMobile())?"":unionAccountBean.getMobile());
                }
            }
        });
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(UnionAccountViewModel.class);
    }
}
