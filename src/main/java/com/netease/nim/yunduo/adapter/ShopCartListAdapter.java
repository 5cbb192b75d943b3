/*
 * Fills shopping-cart rows from ShopCartBean items: image, name, delete and collect labels from
 * the language cache, a price with a smaller suffix, a quantity and a select checkbox. The open
 * swipe menu is tracked in swipePosition and swipeView, which every row's touch, swipe and click
 * callbacks share. The isEdit flag picks either a read-only quantity or a plus/minus stepper at
 * bind time. Actions are not applied here; they are forwarded to listeners the screen sets, which
 * update the data so that a rebind shows the change.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.OnSwipeListener;
import com.netease.nim.yunduo.author.bean.ShopCartBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.PixAndDpUtil;
import com.netease.nim.yunduo.utils.view.SwipeScrollView;

public class ShopCartListAdapter extends BaseAdapter {

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnCheckListener onCheckListener;
    private OnNumClickListener onNumListener;
    private OnSubtractClickListener onSubtractListener;
    private int mLayout;
    GlideImageLoader glideImageLoader;
    /**
     * Adapter position of the row whose swipe menu is open, or -1 when none is; the touch, swipe
     * and click handlers set up in onBindViewHolder check it.
     */
    private int swipePosition = -1;
    /**
     * The open row's view as passed by onSwipe; both closeMenu methods cast it to SwipeScrollView,
     * so it only has meaning while swipePosition is not -1.
     */
    private View swipeView;
    private OnMenuClickListener onMenuListener;
    private OnServiceClickListener serviceClickListener;

    //0: 编辑前，1;编辑后
    public int isEdit = 0;

    public ShopCartListAdapter(Context context) {
        super(context);
        this.mContext = context;
        glideImageLoader = new GlideImageLoader();

    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.onCheckListener = listener;
    }

    public void setNumClickListener(OnNumClickListener listener) {
        this.onNumListener = listener;
    }

    public void setSubtractClickListener(OnSubtractClickListener listener) {
        this.onSubtractListener = listener;
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        this.onMenuListener = listener;
    }

    public int getSwipePosition() {
        return swipePosition;
    }

    /**
     * Records which row's menu is open. It does not close a menu that is already open; the row
     * touch listener does that before a new swipe starts.
     */
    public void openMenu(int position, View view) {
        swipePosition = position;
        swipeView = view;
    }

    /**
     * Closes the open menu, clears the shared state and then signals removal of the row at
     * position, so it fits a delete made after the item has left the data list.
     */
    public void closeMenu(int position) {
        ((SwipeScrollView) swipeView).closeMenu();
        swipePosition = -1;
        swipeView = null;
        notifyItemRemoved(position);
    }

    /**
     * Closes the open menu and resets the state to none without notifying the RecyclerView; the
     * row callbacks use this form.
     */
    public void closeMenu() {
        ((SwipeScrollView) swipeView).closeMenu();
        swipePosition = -1;
        swipeView = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = XMLParseInstrumentation.inflate(inflater, R.layout.item_shopcard_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, leaving the row with whatever
        // fields were set before it.
        try {
            final MyViewHolder mholder = (MyViewHolder) holder;
            mholder.position = position;
            // Items come from the base adapter's mItems list and must be ShopCartBean; otherwise
            // the cast throws into the catch below.
            final ShopCartBean hbBean = (ShopCartBean) mItems.get(position);
            mholder.mHbBean = hbBean;
            //加载商品图片
            glideImageLoader.displayImage(mContext, hbBean.getImgUrl(), mholder.miv_img);

            mholder.mtv_titile.setText(hbBean.getName());

            //设置删除
            String delete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
            mholder.btn_delete.setText(TextUtils.isEmpty(delete)?mContext.getString(R.string.text_common_delete):delete);
            //设置移入收藏夹
            String collect = LocalCacheUtils.getLanguageKVSName("mall", "favorites_move");
            mholder.btnCollect.setText(TextUtils.isEmpty(collect)?mContext.getString(R.string.text_favorites_move):collect);

            //设置价格
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
            String price = hbBean.getPrice();
            if (TextUtils.isEmpty(price)) {
                price = "0";
            }
            price = price + "元";
            SpannableString ss = new SpannableString(price);
            ss.setSpan(sizeSpan, price.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            StyleSpan blodSpan = new StyleSpan(Typeface.BOLD);
            ss.setSpan(blodSpan, 0, price.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mholder.mtv_money.setText(ss);

            //设置数量
            mholder.mtv_amount.setText("x" + hbBean.getNum());
            mholder.met_Amount.setText(hbBean.getNum());
            //设置是否选中
            mholder.mCb.setChecked(hbBean.isSelect());
            // Read-only mode shows the "x" label and hides the stepper, and edit mode does the
            // reverse. Both branches rewrite the label from the count field just set, so the two
            // stay equal.
            if (isEdit == 0) {
                mholder.mtv_amount.setVisibility(View.VISIBLE);
                mholder.mll_changenum.setVisibility(View.GONE);

                mholder.mtv_amount.setText("x" + mholder.met_Amount.getText().toString());

            } else {
                mholder.mtv_amount.setVisibility(View.GONE);
                mholder.mll_changenum.setVisibility(View.VISIBLE);
                mholder.mtv_amount.setText("x" + mholder.met_Amount.getText().toString());
            }

            // The listener gets the bean's stored select flag, not the CheckBox's toggled state.
            // It is called without a null check, so it must be set before rows bind.
            mholder.mCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, ShopCartListAdapter.class);
                    onCheckListener.onItemClick(hbBean.isSelect(), hbBean);
                    MethodInfo.onClickEventEnd();
                }
            });

            //滑动菜单
            mholder.swipeScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (swipePosition != -1 && swipePosition != mholder.getAdapterPosition()) {
                        closeMenu();
                        return true;
                    }
                    return false;
                }
            });
            mholder.swipeScrollView.setOnSwipeListener(new OnSwipeListener() {
                @Override
                public void onSwipe(boolean open, View view) {
                    if (open) {
                        openMenu(mholder.getAdapterPosition(), view);
                    } else {
                        closeMenu();
                    }
                }

                @Override
                public void onClick() {
                    if (swipePosition != -1) {
                        closeMenu();
                    } else {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(null, mholder.getAdapterPosition());
                        }
                    }
                }

                @Override
                public void onMenuClick(int menuId) {
                    // The menu is closed before the listener runs; neither happens when no menu
                    // listener is set.
                    if (onMenuListener != null) {
                        closeMenu();
                        onMenuListener.onMenuClick(mholder.getAdapterPosition(), hbBean, menuId);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public int position;
        LinearLayout mll_parent;
        CheckBox mCb;
        ImageView miv_img;
        TextView mtv_titile, mtv_type, mtv_money, mtv_amount, tv_cart_find_service;
        Button mbtn_Decrease, mbtn_Increase,btn_delete,btnCollect;
        TextView met_Amount;
        ShopCartBean mHbBean;
        LinearLayout mll_changenum;
        public SwipeScrollView swipeScrollView;
        RelativeLayout mll_off;

        public MyViewHolder(View view) {
            super(view);
            swipeScrollView = view.findViewById(R.id.scrollView);
            mCb = view.findViewById(R.id.cb_shop);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.checkbox_style);
            drawable.setBounds(0, 0, PixAndDpUtil.dp2px(20,mContext), PixAndDpUtil.dp2px(20,mContext));//设置边界
            mCb.setCompoundDrawables(drawable,null,null,null);
            miv_img = view.findViewById(R.id.iv_img);
            mtv_titile = view.findViewById(R.id.tv_title);
            mtv_type = view.findViewById(R.id.tv_type);
            mtv_money = view.findViewById(R.id.tv_money);
            mtv_amount = view.findViewById(R.id.tv_amount);
            mll_parent = view.findViewById(R.id.ll_parent);
            mbtn_Decrease = view.findViewById(R.id.btn_Decrease);
            met_Amount = view.findViewById(R.id.et_Amount);
            mbtn_Increase = view.findViewById(R.id.btn_Increase);
            mll_changenum = view.findViewById(R.id.ll_changenum);
            mll_off = view.findViewById(R.id.rl_off);
            tv_cart_find_service = view.findViewById(R.id.tv_cart_find_service);
            btn_delete = view.findViewById(R.id.btn_delete);
            btnCollect = view.findViewById(R.id.btn_collect);
            mll_parent.setOnClickListener(this);
            mbtn_Decrease.setOnClickListener(this);
            mbtn_Increase.setOnClickListener(this);
            tv_cart_find_service.setOnClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }

        @Override
        public void onClick(View view) {
            MethodInfo.onClickEventEnter(view, ShopCartListAdapter.class);
            switch (view.getId()) {
                case R.id.ll_parent:
                    break;
                case R.id.btn_Increase:
                    //商品数量+1
                    int newValue = Integer.parseInt(met_Amount.getText().toString()) + 1;
                    onNumListener.onItemClick(mHbBean, newValue);
                    break;
                case R.id.btn_Decrease:
                    //减少操作
                    int oldNum = Integer.parseInt(met_Amount.getText().toString());
                    if (oldNum > 1) {
                        oldNum = oldNum - 1;
                        onSubtractListener.onItemClick(mHbBean, oldNum);
                    } else {
                        ToastUtils.showLong(mContext, "受不了了，商品不能再减少了哦");
                        //不能小于1
                    }
                    break;
                case R.id.tv_cart_find_service:
                    // Reports the clicked view with the fixed string "service" as the bean;
                    // nothing happens without a listener.
                    if (serviceClickListener != null) {
                        serviceClickListener.onServiceClicked(view, "service");
                    }
                    break;
                default:
                    break;
            }
            MethodInfo.onClickEventEnd();
        }

    }

    public void setServiceClickListener(OnServiceClickListener serviceClickListener) {
        this.serviceClickListener = serviceClickListener;
    }

    /**
     * In this adapter onItemClick is called with a null view and the Integer adapter position as
     * the bean; onItemLongClick is never invoked here.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Object bean);

        boolean onItemLongClick(View view, int position);
    }

    /**
     * 是否选中接口
     */
    public interface OnCheckListener {
        void onItemClick(boolean isChecked, Object bean);
    }


    /**
     * 数量加操作
     */
    public interface OnNumClickListener {
        /**
         * The int named position receives the increased quantity, not a row index.
         */
        void onItemClick(Object bean, int position);
    }

    /**
     * 数量减操作
     */
    public interface OnSubtractClickListener {
        /**
         * The int named position receives the decreased quantity, which is always at least 1.
         */
        void onItemClick(Object bean, int position);
    }

    public interface OnMenuClickListener {
        /**
         * Receives the adapter position, the row's bean and the menu id reported by the
         * SwipeScrollView; the menu is already closed when it runs.
         */
        void onMenuClick(int position, Object bean, int menuId);
    }

    public interface OnServiceClickListener {
        void onServiceClicked(View view, Object bean);
    }
}
