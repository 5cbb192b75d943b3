package com.netease.nim.yunduo.ui.product;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.galsalor.lib_common.bean.videolive.VideoLiveInfoBean;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.view.dialog.ApplyFormPopupWindow;
import com.ftx.dialog.SimpleLoadingDialog;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.evrevex.imagezoom.util.ImageZoom;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.product.CarDescBean;
import com.netease.nim.yunduo.author.bean.product.LiveFileBean;
import com.netease.nim.yunduo.author.bean.product.ProdPriceBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.databinding.ActivityProductDetailBinding;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.signup.MineSignupActivity;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.order.nft.ModelViewerGUI;
import com.netease.nim.yunduo.ui.product.bean.AccessoryPromotion;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.utils.LocationManager;
import com.netease.nim.yunduo.utils.SPUtils;
import com.dalrevex.lib_mine.activity.NewRealNameAuthActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.view.ModelRenderer;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;

public class ProductDetailActivity extends BaseActivity implements ProductDetailContract.View,RequestLocationDialog.OnItemClickListener, EventListener {
    private TouchController touchController;
    private ModelSurfaceView gLView;
    private ModelViewerGUI gui;
    private boolean jump2permissionEdit;
    private KProgressHUD kProgressHUD;
    private Boolean havePosition;
    private ApplyFormPopupWindow applyFormPopupWindow;
    private RequestLocationDialog locationDialog;
    private boolean miPermission;
    private boolean isAuthentication;
    private String productName;

    public String buyCount;

    public ProductDetailContract.Presenter presenter;
    private DialogFragment productDetailDialog;
    public String productUuid;
    private String defaultImgUrl;
    private String detailType;
    private ProductBuyOption productBuyOption;
    private ActivityProductDetailBinding dataBinding;
    private List<ProductTagsBean> productTagsBeans;
    private List<ProductTagsBean> productTagsBeansOld;
    private ProductActivityBean productActivityBean;
    private ProdPriceBean prodPriceBean;
    private String purchaseCopy;
    private String categoryUuids;
    private String publicationType;
    private String showType;
    private SimpleLoadingDialog dialog;
    private CarDescBean carDescBean;
    private String driveUnavailable;
    private String preOrderClosed;
    private boolean isShowPic;
    private int viewScrollY;
    private boolean isReserve;

    private void location() {
        kProgressHUD = KProgressHUD.create(mContext);
        AlertViewUtils.loadingShow(kProgressHUD, "定位中...");
        LocationManager.getInstance().startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // AMap reports success as error code 0. On success the spinner is dismissed later
                // by the upload callbacks. On failure it is dismissed here and the page closes.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    CustomerInfoBean bean = (CustomerInfoBean) new ASimpleCacheUtils(ProductDetailActivity.this.getActivity()).getObjectCache("userbean");
                    uploadAddress2Server(bean, aMapLocation);
                } else {
                    //定位失败
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    ToastUtil.showToast("定位失败,请检查定位是否开启");
                    finish();
                }
            }
        });
    }

    public void uploadAddress2Server(CustomerInfoBean bean, AMapLocation aMapLocation) {
        String locationProvince = aMapLocation.getProvince();//省信息
        String locationCity = aMapLocation.getCity();//城市信息
        String locationRegion = aMapLocation.getDistrict();//城区信息
        String locationStreet = aMapLocation.getStreet();//街道信息
        Map<String, String> map = new HashMap<>();
        try {
            // A cache miss gives a null bean. The request then goes out with location fields only,
            // without name or ID card.
            if (bean != null) {
                map.put("customerRealName", bean.getRealName());
                map.put("idCard", bean.getIdCard());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("locationProvince", locationProvince);
        map.put("locationCity", locationCity);
        map.put("locationRegion", locationRegion);
        map.put("locationStreet", locationStreet);
        // Coordinates are sent as decimal strings built by concatenation.
        map.put("longitude", "" + aMapLocation.getLongitude());
        map.put("latitude", "" + aMapLocation.getLatitude());

        BasePostRequest request = new BasePostRequest();
        request.requestString("https://api.shop.example/api/addressMatch/match", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String code, String msg, String userBean) {
                AlertViewUtils.loadingDismiss(kProgressHUD);
                // Set only on a successful match. A failed upload just hides the spinner.
                havePosition = true;
                String noData = getResources().getString(R.string.noData);
                // The product data is only reloaded when the price view is still blank or shows
                // the no-data text, which avoids refetching a page that already loaded.
                if (TextUtils.isEmpty(dataBinding.tvProdDetailPrice1.getText().toString()) || dataBinding.tvProdDetailPrice1.getText().toString().equals(noData)) {
                    requestAllData();
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                AlertViewUtils.loadingDismiss(kProgressHUD);
            }
        });
    }

    @Override
    public void locationConfirm() {
        // Asks for the permission in place only when no rationale is due and the user was not
        // already sent to settings. Otherwise it opens the app's settings page. Both paths use
        // request code 10000.
        boolean shouldRequest = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (!jump2permissionEdit && !shouldRequest) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 10000);
            if (locationDialog != null) {
                locationDialog.dismiss();
                locationDialog = null;
            }
            // Records that the permission request was made from this dialog.
            miPermission = true;
        } else {//跳转到权限设置界面
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivityForResult(intent, 10000);
            if (locationDialog != null) {
                locationDialog.dismiss();
                locationDialog = null;
            }
        }
    }

    @Override
    public void locationCancel() {
        // Without a location the page cannot continue, so refusing closes it.
        ToastUtil.showToast("无法识别位置信息");
        finish();
    }


    private void goNewspaper() {
        if (presenter.getChannel() != null) {
            // Without a store type, the store and store type are sent as empty strings rather than
            // the channel's values.
            if (TextUtils.isEmpty(presenter.getChannel().getStoreType())) {
                JGServiceFactory.getInstance()
                        .getService(IBuyService.class)
                        .startOrderNewspaperActivity(this, productUuid, publicationType, presenter.getChannel().getChannelId(), presenter.getChannel().getChannelType(),
                                "", "", presenter.getChannel().getRecommendCustomerUuid(), showType ,categoryUuids);
            } else {
                JGServiceFactory.getInstance()
                        .getService(IBuyService.class)
                        .startOrderNewspaperActivity(this, productUuid, publicationType, presenter.getChannel().getChannelId(), presenter.getChannel().getChannelType(), presenter.getChannel().getStore(), presenter.getChannel().getStoreType(), presenter.getChannel().getRecommendCustomerUuid(), showType ,categoryUuids);
            }
        } else {
            JGServiceFactory.getInstance()
                    .getService(IBuyService.class)
                    .startOrderNewspaperActivity(this, productUuid, publicationType);
        }
    }

    private void showPic(List<String> carouselUrl, int position) {
        // Records that the image viewer was opened from this page.
        isShowPic = true;
        ImageZoom.show(mContext, position, carouselUrl);
    }


    private void startPlayLive(List<LiveFileBean> liveFile) {
        List<VideoLiveInfoBean> liveInfoList = new ArrayList<>();
        for (LiveFileBean bean : liveFile) {
            VideoLiveInfoBean videoInfo = new VideoLiveInfoBean();
            videoInfo.setId(bean.getLiveRoomId());
            videoInfo.setAuthorId(bean.getAuthorId());
            videoInfo.setLiveId(bean.getLiveId());
            videoInfo.setRtmppullUrl(bean.getRtmppullUrl());
            videoInfo.setAudienceAmount(bean.getAudienceAmount());
            // Every entry is opened with live type 0.
            videoInfo.setLiveType(0);
            liveInfoList.add(videoInfo);
        }
        // Only jumps when at least one live stream was given.
        if (liveInfoList.size() > 0) {
            //跳转
            Bundle bundle = new Bundle();
            bundle.putSerializable("LIST", (Serializable) liveInfoList);
            bundle.putString("QUERY_TYPE", "video_live");
            bundle.putInt("POSITION", 0);
            bundle.putString("Actor", "1");
            bundle.putInt("PAGE_NUM", -1);
            // Any open LiveAudienceActivity or MoveSmoothActivity is finished before a new
            // MoveSmoothActivity is opened on the first stream.
            for (int i = 0; i < ActivityUtils.getActivityList().size(); i++) {
                if (ActivityUtils.getActivityList().get(i).getLocalClassName().equals("com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                }
                if (ActivityUtils.getActivityList().get(i).getLocalClassName().equals("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity")) {
                    ActivityUtils.getActivityList().get(i).finish();
                }
            }
            bundle.putString("State", "1");
            ARouter.getInstance().jumpActivity("com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity", bundle);
        }
    }


    /**
     * type is 0 for buy and 1 for add. The login and product-state checks run first and return
     * early when they fail.
     */
    private void addOrBuy(final int type) {//0代表购买 1代表添加
        //判断是否登陆
        if (checkUser()) return;
        //判断商品状态
        if (checkState()) return;

        //-----------------------------------判断是否赠阅
        if (type == 0 && detailType.equals("sw06")) {
            //赠阅商品
            goNewspaper();
            return;
        }
        //判断是否 实名  xn01 xn02xn03
        if ((detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03"))) {//虚拟
            if (!isAuthentication) {//是否实名认证
                ToastUtil.showToast("请您进行实名!");
                NewRealNameAuthActivity.startNewRealNameAuthActivity(mContext, "EDU");
                return;
            }
        }

        // 汽车类商品
        if ("qc01".equals(detailType)) {
            if (carDescBean != null) {
                // 0表示 buy  1 表示add
                if (type == 0) {// 0----> buy
                    // Car buy flags. With reserve payment neither allowed nor made, the pre-order
                    // is closed. With it allowed but not yet paid, a reservation order is started.
                    // Otherwise it is taken as already paid and the waiting-payment order list
                    // opens.
                    if ("0".equals(carDescBean.getAllowPayReservePriceFlag()) && "0".equals(carDescBean.getPayReservePriceFlag())) {
                        ToastUtils.showLong(mContext,TextUtils.isEmpty(preOrderClosed) ? getString(R.string.text_pre_order_closed) : preOrderClosed);
                    } else if ("1".equals(carDescBean.getAllowPayReservePriceFlag()) && "0".equals(carDescBean.getPayReservePriceFlag())) {
                        isReserve = true;
                        presenter.requestBuyNow(productUuid);
                    } else {
                        // 进入待付款的订单页
                        Log.w("ftx","进入待付款的订单页");
                        Intent intent = new Intent(mContext, OrderListActivity.class);
                        intent.putExtra("status","WAIT_PAY");
                        intent.putExtra("code","mall");
                        startActivity(intent);
                    }
                } else if (type == 1) {// 1---->add
                    // Concatenating with "" turns the flag into a string, so a null flag becomes
                    // "null" and matches neither "0" nor "1". That case falls through to the
                    // sign-up list.
                    if ("0".equals("" + carDescBean.getAllowReserveDriverFlag()) && "0".equals(carDescBean.getReserveDriverCarFlag())) {
                        ToastUtils.showLong(mContext,TextUtils.isEmpty(driveUnavailable) ? getString(R.string.text_drive_unavailable) : driveUnavailable);
                    } else if ("1".equals("" + carDescBean.getAllowReserveDriverFlag()) && "0".equals(carDescBean.getReserveDriverCarFlag())) {
                        applyFormPopupWindow.showAtLocation(dataBinding.rlvProdDetailOpTypeContainer, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
                    } else {
                        Log.w("ftx","点击进入报名单");
                        MineSignupActivity.startMineSignupActivity(mContext,"Completing");
                    }
                }
            }
            // Car products always stop here, so they never reach the spec dialog. With no
            // carDescBean, nothing happens.
            return;
        }

        /**
         * 判断是否选规格
         */
        if ((productTagsBeans != null && productTagsBeans.size() > 0)||
                productActivityBean != null||
                (productBuyOption != null && productBuyOption.accessory != null && productBuyOption.accessory.size() > 0) || detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03")) {
            // The dialog reports back in two ways. An AccessoryPromotion means the user confirmed,
            // so the order or cart request is sent. A ProductTagsBean means the user changed a
            // spec, so the matching product is looked up.
            productDetailDialog = ModuleFactory.getInstance().getProductDetailDialog(ProductDetailActivity.this, obj -> {
                if (obj instanceof AccessoryPromotion) {
                    if (productTagsBeans != null && productTagsBeans.size() > 0) {
                        if (type == 0) {
                            //立即购买
                            presenter.requestAddCartOrBuy(
                                    SPUtils.getInstance("sp_user").getString("sp_customerUuid"),
                                    productUuid,
                                    productBuyOption != null ? productBuyOption.division : "",
                                    "true",
                                    buyCount,
                                    "DEFAULT",
                                    ((AccessoryPromotion) obj).requestAccessory,
                                    ((AccessoryPromotion) obj).requestPromotions, "");
                        } else if (type == 1) {
                            //添加购物车
                            presenter.requestAddCartOrBuy(
                                    SPUtils.getInstance("sp_user").getString("sp_customerUuid"),
                                    productUuid,
                                    productBuyOption != null ? productBuyOption.division : "",
                                    "false",
                                    buyCount,
                                    "DEFAULT",
                                    ((AccessoryPromotion) obj).requestAccessory,
                                    ((AccessoryPromotion) obj).requestPromotions, "");
                        }
                    } else {
                        if (type == 0) {
                            if ((detailType.equals("xn01") || detailType.equals("xn02") || detailType.equals("xn03"))) {
                                // Virtual products without spec tags go straight to buy-now with
                                // the chosen count, skipping the cart path.
                                presenter.requestBuyNow(productUuid, buyCount);
                            } else {
                                //立即购买
                                presenter.requestAddCartOrBuy(
                                        SPUtils.getInstance("sp_user").getString("sp_customerUuid"),
                                        productUuid,
                                        productBuyOption != null ? productBuyOption.division : "",
                                        "true",
                                        buyCount,
                                        "DEFAULT",
                                        ((AccessoryPromotion) obj).requestAccessory,
                                        ((AccessoryPromotion) obj).requestPromotions, "");
                            }
                        } else if (type == 1) {
                            //添加购物车
                            presenter.requestAddCartOrBuy(
                                    SPUtils.getInstance("sp_user").getString("sp_customerUuid"),
                                    productUuid,
                                    productBuyOption != null ? productBuyOption.division : "",
                                    "false",
                                    buyCount,
                                    "DEFAULT",
                                    ((AccessoryPromotion) obj).requestAccessory,
                                    ((AccessoryPromotion) obj).requestPromotions, "");
                        }
                    }
                    // After a confirmed purchase or add, the count is reset to "1" for the next
                    // time the dialog opens.
                    productDetailDialog.dismiss();
                    buyCount = "1";
                } else if (obj instanceof ProductTagsBean) {
                    ProductTagsBean productTagsBean = (ProductTagsBean) obj;
                    Log.w("ftx", "ProductTagsBean = " + productTagsBean.getTagName());
                    productTagsBeansOld.clear();
                    for (ProductTagsBean beanOld : productTagsBeans) {
                        // Deep-copies every tag group through a JSON round trip before the loop
                        // below rewrites the checked flags, so productTagsBeansOld keeps the
                        // selection as it was before this pick.
                        productTagsBeansOld.add(JSONObject.parseObject(JSONObject.toJSONString(beanOld).toString(), ProductTagsBean.class));
                    }
                    String str = "";
                    String tags = "";
                    //获取productUuid
                    for (ProductTagsBean beans : productTagsBeans) {
                        for (ProductTagsBean thirdBean : beans.getThirdTags()) {
                            if (beans.getSecondCategoryUuid().equals(productTagsBean.getParentUuid())) {
                                if (thirdBean.getThirdCategoryUuid().equals(productTagsBean.getThirdCategoryUuid())) {
                                    thirdBean.setChecked("true");
                                    str = str + thirdBean.getThirdCategoryUuid() + ",";
                                    tags = tags + thirdBean.getTagName() + ",";
                                } else {
                                    thirdBean.setChecked("false");
                                }
                            } else {
                                if (thirdBean.getChecked().equals("true")) {
                                    str = str + thirdBean.getThirdCategoryUuid() + ",";
                                    tags = tags + thirdBean.getTagName() + ",";
                                }
                            }
                        }
                    }
                    // Drops the trailing comma, so two checked tags "a" and "b" give "a,b". If
                    // nothing is checked the string stays empty.
                    if (str.contains(",")) {
                        str = str.substring(0, str.length() - 1);
                    }
                    if (tags.contains(",")) {
                        tags = tags.substring(0, tags.length() - 1);
                    }
                    dataBinding.tagsTv.setText(tags);
                    // The loading dialog stays up while the product uuid for this tag combination
                    // is fetched.
                    dialog.show();
                    presenter.requestGetTagsProductUuid(str);
                }
            }, buyCount, productActivityBean, productBuyOption, productTagsBeans, defaultImgUrl, getPrice(), productName, detailType, purchaseCopy);
            if (productDetailDialog != null)
                productDetailDialog.show(getSupportFragmentManager(), "ProductDetailDialog");
        } else {
            if (type == 0) {  //buy
                presenter.requestBuyNow(productUuid);
            } else if (type == 1) {
                //添加购物车
                presenter.requestAddToCart(productUuid);
            }
        }
    }

    private String getPrice() {
        String price;
        // Prefers the member price, then the retail price, then "". prodPriceBean must already be
        // set, because it is dereferenced without a check.
        if (null == prodPriceBean.getMemberPrice() || TextUtils.isEmpty(prodPriceBean.getMemberPrice().getPrice())) {
            price = null == prodPriceBean.getRetailPrice() || TextUtils.isEmpty(prodPriceBean.getRetailPrice().getPrice()) ?
                    "" : prodPriceBean.getRetailPrice().getPrice();
        } else {
            price = prodPriceBean.getMemberPrice().getPrice();
        }
        return price;
    }

    @Override
    public boolean onEvent(EventObject event) {
        if (event instanceof ModelRenderer.ViewEvent) {
            ModelRenderer.ViewEvent mre = (ModelRenderer.ViewEvent) event;
            // Only surface resizes are handled. The touch controller and GUI are resized to the
            // new surface and the GUI is made visible. Every event is reported as handled.
            if (mre.getCode() == ModelRenderer.ViewEvent.Code.SURFACE_CHANGED) {
                touchController.setSize(mre.getWidth(), mre.getHeight());
                gLView.setTouchController(touchController);
                if (gui != null) {
                    gui.setSize(mre.getWidth(), mre.getHeight());
                    gui.setVisible(true);
                }
            }
        }
        return true;
    }

    /**
     * 设置3D加载框的显示
     */
    private void setGlViewVisibility() {
        if (gLView != null) {
            // The 3D view is hidden once the page scrolls past 94dp, which is 282px at density 3,
            // or while the read layout is shown.
            if (viewScrollY > SystemUtil.dp2px(mContext, 94)) {
                gLView.setVisibility(View.GONE);
            } else {
                if (dataBinding.readLayout.getVisibility() == View.VISIBLE) {
                    gLView.setVisibility(View.GONE);
                } else {
                    gLView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
