/*
 * Shows a RecyclerView list of selectable order and product cards, plus an empty-list row and a
 * no-more-data row, each chosen by the item_type code on its ItemBean. getItemViewType reads that
 * code, onCreateViewHolder inflates the matching layout into one of four holders, and onInitView
 * casts the holder back and binds the item's object. Visible labels come from the cached language
 * table, falling back to string resources when the cached value is empty. Tapping a row's send
 * button passes its card to the registered OnViewChangeListener.
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_im.R;

public class SelectDataListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Set through setViewOnChangeListener and read at click time, so it may be registered after
     * rows are bound; while it is null, send taps are ignored.
     */
    private OnViewChangeListener mOnViewChangeListener;

    public SelectDataListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean data, int position) {
        // Each branch casts to the holder that onCreateViewHolder built for the same code: 402 is
        // an order, 401 a product, -1 empty and -2 no more data; any other code binds nothing.
        if (getItemViewType(position) == 402) {
            // 订单数据
            ((SelectDataHolder) holder).initView(data, position);
        } else if (getItemViewType(position) == 401) {
            // 商品数据
            ((SelectProductDataHolder) holder).initView(data, position);
        } else if (getItemViewType(position) == -1) {
            // 无数据
            ((EmptyViewHolder) holder).initView(data, position);
        } else if (getItemViewType(position) == -2) {
            // 没有更多数据了
            ((NoDataViewHolder) holder).initView(data, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a code other than -2, -1, 402 or 401, and that null is what gets
        // returned.
        BaseRecyclerViewHolder viewHolder = null;
        switch (viewType) {
            case -2: //无更多数据
                viewHolder = new NoDataViewHolder(
                        XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_no_more_data, parent, false));
                break;
            case -1: //无数据
                viewHolder = new EmptyViewHolder(
                        XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_empty, parent, false));
                break;
            default:
                if (viewType == 402) {
                    //订单列表样式
                    viewHolder = new SelectDataHolder(
                            XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_select_data_list, parent, false));
                } else if (viewType == 401) {
                    //商品列表样式
                    viewHolder = new SelectProductDataHolder(
                            XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_select_product_data_list, parent, false));
                }
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type code is read from the item itself, so onCreateViewHolder and onInitView agree
        // for a given row.
        return getItem(position).getItem_type();
    }

    /**
     * Order row: product thumbnail and name, item count, price, status, time, order code and a
     * send button.
     */
    class SelectDataHolder extends BaseRecyclerViewHolder {

        TextView sendDataText, orderInfo, createTime, orderNumber, createStatus, orderInfoPrice;
        ImageView productImage;
        TextView productName;

        public SelectDataHolder(View view) {
            super(view);
            sendDataText = view.findViewById(R.id.send_data_text);
            productImage = view.findViewById(R.id.product_image);
            productName = view.findViewById(R.id.product_name);
            orderInfo = view.findViewById(R.id.order_info);
            createTime = view.findViewById(R.id.create_time);
            orderNumber = view.findViewById(R.id.order_number);
            createStatus = view.findViewById(R.id.create_status);
            orderInfoPrice = view.findViewById(R.id.order_info_price);
        }

        /**
         * A missing OrderCard returns before any view is set, leaving the row's views as they
         * were. A null product clears the image and name, and other empty fields become empty
         * strings, so each label below still shows with nothing after it.
         */
        private void initView(ItemBean data, int position) {
            OrderCard orderCard = (OrderCard) data.getObject();
            if (orderCard == null) return;
            if (orderCard.getProduct() != null) {
                ImageUtils.setImage(mContext, orderCard.getProduct() == null ? "" : orderCard.getProduct().getImage(), productImage);
                productName.setText(TextUtils.isEmpty(orderCard.getProduct().getName()) ? "" : orderCard.getProduct().getName());
            } else {
                ImageUtils.setImage(mContext, "", productImage);
                productName.setText("");
            }
            String detailNum = TextUtils.isEmpty(orderCard.getDetailNum()) ? "" : orderCard.getDetailNum();
            String orderPrice = TextUtils.isEmpty(orderCard.getOrderPrice()) ? "" : orderCard.getOrderPrice();
            String status = TextUtils.isEmpty(orderCard.getStatus()) ? "" : orderCard.getStatus();
            // Both halves of the item count label are looked up under the message group; an empty
            // cached value falls back to the matching string resource.
            String items_count2 = LocalCacheUtils.getLanguageKVSName("message", "items_count2");
            String items_count1 = LocalCacheUtils.getLanguageKVSName("message", "items_count1");
            // The label is prefix + detailNum + suffix. For example, with detailNum "3" the text is
            // prefix, then 3, then suffix. Any % inside a cached label is shown as it is.
            orderInfo.setText(
                    (TextUtils.isEmpty(items_count1) ? mContext.getString(R.string.text_items_count1) : items_count1) + detailNum
                            + (TextUtils.isEmpty(items_count2) ? mContext.getString(R.string.text_items_count2) : items_count2));
            // Formatting with %s gives orderPrice as it is, so the price shows with no currency or
            // label added.
            orderInfoPrice.setText(String.format("%s", orderPrice));
            String orderInfo_status = LocalCacheUtils.getLanguageKVSName("message", "orderInfo_status");
            // The label and status are joined with no separator; when the cached label is empty,
            // R.string.text_orderInfo_status is used instead.
            createStatus.setText((TextUtils.isEmpty(orderInfo_status) ? mContext.getString(R.string.text_orderInfo_status) : orderInfo_status) + status);
            createTime.setText(String.format("%s", TextUtils.isEmpty(orderCard.getTime()) ? "" : orderCard.getTime()));
            String orderInfo_id = LocalCacheUtils.getLanguageKVSName("message", "orderInfo_id");
            orderNumber.setText((TextUtils.isEmpty(orderInfo_id) ? mContext.getString(R.string.text_orderInfo_id) : orderInfo_id) + (TextUtils.isEmpty(orderCard.getOrderCode()) ? "" : orderCard.getOrderCode()));
            String send_order = LocalCacheUtils.getLanguageKVSName("message", "send_order");
            sendDataText.setText(TextUtils.isEmpty(send_order) ? mContext.getString(R.string.text_send_order) : send_order);
            // A new listener is set on every bind and captures this row's data, so a recycled view
            // sends its current card. The item_type picks the OnClick overload, and the MethodInfo
            // enter and end calls wrap the handling.
            sendDataText.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, SelectDataHolder.class);
                if (mOnViewChangeListener != null && data.getItem_type() == 402) {
                    mOnViewChangeListener.OnClick((OrderCard) data.getObject());
                }
                if (mOnViewChangeListener != null && data.getItem_type() == 401) {
                    mOnViewChangeListener.OnClick((ProductCard) data.getObject());
                }
                MethodInfo.onClickEventEnd();
            });
        }
    }

    /**
     * Product row: name, price, image and a send button.
     */
    class SelectProductDataHolder extends BaseRecyclerViewHolder {

        TextView sendDataText, productPrice;
        ImageView productImage;
        TextView productName;

        public SelectProductDataHolder(View view) {
            super(view);
            sendDataText = view.findViewById(R.id.send_data_text);
            productImage = view.findViewById(R.id.product_image);
            productName = view.findViewById(R.id.product_name);
            productPrice = view.findViewById(R.id.product_price);
        }

        /**
         * A missing ProductCard returns before any view is set. Each view is filled only when
         * findViewById found it in the inflated layout.
         */
        private void initView(ItemBean data, int position) {
            ProductCard productCard = (ProductCard) data.getObject();
            if (productCard == null) return;
            if (productName != null)
                productName.setText(productCard.getName());
            if (productPrice != null)
                productPrice.setText(productCard.getCurrency() + productCard.getMarketprice());
            if (productImage != null)
                ImageUtils.setImage(mContext, productCard.getImageurl(), productImage);
            // The send label comes from the message group's sendGoods entry, or from
            // R.string.text_send_goods when that entry is empty.
            String sendGoods = LocalCacheUtils.getLanguageKVSName("message", "sendGoods");
            sendDataText.setText(TextUtils.isEmpty(sendGoods) ? mContext.getString(R.string.text_send_goods) : sendGoods);
            sendDataText.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, SelectProductDataHolder.class);
                if (mOnViewChangeListener != null && data.getItem_type() == 402) {
                    mOnViewChangeListener.OnClick((OrderCard) data.getObject());
                }
                if (mOnViewChangeListener != null && data.getItem_type() == 401) {
                    mOnViewChangeListener.OnClick((ProductCard) data.getObject());
                }
                MethodInfo.onClickEventEnd();
            });
        }
    }

    /**
     * 没有更多数据样式
     */
    class NoDataViewHolder extends BaseRecyclerViewHolder {
        public NoDataViewHolder(View view) {
            super(view);
            // The text is set once here, at creation, because initView leaves the row untouched on
            // every bind.
            TextView tvNoMoreData = view.findViewById(R.id.tv_common_no_more_data);
            String text = LocalCacheUtils.getLanguageKVSName("common", "common_noMoreData");
            tvNoMoreData.setText(TextUtils.isEmpty(text) ? mContext.getString(R.string.text_common_no_more_data) : text);
        }

        public void initView(ItemBean data, int position) {
        }
    }

    /**
     * 没有数据样式
     */
    class EmptyViewHolder extends BaseRecyclerViewHolder {

        ImageView icon;
        TextView tvTips;

        public EmptyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            tvTips = view.findViewById(R.id.tv_tips);
        }

        /**
         * The tip is reloaded on each bind from the common group, so a changed cached language
         * shows on the next bind; the icon keeps its layout image.
         */
        public void initView(ItemBean data, int position) {
            String text = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
            tvTips.setText(TextUtils.isEmpty(text) ? mContext.getString(R.string.text_common_no_data) : text);
        }
    }

    //设置该链接了点击监听接口
    public void setViewOnChangeListener(OnViewChangeListener OnViewChangeListener) {
        // Replaces any earlier listener; passing null makes later send taps do nothing.
        mOnViewChangeListener = OnViewChangeListener;
    }

    /**
     * The overload that is called depends on the tapped row's item_type: 402 sends an OrderCard
     * and 401 sends a ProductCard.
     */
    public interface OnViewChangeListener {
        /**
         * 点击了引用列表中的 选择订单
         *
         * @param orderCard 点击item的对象
         */
        void OnClick(OrderCard orderCard);

        /**
         * 点击了引用列表中的 选择商品
         *
         * @param productCard 点击item的对象
         */
        void OnClick(ProductCard productCard);
    }
}
