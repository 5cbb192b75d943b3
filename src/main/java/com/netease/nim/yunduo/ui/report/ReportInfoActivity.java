/*
 * Shows a person's profile, fetched through ReportPresenter, and lets the user send a bind request
 * with a title they type. doBusiness reads the idCard and bind-type extras and asks the presenter
 * for the profile. The presenter answers through resultInfo, which fills the views and stores
 * idCard, subUseName, subUserId and bindType in fields. The bind button runs test() over those
 * fields and the typed title before calling requestApplyBind. On success, resultBind toasts,
 * returns result 1001 and closes. A bottom photo menu and takePhone start gallery or camera picks,
 * and the TakePhoto callbacks close the menu and show the picked image in the head view.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportPersonalAllBean;
import com.netease.nim.yunduo.author.bean.report.ReportPersonalInfoBean;
import com.netease.nim.yunduo.base.BaseTakePhotoActivity;
import com.netease.nim.yunduo.databinding.ActivityReportInfoBinding;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.TakePhotoUtil;

import java.io.File;

import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

/**
 * 报告绑定
 */
public class ReportInfoActivity extends BaseTakePhotoActivity implements ReportContract.view_info {

    private ActivityReportInfoBinding dataBinding;
    private ReportPresenter presenter;
    TakePhotoUtil takePhotoUtil;
    CropOptions cropOptions;
    /**
     * Set only by resultInfo; test() refuses to bind while it is null or empty.
     */
    private String idCard;
    /**
     * -1 means no type, which test() rejects. doBusiness replaces it with the intent extra
     * (default 1), and resultInfo then replaces it with the type parsed from the response.
     */
    private int bindType = -1;
    private String subUseName;
    /**
     * Taken from the customer's uuid, not from customerId, and sent as the sub-user id of the bind
     * request.
     */
    private String subUserId;
    /**
     * Local path of the most recently picked image, set in takeSuccess.
     */
    private String headUrlStr;
    /**
     * Shared by showtakepic and the three take callbacks, which dismiss it; it stays null until
     * the menu is first opened.
     */
    private PopupWindow popupWindow;

    @Override
    public void doBusiness(Context mContex, View view) {
        dataBinding = DataBindingUtil.bind(view);

        dataBinding.header.tvHeadCenter.setText("个人信息");
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);

        presenter = new ReportPresenter(this);
        presenter.onCreate();

        Intent intent = getIntent();
        String idCardStr = intent.getStringExtra("idCard");
        // A missing extra falls back to 1, so bindType stops being -1 here.
        bindType = intent.getIntExtra("intent_report_position", 1);

        // The reply arrives through resultInfo. Until then the identity fields are null, and a
        // bind tap only shows the register-first toast.
        presenter.requestBindsInfo(bindType,idCardStr);

        takePhotoUtil = new TakePhotoUtil(this);

        // A non-empty label from the local language cache wins; otherwise the bundled string
        // resource is shown.
        String idNumStr = LocalCacheUtils.getLanguageKVSName("mall", "mall_IDNum");
        dataBinding.tvIdNum.setText(TextUtils.isEmpty(idNumStr)
                ? getString(R.string.text_mall_id_num) : idNumStr);

        onViewClicked();
    }

    public void onViewClicked() {
        dataBinding.header.imgHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportInfoActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.requestBindBottom.reportPersionBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportInfoActivity.class);
                // test() shows a toast for the first check that fails, so the request is sent only
                // when every identity field and the title pass.
                if (test()) {
                    // The title is passed as the view itself, not as its text.
                    presenter.requestApplyBind(bindType,idCard,subUseName,subUserId,dataBinding.reportBindNickname);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_report_info;
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void fail() {

    }

    @Override
    public void resultInfo(ReportPersonalAllBean reportPersonalAllBean) {
        // A null response leaves the whole screen untouched.
        if (reportPersonalAllBean!=null){

            ReportPersonalInfoBean customer = reportPersonalAllBean.getCustomer();
            if (customer!=null){
                String birthday = customer.getBirthday();
                // The fields are assigned even when the value is empty, while each view below is
                // only updated for a non-empty value.
                idCard = customer.getIdCard();
                String imgUrl = customer.getImgUrl();
                String sex = customer.getSex();
                String mobile = customer.getMobile();
                subUseName = customer.getRealName();
                String customerId = customer.getCustomerId();
                subUserId = customer.getUuid();

                // The placeholder shows while loading; icon_logo shows when the load fails or the
                // model is null.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.icon_home_loading)
                        .error(R.mipmap.icon_logo)
                        .fallback(R.mipmap.icon_logo)
                        .centerCrop();
                requestOptions = requestOptions.transform( new CircleCrop());
                // An empty URL skips the load, so the head view keeps its current image.
                if (!TextUtils.isEmpty(imgUrl)){
                    Glide.with(this).load(imgUrl).apply(requestOptions).into(dataBinding.reportBindHead);
                }

                if (!TextUtils.isEmpty(subUseName)){
                    dataBinding.reportBindName.setText(subUseName);
                }

                if (!TextUtils.isEmpty(sex)){
                    // Only "0" shows female; any other non-empty value, such as "1", shows male.
                    if ("0".equals(sex)){
                        dataBinding.reportBindSex.setText("女");
                    }else {
                        dataBinding.reportBindSex.setText("男");
                    }
                }

                if (!TextUtils.isEmpty(birthday)){
                    dataBinding.reportBindBirthday.setText(birthday);
                }

                if (!TextUtils.isEmpty(idCard)){
                    dataBinding.reportBindIdcard.setText(idCard);
                }

                if (!TextUtils.isEmpty(mobile)){
                    dataBinding.reportBindPhone.setText(mobile);
                }

                if (!TextUtils.isEmpty(customerId)){
                    dataBinding.reportBindId.setText(customerId);
                }
            }


            String groupName = reportPersonalAllBean.getGroupName();
            if (!TextUtils.isEmpty(groupName)){
                dataBinding.reportBindGroup.setText(groupName);
            }

            String relateStr = reportPersonalAllBean.getRelateStr();
            // parseInt throws NumberFormatException when the response's bind type is null or not
            // numeric. The parsed value is what the next bind request sends.
            bindType = Integer.parseInt(reportPersonalAllBean.getBindType());
            // Set without an empty check, so a null relation clears the view.
            dataBinding.reportBindRelation.setText(relateStr);


        }
    }

    @Override
    public void resultBind() {
        // Same rule as the ID label: cached text first, then the bundled string when the cache is
        // empty.
        String bindSucStr = LocalCacheUtils.getLanguageKVSName("education", "toast_bindSuccess");
        ToastUtils.showShort(AppGlobals.getsApplication(),TextUtils.isEmpty(bindSucStr)?
                getString(R.string.text_toast_bind_success):bindSucStr
        );
        // Result code 1001 is how the calling screen learns that binding succeeded.
        setResult(1001);
        finish();
    }

    /**
     * Checks run in order and stop at the first failure. The four identity checks share the
     * register-first message; the two title checks have their own.
     */
    private boolean test() {

        if (StringUtil.isNull(idCard)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请注册后再绑定");
            return false;
        }

        if (bindType == -1) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请注册后再绑定");
            return false;
        }

        if (StringUtil.isNull(subUseName)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请注册后再绑定");
            return false;
        }
        if (StringUtil.isNull(subUserId)) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请注册后再绑定");
            return false;
        }
        if (StringUtil.isNull(dataBinding.reportBindNickname.getText().toString())) {
            ToastUtils.showShort(AppGlobals.getsApplication(), "请输入绑定人的称谓");
            return false;
        }
        // The limit counts chars: a 9-character title passes, a 10-character one is rejected.
        if (dataBinding.reportBindNickname.getText().toString().length()>9){
            ToastUtils.showLong(AppGlobals.getsApplication(), "绑定人的称谓过长,请重新输入!");
            return false;
        }

        return true;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The base class handles the result first, then the menu is closed.
        super.takeSuccess(result);
        if (popupWindow != null)
            popupWindow.dismiss();
        // The original path from the result is stored and shown as a local file.
        headUrlStr = result.getImage().getOriginalPath();
        if (dataBinding.reportBindHead!=null){
            GlideImageLoader glideImageLoader = new GlideImageLoader();
            // 显示图片
            glideImageLoader.displayImage(this, new File(headUrlStr), dataBinding.reportBindHead);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // The menu is closed on failure too, so it does not stay open after the picker returns.
        super.takeFail(result, msg);
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    @Override
    public void takeCancel() {
        // Cancelling the picker also closes the menu.
        super.takeCancel();
        if (popupWindow != null)
            popupWindow.dismiss();
    }


    private void showtakepic(boolean isCrop) {
        // Returns early while the menu is already showing, so repeated calls never stack a second
        // popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        LinearLayout view_parent = findViewById(R.id.view_parent);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_takephoto, null) : XMLParseInstrumentation.inflate(inflater, R.layout.item_takephoto, null);
        // Full screen width, with height fitted to the menu content, anchored at the bottom of
        // view_parent.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        popupWindow.showAtLocation(view_parent, Gravity.BOTTOM, 0, 0);
        View item__cancel = view.findViewById(R.id.item__cancel);
        item__cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportInfoActivity.class);
                if (popupWindow != null)
                    popupWindow.dismiss();
                MethodInfo.onClickEventEnd();
            }
        });
        View item_select_photo = view.findViewById(R.id.item_select_photo);
        item_select_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportInfoActivity.class);
                // Type 0 is passed for the select-photo item; the take-photo item below passes 1.
                takePhotoUtil.takePhoto(0, getTakePhoto());
                MethodInfo.onClickEventEnd();
            }
        });

        View item_take_photo = view.findViewById(R.id.item_take_photo);
        item_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ReportInfoActivity.class);
                takePhotoUtil.takePhoto(1, getTakePhoto());
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Builds 800x800 crop options and a target jpg named by the current millisecond under
     * ydpictures on external storage, then starts a gallery pick (type 0) or a camera capture
     * (type 1), with or without crop. Any other type only creates the folder.
     */
    public void takePhone(int type, boolean isCrop) {
        int perWidth = 800;
        int perheight = 800;
        cropOptions = new CropOptions.Builder().setOutputX(perWidth).setOutputY(perheight).setWithOwnCrop(false).create();
        File file = new File(Environment.getExternalStorageDirectory() + "/ydpictures/", System.currentTimeMillis() + ".jpg");
        // The parent folder is created first so the picker has somewhere to write the file.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.tcl.tclzj.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        switch (type) {
            case 0:
                if (isCrop) {
                    getTakePhoto().onPickFromGalleryWithCrop(imageUri, cropOptions);
                } else {
                    // A gallery pick without crop takes no target URI.
                    getTakePhoto().onPickFromGallery();
                }
                break;
            case 1:
                if (isCrop) {
                    getTakePhoto().onPickFromCaptureWithCrop(imageUri, cropOptions);
                } else {
                    getTakePhoto().onPickFromCapture(imageUri);
                }
                break;
        }
    }

}
