/*
 * A popup that shows a chat entity's group sender name together with a fixed introduction line.
 * newInstance keeps a single static instance and only swaps its presenter, and onCreateView binds
 * the layout and fills it from that presenter through initView. Nothing ever clears the static
 * field, so the same instance keeps being reused.
 */
package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_common.utils.ToastUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.databinding.PopupMyselfInfoBinding;

public class MyslefInfoDialog extends BaseDialog {

    private PopupMyselfInfoBinding dataBinding;
    private LiveAnchorBean info;
    private TCChatEntity presenter;
    private AuthorBean anchorInfo;
    /**
     * Shared instance that newInstance creates once and then reuses.
     */
    private static MyslefInfoDialog dialog;

    /**
     * Returns one shared instance. Each call replaces the presenter it shows.
     */
    public static MyslefInfoDialog newInstance(TCChatEntity presenter) {
        if (dialog == null) {
            dialog = new MyslefInfoDialog(presenter);
        }
        dialog.presenter = presenter;
        return dialog;
    }

    public MyslefInfoDialog(TCChatEntity presenter) {
        this.presenter = presenter;
    }

    public MyslefInfoDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binds the base class's mMenuView; setAnchorInfo writes into this binding.
        dataBinding = (PopupMyselfInfoBinding) DataBindingUtil.bind(mMenuView);

        initView();
        return mMenuView;
    }


    @Override
    public void initView() {

        // A null presenter toasts and closes the popup instead of filling it.
        if (presenter == null) {
            ToastUtil.showToast("数据获取失败...");
            dismiss();
            return;
        }

        setAnchorInfo(presenter);

    }

    public void setAnchorInfo(TCChatEntity info) {
        // An empty or null group sender name is shown as an empty string.
        dataBinding.myselfNameText.setText(TextUtils.isEmpty(info.getGrpSendName()) ? "" : info.getGrpSendName());
        // The introduction text is fixed and does not depend on info.
        dataBinding.myselfIntroduceText.setText("我是主播:你猜我是谁？");
    }


    @Override
    public int setUpLayoutId() {
        return R.layout.popup_myself_info;
    }
}
