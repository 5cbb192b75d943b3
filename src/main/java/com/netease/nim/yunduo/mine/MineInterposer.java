/*
 * Builds the personal-page function panel and keeps it in step with cached switches and language
 * text. getMineView inflates the layout and sets two titles from the language cache, falling back
 * to string resources. It shows a mall image only when that control is on. It then fills four
 * three-column grids through getData and sends a tapped item's code to the ClickResponse.
 * getModelNotice and updateLanguage work on the adapters, lists, views and context that
 * getMineView stores in fields, so they leave a section untouched until getMineView has created
 * it. The remaining interposer hooks return null or do nothing here.
 */
package com.netease.nim.yunduo.mine;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.nearby.LocationModel;
import com.netease.nim.yunduo.author.bean.product.PromotionsBean;
import com.netease.nim.yunduo.factory.ClickResponse;
import com.netease.nim.yunduo.mall.fragment.MallActivity;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.mine.adapter.OrderItemAdapter;
import com.netease.nim.yunduo.ui.mine.model.ChildOrder;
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

public class MineInterposer extends BaseInterposer {
    private Context mContext;
    /**
     * Adapters for the four grids. The function adapter is always created, but the order, bottom
     * and education ones stay null when their list came back empty, and the later null checks rely
     * on that.
     */
    private OrderItemAdapter orderItemAdapter;
    private OrderItemAdapter orderItemAdapterEducation;
    private OrderItemAdapter orderItemAdapterBottom;
    private OrderItemAdapter orderItemAdapterOrder;
    /**
     * Current item lists, read by the click handlers at tap time, so a list replaced by
     * updateLanguage is what the next tap indexes into.
     */
    private List<ChildOrder> childOrderList;
    private List<ChildOrder> childOrderListeducation;
    private List<ChildOrder> childOrderListBottom;
    private List<ChildOrder> childOrderListOrder;
    /**
     * Last badge map passed to getModelNotice, stored even when it is null or empty.
     */
    private Map<String, Integer> params;
    private TextView tv_my_education;
    private TextView tv_mine_order_title;

    @Override
    public View getMineView(Context context, ClickResponse clickResponse) {
        // Kept for updateLanguage, which reloads the lists and fallback strings with this context.
        mContext = context;
        LayoutInflater fromContext = LayoutInflater.from(context);
        View view = XMLParseInstrumentation.inflate(fromContext, R.layout.view_mine_function, null);
        ImageView goToMall = view.findViewById(R.id.go_to_mall);
        tv_my_education = view.findViewById(R.id.tv_my_education);
        tv_mine_order_title = view.findViewById(R.id.tv_mine_order_title);
        // An empty or missing cached label falls back to the bundled string resource, and
        // updateLanguage applies the same rule.
        String my_edu = LocalCacheUtils.getLanguageKVSName("mine", "my_edu");
        tv_my_education.setText(TextUtils.isEmpty(my_edu) ? mContext.getString(R.string.text_my_edu) : my_edu);
        String mine_order_title = LocalCacheUtils.getLanguageKVSName("mine", "mine_order_title");
        tv_mine_order_title.setText(TextUtils.isEmpty(mine_order_title) ? mContext.getString(R.string.text_mine_order_title) : mine_order_title);

        // The mall image is only made visible and clickable when the mine_mall control is on. Its
        // picture comes from that switch's description, and a tap opens MallActivity.
        if (LocalCacheUtils.getControlState("mine_mall")) {
            ImageUtils.setImage(context, LocalCacheUtils.getSwitchDesc("mine_mall"), goToMall);
            goToMall.setVisibility(View.VISIBLE);
            goToMall.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, MineInterposer.class);
                MallActivity.start(context);
                MethodInfo.onClickEventEnd();
            });
        }
        RecyclerView function_recycler = view.findViewById(R.id.function_recycler);
        function_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        // The function grid always gets an adapter, whatever getData returns, so updateLanguage
        // can always refresh it.
        childOrderList = getData(context, R.array.mine_function_image, R.array.mine_function_name, R.array.mine_function_image_key);
        orderItemAdapter = new OrderItemAdapter(context, childOrderList);
        orderItemAdapter.setOnItemClickListener(position -> {
            if (clickResponse != null) {
                clickResponse.click(childOrderList.get(position).getCode());
            }
        });
        function_recycler.setAdapter(orderItemAdapter);
        orderItemAdapter.notifyDataSetChanged();
        RecyclerView order_item_recycler = view.findViewById(R.id.order_item_recycler);
        LinearLayout linearLayout = view.findViewById(R.id.order_item_ll);
        order_item_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        childOrderListOrder = getData(context, R.array.mine_jg_order_image, R.array.mine_jg_order_name, R.array.mine_jg_order_key);

        // An empty order list hides the whole order_item_ll block, title included, and leaves
        // orderItemAdapterOrder null, so badge updates and language reloads skip this section.
        if (childOrderListOrder == null || childOrderListOrder.size() == 0) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            orderItemAdapterOrder = new OrderItemAdapter(context, childOrderListOrder);
            orderItemAdapterOrder.setOnItemClickListener(position -> {
                if (clickResponse != null) {
                    clickResponse.click(childOrderListOrder.get(position).getCode());
                }
            });
            order_item_recycler.setAdapter(orderItemAdapterOrder);
            orderItemAdapterOrder.notifyDataSetChanged();
        }
        RecyclerView bottom_recycler = view.findViewById(R.id.bottom_recycler);
        bottom_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        childOrderListBottom = getData(context, R.array.mine_jg_bottom_image, R.array.mine_jg_bottom_name, R.array.mine_jg_bottom_key);
        // Only the recycler itself is hidden here, not a surrounding layout.
        if (childOrderListBottom == null || childOrderListBottom.size() == 0) {
            bottom_recycler.setVisibility(View.GONE);
        } else {
            bottom_recycler.setVisibility(View.VISIBLE);
            orderItemAdapterBottom = new OrderItemAdapter(context, childOrderListBottom);
            orderItemAdapterBottom.setOnItemClickListener(position -> {
                if (clickResponse != null) {
                    clickResponse.click(childOrderListBottom.get(position).getCode());
                }
            });
            bottom_recycler.setAdapter(orderItemAdapterBottom);
            orderItemAdapterBottom.notifyDataSetChanged();
        }

        RecyclerView education_item_recycler = view.findViewById(R.id.education_item_recycler);
        LinearLayout education_item_ll = view.findViewById(R.id.education_item_ll);
        education_item_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        childOrderListeducation = getData(context, R.array.mine_jg_education_image, R.array.mine_jg_education_name, R.array.mine_jg_education_key);

        // Same rule as the order block: hide education_item_ll and leave its adapter null.
        if (childOrderListeducation == null || childOrderListeducation.size() == 0) {
            education_item_ll.setVisibility(View.GONE);
        } else {
            education_item_ll.setVisibility(View.VISIBLE);
            orderItemAdapterEducation = new OrderItemAdapter(context, childOrderListeducation);
            orderItemAdapterEducation.setOnItemClickListener(position -> {
                if (clickResponse != null) {
                    clickResponse.click(childOrderListeducation.get(position).getCode());
                }
            });
            education_item_recycler.setAdapter(orderItemAdapterEducation);
            orderItemAdapterEducation.notifyDataSetChanged();
        }


        return view;
    }

    //获取功能列表数据
    private List<ChildOrder> getData(Context context, int drawableId, int childTitleId, int childId) {
        // Builds the visible items for one grid from a drawable array and a key array. For each
        // key whose cached switch model is "1", it creates a ChildOrder named by that switch's
        // description, coded by the key, with a count of zero.
        List<ChildOrder> list = new ArrayList<>();
        TypedArray drawableArray = context.getResources().obtainTypedArray(drawableId);
        String[] children = context.getResources().getStringArray(childId);
        context.getResources().getStringArray(childTitleId);
        for (int i = 0; i < children.length; i++) {
            // The drawable is read at the key's index, not the item's, so both arrays must keep
            // the same order. With keys a, b, c and b switched off, the list holds a with drawable
            // 0 and c with drawable 2.
            if (LocalCacheUtils.getSwitchModel(children[i]).equals("1")) {
                ChildOrder childOrder = new ChildOrder();
                childOrder.setName(LocalCacheUtils.getSwitchDesc(children[i]));
                childOrder.setCode(children[i]);
                childOrder.setDrawable(drawableArray.getDrawable(i));
                childOrder.setNumber(0);
                list.add(childOrder);
            }
        }
        // Recycled only after the loop, because every getDrawable(i) reads from this typed array;
        // it must not be used after this line.
        drawableArray.recycle();
        return list;
    }

    @Override
    public Map<String, Integer> getModelNotice(Map<String, Integer> params) {
        // Pushes the badge map into the order and bottom adapters only; the function and education
        // grids never receive it. A null or empty map is still stored but leaves the adapters as
        // they are, and the method always returns null.
        this.params = params;
        //更改个人页的小红点
        if (params != null && params.size() > 0) {
            if (orderItemAdapterOrder != null) {
                orderItemAdapterOrder.setModelNotice(params);
                orderItemAdapterOrder.notifyDataSetChanged();
            }
            if (orderItemAdapterBottom != null) {
                orderItemAdapterBottom.setModelNotice(params);
                orderItemAdapterBottom.notifyDataSetChanged();
            }
        }
        return null;
    }



    @Override
    public View getProductDetailBenefit(Context context, String productId, ProductActivityBean productActivityBean, PromotionsBean promotionsBean) {
        return null;
    }

    @Override
    public DialogFragment getProduceOptionDialog(Context context, ClickResponse clickResponse, String productId, ProductActivityBean productActivityBean, ProductBuyOption productBuyOption, List<ProductTagsBean> selected, String price, String productImage, String productSpecId, String code, String specIds) {
        return null;
    }

    @Override
    public void dealFunctionView(Activity activity, List<CallDoctor> options2Items, LinearLayout func_layout, LocationModel locationModel) {

    }

    @Override
    public Fragment getAuthorFragment(boolean isAuthor, String drawer_id, String drawer_name) {
        return null;
    }

    @Override
    public View getHomeView(Context context) {
        return null;
    }

    @Override
    public View getLiveView(Context context, View liveView) {
        return null;
    }

    @Override
    public View getTabView(FragmentActivity activity, List<String> tabs) {
        return null;
    }

    @Override
    public View getLiveDelivery(Context context) {
        return null;
    }

    @Override
    public Fragment getShoppingCartFragment() {
        return null;
    }

    @Override
    public void updateVipData() {

    }

    @Override
    public CommonNavigator getCommonNavigator(FragmentActivity context, ArrayList<String> tabs, MagicIndicator magic_indicator, ViewPager view_pager) {
        return null;
    }

    @Override
    public void updatePromoteInfo(ProductPromoteInfo data) {

    }

    @Override
    public void updateLanguage() {
        // Rebuilds each section's list through getData, so switch states and labels are both
        // re-read, but only for sections that already have an adapter. A section that was empty
        // when getMineView ran stays hidden even if its switches are now on.
        if (orderItemAdapter != null && childOrderList != null) {
            childOrderList = getData(mContext, R.array.mine_function_image, R.array.mine_function_name, R.array.mine_function_image_key);
            orderItemAdapter.updateData(childOrderList);
        }

        if (orderItemAdapterOrder != null && childOrderListOrder != null) {
            childOrderListOrder = getData(mContext, R.array.mine_jg_order_image, R.array.mine_jg_order_name, R.array.mine_jg_order_key);
            orderItemAdapterOrder.updateData(childOrderListOrder);
        }
        if (orderItemAdapterBottom != null && childOrderListBottom != null) {
            childOrderListBottom = getData(mContext, R.array.mine_jg_bottom_image, R.array.mine_jg_bottom_name, R.array.mine_jg_bottom_key);
            orderItemAdapterBottom.updateData(childOrderListBottom);
        }

        if (orderItemAdapterEducation != null && childOrderListeducation != null) {
            childOrderListeducation = getData(mContext, R.array.mine_jg_education_image, R.array.mine_jg_education_name, R.array.mine_jg_education_key);
            orderItemAdapterEducation.updateData(childOrderListeducation);
        }



        // The titles are re-read with the same cache-then-resource fallback as in getMineView.
        // These views are only non-null after getMineView, which also set mContext.
        if (tv_my_education != null) {

            String my_edu = LocalCacheUtils.getLanguageKVSName("mine", "my_edu");
            tv_my_education.setText(TextUtils.isEmpty(my_edu) ? mContext.getString(R.string.text_my_edu) : my_edu);

        }
        if(tv_mine_order_title !=null){
            String mine_order_title = LocalCacheUtils.getLanguageKVSName("mine", "mine_order_title");
            tv_mine_order_title.setText(TextUtils.isEmpty(mine_order_title) ? mContext.getString(R.string.text_mine_order_title) : mine_order_title);
        }
    }
}
