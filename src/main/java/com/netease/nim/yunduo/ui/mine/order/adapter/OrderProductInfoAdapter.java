/*
 * Binds an order's product rows into RecyclerView items and decides where a tap on a row
 * navigates. Each row goes one of two ways, chosen by the order type: "virtual" items show a
 * composed name, validity and opening times and an optional gift-giver block, while every other
 * type shows the plain name and intro. Constructors and setters fill shared fields (order id,
 * query type, order type, status label, message details, handler) that onBindViewHolder and the
 * click lambda read later. Setters must run before rows are bound or clicked for their values to
 * appear, since nothing here calls notify.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_digital_newspaper.activity.HomeNewspaperListActivity;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.detail.AfterOrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.OrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.module.ExtInfo;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;
import com.netease.nim.yunduo.ui.mine.order.module.Tag;
import com.netease.nim.yunduo.ui.order.nft.NFTDetailActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.ui.reportcenter.entity.MassageDetails;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.StringUtil;

import java.util.List;

/**
 * One adapter instance serves a single order: every row shares the same orderId, queryType, order
 * type and message details, and only the ProductInfo at each position differs.
 */
public class OrderProductInfoAdapter extends RecyclerView.Adapter<OrderProductInfoAdapter.ProductInfoViewHolder> {
    private final Context mContext;
    private List<ProductInfo> productInfoList;
    /**
     * When non-empty, a tap routes by queryType; when empty, it routes by mOrderType instead.
     */
    private String orderId;
    /**
     * Set only by the six-argument constructor and read only by the queryType "4" tap branch.
     */
    private String status;

    /**
     * Set only by the six-argument constructor; its block list decides whether a completed
     * queryType "4" order opens the NFT detail screen.
     */
    private ExtInfo extInfo;
    /**
     * Chooses the tap target when orderId is non-empty: "1" order detail, "2" or "3" after-sale
     * detail, "4" NFT detail; any other value does nothing.
     */
    private String queryType;
    /**
     * Defaults to an empty string because the first two constructors never set it, and binding
     * calls mOrderType.equals(...) on every row.
     */
    private String mOrderType = "";// 商品类型 virtual 虚拟物品
    private String orderNo = "";
    private ItemClickListener mItemClickListener;
    /**
     * When null or empty, binding leaves isReserveTv's visibility untouched.
     */
    private String statusLabel; // 支付状态的标签
    /**
     * Sent as the "store_uuid" extra only when non-empty; it is read at tap time, so setting it
     * later still affects taps.
     */
    private String storeUuid = ""; //门店ID
    /**
     * Shared by all rows: its read state drives the unread marker on each bound row and is flipped
     * to read by a tap on any row.
     */
    private MassageDetails massageDetails;
    /**
     * Receives a what=6 message carrying the message id when an unread message is first tapped.
     */
    private Handler handler;
    /**
     * The value "VIP_CARD" suppresses product-detail navigation for "mall" and "EDU" orders that
     * have no orderId.
     */
    private String code = "";

    /**
     * Only this constructor sets status and extInfo, which the queryType "4" branch depends on.
     */
    public OrderProductInfoAdapter(Context context, List<ProductInfo> productInfoList, ExtInfo extInfo, String orderId, String queryType, String status) {
        this.mContext = context;
        this.orderId = orderId;
        this.queryType = queryType;
        this.extInfo = extInfo;
        this.productInfoList = productInfoList;
        this.status = status;
    }

    /**
     * Leaves mOrderType, orderNo and code as empty strings, so rows bind with the non-virtual
     * layout.
     */
    public OrderProductInfoAdapter(Context context, List<ProductInfo> productInfoList, String orderId, String queryType) {
        this.mContext = context;
        this.productInfoList = productInfoList;
        this.orderId = orderId;
        this.queryType = queryType;
    }

    /**
     * The only constructor that sets mOrderType, orderNo and code, which enable the virtual layout
     * and the mOrderType tap routing.
     */
    public OrderProductInfoAdapter(Context context, List<ProductInfo> productInfoList, String orderId, String queryType, String orderType, String orderNo, String code) {
        this.mContext = context;
        this.productInfoList = productInfoList;
        this.orderId = orderId;
        this.queryType = queryType;
        this.mOrderType = orderType;
        this.orderNo = orderNo;
        this.code = code;
    }

    public void setStoreUuid(String uuid){
        this.storeUuid = uuid;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setMassageDetails(MassageDetails massageDetails) {
        this.massageDetails = massageDetails;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }


    @NonNull
    @Override
    public ProductInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without a parent, so the item root's layout attributes are not resolved against
        // the RecyclerView.
        View view = View.inflate(mContext, R.layout.product_info_item, null);
        return new ProductInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductInfoViewHolder holder, int position) {
        // Virtual rows compose their name as "name；durationType"; for example name "A" and
        // durationType "B" give "A；B".
        if (mOrderType.equals("virtual")) {
            StringBuilder sb = new StringBuilder();
            sb.append(productInfoList.get(position).getProductName()).append("；").append(productInfoList.get(position).getDurationType());
            //数字报订单
            if (!TextUtils.isEmpty(productInfoList.get(position).getProductName()) && productInfoList.get(position).getProductName().equals("数字报")) {
                // A single-issue digital newspaper also gets " " + prefix + issueNo + suffix
                // appended. Each text comes from the language cache, and the string resource is
                // used when the cache returns empty.
                if (!TextUtils.isEmpty(productInfoList.get(position).getDurationStatus()) && productInfoList.get(position).getDurationStatus().equals("Single")) {
                    String text_paper_num2 = LocalCacheUtils.getLanguageKVSName( "mall",  "paper_num2");
                    String text_paper_num1 = LocalCacheUtils.getLanguageKVSName( "mall", "paper_num1");
                    sb.append(" ").append(TextUtils.isEmpty(text_paper_num1) ? mContext.getString(R.string.text_paper_num1) : text_paper_num1);
                    sb.append(productInfoList.get(position).getIssueNo());
                    sb.append(TextUtils.isEmpty(text_paper_num2) ? mContext.getString(R.string.text_paper_num2) : text_paper_num2);
                }
            }
            holder.productName.setText(sb.toString());
            holder.productIntro.setVisibility(View.GONE);


            //  虚拟物品有效时间
            if (!TextUtils.isEmpty(productInfoList.get(position).getExpirationDate())) {
                holder.tvEffectiveTime.setVisibility(View.VISIBLE);
                String text_order_yxsj = LocalCacheUtils.getLanguageKVSName( "orders", "order_yxsj");
                holder.tvEffectiveTime.setText(String.format((TextUtils.isEmpty(text_order_yxsj) ? mContext.getString(R.string.text_order_yxsj) : text_order_yxsj) + "%s", productInfoList.get(position).getExpirationDate()));
            } else {
                holder.tvEffectiveTime.setVisibility(View.INVISIBLE);
            }

            //  虚拟物品 开通时间
            if (!TextUtils.isEmpty(productInfoList.get(position).getOrderTime())) {
                String text_order_ktsj = LocalCacheUtils.getLanguageKVSName( "orders", "order_ktsj");
                // The opening-time label gets a full-width colon before the value, while the
                // validity label is used as is.
                holder.tvOpeningtimeTime.setText(String.format((TextUtils.isEmpty(text_order_ktsj) ? mContext.getString(R.string.text_order_ktsj) : text_order_ktsj) + "：%s", productInfoList.get(position).getOrderTime()));
                holder.tvOpeningtimeTime.setVisibility(View.VISIBLE);
            } else {
                holder.tvOpeningtimeTime.setVisibility(View.INVISIBLE);
            }

            // 赠送  1显示  0 no
            if (productInfoList.get(position).getIsGift() == 1) {

                String order_zsr = LocalCacheUtils.getLanguageKVSName( "orders", "order_zsr");
                holder.vip_time.setText(TextUtils.isEmpty(order_zsr) ? mContext.getString(R.string.text_order_pj) : order_zsr);
                holder.vip_ll.setVisibility(View.VISIBLE);
                // 是赠送信息
                RelativeLayout.LayoutParams lin = (RelativeLayout.LayoutParams) holder.vip_image.getLayoutParams();
                if (LocalCacheUtils.isChinese(mContext)) {
                    lin.width = DensityUtil.dip2px(mContext, 64);
                } else {
                    lin.width = DensityUtil.dip2px(mContext, 64);
                }
                holder.vip_image.setLayoutParams(lin);
                String key = LocalCacheUtils.getLanguageKVSName( "orders", "friend_gift");
                holder.vip_image.setText(TextUtils.isEmpty(key) ? mContext.getString(R.string.text_friend_gift) : key);
                holder.vip_image.setBackgroundResource(R.mipmap.ic_order_vip);
                holder.vip_image.setVisibility(View.VISIBLE);
                ImageUtils.setHeadImage(mContext, productInfoList.get(position).getGiverImageUrl(), holder.vip_head_img);
                // An empty giver mobile is shown as an empty string, so text from a recycled row
                // does not remain.
                holder.vip_phone_text.setText(TextUtils.isEmpty(productInfoList.get(position).getGiverMobile()) ? "" : productInfoList.get(position).getGiverMobile());

            } else {
                holder.vip_ll.setVisibility(View.GONE);
                holder.vip_image.setVisibility(View.GONE);
            }
        } else {

            // Non-virtual rows hide the gift views explicitly, because a reused holder may still
            // show them from a virtual binding.
            holder.vip_ll.setVisibility(View.GONE);
            holder.vip_image.setVisibility(View.GONE);
            holder.productName.setText(productInfoList.get(position).getProductName());
            holder.productIntro.setVisibility(View.VISIBLE);
            holder.productIntro.setText(productInfoList.get(position).getProductIntro());
        }
        // 显示视频标签
        if (!TextUtils.isEmpty(productInfoList.get(position).getProductType()) && productInfoList.get(position).getProductType().equals("Vid")) {
            holder.vid_img.setVisibility(View.VISIBLE);
        } else {
            holder.vid_img.setVisibility(View.GONE);
        }

        /* 待付尾款，待付定金 显示的标签 */
        if (!TextUtils.isEmpty(statusLabel)) {
            //根据支付状态改变显示的内容
            switch (statusLabel) {
                case "待付定金":
                    holder.isReserveTv.setText("应付定金:");
                    holder.isReserveTv.setVisibility(View.VISIBLE);
                    break;
                case "待付尾款":
                    holder.isReserveTv.setText("应付尾款:");
                    holder.isReserveTv.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.isReserveTv.setVisibility(View.GONE);
                    break;
            }
        }

        // Virtual rows show the original price string unchanged; other rows pass productPrice
        // through StringUtil.intToDoubleFormat.
        if (mOrderType.equals("virtual")) {
            holder.productPrice.setText(productInfoList.get(position).getOriginalProductPrice());
        } else {
            holder.productPrice.setText(StringUtil.intToDoubleFormat(productInfoList.get(position).getProductPrice()));
        }
        // Prefixing an empty string hands setText text rather than a number.
        holder.productDealQty.setText("" + productInfoList.get(position).getProductDealQty());
        // Clears the drawable when there is no image, so a recycled holder does not keep the
        // previous product's picture.
        if (productInfoList.get(position).getProductImage() == null || productInfoList.get(position).getProductImage().isEmpty()) {
            holder.productImage.setImageDrawable(null);
        } else {
            ImageUtils.setImage(mContext, productInfoList.get(position).getProductImage(), holder.productImage);
        }
        //设置标签
        List<Tag> tagList = productInfoList.get(position).getTag();
        // 复用的 ViewHolder 可能还留着上一次绑定的标签
        holder.tagContainer.removeAllViews();
        // With no tags the container is already emptied above, but its visibility is left as it
        // was.
        if (tagList != null && tagList.size() != 0) {
            holder.tagContainer.setVisibility(View.VISIBLE);
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            for (Tag tag : tagList) {
                // Each tag gets its own inflated order_tag view added at wrap-content size, so a
                // row with three tags gets three children.
                View convertView = mInflater.inflate(R.layout.order_tag, null);
                TextView tagText = convertView.findViewById(R.id.tag_name);
                tagText.setText(tag.getName());
                holder.tagContainer.addView(convertView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }


        // With no message details, the unread marker is left as the layout or a previous binding
        // set it.
        if(null != massageDetails){
            if(massageDetails.getReadState().equals("0")){
                holder.tv_message_num.setVisibility(View.VISIBLE);
            }else{
                holder.tv_message_num.setVisibility(View.GONE);
            }
        }
        // The lambda captures this binding's position and reads the product and the shared fields
        // at tap time.
        holder.itemView.setOnClickListener(v -> {
            //消息详情
            //1、修改消息已读未读状态
            if(null != massageDetails){
                if(massageDetails.getReadState().equals("0")){
                    massageDetails.setReadState("1");
                    holder.tv_message_num.setVisibility(View.GONE);
                    if(null != handler){
                        Message message = Message.obtain();
                        message.what = 6;
                        message.obj = massageDetails.getId();
                        handler.sendMessage(message);
                    }
                }
            }


            // An order id routes by queryType; without one, the tap routes by mOrderType, and a
            // null or empty order type does nothing.
            if (!orderId.isEmpty()) {
                switch (queryType) {
                    case "1":
                        // Gift rows of virtual orders ignore taps in the order-list query.
                        if (mOrderType.equals("virtual") && productInfoList.get(position).getIsGift() == 1) {
                            return;
                        }
                        //查看订单详情
                        Intent detailIntent = new Intent(mContext, OrderDetailActivity.class);
                        detailIntent.putExtra("uuid", orderId);
                        if (!TextUtils.isEmpty(storeUuid)) {
                            detailIntent.putExtra("store_uuid", storeUuid);
                        }
                        // orderType, orderNo and code are always sent, as empty strings when the
                        // constructor used did not set them.
                        detailIntent.putExtra("orderType", mOrderType);
                        detailIntent.putExtra("orderNo", orderNo);
                        detailIntent.putExtra("code", code);
                        mContext.startActivity(detailIntent);
                        break;
                    // Query types "2" and "3" open the same after-sale detail screen, and each
                    // passes its own queryType so that screen can tell them apart.
                    case "2":
                        //查看售后订单详情
                        Intent afterIntent = new Intent(mContext, AfterOrderDetailActivity.class);
                        afterIntent.putExtra("uuid", orderId);
                        afterIntent.putExtra("queryType", queryType);
                        mContext.startActivity(afterIntent);
                        break;
                    case "3":
                        //查看售后订单详情
                        Intent afterCancelOrderIntent = new Intent(mContext, AfterOrderDetailActivity.class);
                        afterCancelOrderIntent.putExtra("uuid", orderId);
                        afterCancelOrderIntent.putExtra("queryType", queryType);
                        mContext.startActivity(afterCancelOrderIntent);
                        break;
                    // Only a completed order with at least one block opens the NFT detail.
                    // Pending-payment and expired orders show a localized toast, and any other
                    // status, or a completed order with no blocks, does nothing.
                    case "4":
                        //查看NFT详情
                        if (status.equals("已完成") && extInfo.getBlocks().size() != 0) {
                            Intent intentNFT = new Intent(mContext, NFTDetailActivity.class);
                            intentNFT.putExtra("uuid", orderId);
                            intentNFT.putExtra("extInfo", extInfo);
                            intentNFT.putExtra("queryType", queryType);
                            mContext.startActivity(intentNFT);
                        } else if (status.equals("待付款")) {
                            String text_completed_orders = LocalCacheUtils.getLanguageKVSName( "orders", "completed_orders");
                            ToastUtil.showToast(TextUtils.isEmpty(text_completed_orders) ? mContext.getString(R.string.text_completed_orders) : text_completed_orders);

                        } else if (status.equals("已失效")) {
                            String text_order_expired = LocalCacheUtils.getLanguageKVSName( "orders", "order_expired");
                            ToastUtil.showToast(TextUtils.isEmpty(text_order_expired) ? mContext.getString(R.string.text_order_expired) : text_order_expired);
                        }

                        break;

                }
            } else {
                // Order types other than "mall", "EDU" and "virtual" fall through the switch with
                // no action.
                if (StringUtil.isNotNull(mOrderType)) {
                    switch (mOrderType) {
                        case "mall":
                        case "EDU":
                            //跳转实物（云多）
                            if (!TextUtils.isEmpty(code) && code.equals("VIP_CARD")) {
                                return;
                            }
                            ProductDetailActivity.startProductDetailActivity(mContext, productInfoList.get(position).getProductUuid());
                            break;
                        case "virtual":
                            //跳转虚拟商品，未知分类跳转数字报列表
                            if (!TextUtils.isEmpty(productInfoList.get(position).getOrderCategory())) {
                                switch (productInfoList.get(position).getOrderCategory()) {
                                    case "1":
                                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsActivity(mContext, productInfoList.get(position).getProductUuid());
                                        break;
                                    case "2":
                                        JGServiceFactory.getInstance().getService(IAuthorService.class).startAuthorDetailsTypeActivity(mContext, productInfoList.get(position).getProductUuid(), "1");
                                        break;
                                    case "10":
                                        JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(mContext, productInfoList.get(position).getProductUuid(), "");
                                        break;
                                    case "11":
                                        JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(mContext, productInfoList.get(position).getProductUuid());
                                        break;
                                    case "50":
                                        JGServiceFactory.getInstance().getService(IMainService.class).startRelationPlayVideo(mContext, productInfoList.get(position).getProductUuid());
                                        break;
                                    default:
                                        HomeNewspaperListActivity.statrNewspaperListActivity(mContext, productInfoList.get(position).getIssueNo());
                                        break;
                                }
                            } else {
                                //默认跳转列表
                                HomeNewspaperListActivity.statrNewspaperListActivity(mContext, productInfoList.get(position).getIssueNo());
                            }
                            break;
                    }
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        // Counts straight from the list passed to the constructor, so that list must be non-null.
        return productInfoList.size();
    }

    /**
     * Looks up every child view once per inflated item, so binding only sets values on cached
     * references.
     */
    class ProductInfoViewHolder extends RecyclerView.ViewHolder {

        TextView productName;
        TextView productIntro;
        ImageView productImage;

        ImageView vid_img;
        TextView productPrice;//订单金额（定金、尾款）
        TextView productDealQty;
        RelativeLayout productContainer;
        LinearLayout tagContainer;
        TextView isReserveTv;//待付定金，待付尾款
        TextView tvEffectiveTime;//虚拟物品有效时间
        TextView tvOpeningtimeTime;//虚拟物品开通时间
        TextView tv_message_num;
        // 赠送Vip 标志
        LinearLayout vip_ll;
        TextView vip_image, vip_time;
        ImageView vip_head_img;
        TextView vip_phone_text;

        public ProductInfoViewHolder(View view) {
            super(view);
            productName = view.findViewById(R.id.product_name);
            vip_ll = view.findViewById(R.id.vip_ll);
            vip_image = view.findViewById(R.id.vip_image);
            vid_img = view.findViewById(R.id.vid_img);
            vip_head_img = view.findViewById(R.id.vip_head_img);
            vip_phone_text = view.findViewById(R.id.vip_phone_text);
            vip_time = view.findViewById(R.id.vip_time);
            isReserveTv = view.findViewById(R.id.is_reserve_tv);
            productIntro = view.findViewById(R.id.product_intro);
            productImage = view.findViewById(R.id.product_image);
            productPrice = view.findViewById(R.id.product_price);
            productDealQty = view.findViewById(R.id.product_dealQty);
            productContainer = view.findViewById(R.id.product_container);
            tagContainer = view.findViewById(R.id.tag_container);
            tvEffectiveTime = view.findViewById(R.id.tv_effective_time);
            tvOpeningtimeTime = view.findViewById(R.id.tv_openingtime_time);
            tv_message_num = view.findViewById(R.id.tv_message_num);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
