/*
 * Abstract set of factory and update hooks that a concrete subclass implements to supply screens
 * and widgets. They cover tab views and a CommonNavigator over a MagicIndicator and ViewPager,
 * fragments for the shopping cart and author pages, a product option dialog, and home, mine,
 * delivery and live views. Further hooks refresh language, VIP and promotion data. The class holds
 * no state and sets no call order, so each contract is only its signature.
 */
package com.netease.nim.yunduo.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.yunduo.author.bean.nearby.LocationModel;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.product.bean.ProductActivityBean;
import com.netease.nim.yunduo.ui.product.bean.ProductBuyOption;
import com.netease.nim.yunduo.ui.product.bean.ProductPromoteInfo;
import com.netease.nim.yunduo.ui.product.bean.ProductTagsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public abstract class BaseInterposer {

    public abstract View getTabView(FragmentActivity context, List<String> names);

    /**
     * Receives the titles together with both the indicator and the pager; whether the navigator is
     * attached to them is up to the subclass.
     */
    public abstract CommonNavigator getCommonNavigator(FragmentActivity context, ArrayList<String> mNavigators, MagicIndicator magicIndicator, ViewPager vp_pages);

    public abstract Fragment getShoppingCartFragment();

    /**
     * Takes and returns a map of names to counts; whether the argument itself is changed and
     * returned depends on the subclass.
     */
    public abstract Map<String, Integer> getModelNotice(Map<String, Integer> modelNotice);

    public abstract void updateLanguage();

    public abstract View getProductDetailBenefit(Context context, String productId, ProductActivityBean activityBean, PromotionsBean promotion);

    /**
     * Product details arrive as separate strings alongside the buy options and tag list, and
     * clicks are reported to clickListener.
     */
    public abstract DialogFragment getProduceOptionDialog(Context context, ClickResponse clickListener, String productId, ProductActivityBean curActivityBean, ProductBuyOption productBuyOption, List<ProductTagsBean> list, String productName, String productProduce, String productImage, String productPrice, String shoppingCode);

    public abstract View getHomeView(Context context);

    public abstract View getMineView(Context context, ClickResponse clickListener);

    public abstract Fragment getAuthorFragment(boolean isSelf, String id, String tag);

    /**
     * Returns nothing, so any result must show through the passed objects, such as
     * layout_live_way.
     */
    public abstract void dealFunctionView(Activity activity, List<CallDoctor> callDoctors, LinearLayout layout_live_way, LocationModel location);

    public abstract View getLiveDelivery(Context context);

    public abstract View getLiveView(Context context, View childView);

    public abstract void updateVipData();

    public abstract void updatePromoteInfo(ProductPromoteInfo productPromoteInfo);
}
