/*
 * Shows a one-time send preview for a product or an order inside a container supplied by the
 * caller. Both kinds inflate the same card layout, fill in the image, name and price rows, then
 * make the container visible. The send button passes the card to the registered listener and then
 * empties and hides the container. The close button only empties and hides it. Button and row
 * labels come from the language cache and fall back to string resources when the cached text is
 * empty.
 */
package com.netease.nim.yunduo.unionim;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.ImageUtils;

public class SendMessage {
    /**
     * Read when a button is clicked, not when a card is built, so a listener set after the card is
     * shown still gets the click.
     */
    private OnViewChangeListener mOnViewChangeListener;

    /**
     * Each call adds another card to the container. Nothing here removes earlier cards until send
     * or close is clicked.
     */
    public void productCard(final Context context, final LinearLayout linearLayout_content, final ProductCard productCard) {
        View view = XMLParseInstrumentation.inflate(context, R.layout.item_message_send_product_card_layout, null);
        linearLayout_content.addView(view);
        linearLayout_content.setVisibility(View.VISIBLE);
        TextView product_name = view.findViewById(R.id.product_name);
        TextView product_price = view.findViewById(R.id.product_price);
        ImageView product_image = view.findViewById(R.id.product_image);
        ImageUtils.setRoundCornerImage(context, productCard.getImageurl(), product_image);
        product_name.setText(productCard.getName());
        // Joins the two values as plain strings with no separator. For example, currency "$" and
        // price "12" show as "$12".
        product_price.setText(productCard.getCurrency() + productCard.getMarketprice());
        Button send_btn = view.findViewById(R.id.send_btn);
        Button close_btn = view.findViewById(R.id.close_btn);

        String support_text = LocalCacheUtils.getLanguageKVSName("message", "to_support");
        // A null or empty cached label falls back to the bundled string resource.
        send_btn.setText(TextUtils.isEmpty(support_text) ? context.getString(R.string.text_to_support) : support_text);
        send_btn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SendMessage.class);
            // The listener is optional. Without one the card is still dismissed, and the product
            // is not delivered anywhere.
            if (mOnViewChangeListener != null)
                mOnViewChangeListener.OnClick(productCard);
            // Clears every child of the container, not just this card, so all stacked cards
            // disappear together.
            linearLayout_content.removeAllViews();
            linearLayout_content.setVisibility(View.GONE);
            MethodInfo.onClickEventEnd();
        });
        close_btn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SendMessage.class);
            linearLayout_content.removeAllViews();
            linearLayout_content.setVisibility(View.GONE);
            MethodInfo.onClickEventEnd();
        });

    }

    /**
     * Reuses the product card layout. The name row shows an order-inquiry label, and the price row
     * shows the item count and the total.
     */
    public void orderCard(final Context context, final LinearLayout linearLayout_content, final OrderCard orderCard) {
        View view = XMLParseInstrumentation.inflate(context, R.layout.item_message_send_product_card_layout, null);
        linearLayout_content.addView(view);
        linearLayout_content.setVisibility(View.VISIBLE);
        TextView product_name = view.findViewById(R.id.product_name);
        TextView product_price = view.findViewById(R.id.product_price);
        ImageView product_image = view.findViewById(R.id.product_image);
        // With no product attached, no image is loaded and the image view keeps whatever its
        // layout sets.
        if (orderCard.getProduct() != null) {
            ImageUtils.setRoundCornerImage(context, orderCard.getProduct().getImage(), product_image);
        }
        String message_order_inquiry = LocalCacheUtils.getLanguageKVSName("message", "order_inquiry");
        product_name.setText(TextUtils.isEmpty(message_order_inquiry) ? context.getString(R.string.text_order_inquiry) : message_order_inquiry);
        String total_price = LocalCacheUtils.getLanguageKVSName("message", "total_price");
        String items_count2 = LocalCacheUtils.getLanguageKVSName("message", "items_count2");
        String items_count1 = LocalCacheUtils.getLanguageKVSName("message", "items_count1");
        // The text is built as prefix + count + suffix + space + total label + price. For example,
        // labels "P", "S", "L" with count 3 and price 99 give "P3S L99".
        String price = (TextUtils.isEmpty(items_count1) ? context.getString(R.string.text_items_count1) : items_count1) + orderCard.getDetailNum() + (TextUtils.isEmpty(items_count2) ? context.getString(R.string.text_items_count2) : items_count2) + " " + (TextUtils.isEmpty(total_price) ? context.getString(R.string.text_total_price) : total_price) + orderCard.getOrderPrice();
        product_price.setText(price);
        Button send_btn = view.findViewById(R.id.send_btn);
        Button close_btn = view.findViewById(R.id.close_btn);
        String support_text = LocalCacheUtils.getLanguageKVSName("message", "to_support");
        send_btn.setText(TextUtils.isEmpty(support_text) ? context.getString(R.string.text_to_support) : support_text);
        send_btn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SendMessage.class);
            if (mOnViewChangeListener != null)
                mOnViewChangeListener.OnClick(orderCard);
            linearLayout_content.removeAllViews();
            linearLayout_content.setVisibility(View.GONE);
            MethodInfo.onClickEventEnd();
        });
        close_btn.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, SendMessage.class);
            linearLayout_content.removeAllViews();
            linearLayout_content.setVisibility(View.GONE);
            MethodInfo.onClickEventEnd();
        });

    }

    public void setViewOnChangeListener(OnViewChangeListener l) {
        this.mOnViewChangeListener = l;
    }

    /**
     * The overload that runs is chosen by the static type of the card, so each card method reaches
     * its own callback.
     */
    public interface OnViewChangeListener {
        void OnClick(ProductCard productCard);

        void OnClick(OrderCard orderCard);
    }

}
