/*
 * Shows the name and ID number passed in, lets the user take a photo through the presenter, and
 * submits the data once an image has been uploaded. startVerifyIdentityActivity packs the values
 * into extras, doBusiness reads them back, and commit forwards them unchanged. The commit button
 * starts grey and unclickable and only turns active in onUploadAvatarPictureSuccessed. Permission
 * and activity results are passed to the presenter, which reports progress through the loading and
 * picture-processing callbacks.
 */
package com.netease.nim.yunduo.ui.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityVerifyIdentityBinding;
import com.netease.nim.yunduo.utils.view.ProgressDialogHelper;

public class VerifyIdentityActivity extends BaseActivity implements VerifyIdentityContract.VerifyIdentityView {
    private ActivityVerifyIdentityBinding dataBinding;

    private VerifyIdentityContract.VerifyIdentityPresenter verifyIdentityPresenter;
    private String realName;
    private String identityNumber;
    /**
     * Received from the caller and passed through to commit unchanged; this screen never reads or
     * edits it.
     */
    private String oldUuid;
    private String account;
    private String password;
    private String mobile;

    /*Language*/
    private String mallIdNum;       //证件号
    /**
     * Filled by initLanguage and used as the label prefixes when doBusiness formats the name and
     * ID number.
     */
    private String mineXm;          //姓名

    /**
     * Each extra key must match the key read in doBusiness; the realName value travels under
     * "userName" and identityNumber under "identity".
     */
    public static void startVerifyIdentityActivity(Context context, String realName, String identityNumber,
                                                   String oldUuid, String account, String passWord,
                                                   String mobile) {
        Intent intent = new Intent(context, VerifyIdentityActivity.class);
        intent.putExtra("userName", realName);
        intent.putExtra("identity", identityNumber);
        intent.putExtra("account", account);
        intent.putExtra("password", passWord);
        intent.putExtra("oldUuid", oldUuid);
        intent.putExtra("mobile",mobile);

        context.startActivity(intent);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_verify_identity;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);

        Intent intent = this.getIntent();
        if (intent != null) {
            realName = intent.getStringExtra("userName");
            identityNumber = intent.getStringExtra("identity");
            oldUuid = intent.getStringExtra("oldUuid");
            account = intent.getStringExtra("account");
            password = intent.getStringExtra("password");
            mobile = intent.getStringExtra("mobile");
        }

        // Must run before the formatting below, because it fills mineXm and mallIdNum.
        initLanguage();

        // When mineXm is empty, the resource string itself serves as the format pattern; otherwise
        // "：%1$s" is appended to the cached label, so label "Name" with value "X" shows "Name：X".
        if (!TextUtils.isEmpty(realName))
            dataBinding.tvVidIdInfoName.setText(String.format(
                    TextUtils.isEmpty(mineXm) ? getString(R.string.text_mine_xm1) : mineXm + "：%1$s", realName));

        if (!TextUtils.isEmpty(identityNumber))
            dataBinding.tvVidIdInfoIdNumber.setText(String
                    .format(TextUtils.isEmpty(mallIdNum) ? mContext.getString(R.string.text_mall_id_num1) : mallIdNum + "：%1$s", identityNumber));

        // The presenter receives this activity both as context and as the view it reports back to.
        verifyIdentityPresenter = new VerifyIdentityPresenter(this, this);
        verifyIdentityPresenter.onCreate();

        onClick();
    }

    /**
     * 初始化language
     */
    private void initLanguage() {
        /*smrz_tip6*/
        String smrz_tip6 = LocalCacheUtils.getLanguageKVSName("mine", "smrz_tip6");
        dataBinding.tvVidIdInfoHint.setText(TextUtils.isEmpty(smrz_tip6) ? getString(R.string.text_smrz_tip6) : smrz_tip6);

        /*smrz_tip5*/
        String smrz_tip5 = LocalCacheUtils.getLanguageKVSName("mine", "smrz_tip5");
        dataBinding.tvSmrzTip5.setText(TextUtils.isEmpty(smrz_tip5) ? getString(R.string.text_smrz_tip5) : smrz_tip5);

        /*smrz_tip4*/
        String smrz_tip4 = LocalCacheUtils.getLanguageKVSName("mine", "smrz_tip4");
        dataBinding.tvSmrzTip4.setText(TextUtils.isEmpty(smrz_tip4) ? getString(R.string.text_smrz_tip4) : smrz_tip4);

        /*mine_xm*/
        mineXm = LocalCacheUtils.getLanguageKVSName("mine", "mine_xm");

        /*mall_IDNum*/
        mallIdNum = LocalCacheUtils.getLanguageKVSName("mall", "mall_IDNum");

        /*smrz_tip3*/
        String smrz_tip3 = LocalCacheUtils.getLanguageKVSName("mine", "smrz_tip3");
        dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(smrz_tip3) ? getString(R.string.text_smrz_tip3) : smrz_tip3);

        /*common_submit*/
        String common_submit = LocalCacheUtils.getLanguageKVSName("common", "common_submit");
        dataBinding.btnVidCommit.setText(TextUtils.isEmpty(common_submit) ? getString(R.string.text_common_submit1) : common_submit);

        dataBinding.header.tvHeadCenter.setTextSize(16);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        // Commit starts grey; onClick() keeps it unclickable until onUploadAvatarPictureSuccessed.
        dataBinding.btnVidCommit.setBackground(getDrawable(R.color.grey_19));
    }

    @Override
    public void onDestroyView() {
        // Lets the presenter release its work when the view is torn down.
        if (verifyIdentityPresenter != null) {
            verifyIdentityPresenter.onDestroy();
        }
    }

    public void onClick() {
        dataBinding.imgvVidPersonPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null guards keep taps from failing if the presenter has not been created.
                if (verifyIdentityPresenter != null) {
                    verifyIdentityPresenter.takePicture();
                }
            }
        });

        dataBinding.btnVidCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (verifyIdentityPresenter != null) {
                    // Submits the values received through the intent; nothing on this screen edits
                    // them.
                    verifyIdentityPresenter.commit(realName, identityNumber, oldUuid,account,password,mobile);
                }
            }
        });
        // Commit starts disabled. This must follow setOnClickListener, which makes the view
        // clickable. Only onUploadAvatarPictureSuccessed enables it.
        dataBinding.btnVidCommit.setClickable(false);

        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (verifyIdentityPresenter != null) {
            verifyIdentityPresenter.onRequestPermissionsResultBack(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera or picker results go to the presenter, which then calls back with
        // onUploadAvatarPictureSuccessed or onCommitFailed.
        if (verifyIdentityPresenter != null) {
            verifyIdentityPresenter.onActivityResultBack(requestCode, resultCode, data);
        }
    }

    /*上传失败*/
    @Override
    public void onCommitFailed(String errorCode, String errorMessage) {
        // Skips the toast when the activity is finishing or destroyed, since the callback can
        // arrive late.
        if (isFinishing() || isDestroyed())
            return;
        ToastUtils.showShort(this, errorMessage);
    }

    /*上传成功*/
    @Override
    public void onUploadAvatarPictureSuccessed(Bitmap bitmap) {
        if (dataBinding.imgvVidPersonPicture != null) {
            // Shows the uploaded photo in place of the tap target.
            dataBinding.imgvVidPersonPicture.setImageBitmap(bitmap);
        }

        if (dataBinding.btnVidCommit != null) {
            dataBinding.btnVidCommit.setClickable(true);
            // Enabling commit and switching to the yellow background go together, mirroring the
            // grey background set in initLanguage() and the disabled state set in onClick().
            dataBinding.btnVidCommit.setBackground(getDrawable(R.drawable.shape_yellow_bg_and_border));
        }
    }

    @Override
    public void onLoading() {
        // onLoading and onLoadFinished drive the shared modal progress dialog, while the picture
        // callbacks below toggle the inline progress bar.
        ProgressDialogHelper.show(this);
    }

    @Override
    public void onLoadFinished() {
        ProgressDialogHelper.dismissDialog();
    }

    @Override
    public void onDealingPicture() {
        // Shows the inline progress bar while the photo is being processed.
        if (dataBinding.pbVidLoading != null)
            dataBinding.pbVidLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDealingPictureFinished() {
        // Hides the inline progress bar again once processing finishes.
        if (dataBinding.pbVidLoading != null)
            dataBinding.pbVidLoading.setVisibility(View.GONE);
    }
}
