/*
 * Routes UI requests for the home, mall, hospital, news and personal-centre screens to two
 * BaseInterposer implementations held by a lazily created singleton. Both objects are created by
 * reflection in the private constructor. interposer serves the home, live, tab, product, cart,
 * hospital and news-navigator pieces. mineInterposer serves the personal-centre view, VIP refresh,
 * notices and language updates. Each delegating method checks its interposer for null first, so
 * after a failed creation the object-returning methods return null and the void methods do
 * nothing, and callers must handle a null result.
 */
package com.netease.nim.yunduo.factory;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_author.fragment.AuthorFragment;
import com.netease.nim.yunduo.author.bean.nearby.LocationModel;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.ui.home.Interposer;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;
import com.netease.nim.yunduo.view.BaseInterposer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ModuleFactory {
    /**
     * Home-side implementation, instantiated from Interposer in the constructor; stays null if
     * that call throws.
     */
    BaseInterposer interposer;
    /**
     * Personal-centre implementation, looked up by its fully qualified class name at runtime and
     * cast to BaseInterposer; stays null when the class is not found or cannot be instantiated.
     */
    BaseInterposer mineInterposer;

    public static ModuleFactory instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ModuleFactory getInstance() {
        if (instance == null) {
            instance = new ModuleFactory();
        }
        return instance;
    }

    private ModuleFactory() {
        // Both objects are built in one try block, so if creating interposer throws,
        // mineInterposer is never attempted and both stay null; the exceptions are only printed,
        // so construction still succeeds and getInstance still returns a usable factory.
        try {
            interposer = Interposer.class.newInstance();
            mineInterposer = (BaseInterposer) Class.forName("com.netease.nim.yunduo.mine.MineInterposer").newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    /** ------------------------------主页模块------------------------------------*/

    /**
     * 主页文化传媒
     */
    public View getHomeView(Context context){
        if (interposer != null){
            return interposer.getHomeView(context);
        }
        return null;
    }

    /**
     * 获取“ 我的 ”模块View
     */
    public View getMineView(Context context, ClickResponse clickResponse){
        // Hands clickResponse through unchanged, so click handling inside the personal-centre view
        // is decided by the caller.
        if (mineInterposer != null){
            return mineInterposer.getMineView(context,clickResponse);
        }
        return null;
    }

    /**
     * 更新个人信息
     */
    public void updateVipData(){
        if (mineInterposer != null){
            mineInterposer.updateVipData();
        }
    }

    /** ------------------------------商城模块------------------------------------*/
    /**
     * 直播框架
     */
    public View getMallLive(Context context){
        if (interposer != null){
            return interposer.getLiveDelivery(context);
        }
        return null;
    }

    /**
     * 视频播放
     */
    public View getLiveInfoView(Context context,View noticeView){
        if (interposer != null){
            return interposer.getLiveView(context, noticeView);
        }
        return null;
    }

    /**
     * 更新首页tab
     */
    public View getTabView(FragmentActivity activity, List<String> tabs){
        if (interposer != null){
            return interposer.getTabView(activity, tabs);
        }
        return null;
    }

    /**
     * 商城 商品详情优惠相关View
     */
    public View getProductDetailBenefitgetHomeView(Context context, String productId, ProductActivityBean productActivityBean, PromotionsBean prom){
        // Forwards to the interposer's getProductDetailBenefit; product id, activity and promotion
        // data pass through unchanged.
        if (interposer != null){
            return interposer.getProductDetailBenefit(context, productId, productActivityBean, prom);
        }
        return null;
    }

    /**
     * 购物车Fragment
     */
    public Fragment getShoppingCartFragment(){
        if (interposer != null){
            return interposer.getShoppingCartFragment();
        }
        return null;
    }


    /**
     * 商品详情底部选择弹框
     */
    public DialogFragment getProductDetailDialog(Context context, ClickResponse clickResponse, String productId, ProductActivityBean activityBean, ProductBuyOption buyOption, List<ProductTagsBean> tagsBeans, String productName,
                                                 String cover, String price, String tip, String sceneProductId){
        if (interposer != null){
            // All eleven arguments go positionally to getProduceOptionDialog, so their order must
            // match that method's signature exactly.
            return interposer.getProduceOptionDialog(context, clickResponse, productId, activityBean, buyOption, tagsBeans, productName, cover, price, tip, sceneProductId);
        }
        return null;
    }

    /**
     * 更新直播带货信息
     */
    public void updatePromoteInfo(ProductPromoteInfo data){
        if (interposer != null){
            interposer.updatePromoteInfo(data);
        }
    }

    /** ------------------------------区分医院模块------------------------------------*/
    /**
     * 处理区分医院不同界面
     */
    public boolean dealFunctionView(Activity activity, List<CallDoctor> activityBeans, LinearLayout linearLayout, LocationModel locationModelData){
        // The result is true even when interposer is null and nothing was added to linearLayout.
        if (interposer != null){
            interposer.dealFunctionView(activity, activityBeans, linearLayout, locationModelData);
        }
        return true;
    }

    /** ------------------------------新闻焦点模块------------------------------------*/
    /**
     * 新闻焦点可用CommonNavigator
     */
    public CommonNavigator getCommonNavigator(FragmentActivity activity, ArrayList<String> adapterData, MagicIndicator indicator, ViewPager viewPager){
        if (interposer != null){
            return interposer.getCommonNavigator(activity, adapterData, indicator, viewPager);
        }
        return null;
    }

    /**
     * 新闻焦点 作者页面
     */
    public Fragment getAuthorFragment( boolean flag, String mobileEep,String authorPhoto){
        // Builds the fragment directly from AuthorFragment with the phone and photo values,
        // independent of either interposer; flag is not passed on.
        return AuthorFragment.createAuthorFragment(mobileEep,authorPhoto);
    }

    /**
     * Passes the map to mineInterposer; nothing happens when it is null.
     */
    public void getModelNotice(Map<String, Integer> map){
        if (mineInterposer != null){
            mineInterposer.getModelNotice(map);
        }
    }
    public void updateLanguage(){
        if (mineInterposer != null){
            mineInterposer.updateLanguage();
        }
    }


    /**
     * Returns false on every call of this factory.
     */
    public boolean isLiby(){
        return false;
    }
}
