/*
 * Models one product row in the comment center list as a multi-item entity. It keeps the product
 * info together with the order-level comment record it belongs to, and it reports the good-comment
 * view type. In showUI it fills in the product image, the name and one action button. Tapping the
 * button reads that button's state, builds an Intent either to write a comment or to view one, and
 * starts it for a result only when the host is CommentCenterActivity.
 */
package com.netease.nim.yunduo.ui.comment.entity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.comment.CommentCenterActivity;
import com.netease.nim.yunduo.ui.comment.CommentDetailActivity;
import com.netease.nim.yunduo.ui.comment.SendCommentActivity;
import com.netease.nim.yunduo.ui.comment.adapter.CommentCenterAdapter;
import com.netease.nim.yunduo.ui.comment.bean.CommentInCenter;
import com.netease.nim.yunduo.utils.ImageUtils;

/**
 * 评价
 */

public class CommentGoodEntity implements BaseMultiItemEntity {
    private CommentInCenter.CenterComment centerComment;
    private CommentInCenter.ProductInfo productInfo;

    /**
     * Both arguments are dereferenced later in showUI and in the click handler, so neither may be
     * null.
     */
    public CommentGoodEntity(CommentInCenter.ProductInfo productInfo, CommentInCenter.CenterComment centerComment) {
        this.productInfo = productInfo;
        this.centerComment = centerComment;
    }

    @Override
    public int getItemType() {
        return CommentCenterAdapter.COMMENT_GOOD_TYPE;
    }

    @Override
    public void showUI(BaseViewHolder helper, Context context, BaseMultiItemQuickAdapter adapter) {
        //图片
        ImageUtils.setImage(context,productInfo.productImage,(ImageView) helper.getView(R.id.comment_product_img));
        //名称
        helper.setText(R.id.comment_product_desc,productInfo.productName);

        //底部按钮
        if (productInfo.buttons.size() > 0) {
            helper.getView(R.id.btn_comment).setVisibility(View.VISIBLE);
            helper.setText(R.id.btn_comment,productInfo.buttons.get(0).name);
            helper.getView(R.id.btn_comment).setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, CommentGoodEntity.class);
                Intent intent = null;
                // States "0" and "1" open the comment form with the store, order and product ids
                // plus the image URL. State "2" opens the detail view using the button id. For "3"
                // or any unknown state, intent stays null and nothing is launched.
                switch (productInfo.buttons.get(0).state){
                    case "0":
                    case "1":
                        //跳转评价界面
                        intent = new Intent(context,SendCommentActivity.class);
                        intent.putExtra("storeId",centerComment.storeId);
                        intent.putExtra("orderId",centerComment.orderId);
                        //每个商品ID
                        intent.putExtra("productUuid",productInfo.productUuid);
                        intent.putExtra("imageUrl",productInfo.productImage);
                        break;
                    case "2":
                        //查看
                        intent = new Intent(context,CommentDetailActivity.class);
                        intent.putExtra("id",productInfo.buttons.get(0).id);
                        break;
                    case "3":
                        break;
                }
                // The launch uses request code 100. From any context other than
                // CommentCenterActivity, the tap starts nothing.
                if(context instanceof CommentCenterActivity){
                    if(intent != null){
                        ((CommentCenterActivity) context).startActivityForResult(intent,100);
                    }
                }
                MethodInfo.onClickEventEnd();
            });
        } else {
            // The button must be hidden explicitly because a recycled row may still be showing it
            // from an earlier item.
            helper.getView(R.id.btn_comment).setVisibility(View.GONE);

        }

    }
}
