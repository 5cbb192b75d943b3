/*
 * Builds the home-page and product-detail pieces for one BaseInterposer variant. It inflates
 * layouts, sizes them from the screen width, fills them from POST responses, and wires taps to
 * activities, H5 pages, route jumps or dialogs. getLiveDelivery stores the live-tab views in
 * fields and seeds liveMap, then starts three requestLiveList calls. Their callbacks set flags in
 * that map and restyle the tabs through setState, so requestLiveList relies on getLiveDelivery
 * having run first. getLiveView and getLiveDelivery return their view at once and fill it when the
 * callbacks arrive. Several overrides do nothing or return null.
 */
package com.netease.nim.yunduo.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.LogUtil;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.gson.Gson;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.nearby.LocationModel;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.dialog.ProductDetailBenefitDialog;
import com.netease.nim.yunduo.dialog.ProductSpecDialog;
import com.netease.nim.yunduo.entity.HomeLiveInfo;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.home.bean.HomeBookResult;
import com.netease.nim.yunduo.ui.livevideo.LiveListActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveBean;
import com.netease.nim.yunduo.ui.nearby.NearbyStoreActivity;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.view.BaseInterposer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

/**
 * Each call to getLiveDelivery overwrites the view fields and liveMap below. Callbacks read those
 * fields when they run, so requests still pending from an earlier call act on the newest views.
 */
public class Interposer extends BaseInterposer {


    /**
     * Views of the live-delivery section. getLiveDelivery assigns them, and the requestLiveList
     * callbacks and setState calls read them later.
     */
    private TextView live_title;
    private TextView tvLive,tvLive2, tvLive3;
    private LinearLayout ll_live_tab1, ll_live_tab2, ll_live_tab3, home_live_ll;
    private ImageView iv_live_tab1, iv_live_tab2, iv_live_tab3;
    /**
     * Holds one flag each for whether live, replay or appointment entries were seen.
     * getLiveDelivery seeds all three keys with false, and callbacks only ever switch a key to
     * true. After all responses, a flag is therefore true if any response carried that kind. The
     * values are unboxed directly in if conditions, so every key must be seeded before a lookup or
     * the unboxing throws.
     */
    private Map<String, Boolean> liveMap = new HashMap<>();
    private ImageView live,live2,live3;
    /**
     * Keeps the view built by the latest getProductDetailBenefit call; each call replaces it.
     */
    private View roductDetailBenefitView;

    /**
     * Promotion info, VIP data and language changes are ignored by this implementation.
     */
    @Override
    public void updatePromoteInfo(ProductPromoteInfo promoteInfo) {
    }

    @Override
    public void updateVipData() {

    }


    @Override
    public void updateLanguage() {

    }

    /**
     * Inflates the promotion layout and returns it without binding data. Its texts and images stay
     * as the layout defines them, apart from the strike-through styling on the two recommended
     * prices.
     */
    @Override
    public View getHomeView(Context context) {
        View view= LayoutInflater.from(context).inflate(R.layout.view_promote_sale,null);
        TextView time_limit_title= view.findViewById(R.id.time_limit_title);
        TextView fortune_title= view.findViewById(R.id.fortune_title);
        TextView activity_title= view.findViewById(R.id.activity_title);
        TextView goodsale_title= view.findViewById(R.id.goodsale_title);
        TextView limit_recommend_price1= view.findViewById(R.id.limit_recommend_price1);
        TextView limit_real_price1= view.findViewById(R.id.limit_real_price1);
        TextView limit_recommend_price2= view.findViewById(R.id.limit_recommend_price2);
        TextView limit_real_price2= view.findViewById(R.id.limit_real_price2);
        // setFlags replaces the whole flag set with strike-through plus anti-aliasing, so any
        // other paint flags the TextView had are dropped.
        limit_recommend_price1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        limit_recommend_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageView limit_pic1= view.findViewById(R.id.limit_pic1);
        ImageView limit_pic2= view.findViewById(R.id.limit_pic2);
        ImageView fortune_img= view.findViewById(R.id.fortune_img);
        ImageView activity_img= view.findViewById(R.id.activity_img);
        ImageView goodsale_img= view.findViewById(R.id.goodsale_img);

        return view;
    }

    /**
     * Builds the ambassador ad section and starts its ad request. The view is returned before the
     * response arrives and may later be hidden or filled by the callback.
     */
    @Override
    public View getLiveView(Context context, View noticeView) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_liveinfo, null);
        int widthSize = ScreenUtil.getScreenWidth(context);
        int widthSize_left=DensityUtil.dip2px(context,50);
        // The screen width less a left allowance is split into five item units. For example, with
        // width 1080 and dip2px(context, 50) giving 150, itemWidth is (1080 - 150) / 5 = 186.
        int itemWidth=(widthSize-widthSize_left)/5;
        ImageView live_pic1= view.findViewById(R.id.live_pic1);
        ViewGroup.LayoutParams layoutParams1=live_pic1.getLayoutParams();
        // The first picture spans two and a half units and is one unit tall: with itemWidth 186
        // that is 465 by 186, with the fraction cut by the int cast.
        layoutParams1.width= (int) (itemWidth*2.5);
        layoutParams1.height=itemWidth;
        live_pic1.setLayoutParams(layoutParams1);
        TextView tv_name1= view.findViewById(R.id.tv_name1);
        TextView tv_name2= view.findViewById(R.id.tv_name2);
        TextView live_title= view.findViewById(R.id.live_title);
        // A cached language text for the mall/book_ambassador key is used when present. A null or
        // empty lookup falls back to the bundled string resource, and the other labels in this
        // class follow the same pattern.
        String key = LocalCacheUtils.getLanguageKVSName("mall", "book_ambassador");
        live_title.setText(TextUtils.isEmpty(key)?context.getString(R.string.text_book_ambassador) : key);
        tv_name1.setVisibility(View.VISIBLE);
        tv_name2.setVisibility(View.VISIBLE);
        int widthSize_left1=DensityUtil.dip2px(context,18);
        // Integer division applies twice. With itemWidth 186 and dip2px(context, 18) giving 54,
        // the margin is 186/2 = 93, then 93/2 = 46, plus 54, which is 100. Each side item is then
        // 186 - 54 = 132 wide and 186 tall.
        int sideLeftMargin=itemWidth/2/2+widthSize_left1;
        ImageView live_pic2= view.findViewById(R.id.live_pic2);
        LinearLayout ll_live2= view.findViewById(R.id.ll_live2);
        ConstraintLayout.LayoutParams layoutParams2= (ConstraintLayout.LayoutParams) ll_live2.getLayoutParams();
        layoutParams2.width=itemWidth-widthSize_left1;
        layoutParams2.height=itemWidth;
        layoutParams2.leftMargin=sideLeftMargin;
        ll_live2.setLayoutParams(layoutParams2);
        LinearLayout ll_live3= view.findViewById(R.id.ll_live3);
        ImageView live_pic3=view.findViewById(R.id.live_pic3);
        ConstraintLayout.LayoutParams layoutParams3= (ConstraintLayout.LayoutParams) ll_live3.getLayoutParams();
        layoutParams3.width=itemWidth-widthSize_left1;
        layoutParams3.height=itemWidth;
        layoutParams3.leftMargin=sideLeftMargin;
        ll_live3.setLayoutParams(layoutParams3);

        // The request names the ad component by compId. The callback captures the local views, so
        // it fills this inflated instance even if the method is called again.
        final BasePostRequest basePostRequest = new BasePostRequest();
        Map<String, Object> params = new HashMap<>();
        params.put("compId","bookAmbassadorIndexAd");
        String liveUrl = "https://api.mall.example/api/ad/v2/getAd/app";
        basePostRequest.requestPost(liveUrl, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                try {
                    HomeBookResult bookResult = new Gson().fromJson(result,HomeBookResult.class);
                    // A null parse result, a null list or an empty list hides the whole section.
                    // noticeView is left untouched in that case.
                    if (bookResult==null || bookResult.getAdList() ==null || bookResult.getAdList().size()==0){
                        view.setVisibility(View.GONE);
                    }else {
                        // noticeView is optional; when given, it is shown only once at least one
                        // ad exists.
                        if (noticeView!=null){
                            noticeView.setVisibility(View.VISIBLE);
                        }
                        // Ads map by position: the first sets only the wide picture, and the
                        // second and third set a side picture plus its name. With two ads,
                        // live_pic3 and tv_name2 keep their layout defaults, although tv_name2 was
                        // made visible above.
                        if (bookResult.getAdList().size()>0){
                            ImageUtils.setRoundCorner8Image(context, bookResult.getAdList().get(0).getImageUrl(), live_pic1);
                        }
                        if (bookResult.getAdList().size()>1){
                            ImageUtils.setRoundCorner8Image(context, bookResult.getAdList().get(1).getImageUrl(), live_pic2);
                            tv_name1.setText(bookResult.getAdList().get(1).getImageName());
                        }
                        if (bookResult.getAdList().size()>2){
                            ImageUtils.setRoundCorner8Image(context, bookResult.getAdList().get(2).getImageUrl(), live_pic3);
                            tv_name2.setText(bookResult.getAdList().get(2).getImageName());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void requestFail(String msg, String code) {
                // On failure the message is only logged; the section stays visible with layout
                // defaults.
                LogUtil.i(msg);
            }
        });
        return view;
    }

    /**
     * Builds the benefit row for a product page. It shows the first promotion's type name and
     * group title, then opens a benefit dialog on tap.
     */
    @Override
    public View getProductDetailBenefit(Context context, String saleNumber, ProductActivityBean data, PromotionsBean bean) {
        roductDetailBenefitView = LayoutInflater.from(context).inflate(R.layout.view_productdetail_benefit, null);
            TextView benefit_label= roductDetailBenefitView.findViewById(R.id.benefit_label);
            TextView benefit_desc= roductDetailBenefitView.findViewById(R.id.benefit_desc);
            TextView benefit_subdesc= roductDetailBenefitView.findViewById(R.id.benefit_subdesc);
            TextView dialog_benefit_title= roductDetailBenefitView.findViewById(R.id.dialog_benefit_title);
            // data and its promotions list must be non-null here. With an empty list, the label
            // and description keep their layout text.
            if(data.promotions.size()>0){
                benefit_label.setText(data.promotions.get(0).typeName);
                benefit_desc.setText(data.promotions.get(0).groupTitle);
            }
            String discount = LocalCacheUtils.getLanguageKVSName("mall", "discount");
            dialog_benefit_title.setText(TextUtils.isEmpty(discount)?context.getString(R.string.text_discount) : discount);
            String discount_tip1 = LocalCacheUtils.getLanguageKVSName("mall", "discount_tip1");
            benefit_subdesc.setText(TextUtils.isEmpty(discount_tip1)?context.getString(R.string.text_discount_tip1) : discount_tip1);
        // The tap handler casts context to FragmentActivity to reach its fragment manager. Any
        // other Context type makes the cast throw when tapped.
        roductDetailBenefitView.setOnClickListener(v -> {
            ProductDetailBenefitDialog benefitDialog = new ProductDetailBenefitDialog();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("data", data);
            bundle2.putString("buyCount",saleNumber);
            benefitDialog.setArguments(bundle2);
            benefitDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ProductDetailBenefitDialog");
        });
        return roductDetailBenefitView;
    }

    /**
     * Mine view, author fragment, shopping-cart fragment, tab view, notice map and common
     * navigator are not built here. Each of these overrides returns null to its caller.
     */
    @Override
    public View getMineView(Context context, ClickResponse clickResponse) {
        return null;
    }

    @Override
    public Fragment getAuthorFragment(boolean isLogin, String customerUuid, String userType) {
        return null;
    }

    @Override
    public Fragment getShoppingCartFragment() {
        return null;
    }

    /**
     * Rebuilds the row from scratch, adding one image per CallDoctor entry. An entry's title
     * selects what a tap does.
     */
    @Override
    public void dealFunctionView(Activity context, List<CallDoctor> callDoctorList, LinearLayout linearLayout, LocationModel locationModel) {
        linearLayout.removeAllViews();
        // A 10dp left padding plus a 10dp right margin on every child keeps 10dp gaps at both ends
        // and between items.
        linearLayout.setPadding(ConvertUtils.dp2px(10), 0, 0, 0);
        for (int i = 0; i < callDoctorList.size(); i++) {
            ImageView imageView = new ImageView(context);
            // Zero width with weight 1 gives every image an equal share. With four entries, each
            // gets a quarter of the space left after padding and margins.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            layoutParams.rightMargin = ConvertUtils.dp2px(10);
            Glide.with(context).load(callDoctorList.get(i).getImgUrl()).into(imageView);
            // Switching on a String throws NullPointerException for a null value, so every entry
            // needs a non-null title. Titles other than the two cases fall to the route jump.
            switch (callDoctorList.get(i).getTitle()) {
                case "cleaner":
                    // Lambdas need an effectively final copy of the loop index, so each case takes
                    // its own copy.
                    int finalI1 = i;
                    imageView.setOnClickListener(v -> {
                        // The global flag is set before the H5 page opens, so it is already true
                        // when that page starts.
                        App.kefuFlag = true;
                        GoToH5PageUtils.startWithReferer(context, callDoctorList.get(finalI1).getReturnUrl(), "1");
                    });
                    break;
                case "nearShop":
                    int finalI = i;
                    imageView.setOnClickListener(v -> {
                        // The store list gets the caller's location model and the entry's name as
                        // its title.
                        Intent intent = new Intent(context, NearbyStoreActivity.class);
                        intent.putExtra("model", locationModel);
                        intent.putExtra("title", callDoctorList.get(finalI).getName());
                        ActivityUtils.startActivity(intent);
                    });
                    break;
                default:
                    int finalI2 = i;
                    imageView.setOnClickListener(v -> {
                        JumpUtils.urlVueCRoute(context, callDoctorList.get(finalI2).getReturnUrl());
                    });
                    break;
            }
            linearLayout.addView(imageView, layoutParams);
        }
    }

    /**
     * Creates a ProductSpecDialog with the click response and packs the product data into its
     * arguments. context, detailType are stored; context itself is not used.
     */
    @Override
    public DialogFragment getProduceOptionDialog(Context context, ClickResponse clickResponse, String saleNumber, ProductActivityBean data,
                                                 ProductBuyOption productBuyOption, List<ProductTagsBean> productTagsBeans, String pic, String price
            , String productName, String detailType,String purchaseCopy) {

        DialogFragment productOptionDialog=null;
        productOptionDialog= new ProductSpecDialog();
        ((ProductSpecDialog) productOptionDialog).setClickResponse(clickResponse);
        Bundle bundle = new Bundle();
        // The bean and buy option are added only when non-null, so the dialog finds those keys
        // absent rather than null.
        if (data != null) {
            bundle.putSerializable("bean", data);
        }
        if (productBuyOption != null) {
            bundle.putSerializable("productBuyOption", productBuyOption);
        }
        // The list is cast to Serializable, so it must be an implementation that is Serializable
        // or the cast throws. A null list passes the cast.
        bundle.putSerializable("productTagsBeans", (Serializable) productTagsBeans);
        bundle.putString("buyCount", saleNumber);
        bundle.putString("img",pic);
        bundle.putString("price",price);
        bundle.putString("name",productName);
        bundle.putString("purchaseCopy",purchaseCopy);
        bundle.putString("detailType",detailType);
        productOptionDialog.setArguments(bundle);

        return productOptionDialog;
    }

    @Override
    public View getTabView(FragmentActivity activity, List<String> titles) {
        return null;
    }


    @Override
    public Map<String, Integer> getModelNotice(Map<String, Integer> noticeMap) {
        return null;
    }

    /**
     * Binds the live-delivery section and stores its views in the fields shared with
     * requestLiveList. It starts one navigation request for cover images and three list requests
     * for the tab state.
     */
    @Override
    public View getLiveDelivery(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_delivery, null);
        home_live_ll = view.findViewById(R.id.home_live_ll);
        ll_live_tab1 = view.findViewById(R.id.ll_live_tab);
        ll_live_tab2 = view.findViewById(R.id.ll_live_tab2);
        ll_live_tab3 = view.findViewById(R.id.ll_live_tab3);
        iv_live_tab1 = view.findViewById(R.id.iv_live_tab);
        iv_live_tab2 = view.findViewById(R.id.iv_live_tab2);
        iv_live_tab3 = view.findViewById(R.id.iv_live_tab3);
        live = view.findViewById(R.id.iv_live);
        live2 = view.findViewById(R.id.iv_live2);
        live3 = view.findViewById(R.id.iv_live3);
        tvLive = view.findViewById(R.id.tv_live);
        tvLive2 = view.findViewById(R.id.tv_live2);
        tvLive3 = view.findViewById(R.id.tv_live3);
        live_title = view.findViewById(R.id.live_title);
        ImageView ivLiveCover = view.findViewById(R.id.iv_live_cover);
        ImageView ivLiveCover2 = view.findViewById(R.id.iv_live_cover2);
        ImageView ivLiveCover3 = view.findViewById(R.id.iv_live_cover3);
        // All three tab icons start with the live icon until a callback picks a state through
        // setState.
        ImageUtils.setImage(context,R.mipmap.icon_liveing,live);
        ImageUtils.setImage(context,R.mipmap.icon_liveing,live2);
        ImageUtils.setImage(context,R.mipmap.icon_liveing,live3);
        final BasePostRequest basePostRequest = new BasePostRequest();
        Map<String, Object> params = new HashMap<>();
        // Only the navigation request below uses this size parameter; requestLiveList builds its
        // own parameters.
        params.put("size","3");
        // The map is replaced, not cleared. Callbacks from an earlier call write into this new map
        // because they read the field when they run.
        liveMap = new HashMap<>();
        liveMap.put("live", false);
        liveMap.put("replay", false);
        liveMap.put("appointment", false);

        // Responses can arrive in any order. Each one re-evaluates all three flags and restyles
        // the tabs, so the last response to arrive settles the final look.
        requestLiveList(context, "live");
        requestLiveList(context, "replay");
        requestLiveList(context, "appointment");
        Log.w("ftx","(Boolean) entity.getObject() = 0 ");
        String key = LocalCacheUtils.getLanguageKVSName("videoLive", "live");
        live_title.setText(TextUtils.isEmpty(key)?context.getString(R.string.text_live) : key);
        // A tap opens the live list on the highest-ranked kind seen: live, then appointment, then
        // replay. It defaults to live when none was seen. Reading the map at tap time means late
        // responses still count.
        home_live_ll.setOnClickListener(v -> {
            Intent intent = new Intent(context, LiveListActivity.class);
            if (liveMap.get("live")) {
                intent.putExtra("video_live", "live");
            } else if(liveMap.get("appointment")){
                intent.putExtra("video_live", "appointment");
            } else if (liveMap.get("replay")) {
                intent.putExtra("video_live", "replay");
            }else {
                intent.putExtra("video_live", "live");
            }
            context.startActivity(intent);
        });

        String liveUrl = "https://api.mall.example/api/index/v0/liveNavigate/app";
            // Covers fill in order: the live image first, then the first and second product
            // images.
            basePostRequest.requestPost(liveUrl, params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String msg, String code) {
                    try {
                        HomeLiveInfo liveInfo = new Gson().fromJson(result,HomeLiveInfo.class);
                        ImageUtils.setRoundCornerImage(context,liveInfo.getLiveImage(),ivLiveCover);
                        // Fewer than two product images makes get throw. The catch then stops the
                        // rest, and covers already set stay.
                        ImageUtils.setRoundCornerImage(context,liveInfo.getProductImages().get(0),ivLiveCover2);
                        ImageUtils.setRoundCornerImage(context,liveInfo.getProductImages().get(1),ivLiveCover3);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                @Override
                public void requestFail(String msg, String code) {
                    LogUtil.i(msg);
                }
            });
        return view;
    }

    /**
     * Posts one live-entrance query of the given type, first page, 20 items. Flags and tab styles
     * are updated on success.
     */
    public void requestLiveList(Context context, String queryType) {
        BaseHttpRequest basePostRequest = new BaseHttpRequest();
        String liveUrl = "https://api.mall.example/api/CTerminalStudio/v1/liveRelatedEntrance/app";
        Map<String, Object> params = new HashMap<>();
        params.put("queryType", queryType);
        params.put("pageNum", 0);
        params.put("pageSize", 20);
        basePostRequest.sendPostData(liveUrl, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData result, String message, String code) {
                // Only a response whose code is "0" updates the flags or the tabs; any other value
                // leaves them as they were.
                if (code.equals("0")) {
                    // Every response is checked for all three entrance lists, not only the one
                    // matching queryType. Any non-empty list raises its flag.
                    LiveBean liveBean = GsonUtil.changeGsonToBean(result.getData(), LiveBean.class);
                    if (liveBean != null) {
                        if (liveBean.getLiveEntrance() != null && liveBean.getLiveEntrance().size() > 0) {
                            liveMap.put("live", true);
                        }
                        if (liveBean.getVideoEntrance() != null && liveBean.getVideoEntrance().size() > 0) {
                            liveMap.put("replay", true);
                        }
                        if (liveBean.getAppointmentEntrance() != null && liveBean.getAppointmentEntrance().size() > 0) {
                            liveMap.put("appointment", true);
                        }
                        // The same priority as the tap handler picks the style: live, then
                        // appointment, then replay. For example, if the appointment flag is raised
                        // first, tabs turn to reserve. A later response raising replay leaves them
                        // as reserve, while one raising live switches them to live.
                        if (liveMap.get("live")) {
                            home_live_ll.setVisibility(View.VISIBLE);
                            setState(0, context, ll_live_tab1, live, tvLive);
                            setState(0, context, ll_live_tab2, live2, tvLive2);
                            setState(0, context, ll_live_tab3, live3, tvLive3);
                        } else if (liveMap.get("appointment")) {
                            home_live_ll.setVisibility(View.VISIBLE);
                            setState(2, context, ll_live_tab1, live, tvLive);
                            setState(2, context, ll_live_tab2, live2, tvLive2);
                            setState(2, context, ll_live_tab3, live3, tvLive3);
                        }
                        else if(liveMap.get("replay")){
                            home_live_ll.setVisibility(View.VISIBLE);
                            setState(3, context, ll_live_tab1, live, tvLive);
                            setState(3, context, ll_live_tab2, live2, tvLive2);
                            setState(3, context, ll_live_tab3, live3, tvLive3);
                        }else{
                            ll_live_tab1.setVisibility(View.GONE);
                            ll_live_tab2.setVisibility(View.GONE);
                            ll_live_tab3.setVisibility(View.GONE);
                            iv_live_tab1.setVisibility(View.GONE);
                            iv_live_tab2.setVisibility(View.GONE);
                            iv_live_tab3.setVisibility(View.GONE);
                        }

                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    /**
     * The parameter names shadow the fields of the same names, so this method styles only the
     * views passed in. Code 0 means live, 2 means reserve and 3 means replay; any other value only
     * makes the tab visible.
     */
    private void setState(int queryType, Context context, LinearLayout ll_live_tab1,ImageView iv_live_tab1,TextView tvLive) {
        ll_live_tab1.setVisibility(View.VISIBLE);
        switch (queryType) {
            case 0://直播
                ll_live_tab1.setBackgroundResource(R.drawable.bg_corners_d6000f_8);
                ImageUtils.setImage(context, R.mipmap.icon_liveing, iv_live_tab1);
                String key_live = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                tvLive.setText(TextUtils.isEmpty(key_live)?context.getString(R.string.text_live_now) : key_live);
                break;
            case 2:
                ll_live_tab1.setBackgroundResource(R.drawable.bg_corners_008489_8);
                ImageUtils.setImage(context, R.mipmap.icon_live_order, iv_live_tab1);
                String key_reserve = LocalCacheUtils.getLanguageKVSName("videoLive", "reserve");
                tvLive.setText(TextUtils.isEmpty(key_reserve)?context.getString(R.string.text_reserve) : key_reserve);
                break;
            case 3:
                ll_live_tab1.setBackgroundResource(R.drawable.bg_corners_ed874f_8);
                ImageUtils.setImage(context, R.mipmap.icon_live_playback, iv_live_tab1);

                String key_replay = LocalCacheUtils.getLanguageKVSName("videoLive", "replay");
                tvLive.setText(TextUtils.isEmpty(key_replay)?context.getString(R.string.text_replay) : key_replay);
                break;
        }
    }

    /**
     * Rebuilds the doctor row from the list, one inflated card per entry with equal weight. A tap
     * routes to the entry's return URL unless the user is a guest.
     */
    public void doDoctor(Activity context, List<CallDoctor> callDoctorList, LinearLayout linearLayout, LocationModel locationModel) {
        linearLayout.removeAllViews();
        linearLayout.setPadding(ConvertUtils.dp2px(10), 0, 0, 0);
        // Fewer than three entries adds 10dp top and bottom padding and centers the cards. This
        // replaces the padding set just above.
        if (callDoctorList.size() < 3) {
            linearLayout.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10));
            linearLayout.setGravity(Gravity.CENTER);
        }
        for (int i = 0; i < callDoctorList.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_home_call_doctor, null);
            ImageView image = view.findViewById(R.id.image);
            TextView name = view.findViewById(R.id.name);
            TextView method = view.findViewById(R.id.method);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            layoutParams.rightMargin = ConvertUtils.dp2px(10);
            Glide.with(context).load(callDoctorList.get(i).getImgUrl()).into(image);
            name.setText(callDoctorList.get(i).getName());
            // An empty title leaves the method text as the layout defines it.
            if (!TextUtils.isEmpty(callDoctorList.get(i).getTitle())) {
                method.setText(callDoctorList.get(i).getTitle());
            }
            int finalI = i;
            view.setOnClickListener(v -> {


                // The stored customer id is read at tap time, so a login after the row was built
                // takes effect without a rebuild.
                String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                // Guest users are asked to log in first
                if (customerUuid!=null && !customerUuid.isEmpty() && customerUuid.contains("tourists")){
                    EventBus.getDefault().post(new MessageEventEntity(true, "",CommonEvent.EVENT_TO_LOGIN));
                    return;
                }
                // urlVueCRoute reports whether it handled the URL; when it returns false, the same
                // URL opens as an H5 page with referer "1".
                if (!JumpUtils.urlVueCRoute(context, callDoctorList.get(finalI).getReturnUrl())) {
                    GoToH5PageUtils.startWithReferer(context, callDoctorList.get(finalI).getReturnUrl(), "1");
                }
            });

            linearLayout.addView(view, layoutParams);
        }
    }

    @Override
    public CommonNavigator getCommonNavigator(FragmentActivity activity, ArrayList<String> list, MagicIndicator mMtabLayout, ViewPager mVPShop) {
        return null;
    }
}
