/*
 * Order-confirm row, view type 2, for one product line: image, spec text, first tag, price, name
 * and quantity. isQuick, isDetailCount and orderCategory decide whether the quantity appears as
 * fixed X-prefixed text or as a stepper with decrease, increase and input controls. The stepper
 * controls read the current number from et_Amount and pass productUuid and a number to whichever
 * listeners are set. They do not change the displayed count themselves, so the count changes only
 * when the caller updates the data and rebinds.
 */
package com.netease.nim.yunduo.ui.order.entity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.bean.order.OrderConfirmData;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.utils.ImageUtils;

public class ConfirmGoodDetail implements BaseMultiItemEntity {
    private OrderConfirmData.Store.ProductInfo.Product product;
    private OnSubtractClickListener onSubtractListener;
    private OnNumClickListener onNumListener;
    private OnInputClickListener onInputListener;
    /**
     * These flags are compared by exact text. Defaults: isQuick "false" and isDetailCount "true"
     * show the plain count without a stepper, and an empty orderCategory adds no override.
     */
    private String isQuick = "false";
    private String orderCategory = "";
    private String isDetailCount = "true";

    public ConfirmGoodDetail(OrderConfirmData.Store.ProductInfo.Product product) {
        this.product = product;
    }

    public ConfirmGoodDetail(OrderConfirmData.Store.ProductInfo.Product product,String isQuick,String orderCategory) {
        this.product = product;
        this.isQuick = isQuick;
        this.orderCategory = orderCategory;
    }

    public ConfirmGoodDetail(OrderConfirmData.Store.ProductInfo.Product product,String isQuick,String orderCategory,String isDetailCount) {
        this.product = product;
        this.isQuick = isQuick;
        this.orderCategory = orderCategory;
        this.isDetailCount = isDetailCount;
    }

    @Override
    public void showUI(BaseViewHolder baseViewHolder, Context context, BaseMultiItemQuickAdapter adapter) {
        ImageUtils.setImage(context, product.productImg, (ImageView) baseViewHolder.getView(R.id.detail_img));
        if (!TextUtils.isEmpty(product.description)){
            baseViewHolder.getView(R.id.spec_layout).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.spec_text,product.description);
        }else {
            // INVISIBLE rather than GONE keeps the spec row's space in the layout.
            baseViewHolder.getView(R.id.spec_layout).setVisibility(View.INVISIBLE);
        }
        //显示标签
        if(product.tags != null && product.tags.size() > 0){
            // Only the first tag's name is shown, even when there are several.
            baseViewHolder.setVisible(R.id.label_ll,true);
            baseViewHolder.setText(R.id.label1,product.tags.get(0).name);
        }else{
            baseViewHolder.setVisible(R.id.label_ll,false);
        }
        baseViewHolder.setText(R.id.detail_amount, "¥" + product.price);
        baseViewHolder.setText(R.id.detail_name, product.productName);
        TextView  detail_count = (TextView) baseViewHolder.getView(R.id.detail_count);
        detail_count.setText("X" + product.productNum);
        LinearLayout ll_changenum = (LinearLayout) baseViewHolder.getView(R.id.ll_changenum);
        TextView et_Amount = (TextView) baseViewHolder.getView(R.id.et_Amount);
        // The stepper buttons read this text back, so it must hold a decimal integer or their
        // click handlers throw NumberFormatException.
        et_Amount.setText(product.productNum);
        // Any isQuick value other than exactly "false" takes the stepper path.
        if(isQuick.equals("false")){
            if(isDetailCount.equals("false")){
                detail_count.setVisibility(View.GONE);
            }else{
                detail_count.setVisibility(View.VISIBLE);
            }
            ll_changenum.setVisibility(View.GONE);
        }else{
            detail_count.setVisibility(View.GONE);
            ll_changenum.setVisibility(View.VISIBLE);
            // On the quick path, a tag with id PZP or PJJG switches back to the fixed count and
            // hides the stepper. One match is enough, and later tags cannot undo it.
            if(product.tags != null && product.tags.size() > 0){
                for (OrderConfirmData.Store.ProductInfo.Product.TAG tag : product.tags) {
                    if(tag != null && tag.id !=null){
                        if(tag.id.equals("PZP") || tag.id.equals("PJJG")){
                            detail_count.setVisibility(View.VISIBLE);
                            ll_changenum.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        // Applied last, so EDU hides the stepper whatever the branches above chose. It does not
        // bring back the plain count.
        if(orderCategory != null && orderCategory.equals("EDU")){
            baseViewHolder.getView(R.id.ll_changenum).setVisibility(View.GONE);
        }

        // Handlers are reassigned on every bind, replacing those from the previous item on a
        // recycled view. The listener field is read at click time, so a listener set after binding
        // is still used.
        baseViewHolder.getView(R.id.btn_Decrease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ConfirmGoodDetail.class);
                // There is no lower bound here: with 1 shown, decrease reports 0, and the listener
                // decides whether that is allowed.
                int num = Integer.parseInt(et_Amount.getText().toString());
                --num;
                if(onSubtractListener != null)
                    onSubtractListener.onItemClick(product.productUuid,num);
                MethodInfo.onClickEventEnd();
            }
        });

        baseViewHolder.getView(R.id.btn_Increase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ConfirmGoodDetail.class);
                int num = Integer.parseInt(et_Amount.getText().toString());
                // Likewise there is no upper limit: with 5 shown, increase reports 6.
                ++num;
                if(onNumListener != null)
                    onNumListener.onItemClick(product.productUuid,num);
                MethodInfo.onClickEventEnd();
            }
        });

        baseViewHolder.getView(R.id.et_Amount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ConfirmGoodDetail.class);
                // Reports the current number unchanged, together with the product's id.
                int num = Integer.parseInt(et_Amount.getText().toString());
                if(onInputListener != null)
                    onInputListener.onItemClick(product.productUuid,num);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public int getItemType() {
        return 2;
    }

    public void setSubtractClickListener(OnSubtractClickListener onSubtractListener) {
        this.onSubtractListener = onSubtractListener;
    }

    public interface OnSubtractClickListener {
        void onItemClick(Object id,int num);
    }

    public void setNumClickListener(OnNumClickListener onNumListener) {
        this.onNumListener = onNumListener;
    }

    public interface OnNumClickListener {
        void onItemClick(Object id,int num);
    }

    public void setInputClickListener(OnInputClickListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public interface OnInputClickListener {
        void onItemClick(Object id,int num);
    }
}
