/*
 * Collects one picture and a short text entry. Tapping the image opens a bottom popup offering
 * cancel, gallery pick or camera capture, and the last two hand off to the lazily built TakePhoto
 * helper. The helper needs this activity's onActivityResult and onSaveInstanceState forwarded to
 * it, and it reports back through takeSuccess, takeFail or takeCancel. Each of those closes the
 * popup, and only success loads the compressed image into the image view. A text watcher keeps a
 * remaining-character counter in step with the text field, against a limit of 200.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityInfopictureCollectBinding;
import com.netease.nim.yunduo.utils.GlideImageLoader;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

public class InfoPictureActivity extends BaseActivity implements TakePhoto.TakeResultListener {


    private ActivityInfopictureCollectBinding dataBinding;
    private PopupWindow popupWindow;
    TakePhoto takePhoto;
    private String headStr;
    private int pahtoFlag = 0;
    private final int FRONTICON = 0;
    private final int REVERSEICON = 1;
    private final int FACEICON = 2;

    /**
     * Builds the helper on first use and reuses it afterwards, so saved state and forwarded
     * results all reach one instance.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    //图片文件
    File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");


    @Override
    public int bindLayout() {
        return R.layout.activity_infopicture_collect;
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        // Loads the localized cancel label before the popup can be shown, because showtakepic
        // reads commonCancel.
        initLanguage();
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadCenter.setText("信息录入");
        dataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows 200 minus the current length: with 35 characters typed the label reads
                // "剩余字数：165".
                int len = s.length();
                dataBinding.textCount.setText("剩余字数：" + (MAX_COUNT - len));
            }
        });

        onViewClicked();
    }

    private String commonCancel;

    /**
     * The lookup may come back empty; showtakepic then uses the bundled string resource instead.
     */
    private void initLanguage() {
        commonCancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Passes the Bundle to TakePhoto first, so its pending capture state is stored along with
        // the activity state.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results reach the helper only through this forward, and the helper
        // then drives the take callbacks.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    private static final int MAX_COUNT = 200;

    public void onViewClicked() {
        dataBinding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, InfoPictureActivity.class);
                showtakepic(false);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void showtakepic(boolean openFront) {
        // Stops a second popup from stacking when the image is tapped while one is already
        // showing.
        if (null != popupWindow && popupWindow.isShowing()) {
            return;
        }
        LinearLayout ll_parent = findViewById(R.id.ll_parent);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflates with a null root, so the size arguments given to the PopupWindow below set its
        // width and height.
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.activity_takephoto, null);

        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // An opaque white background gives the popup a solid sheet, and it is anchored to
        // ll_parent at the bottom edge.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        popupWindow.showAtLocation(ll_parent, Gravity.BOTTOM, 0, 0);

        TextView item_cancel = view.findViewById(R.id.item__cancel);
        // Uses the cached translation when there is one, otherwise R.string.text_common_cancel.
        item_cancel.setText(TextUtils.isEmpty(commonCancel) ? getString(R.string.text_common_cancel) : commonCancel);

        view.findViewById(R.id.item__cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, InfoPictureActivity.class);
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
                MethodInfo.onClickEventEnd();
            }
        });
        view.findViewById(R.id.item_select_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, InfoPictureActivity.class);
                Uri imageUri = Uri.fromFile(file);
                // Gallery pick without cropping; the chosen image comes back through
                // onActivityResult and then takeSuccess.
                getTakePhoto().onPickFromGallery();
                MethodInfo.onClickEventEnd();
            }
        });

        view.findViewById(R.id.item_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, InfoPictureActivity.class);
                // openFront is the flag passed to showtakepic, and the image click passes false,
                // so this button takes the camera branch of takePhone.
                takePhone(openFront);
                MethodInfo.onClickEventEnd();
            }
        });
    }


    public void takePhone(boolean openFront) {//拍照
        // Square 1:1 crop using TakePhoto's own crop screen; these options are passed only on the
        // documents branch.
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        // Creates the temp folder under external storage before the file URI is handed to the
        // helper as the output target.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri=Uri.fromFile(file);
        if (openFront) {
            getTakePhoto().onPickFromDocumentsWithCrop(imageUri, cropOptions);//从文件选择并裁剪
        } else {
            getTakePhoto().onPickFromCapture(imageUri);//从照相机
        }

    }

    @Override
    public void takeSuccess(TResult result) { //拍照成功回调
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // Stores the compressed image path in headStr and draws it into ivPic through
        // GlideImageLoader.
        headStr = result.getImage().getCompressPath();
        GlideImageLoader glideImageLoader = new GlideImageLoader();
        glideImageLoader.displayImage(this, headStr, dataBinding.ivPic);

    }

    @Override
    public void takeFail(TResult result, String msg) {//获取失败回调
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

    @Override
    public void takeCancel() { //获取取消回调
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
