/*
 * Binds CollectionProduct entries to product rows. Each row shows the name with an optional tag,
 * the special, staff, member and unity prices, the commission, a live or replay badge, and an
 * image. A row tap first sends an empty message 0 to the optional Handler, then uses historyType
 * to open either the native product detail screen or a supplier store page in H5. The delete
 * button reports the bound position to ItemDeleteListener; its label is the buttonTitle given at
 * construction. The adapter reads the caller's list directly for both count and clicks.
 */
package com.netease.nim.yunduo.ui.mine.history.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionProduct;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.ProductTagUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.List;

public class HistoryItemAdapter extends RecyclerView.Adapter<HistoryItemAdapter.HistoryItemViewHolder> {

    private final Context mContext;
    /**
     * Read at bind time, so rows bound before it is set get no delete click handler.
     */
    private ItemDeleteListener mItemDeleteListener;
    /**
     * The caller's list is used directly; getItemCount and the click handler both index into it.
     */
    private List<CollectionProduct> collectionProductList;
    private String buttonTitle;
    /**
     * Optional. When present, every row tap sends it an empty message with what 0 before
     * navigating.
     */
    private Handler handler;

    public void setOnItemDeleteListener(ItemDeleteListener listener) {
        mItemDeleteListener = listener;
    }
    public HistoryItemAdapter(Context mContext, List<CollectionProduct> collectionProductList, String buttonTitle,Handler handler) {
        this.mContext = mContext;
        this.collectionProductList = collectionProductList;
        this.buttonTitle = buttonTitle;
        this.handler = handler;
    }

    @Override
    public HistoryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent view.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.history_collection_item, null);
        return new HistoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryItemViewHolder holder, int position) {
        CollectionProduct collectionProduct = collectionProductList.get(position);

        //description
        holder.description.setText(collectionProduct.getDescription());

        //specialPrice
        if (collectionProduct.getVoucherPrice()!=null && !collectionProduct.getVoucherPrice().isEmpty()) {
            // Visibility is set here when a voucher price is present, and hidden in the other
            // case.
            holder.specialPriceMark.setText(collectionProduct.getSpecialPriceMark() + collectionProduct.getVoucherPrice());
            holder.specialPriceMark.setVisibility(View.VISIBLE);
        } else {
            holder.specialPriceMark.setVisibility(View.GONE);
        }

//        memberPrice
        holder.memberPrice.setText(collectionProduct.getMemberPriceMark() + collectionProduct.getMemberPrice());

//        commission
        if (collectionProduct.getCommission()!=null && !collectionProduct.getCommission().isEmpty()) {
            holder.commission.setText(collectionProduct.getCommissionMark() + collectionProduct.getCommission());
            holder.commission.setVisibility(View.VISIBLE);
        } else {
            holder.commission.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(collectionProduct.getProductName())) {
            holder.tv_ilprt_text1.setText(collectionProduct.getProductName());
        }
        //设置商品标签
        if (collectionProduct.getProductNameTags() == null || collectionProduct.getProductNameTags().size() == 0) {
            holder.product_tag.setVisibility(View.GONE);
        } else {
            String tag = collectionProduct.getProductNameTags().get(0).getTagName();
            if (tag != null && !tag.isEmpty()) {
                RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) holder.product_tag.getLayoutParams();
                // The tag sits 3 dp lower when the locale is Chinese and flush at the top
                // otherwise.
                if (!LocalCacheUtils.isChinese(this.mContext)) {
                    titleParams.topMargin = 0;
                } else {
                    titleParams.topMargin = DensityUtil.dip2px(mContext, 3);
                }
                holder.product_tag.setLayoutParams(titleParams);
                holder.product_tag.setVisibility(View.VISIBLE);
                holder.product_tag.setText(tag);
                // The name is replaced by a spannable built from the tag and the name, overriding
                // the plain text set above.
                SpannableString spannableString = ProductTagUtils.getSpannableString(mContext, tag, collectionProduct.getProductName());
                holder.tv_ilprt_text1.setText(spannableString);
            } else {
                holder.product_tag.setVisibility(View.GONE);
            }

        }

        //直播中
        if (!TextUtils.isEmpty(collectionProduct.getLiveStatus()) && !collectionProduct.getLiveStatus().equals("0")){
            // "7" means live now and "8" means replay. Any other value hides llLive.
            if (collectionProduct.getLiveStatus().equals("7")) {
                holder.llLive.setVisibility(View.VISIBLE);
                holder.ivLive.setVisibility(View.VISIBLE);
                ImageUtils.setImage(mContext, R.mipmap.icon_liveing, holder.ivLive);
                String liveNow = LocalCacheUtils.getLanguageKVSName("videoLive", "liveNow");
                liveNow = TextUtils.isEmpty(liveNow) ? mContext.getString(R.string.text_live_now) : liveNow;
                holder.tvLiveStatus.setText(liveNow);
                holder.llLive.setBackgroundResource(R.mipmap.icon_mall_live_bg);
            } else if (collectionProduct.getLiveStatus().equals("8")) {
                holder.llLive.setVisibility(View.VISIBLE);
                holder.ivLive.setVisibility(View.GONE);
                String replay = LocalCacheUtils.getLanguageKVSName("mall", "mall_replay");
                replay = TextUtils.isEmpty(replay) ? mContext.getString(R.string.text_mall_replay) : replay;
                holder.tvLiveStatus.setText(replay);
                holder.llLive.setBackgroundResource(R.drawable.bg_corners_7_solid_8044aba8);
            } else {
                holder.llLive.setVisibility(View.GONE);
            }
        }else {
            holder.llLive.setVisibility(View.GONE);
        }


        // Runs after the voucher check, so price type "1" overwrites the special price text with
        // the staff price and makes it visible even when there is no voucher. For example, a mark
        // "S" with staff price "80" shows "S80". Type "2" and other values leave the voucher
        // result unchanged.
        if (collectionProduct.getPriceType() != null) {
            switch (collectionProduct.getPriceType()) {
                case "1":
                    //staffPrice
                    holder.specialPriceMark.setText(collectionProduct.getSpecialPriceMark() + collectionProduct.getStaffPrice());
                    holder.specialPriceMark.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    //specialPrice
            }
        }
        // Defaults are reset on every bind because holders are recycled; state "0" and unknown
        // states end with only the member price visible.
        holder.unityPrice.setVisibility(View.GONE);
        holder.memberPrice.setVisibility(View.VISIBLE);
        if (collectionProduct.getUnityPriceState() != null) {
            switch (collectionProduct.getUnityPriceState()) {

                case "0":
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    SpannableString struckUnityPrice = new SpannableString(collectionProduct.getUnityPriceMark() + collectionProduct.getUnityPrice());
                    // The strike starts after the mark and runs to the end. For example, a
                    // 1-character mark followed by "99" strikes characters 1 to 3, the "99". A
                    // null mark would throw on length().
                    struckUnityPrice.setSpan(strikethroughSpan, collectionProduct.getUnityPriceMark().length(), struckUnityPrice.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.unityPrice.setText(struckUnityPrice);
                    // The struck-through text is prepared, but the view stays hidden for this
                    // state.
                    holder.unityPrice.setVisibility(View.GONE);
                    holder.memberPrice.setVisibility(View.VISIBLE);
                    break;
                // State "1" shows the unity price in red in place of the member price. Other
                // states show only the member price.
                case "1":
                    holder.unityPrice.setVisibility(View.VISIBLE);
                    holder.memberPrice.setVisibility(View.GONE);
                    holder.unityPrice.setTextColor(mContext.getResources().getColor(R.color.red_5));
                    holder.unityPrice.setText(collectionProduct.getUnityPriceMark() + collectionProduct.getUnityPrice());
                    break;
            }
        }
        //加载图片
        ImageUtils.setNormalImage(mContext,collectionProduct.getProductImg(),holder.productImage);

        // The click handler uses the position captured at bind time to read the list.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, HistoryItemAdapter.class);
                if (handler != null) {
                    AsynchronousInstrumentation.sendEmptyMessage(handler, 0);
                }
                // An empty or null list stops here, after the handler message has already been
                // sent.
                if(collectionProductList ==null || collectionProductList.size()<=0){
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // "0" opens native product detail with the image and product uuid. "1" opens the
                // store product page in H5 with orgType 300 and the item's orgUuid. Any other
                // value, or null, only sends the handler message.
                if (collectionProductList.get(position).getHistoryType() != null) {
                    switch (collectionProductList.get(position).getHistoryType()) {
                        case "0":
                            ProductDetailActivity.startProductDetailActivity(mContext, collectionProductList.get(position).getProductImg(), collectionProductList.get(position).getProductUuid());
                            break;

                        case "1":
                                String productId = collectionProductList.get(position).getProductUuid();
                                String orgUuid = collectionProductList.get(position).getOrgUuid();
                                GoToH5PageUtils.startWithReferer(mContext, "https://shop.example/api/front/supplierStore/toStoreProduct/" + productId + "?orgType=300&orgUuid=" + orgUuid, "1");

                                break;
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });

        // The position passed to the listener is the one from this bind.
        if (mItemDeleteListener != null) {
            holder.deleteBtn.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, HistoryItemAdapter.class);
                mItemDeleteListener.onItemDeleteClick(position);
                MethodInfo.onClickEventEnd();
            });
        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null here.
        return collectionProductList.size();
    }


    class HistoryItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llLive;
        ImageView ivLive;
        TextView tvLiveStatus;
        ImageView productImage;
        TextView description;
        TextView commission;
        TextView unityPrice;
        TextView memberPrice;
        TextView specialPriceMark;
        LinearLayout itemContainer;
        TextView deleteBtn;
        //商品标签
        TextView product_tag;
        TextView tv_ilprt_text1;

        public HistoryItemViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.product_image);
            tv_ilprt_text1 = itemView.findViewById(R.id.tv_ilprt_text1);
            description = itemView.findViewById(R.id.description);
            commission = itemView.findViewById(R.id.commission);
            unityPrice = itemView.findViewById(R.id.unity_price);
            memberPrice = itemView.findViewById(R.id.member_price);
            specialPriceMark = itemView.findViewById(R.id.special_price_mark);
            deleteBtn = itemView.findViewById(R.id.tv_delete);
            // The label is applied once, when the holder is created, so a later change to
            // buttonTitle would not reach existing holders.
            deleteBtn.setText(buttonTitle);
            itemContainer = itemView.findViewById(R.id.item_container);
            //商品标签
            product_tag = itemView.findViewById(R.id.product_tag);
            llLive = itemView.findViewById(R.id.ll_live);
            ivLive = itemView.findViewById(R.id.iv_live);
            tvLiveStatus = itemView.findViewById(R.id.tv_live_status);

        }

    }

    public interface ItemDeleteListener {
        void onItemDeleteClick(int position);
    }

}
