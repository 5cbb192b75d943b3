/*
 * Shows the signed-in user's profile as a list of tappable rows and routes each tap to an editor
 * or another screen. doBusiness binds the layout, creates the presenter and asks it for the
 * settings data. The presenter answers through responseMineSettingData, which rebuilds the rows
 * from the returned groups. Sex and birthday edits, and the avatar upload (gallery pick, then
 * setFile, then responseFile), all end in presenter.requestEditCustomerInfo with a single-field
 * map.
 */
package com.netease.nim.yunduo.ui.mine.settings;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.SexSelectionPopupWindow;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityPersonalProfileBinding;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CommonDialog;
import com.netease.nim.yunduo.ui.login.biometric.LoginWayManagerActivity;
import com.netease.nim.yunduo.ui.me.TripartiteAccountActivity;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceManagerActivity;
import com.netease.nim.yunduo.ui.mine.registered.RegisteredActivity;
import com.netease.nim.yunduo.ui.order.AddressListActivity;
import com.dalrevex.lib_mine.activity.AccountManageActivity;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人信息界面
 */
public class PersonalProfileActivity extends BaseActivity implements PersonalProfileContract.view {

    /**
     * Row inflater; it is set in doBusiness before the settings request goes out, so
     * showSettingItem has it when the response arrives.
     */
    private LayoutInflater mInflater = null;
    private PersonalProfilePresenter presenter;
    /**
     * Localized text for the permission prompt, cached by initLanguage; when empty, openMulti
     * falls back to the bundled string resource.
     */
    private String commonPermission;
    private ActivityPersonalProfileBinding dataBinding;

    /**
     * The binding must exist before initLanguage runs, because initLanguage writes into
     * dataBinding.include. The presenter is created only if absent, so calling this again reuses
     * the same instance.
     */
    @Override
    public void doBusiness(Context context, View view) {
        dataBinding = DataBindingUtil.bind(view);
        if (presenter == null) {
            presenter = new PersonalProfilePresenter(this);
        }
        presenter.onCreate();
        initLanguage();
        dataBinding.include.tvHeadRight.setVisibility(View.VISIBLE);
        mInflater = LayoutInflater.from(mContext);
        presenter.requestMineSetting();
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, PersonalProfileActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        dataBinding.include.tvHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, PersonalProfileActivity.class);
                Intent intent = new Intent(mContext, SettingsActivity.class);
                startActivity(intent);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    /**
     * Each label comes from the language cache by group and key; an empty result falls back to the
     * app's string resource.
     */
    private void initLanguage() {
        String profile= LocalCacheUtils.getLanguageKVSName("mine","profile");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(profile) ? getString(R.string.text_profile): profile);
        String setting= LocalCacheUtils.getLanguageKVSName("mine","mine_settings1");
        dataBinding.include.tvHeadRight.setText(TextUtils.isEmpty(setting) ? getString(R.string.text_mine_settings1) : setting);
        commonPermission=LocalCacheUtils.getLanguageKVSName("common","common_permission");
    }

    /**
     * Drops the presenter reference; the click and picker callbacks below call presenter directly,
     * so they depend on it still being set.
     */
    @Override
    public void onDestroyView() {
        presenter = null;
    }

    /**
     * 设置界面具体item显示
     */
    private void showSettingItem(List<List<SettingListData>> settingList, LinearLayout ll) {
        for (int i = 0; i < settingList.size(); i++) {
            List<SettingListData> settingListData = settingList.get(i);
            if (null != settingListData && settingListData.size() > 0) {
                for (int j = 0; j < settingListData.size(); j++) {
                    final SettingListData data = settingListData.get(j);
                    if (data != null) {
                        View view = null;
                        // When mInflater is a LayoutInflater, the row is inflated through
                        // XMLParseInstrumentation instead of the plain inflate call.
                        if (!(mInflater instanceof LayoutInflater)) {
                            view = mInflater.inflate(R.layout.item_setting, null);
                        } else {
                            view = XMLParseInstrumentation.inflate(mInflater, R.layout.item_setting, null);
                        }
                        TextView title = view.findViewById(R.id.tv_title);
                        TextView value = view.findViewById(R.id.tv_value);
                        ImageView iv_header = view.findViewById(R.id.iv_header);
                        ImageView iv_next = view.findViewById(R.id.iv_next);
                        View v = view.findViewById(R.id.view);
                        title.setText(data.getName());
                        // The "headImage" row shows an image loaded from the value instead of the
                        // text; every other key shows the value as text.
                        if (data.getKey().equals("headImage")) {
                            value.setVisibility(View.GONE);
                            iv_header.setVisibility(View.VISIBLE);
                            ImageUtils.setNewHeadImage(mContext, data.getValue(), iv_header);
                        } else {
                            value.setVisibility(View.VISIBLE);
                            iv_header.setVisibility(View.GONE);
                            value.setText(data.getValue());
                        }
                        // The "realName" row hides its arrow; its click handler below only acts
                        // when the value is empty.
                        if(data.getKey().equals("realName")){
                            iv_next.setVisibility(View.GONE);
                        }
                        // 每组最后一项显示分隔线
                        if (settingListData.size() == j + 1) {
                            v.setVisibility(View.VISIBLE);
                        } else {
                            v.setVisibility(View.GONE);
                        }
                        //设置item事件跳转
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodInfo.onClickEventEnter(v, PersonalProfileActivity.class);
                                // Dispatch is by the row's key string; unknown keys fall to
                                // default and do nothing.
                                switch (data.getKey()) {
                                    case "headImage"://头像
                                        openMulti();
                                        break;
                                    case "sex"://性别
                                        SexSelectionPopupWindow sspw = new SexSelectionPopupWindow(mContext);
                                        sspw.showAtLocationBottom(dataBinding.root);
                                        sspw.setOnChangeListener(new SexSelectionPopupWindow.OnChangeListener() {
                                            @Override
                                            public void OnClick(Object o, int position) {
                                                Map<String, String> editParams = new HashMap<>();
                                                // The popup's selected position is sent as the "sex"
                                                // value, so the server receives the list index as a
                                                // string such as "0" or "1".
                                                editParams.put("sex", String.valueOf(position));
                                                presenter.requestEditCustomerInfo(editParams);
                                            }
                                        });
                                        break;
                                    case "address"://地址
                                        ActivityUtils.startActivity(new Intent(mContext, AddressListActivity.class));
                                        break;
                                    case "mobile"://手机号码管理
                                        // The same account-management screen opens for both rows;
                                        // "0" selects mobile and "1" selects email.
                                        AccountManageActivity.startAccountManageActivity(mContext,"0");
                                        break;
                                    case "email"://邮箱管理
                                        AccountManageActivity.startAccountManageActivity(mContext,"1");
                                        break;
                                    case "changePasswd"://修改密码
                                        Intent intent = new Intent(mContext, ChangePasswordActivity.class);
                                        startActivity(intent);
                                        break;
                                    case "birthday"://生日
                                        // Button labels follow the same cache-then-resource
                                        // fallback used by initLanguage.
                                        String common_sure = LocalCacheUtils.getLanguageKVSName("common", "common_sure");
                                        String common_cancel = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
                                        TimePickerView pvTime = new TimePickerBuilder(PersonalProfileActivity.this, new OnTimeSelectListener() {
                                            @Override
                                            public void onTimeSelect(Date date, View v) {
                                                Map<String, String> editParams = new HashMap<>();
                                                // Only the birthday field is sent, formatted by
                                                // DateFormatUtils.formatDateToYMD.
                                                editParams.put("birthday", DateFormatUtils.formatDateToYMD(date));
                                                presenter.requestEditCustomerInfo(editParams);
                                            }
                                        }).setSubmitText(TextUtils.isEmpty(common_sure)?getString(R.string.text_common_sure):common_sure)
                                                .setCancelText(TextUtils.isEmpty(common_cancel)?getString(R.string.text_common_cancel):common_cancel)
                                                .setBgColor(mContext.getResources().getColor(R.color.night_ff))
                                                .setTitleBgColor(mContext.getResources().getColor(R.color.night_ff))
                                                .setDividerColor(mContext.getResources().getColor(R.color.night_A0_CB))
                                                .setTextColorCenter(mContext.getResources().getColor(R.color.night_33))
                                                .setTextColorOut(mContext.getResources().getColor(R.color.night_99))
                                                .build();
                                        pvTime.show();
                                        break;
                                    case "invoice"://发票管理
                                        startActivity(new Intent(mContext, InvoiceManagerActivity.class));
                                        break;
                                    case "idCard":
                                        // With no stored value the user is sent to real-name
                                        // authentication through the IMineService provider;
                                        // otherwise RegisteredActivity opens.
                                        if (TextUtils.isEmpty(data.getValue())) {
                                            JGServiceFactory.getInstance().getService(IMineService.class).startNewRealNameAuthActivity(mContext);
                                        } else {
                                            startActivity(new Intent(mContext, RegisteredActivity.class));
                                        }
                                        break;
                                    case "realName":
                                        if (TextUtils.isEmpty(data.getValue())) {
                                            JGServiceFactory.getInstance().getService(IMineService.class).startNewRealNameAuthActivity(mContext);
                                        }
                                        break;
                                    case "thirdAccount"://账号绑定
                                        ActivityUtils.startActivity(new Intent(mContext, TripartiteAccountActivity.class));
                                        break;
                                    case "loginManager":
                                        ActivityUtils.startActivity(new Intent(mContext, LoginWayManagerActivity.class));
                                        break;
                                    default:
                                        break;
                                }
                                MethodInfo.onClickEventEnd();
                            }
                        });
                        ll.addView(view);
                    }
                }
            }
        }
    }

    /**
     * Without image permission, asks through a dialog first; with it, opens a gallery limited to
     * one non-GIF image.
     */
    private void openMulti() {
        if (!checkPermission()) {
            String no = LocalCacheUtils.getLanguageKVSName("common", "common_no");
            String yes = LocalCacheUtils.getLanguageKVSName("common", "common_yes");
            new CommonDialog.Builder(getActivity())
                    .setTitleContent(TextUtils.isEmpty(commonPermission)?getString(R.string.text_common_permission):commonPermission)
                    .setPositiveButton(TextUtils.isEmpty(no)?mContext.getString(R.string.text_no): no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(TextUtils.isEmpty(yes)?mContext.getString(R.string.text_yes): yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // API 33 and up ask for READ_MEDIA_IMAGES, older versions for
                            // WRITE_EXTERNAL_STORAGE, matching what checkPermission() tests; both
                            // use request code 2.
                            if (android.os.Build.VERSION.SDK_INT >= 33) {
                                //android 13权限
                                ActivityCompat.requestPermissions(PersonalProfileActivity.this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 2);
                            } else {
                                ActivityCompat.requestPermissions(PersonalProfileActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                            }
                        }
                    }).setCancelable(false)
                    .show();
        } else {
            // After a pick the user must tap the avatar row again; the gallery is not opened
            // automatically after a grant.
            RxGalleryFinal mRxGalleryFinal = RxGalleryFinal.with(this);
            mRxGalleryFinal
                    .multiple()
                    .image()
                    .gif(false)
                    .maxSize(1)
                    .imageLoader(ImageLoaderType.FRESCO)
                    .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                        @Override
                        protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                            Map<String, File> fileParams = new HashMap<>();
                            // maxSize(1) caps the selection at one image, so only the first result
                            // is read; the map is keyed by file name.
                            File file = new File(imageMultipleResultEvent.getResult().get(0).getOriginalPath());
                            fileParams.put(file.getName(), file);
                            presenter.setFile(mContext, fileParams);
                        }
                    });
            mRxGalleryFinal.openGallery();
        }
    }

    /**
     * Returns true only when permission is granted to this activity.
     */
    public boolean checkPermission(String permission) {
        int check = ActivityCompat.checkSelfPermission(this, permission);
        return (check == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Tests the same permission that openMulti requests for the running API level; 0 is
     * PackageManager.PERMISSION_GRANTED.
     */
    public boolean checkPermission() {
        // 判断是否有读取图片的权限
        if (Build.VERSION.SDK_INT >= 33) {
            boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != 0?false:true;
            return granted;
        } else {
            return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0 ? false : true;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_personal_profile;
    }

    /**
     * A null or empty list leaves the existing rows in place. Otherwise the rows are cleared
     * first, so a repeated response replaces them instead of appending duplicates.
     */
    @Override
    public void responseMineSettingData(List<List<SettingListData>> settingList) {
        if (null != settingList && settingList.size() > 0) {
            dataBinding.llSetting.removeAllViews();
            showSettingItem(settingList, dataBinding.llSetting);
        }
    }

    @Override
    public void responseFile(List<FileUploadBean> fileUploadBeans) {//图片上传凭证
        if (null != fileUploadBeans && fileUploadBeans.size() > 0) {
            Map<String, String> editParams = new HashMap<>();
            boolean isEmpty = TextUtils.isEmpty(fileUploadBeans.get(0).getRemotePaths());
            editParams.put("imgPath", isEmpty ?fileUploadBeans.get(0).getMinRemotePaths():fileUploadBeans.get(0).getRemotePaths());
            presenter.requestEditCustomerInfo(editParams);
        }
    }

    /**
     * A failed request leaves the screen unchanged; no message is shown.
     */
    @Override
    public void requestFail(String msg, String code) {

    }

    /**
     * The remaining contract callbacks are implemented with empty bodies, so their responses have
     * no effect on this screen.
     */
    @Override
    public void responsePictureCode(Bitmap bitmap) {

    }

    @Override
    public void responseCustomerWebsiteOperate(List<List<AgreementListBean>> agreementLists) {

    }

    @Override
    public void responseFindContentByContentKey(AgreementBean bean) {

    }

    @Override
    public void responseLogout() {

    }

    @Override
    public void responseUpdateCustomerPassword() {

    }

    @Override
    public void responseSaveCustomerAdvice() {

    }
}
