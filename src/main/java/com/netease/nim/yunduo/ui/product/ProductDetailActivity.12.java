package com.netease.nim.yunduo.ui.product;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.mine.SignUpCategory;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.turning.NftProductInfo;
import com.galsalor.lib_shared.utils.umshare.UmengShareUtils;
import com.ftx.dialog.SimpleLoadingDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.BackListener;
import com.netease.nim.yunduo.author.bean.FamilyBindInfo;
import com.netease.nim.yunduo.author.bean.product.ShareInfoBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBinding;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.product.bean.BrowseTurningInfo;
import com.netease.nim.yunduo.ui.product.bean.CourseArea;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.ui.product.view.BrowseTurningNewActivity;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.ClipboardUtils;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.view.ScreenUtils;
import com.netease.nim.yunduo.utils.view.SignUpDialog;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalrevex.lib_mine.activity.NewRealNameAuthActivity;
import com.zzhoujay.richtext.RichText;
import java.util.List;
import org.andresoviedo.util.event.EventListener;
import org.greenrobot.eventbus.EventBus;

/**
 * 详情页面
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View, RequestLocationDialog.OnItemClickListener, EventListener {

    /**
     * realName starts as an empty string, so setRealName gets no null from the default.
     */
    private String detailType, realName = "", defaultImgUrl, productName, purchaseCopy, stateInfo, state, targetCustomer, authenticationBuyFlag;
    private SHARE_MEDIA shareMedia;
    private ActivityProductDetailBinding dataBinding;
    private ProductBuyOption productBuyOption;
    private List<ProductTagsBean> productTagsBeans;
    public ProductDetailContract.Presenter presenter;
    private PopupWindow popupWindow;
    public String productType, productUuid, buyCount;
    private SimpleLoadingDialog dialog;
    private SignUpCategory signUpCategory;
    private boolean isDDShare, isCopy;
    private RequestLocationDialog locationDialog;
    /**
     * Boxed, so it stays null until minePosition first reports.
     */
    private Boolean havePosition;
    private boolean miPermission;
    private boolean jump2permissionEdit;
    private FamilyBindInfo familyBindInfo;
    private ProductActivityBean productActivityBean;
    private boolean isAuthentication;
    private CourseArea courseArea;
    private SuperPlayerView superPlayerView;

    @Override
    public void reportListData(List<SignUpCategory> signUpCategories) {
        // Cleared on every list response, so an earlier target customer does not carry into this
        // sign-up.
        targetCustomer = "";
        if (signUpCategories != null) {
            String signUpDialogTitle = LocalCacheUtils.getLanguageKVSName("education", "edu_add_title");
            SignUpDialog mSignUpDialog = new SignUpDialog(mContext, signUpCategories, TextUtils.isEmpty(signUpDialogTitle) ? mContext.getString(R.string.text_edu_add_title) : signUpDialogTitle);
            mSignUpDialog.setCanceledOnTouchOutside(true);
            mSignUpDialog.setOnKeyListener(keylistener);
            mSignUpDialog.show();
            // Window attributes are changed after show(), so the width applies to the shown
            // dialog: on a 1080 px wide screen it becomes 756 px.
            Window dialogWindow = mSignUpDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7);
            dialogWindow.setAttributes(lp);

            mSignUpDialog.setListener(new BackListener() {
                @Override
                public void onItemSelected(Object item) {
                    if (item != null) {
                        signUpCategory = (SignUpCategory) item;
                        // Enrollment type "0" signs up the current user; any other type goes to
                        // the binding screen with product and division attached.
                        if (signUpCategory.getEnrollmentType().equals("0")) {
                            // When the product requires real-name buying and the user is not
                            // authenticated, the purchase stops here and the auth screen opens
                            // instead.
                            if (!TextUtils.isEmpty(authenticationBuyFlag) && authenticationBuyFlag.equals("1") && !isAuthentication) {
                                ToastUtil.showToast("请您进行实名!");
                                NewRealNameAuthActivity.startNewRealNameAuthActivity(mContext, "EDU");
                                return;
                            }
                            signUpCategory.setRealName(realName);
                            signUpCategory.setSelf(true);
                            addOrBuy(0);
                        } else {
                            if (JGServiceFactory.getInstance().getService(IMineService.class) != null) {
                                signUpCategory.setProductUuid(productUuid);
                                // Requires productBuyOption to be set before a non-self category
                                // can be chosen.
                                signUpCategory.setDivision(productBuyOption.division);
                                JGServiceFactory.getInstance().getService(IMineService.class).startBindingUserManageActivity(mContext, signUpCategory);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void courseAreaProvinceList(List<CourseArea> areaList) {
        if (areaList != null) {
            String areaTitle = LocalCacheUtils.getLanguageKVSName("education", "alert_qyxz");
            courseAreaDialog(areaList, TextUtils.isEmpty(areaTitle) ? getString(R.string.text_alert_qyxz) : areaTitle);
        }
    }

    public void courseAreaDialog(List<CourseArea> address, String alert_qyxz) {
        BottomSheetDialog courseAreaSheetDialog = new BottomSheetDialog(mContext);
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_course_area, null);
        AutoFlexableLayout areaList = view.findViewById(R.id.area_list);
        areaList.setTEXT_MARGIN_VERTICAL(30).setPADDING_HOR(30);
        areaItem(areaList, address, new ItemClickListener() {
            @Override
            public void onClick(int index, Object object) {
                // Single selection: every flag is cleared before the tapped area is marked, and
                // the list is rebuilt with this same listener so new views stay clickable.
                for (CourseArea area : address) {
                    area.isSelect = false;
                }
                courseArea = (CourseArea) address.get(index);
                courseArea.isSelect = true;
                areaItem(areaList, address, this);
            }

            @Override
            public void onLongClick(int index, Object object) {
            }
        });

        TextView alertTitle = view.findViewById(R.id.alert_title);
        alertTitle.setText(alert_qyxz);
        view.findViewById(R.id.close_btn).setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
            courseAreaSheetDialog.dismiss();
            MethodInfo.onClickEventEnd();
        });

        TextView commitBtn = view.findViewById(R.id.commit_btn);
        TextView tvAlertXzhjszd = view.findViewById(R.id.tv_alert_xzhjszd);
        String xzhjszd = LocalCacheUtils.getLanguageKVSName("education", "alert_xzhjszd");
        tvAlertXzhjszd.setText(TextUtils.isEmpty(xzhjszd) ? getString(R.string.text_alert_xzhjszd) : xzhjszd);
        String commonConfirm = LocalCacheUtils.getLanguageKVSName("common", "common_confirm");
        commitBtn.setText(TextUtils.isEmpty(commonConfirm) ? getString(R.string.text_common_confirm) : commonConfirm);
        commitBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
            courseAreaSheetDialog.dismiss();
            // Sends whatever courseArea holds, which is the last tapped area or null if none was
            // tapped since the field was last set.
            presenter.saveRegisteredResidence("", courseArea);
            MethodInfo.onClickEventEnd();
        });
        courseAreaSheetDialog.setContentView(view);
        courseAreaSheetDialog.show();
    }

    private void areaItem(AutoFlexableLayout layout, List<CourseArea> addressList, ItemClickListener listener) {
        // Rebuilds all labels from scratch, so selection changes only need the flags updated
        // first.
        layout.removeAllViews();
        for (int i = 0; i < addressList.size(); i++) {
            CourseArea address = addressList.get(i);
            TextView tv = new TextView(this);
            tv.setTextSize(14);
            tv.setText(address.getProvinceName() + address.getCityName());
            if (address.isSelect) {
                btnSelect(tv);
            } else {
                btnNoSelect(tv);
            }
            // Every label gets 30 dp horizontal and 10 dp vertical padding.
            int hor = DensityUtil.dip2px(this, 30);
            int ver = DensityUtil.dip2px(this, 10);
            tv.setPadding(hor, ver, hor, ver);
            tv.setGravity(Gravity.CENTER);
            // Copied into an effectively final variable so each click reports its own index.
            int finalI = i;
            if (listener != null) {
                tv.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                    if (listener != null) {
                        listener.onClick(finalI, address);
                    }
                    MethodInfo.onClickEventEnd();
                });
            }
            layout.addView(tv);
        }
    }

    public void btnSelect(TextView addressBtn) {
        addressBtn.setBackgroundResource(R.drawable.bg_address_tag);
        addressBtn.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    public void btnNoSelect(TextView addressBtn) {
        addressBtn.setBackgroundResource(R.drawable.shape_gray_bg_gray_border_big_corner);
        addressBtn.setTextColor(mContext.getResources().getColor(R.color.black_4));
    }

    @Override
    public void saveRegisteredResidenceData(String data) {
        // Only the "200" response continues to the purchase; any other value does nothing.
        if (data.equals("200")) {
            addOrBuy(0);
        }
    }

    @Override
    public void NftProductImagesInfo(NftProductInfo imagesList) {
        if (imagesList != null) {
            List<String> pdfImageList = imagesList.getMinImagesList();
            // Nothing is wired up for a null or empty image list, so the cover stays without a
            // click handler.
            if (pdfImageList != null && pdfImageList.size() > 0) {
                BrowseTurningNewActivity.preloadData(mContext, pdfImageList);
                BrowseTurningInfo turningInfo = new BrowseTurningInfo();
                turningInfo.setBuyCount(buyCount);
                turningInfo.setDefaultImgUrl(defaultImgUrl);
                turningInfo.setDetailType(detailType);
                turningInfo.setPrice(getPrice());
                turningInfo.setProductActivityBean(productActivityBean);
                turningInfo.setProductBuyOption(productBuyOption);
                turningInfo.setProductName(productName);
                turningInfo.setProductTagsBeans(productTagsBeans);
                turningInfo.setPurchaseCopy(purchaseCopy);
                turningInfo.setProductUuid(productUuid);
                // Stored statically before the click handler is set, so the browse screen finds
                // the data when started.
                BrowseTurningNewActivity.setBrowseTurningInfo(turningInfo);
                dataBinding.pdfCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
                        BrowseTurningNewActivity.startBrowseTurningActivity(mContext, imagesList.getHaveBuyFlag(), imagesList.getXnStockCount());
                        setGlViewVisibility();
                        MethodInfo.onClickEventEnd();
                    }
                });
            }
        }
    }

    private void requestShareData(SHARE_MEDIA shareMedia) {
        if (presenter != null) {
            // Kept in a field because onShareInfoDataBack reads it when the presenter answers.
            this.shareMedia = shareMedia;
            presenter.requestShareInfoData(productUuid, "2", productType);
        }
    }

    @Override
    public void onShareInfoDataBack(ShareInfoBean shareInfoBean) {
        if (shareInfoBean != null) {
            // DingTalk sharing takes priority over copying, and copying over the Umeng channels.
            if (isDDShare) {
                UmengShareUtils.shareDD(this, shareInfoBean.getToUrl(), shareInfoBean.getTitleText(), shareInfoBean.getTitleCon(), shareInfoBean.getImgUrl(), R.mipmap.icon_logo);
            } else if (isCopy) {//点击复制链接
                // The clipboard is cleared first so only the share URL remains on it.
                ClipboardUtils.clearClipboard();
                ClipboardUtils.copyToClipboard(AppGlobals.getsApplication(), shareInfoBean.getToUrl());
                String copySuccess = LocalCacheUtils.getLanguageKVSName("share", "copy_Success");
                Toast.makeText(this, TextUtils.isEmpty(copySuccess) ? getString(R.string.text_copy_success) : copySuccess, Toast.LENGTH_SHORT).show();
            } else {
                //友盟分享
                UmengShareUtils.sharedChannel("Product",shareMedia, shareInfoBean.getToUrl());
                UmengShareUtils.shareWeb(this, shareInfoBean.getToUrl(), shareInfoBean.getTitleText(), shareInfoBean.getTitleCon(), shareInfoBean.getImgUrl(), R.mipmap.icon_logo, shareMedia, new UmengShareUtils.OnResultListener() {
                    @Override
                    public void onResult(String msg) {

                    }
                });
            }
            // Both flags are reset after any share, so the next callback defaults to the Umeng
            // branch unless a flag is set again; a null bean leaves them unchanged.
            isDDShare = false;
            isCopy = false;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } else {
            ToastUtils.showShort(this, getString(R.string.errorMessage));
        }
    }

    private void showBottomSheetDialog(String description, String title) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.layout_product_service_desc, null);
        RelativeLayout closeBtn = view.findViewById(R.id.close_btn);
        TextView tv_lpsd_title = view.findViewById(R.id.tv_lpsd_title);
        // Strips the full-width colon that titles may carry as labels.
        tv_lpsd_title.setText(title.replace("：", ""));
        closeBtn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ProductDetailActivity.class);
            bottomSheetDialog.dismiss();
            MethodInfo.onClickEventEnd();
        });
        TextView tv_lpsd_text1 = view.findViewById(R.id.tv_lpsd_text1);
        // An empty description leaves the text view as inflated.
        if (!TextUtils.isEmpty(description)) {
            RichText.from(description).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(tv_lpsd_text1);
        }
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    public void refreshPromoteInfo(String productType, String promoteInfoId, String promoteSource) {
        presenter.requestProductPromoteInfo(productUuid, productType, promoteInfoId, promoteSource, App.customerUuid);
    }

    @Override
    public void onDestroyView() {
        // The player is paused before it is released, and the presenter is destroyed even when no
        // player exists.
        if (superPlayerView != null) {
            superPlayerView.onPause();
            superPlayerView.release();
        }
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        // Every fragment after the first is removed on each pause, so dialog fragments such as the
        // location dialog do not survive a pause; only index 0 is kept.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 1) {
            Fragment fragment;
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            for (int i = 1; i < fragments.size(); i++) {
                fragment = fragments.get(i);
                transaction.remove(fragment);
            }
            transaction.commit();
        }
        if (superPlayerView != null) {
            superPlayerView.onPause();
        }
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    public boolean checkUser() {
        String userInfo = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        // Tourist accounts post event 55000 and return true so the caller stops.
        if (userInfo.contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        }
        return false;
    }

    public boolean checkState() {
        // States "2" and "3" block the action and show stateInfo; other non-empty states reveal
        // the price block, and an empty state returns false without touching views.
        if (!TextUtils.isEmpty(state)) {
            switch (state) {
                case "2":
                case "3":
                    ToastUtils.showShort(this, stateInfo);
                    return true;
                default:
                    dataBinding.priceFl.setVisibility(View.VISIBLE);
                    dataBinding.noPriceLl.setVisibility(View.GONE);
                    return false;
            }
        }
        return false;
    }

    @Override
    public void minePosition(boolean b) {
        havePosition = b;
        // Locates only when no position is stored and permission is already granted.
        if (!b) {
            if (hasLocationPermission()) {
                location();
            }
        }
    }

    private boolean hasLocationPermission() {
        // Below Android 6.0 permissions are granted at install time, so this always returns true
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Checking has a side effect: a missing permission shows the request dialog before
                // false is returned.
                showReqDialog(false);
                return false;
            }
        }
        return true;
    }

    private void showReqDialog(boolean jump2permissionEdit) {
        this.jump2permissionEdit = jump2permissionEdit;
        // The dialog is built and shown only while locationDialog is null; once set, later calls
        // only record jump2permissionEdit.
        if (locationDialog == null) {
            App.locationTitle = String.format(mContext.getString(R.string.location_title), mContext.getString(R.string.app_name));
            App.locationContent = String.format(mContext.getString(R.string.location_content), mContext.getString(R.string.app_name));
            locationDialog = new RequestLocationDialog();
            locationDialog.setOnItemClickListener(this);
            locationDialog.show(getSupportFragmentManager(), "location");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000) {
            if (hasLocationPermission()) {
                location();
            } else {
                showReqDialog(false);
            }
        }
        if (requestCode == 100) {
            Log.w("ftx", "100");
        }

        if (requestCode == 517) {
            if (resultCode == RESULT_OK) {
                // Requires familyBindInfo to be set before this screen returns RESULT_OK; the
                // bound person is marked as not the user.
                familyBindInfo.setCustomerUuid(data.getStringExtra("checkUserUuid"));
                familyBindInfo.setRealName(data.getStringExtra("realName"));
                familyBindInfo.setBindName(data.getStringExtra("realName"));
                familyBindInfo.setSelf(false);
                addOrBuy(0);
            }
        }

//立即购买
        if (requestCode == 206 && resultCode == 209) {
            // targetCustomer is overwritten even when empty, but the buy-now request goes out only
            // for a non-empty value.
            targetCustomer = data.getStringExtra("data");
            if (!TextUtils.isEmpty(targetCustomer)) {
                presenter.requestBuyNowTargetCustomer(productUuid, targetCustomer);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code also falls into this else branch, so without miPermission the
        // activity finishes even for unrelated permission requests.
        if (requestCode == 10000 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            location();
        } else {
            if (miPermission) {
                // Opens this app's system settings page with code 10000, so returning from it
                // rechecks the permission in onActivityResult.
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(localIntent, 10000);
            } else {
                finish();
            }
        }
    }
}
