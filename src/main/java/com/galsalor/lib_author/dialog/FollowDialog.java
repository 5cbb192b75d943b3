/*
 * Confirmation dialog that switches the follow state of one author. Before init runs,
 * setViewModelStoreOwner must be called, because init gets an AuthorFragmentViewModel from that
 * owner. setAuthorBean must also be called, because confirm reads the bean. Confirm flips
 * isFocusOn between 1 and 0, passes the bean to requestFollow, and dismisses. Cancel sets
 * getIsRefersh to false, then dismisses. Button and tip texts come from the cached language table,
 * with bundled strings used when a key is empty.
 */
package com.galsalor.lib_author.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galsalor.lib_author.R;
import com.galsalor.lib_author.bean.AuthorBean;
import com.galsalor.lib_author.view_model.AuthorFragmentViewModel;
import com.galsalor.lib_common.dialog.BaseDialog;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

public class FollowDialog extends BaseDialog {
    private TextView tvConfirm, tvCancel, tvTips;
    private AuthorBean authorBean;

    /**
     * Built from the owner, so it is the same instance that other code gets from that owner, and
     * the owner's screen can observe what this dialog posts.
     */
    AuthorFragmentViewModel viewModel;
     ViewModelStoreOwner viewModelStoreOwner ;

//  取消按钮  设置  false dismiss 不刷新  ，

    public FollowDialog(@NonNull Context context) {
        super(context);

    }

    public void setViewModelStoreOwner(ViewModelStoreOwner viewModelStoreOwner) {
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

    public void setAuthorBean(AuthorBean authorBean) {
        this.authorBean = authorBean;
    }

    @Override
    protected int getResId() {
        return R.layout.dialog_follow;
    }

    @Override
    protected void init() {

        // With no owner set, getting the view model store throws a NullPointerException.
        viewModel = new ViewModelProvider(viewModelStoreOwner).get(AuthorFragmentViewModel.class);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        tvTips = findViewById(R.id.tv_tips);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses setValue, which must run on the main thread; click listeners do.
                viewModel.getIsRefersh().setValue(false);
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A value of 1 becomes 0, and any other value, including 0, becomes 1. The bean is
                // changed in place, so whoever passed it in sees the new state.
                authorBean.setIsFocusOn(authorBean.getIsFocusOn()==1?0:1);
                viewModel.requestFollow(authorBean);
                dismiss();
            }
        });
        initLanguage();
    }

    private void initLanguage() {
        // A null or empty entry falls back to the bundled string resource, and the same rule
        // applies to each of the three texts.
        String confirm = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
        tvConfirm.setText(TextUtils.isEmpty(confirm) ? getContext().getString(R.string.text_common_sure) : confirm);

        String cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
        tvCancel.setText(TextUtils.isEmpty(cancel) ? getContext().getString(R.string.text_common_cancel) : cancel);

        String tip = LocalCacheUtils.getLanguageKVSName("common", "confirm_unfollow");
        tvTips.setText(TextUtils.isEmpty(tip) ? getContext().getString(R.string.text_confirm_unfollow) : tip);

    }
}
