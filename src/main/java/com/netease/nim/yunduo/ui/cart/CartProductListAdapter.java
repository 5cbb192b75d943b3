/*
 * Binds each cart group (one shop entry) to a row whose header shows a name, an icon and a
 * select-all box, then fills a LinearLayout inside that row with one freshly inflated view per
 * ProductDetailBean. Taps on checkboxes, quantity buttons, the amount field, the product image or
 * title and swipe-menu entries flip the beans' check flags or compute a new count, and then go to
 * listeners the host set through the setters. The adapter itself never writes a quantity or
 * changes the list. One open swipe menu is tracked at a time through swipePosition and swipeView,
 * which openMenu and the two closeMenu methods keep in step. Rows appear only after setDatas,
 * since getItemCount reports zero while the list is null.
 */
package com.netease.nim.yunduo.ui.cart;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.OnSwipeListener;
import com.netease.nim.yunduo.author.bean.ShopCartBean;
import com.netease.nim.yunduo.author.bean.cart.CartProductListBean;
import com.netease.nim.yunduo.author.bean.cart.ProductDetailBean;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.view.SwipeScrollView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:  购物车商品列表
 */
public class CartProductListAdapter extends RecyclerView.Adapter<CartListViewHolder> {

    /**
     * The swipe view of the product row whose menu is open, paired with swipePosition, which holds
     * the group's adapter position or -1 when none is open; openMenu sets both and the closeMenu
     * methods clear both together.
     */
    private View swipeView;
    private int swipePosition = -1;//划出菜单位置
    private String TAG = "CartProductListAdapter";
    private List<CartProductListBean> datas;

    private GlideImageLoader glideImageLoader;
    private Context context;

    /**
     * Built once in the constructor and reused for every header icon load: the same placeholder
     * image stands in while loading, on failure and for a null source, and images are
     * center-cropped.
     */
    private final RequestOptions requestOptions;

    private OnCheckListener onCheckListener;
    private OnNumClickListener onNumListener;
    private OnItemClickListener onItemClickListener;
    private OnNumClickListener onSubtractListener;
    private OnMenuClickListener onMenuListener;

    private OnCheckListener onSubItemCheckListener;//商品选择点击
    private OnInputClickListener onInputListener;

    /**
     * A single span instance, reused for every voucher text this adapter builds, that colours the
     * amount after the prefix in red_4.
     */
    private ForegroundColorSpan foregroundColorSpan;
    private final String COMMISSION_PRIFIX = "代金券可再省";//佣金红色前缀

    /**
     * Read from string resources in the constructor, so a live Context is needed; it prefixes the
     * reduced-price line.
     */
    private final String REDUCE_PRICE_PRIFIX;

    private final String UNIT_PRIFIX = "￥";

    //item点击

    public interface OnItemClickListener {
        void onItemClick(View view, Object obj);

        boolean onItemLongClick(View view, int position);
    }

    public void setOnSubItemCheckListener(OnCheckListener onSubItemCheckListener) {
        this.onSubItemCheckListener = onSubItemCheckListener;
    }

    public void setOnClickListener(OnItemClickListener onItemOnItemClickListener) {
        this.onItemClickListener = onItemOnItemClickListener;
    }

    public CartProductListAdapter(Context context) {
        this.context = context;
        this.glideImageLoader = new GlideImageLoader();
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_placeholder_one)
                .error(R.mipmap.icon_placeholder_one)
                .fallback(R.mipmap.icon_placeholder_one)
                .centerCrop();

        REDUCE_PRICE_PRIFIX = context.getResources().getString(R.string.reducePricePrefix);
        foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.red_4));
    }

    //店铺选择
    public interface OnCheckListener {
        void onItemClick(boolean selected, Object obj);
    }

    //店铺选择
    public void setOnItemCheckListener(OnCheckListener onItemCheckListener) {
        this.onCheckListener = onItemCheckListener;
    }

    //加减按钮点击
    public interface OnNumClickListener {
        void onItemClick(Object obj, int num);
    }

    public interface OnSubtractClickListener {
        void onItemClick(Object obj, int num);
    }

    //加按钮
    public void setNumClickListener(OnNumClickListener onNumClickListener) {
        this.onNumListener = onNumClickListener;
    }

    //减按钮
    public void setSubtractClickListener(OnNumClickListener onSubtractClickListener) {
        this.onSubtractListener = onSubtractClickListener;
    }

    public interface OnMenuClickListener {
        void onMenuClick(int parentPositon, Object obj, int childPositon);
    }

    //侧滑菜单点击
    public void setMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuListener = onMenuClickListener;
    }

    //输入框点击
    public interface OnInputClickListener {
        void onItemClick(Object obj, int num);
    }

    //输入点击
    public void setInputClickListener(OnInputClickListener onInputClickListener) {
        this.onInputListener = onInputClickListener;
    }

    /**
     * Stores the given list reference as is and redraws every row; null is accepted and shows an
     * empty list.
     */
    public void setDatas(List<CartProductListBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public int getSwipePosition() {
        return swipePosition;
    }

    /**
     * Only records which row's menu is open; the swipe view has already opened itself by the time
     * onSwipe reports it.
     */
    public void openMenu(int position, View view) {
        swipePosition = position;
        swipeView = view;
    }

    /**
     * Expects a menu to be open, since it casts and closes swipeView directly; after clearing the
     * state it reports removal of the given position so the list animates one deleted row instead
     * of rebinding all of them.
     */
    public void closeMenu(int position) {
        ((SwipeScrollView) swipeView).closeMenu();
        swipePosition = -1;
        swipeView = null;
        //购物车删除时局部刷新
        notifyItemRemoved(position);
    }

    /**
     * Does nothing when no menu is open; otherwise closes it and resets both fields to the
     * none-open state.
     */
    public void closeMenu() {
        if (swipeView != null) {
            ((SwipeScrollView) swipeView).closeMenu();
            swipeView = null;
            swipePosition = -1;
        }
    }

    @Override
    public CartListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CartListViewHolder(XMLParseInstrumentation.inflate(inflater, R.layout.item_cart_list_container, parent, false));
    }

    @Override
    public void onBindViewHolder(CartListViewHolder holder, int position) {
        CartProductListBean data = datas.get(position);
        if (!TextUtils.isEmpty(data.getName())) {
            holder.tv_iclc_text1.setText(data.getName());
            holder.tv_iclc_text1.setVisibility(View.VISIBLE);
        } else {
            holder.tv_iclc_text1.setVisibility(View.INVISIBLE);
        }

        // Replaced on every bind, so a recycled holder acts on the bean now at this position. The
        // handler ignores the new checked value b and toggles the bean's own flag: a flag of false
        // becomes true and onItemClick(true, data) is sent.
        holder.cb_iclc_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                boolean currentCheckState = !data.isCheck();
                data.setCheck(currentCheckState);
                if (onCheckListener != null) {
                    onCheckListener.onItemClick(currentCheckState, data);
                }
            }
        });

        if (!TextUtils.isEmpty(data.getIcon())) {
            holder.imgv_iclc_title_pic.setVisibility(View.VISIBLE);
            Glide.with(context).load(data.getIcon()).apply(requestOptions).into(holder.imgv_iclc_title_pic);
        } else {
            holder.imgv_iclc_title_pic.setVisibility(View.INVISIBLE);
        }

        // Child rows are rebuilt on each bind; removeAllViews keeps products from an earlier
        // binding of this holder from piling up, and a group with no products hides the container
        // instead.
        if (data.getProducts() != null && data.getProducts().size() > 0) {
            holder.ll_iclc_list_container.removeAllViews();
            holder.ll_iclc_list_container.setVisibility(View.VISIBLE);
            //判断宝贝是否是全选
            boolean isAllChecked = true;
            //单条展示多个宝贝条目
            for (int i = 0; i < data.getProducts().size(); i++) {
                ProductDetailBean hbBean = (ProductDetailBean) data.getProducts().get(i);
                // Shared by the image and the title of this product; it sends a map of productId
                // plus the group's type, id and flag as the object, with a null view, and expects
                // onItemClickListener to be set.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, CartProductListAdapter.class);
                        Map<String, Object> params = new HashMap<>();
                        params.put("productId", hbBean.getProductId());
                        params.put("orgType", data.getType());
                        params.put("orgUuid",data.getId());
                        params.put("flag",data.getFlag());
                        onItemClickListener.onItemClick(null, params);
                        MethodInfo.onClickEventEnd();
                    }

                };

                // On every bind the group's item id becomes the first product's id.
                if (0 == i) {
                    data.setItemId(hbBean.getProductId());
                }

                // A single unchecked product clears isAllChecked; the result is written back to
                // the group after the loop, so the header follows its products rather than its
                // stored flag.
                if (!hbBean.isChecked()) {
                    isAllChecked = false;
                }
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated without a parent and never recycled, so each bind creates new views for
                // every product.
                MyViewHolder myViewHolder = new MyViewHolder(XMLParseInstrumentation.inflate(inflater, R.layout.item_cart_product_detail, null));
                // The checkbox shows the bean's state through its selected flag, not its checked
                // flag, so setting it does not fire the change listener set below.
                myViewHolder.mCb.setSelected(hbBean.isChecked());

                // A cached translated label is used when present; an empty lookup falls back to
                // the bundled string resource.
                String delLangStr = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
                myViewHolder.btn_delete.setText(TextUtils.isEmpty(delLangStr) ? context.getString(R.string.text_common_delete) : delLangStr);

                String favoritesMoveStr = LocalCacheUtils.getLanguageKVSName("mall", "favorites_move");
                myViewHolder.btn_collect.setText(TextUtils.isEmpty(favoritesMoveStr) ? context.getString(R.string.text_favorites_move) : favoritesMoveStr);

                myViewHolder.mCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean b) {
                        // Toggles the bean's own flag instead of using b, mirrors it on the
                        // selected state and reports the new value together with the product bean.
                        boolean currentCheckState = !hbBean.isChecked();
                        hbBean.setChecked(currentCheckState);
                        myViewHolder.mCb.setSelected(currentCheckState);
                        if (onSubItemCheckListener != null) {
                            onSubItemCheckListener.onItemClick(currentCheckState, hbBean);
                        }
                    }
                });

                //点击图片和文字回调商品信息
                myViewHolder.miv_img.setOnClickListener(onClickListener);
                myViewHolder.mtv_titile.setOnClickListener(onClickListener);

                glideImageLoader.displayImage(context, hbBean.getProductImage(), myViewHolder.miv_img);
                myViewHolder.mtv_titile.setText(hbBean.getProductName());

                String price = hbBean.getPrice();
                if (TextUtils.isEmpty(price)) {
                    price = "";
                }

                // A missing price still shows the currency sign alone; a price of "12.5" shows as
                // ￥12.5.
                SpannableString mPrice = new SpannableString(UNIT_PRIFIX + price);
                myViewHolder.mtv_money.setText(mPrice);
                myViewHolder.met_Amount.setText(hbBean.getQuantity());

                // Only the exact string "0" disables and greys out the minus button; any other
                // quantity, "1" included, leaves it clickable, and the handler below then refuses
                // to go lower.
                if (TextUtils.equals("0", hbBean.getQuantity())) {
                    myViewHolder.mbtn_Decrease.setClickable(false);
                    myViewHolder.mbtn_Decrease.setTextColor(context.getResources().getColor(R.color.black_22));
                } else {
                    myViewHolder.mbtn_Decrease.setClickable(true);
                    myViewHolder.mbtn_Decrease.setTextColor(context.getResources().getColor(R.color.black_21));
                }

                //减数量
                myViewHolder.mbtn_Decrease.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, CartProductListAdapter.class);
                        // Reads the count from the shown text, which must hold an integer or
                        // parseInt throws. With "3" the subtract listener gets 2; with "1" or less
                        // only a toast appears and nothing is reported. The amount text is not
                        // changed here.
                        int number = Integer.parseInt(myViewHolder.met_Amount.getText().toString());
                        if (number > 1) {
                            number--;
                            if (onSubtractListener != null) {
                                onSubtractListener.onItemClick(hbBean, number);

                            }

                        } else {
                            ToastUtils.showLong(context, "宝贝数量不能再减少了");
                        }
                        MethodInfo.onClickEventEnd();
                    }
                });

                myViewHolder.met_Amount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, CartProductListAdapter.class);
                        // Reports the currently shown count unchanged to the input listener, if
                        // one is set.
                        int number = Integer.parseInt(myViewHolder.met_Amount.getText().toString());
                        if (onInputListener != null) {
                            onInputListener.onItemClick(hbBean, number);
                        }
                        MethodInfo.onClickEventEnd();
                    }
                });

                //加数量
                myViewHolder.mbtn_Increase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, CartProductListAdapter.class);
                        // No upper bound is checked: "3" reports 4 to the add listener, and the
                        // amount text is left as it was.
                        int number = Integer.parseInt(myViewHolder.met_Amount.getText().toString()) + 1;
                        if (onNumListener != null) {
                            onNumListener.onItemClick(hbBean, number);
                        }
                        MethodInfo.onClickEventEnd();
                    }

                });

                //服务列表数据
                myViewHolder.ll_icpd_expand_service_container.setVisibility(View.VISIBLE);
                String reducePrice = hbBean.getReducePrice();
                if (!TextUtils.isEmpty(reducePrice) && !TextUtils.equals("0", reducePrice)) {
                    // A reduce price of "10" shows as the resource prefix followed by 10元.
                    SpannableString reducePriceSpan = new SpannableString(REDUCE_PRICE_PRIFIX
                            + reducePrice + "元");
                    myViewHolder.tv_icpd_text1.setVisibility(View.VISIBLE);
                    myViewHolder.tv_icpd_text1.setText(reducePriceSpan);
                } else {
                    myViewHolder.tv_icpd_text1.setVisibility(View.GONE);
                }

                String voucherPrice = hbBean.getVoucherPrice();
                if (!TextUtils.isEmpty(voucherPrice) && !TextUtils.equals("0", voucherPrice)) {
                    SpannableString voucherPriceSpan = new SpannableString(COMMISSION_PRIFIX + voucherPrice);
                    int length = voucherPriceSpan.length();
                    // The coloured range starts right after the six-character prefix and runs to
                    // the end, so for a voucher price of "5" only index 6 to 7, the 5, is red.
                    voucherPriceSpan.setSpan(foregroundColorSpan, COMMISSION_PRIFIX.length(),
                            length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    myViewHolder.tv_icpd_text2.setVisibility(View.VISIBLE);
                    myViewHolder.tv_icpd_text2.setText(voucherPriceSpan);
                } else {
                    myViewHolder.tv_icpd_text2.setVisibility(View.GONE);
                }

                // holder.getAdapterPosition() is read when the event fires, which gives the
                // group's current position, not the product's index inside that group.
                myViewHolder.swipeScrollView.setOnSwipeListener(new OnSwipeListener() {
                    @Override
                    public void onSwipe(boolean isOpen, View view) {
                        LogUtil.e(TAG, "onSwipe:" + isOpen);
                        if (isOpen) {
                            // openMenu only overwrites the tracked row; a menu recorded earlier is
                            // not closed here.
                            openMenu(holder.getAdapterPosition(), view);
                        } else {
                            closeMenu();
                        }
                    }

                    //其他地区点击收起菜单
                    @Override
                    public void onClick() {
                        LogUtil.e(TAG, "其他菜单子项点击后关闭当前菜单,swipePosition:" + swipePosition);
                        // A tap elsewhere on the row closes whichever menu is tracked as open.
                        if (swipePosition != -1) {
                            closeMenu();
                        }
                    }

                    @Override
                    public void onMenuClick(int which) {
                        LogUtil.e(TAG, "onMenuClick:" + which);
                        if (onMenuListener != null) {
                            // The menu is closed and its state cleared before the host is told,
                            // with the group position, the product bean and the menu index;
                            // nothing at all happens when no menu listener is set.
                            closeMenu();
                            onMenuListener.onMenuClick(holder.getAdapterPosition(), hbBean, which);
                        }
                    }
                });
                // Added in product order, so child index i in the container matches product i.
                holder.ll_iclc_list_container.addView(myViewHolder.itemView);
            }
            // Overwrites the group's stored check flag with the computed result, so a group whose
            // products are all checked gets a selected header.
            data.setCheck(isAllChecked);
            holder.cb_iclc_select_all.setSelected(isAllChecked);
        } else {
            holder.ll_iclc_list_container.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the child views of one product row inflated from item_cart_product_detail;
     * onBindViewHolder creates one for each product, and only its itemView is added to the group's
     * container.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public SwipeScrollView swipeScrollView;
        CheckBox mCb;
        ImageView miv_img;
        TextView mtv_titile;
        TextView mtv_type;
        TextView mtv_money;
        ShopCartBean mHbBean;
        public int position;
        LinearLayout mll_parent;
        Button mbtn_Decrease;
        TextView met_Amount;
        Button mbtn_Increase;
        TextView tv_icpd_text1;
        TextView tv_icpd_text2;
        Button btn_delete;
        Button btn_collect;
        LinearLayout ll_icpd_expand_service_container;

        public MyViewHolder(View itemView) {
            super(itemView);
            swipeScrollView = itemView.findViewById(R.id.scrollView);
            mCb = itemView.findViewById(R.id.cb_shop);
            miv_img = itemView.findViewById(R.id.iv_img);
            mtv_titile = itemView.findViewById(R.id.tv_title);
            mtv_type = itemView.findViewById(R.id.tv_type);
            mtv_money = itemView.findViewById(R.id.tv_money);
            mll_parent = itemView.findViewById(R.id.ll_parent);
            mbtn_Decrease = itemView.findViewById(R.id.btn_Decrease);
            met_Amount = itemView.findViewById(R.id.et_Amount);
            mbtn_Increase = itemView.findViewById(R.id.btn_Increase);
            tv_icpd_text1 = itemView.findViewById(R.id.tv_icpd_text1);
            tv_icpd_text2 = itemView.findViewById(R.id.tv_icpd_text2);
            ll_icpd_expand_service_container = itemView.findViewById(R.id.ll_icpd_expand_service_container);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            btn_collect = itemView.findViewById(R.id.btn_collect);
        }
    }
}
