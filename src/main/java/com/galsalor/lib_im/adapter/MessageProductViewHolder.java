/*
 * Binds a product-card chat message into the shared text-chat item layout. initView resets all
 * bodies and the timestamp, then shows the right column for messages whose myselfId matches the
 * logged-in account and the left one otherwise. setItem fills the product body from the
 * ProductCard parsed out of the message body. It also attaches a click handler that opens either a
 * store product page, when the card has an organisation id, or the product detail screen.
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DateUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.databinding.ItemImMessageTextChatBinding;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;

class MessageProductViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

    /**
     * Typed binding cast in the constructor; any other binding type makes that cast throw
     * ClassCastException.
     */
    ItemImMessageTextChatBinding mBinding;

    public MessageProductViewHolder(ViewDataBinding binding) {
        super(binding);
        mBinding = (ItemImMessageTextChatBinding) binding;
    }


    public void initView(Context mContext, ItemBean imMessageDataEntity, int position) {
        // Every body is hidden before binding, so only the product body that setItem shows stays
        // visible on a reused row.
        mBinding.leftMessageBodyProduct.setVisibility(View.GONE);
        mBinding.leftMessageBodyOrder.setVisibility(View.GONE);
        mBinding.rightMessageBodyProduct.setVisibility(View.GONE);
        mBinding.rightMessageBodyOrder.setVisibility(View.GONE);
        mBinding.leftMessageBodyText.setVisibility(View.GONE);
        mBinding.leftMessageBodyImg.setVisibility(View.GONE);
        mBinding.rightMessageBodyText.setVisibility(View.GONE);
        mBinding.rightMessageBodyImg.setVisibility(View.GONE);

        if (imMessageDataEntity.getObject() instanceof MessageDataEntity) {
            MessageDataEntity entity = (MessageDataEntity) imMessageDataEntity.getObject();
            if (entity.getSendTime() != null) {
                if (ChatMessageListAdapter.showView(entity.getSendTime())){
                    mBinding.timeText.setText(DateUtil.getTimeString(mContext, entity.getSendTime()));
                    mBinding.timeText.setVisibility(View.VISIBLE);
                }else {
                    mBinding.timeText.setVisibility(View.GONE);
                }
            } else {
                mBinding.timeText.setVisibility(View.GONE);
            }

            // The sender is the current user only when myselfId is non-empty and equals the
            // logged-in account; otherwise the row is drawn on the left with the nickname.
            if (!TextUtils.isEmpty(entity.getMyselfId()) && entity.getMyselfId().equals(IMSImpl.getAccount())) {

                mBinding.leftLl.setVisibility(View.GONE);
                mBinding.rightLl.setVisibility(View.VISIBLE);

                // The avatar is replaced with the current user's head URL so the shared setItem
                // path loads the right picture.
                entity.setAvatar(IMSImpl.getHeadUrl());
                setItem(mContext, entity, mBinding.rightHeadImg, null, mBinding.rightMessageBodyProduct);

            } else {
                mBinding.leftLl.setVisibility(View.VISIBLE);
                mBinding.rightLl.setVisibility(View.GONE);

                setItem(mContext, entity, mBinding.leftHeadImg, mBinding.formNameText, mBinding.leftMessageBodyProduct);
            }

        }
    }


    //name = null  隐藏名称
    private void setItem(Context mContext, MessageDataEntity entity, ImageView img, TextView name, LinearLayout view) {
        if (name != null) {
            name.setText(TextUtils.isEmpty(entity.getNick()) ? "" : entity.getNick());
        }
        view.setVisibility(View.VISIBLE);

        ImageUtils.setHeadImage(mContext, entity.getAvatar(), img);
        ImageView productImage = view.findViewById(R.id.product_image);
        TextView productName = view.findViewById(R.id.product_name);
        TextView productPrice = view.findViewById(R.id.product_price);

        ProductCard productCard = CustomMessageUtil.getProductCard(entity.getMessageBody());
        // Each sub-view is null-checked, because findViewById returns null when the id is absent
        // from the body passed in.
        if (productName != null) {
            productName.setText(productCard.getName());
        }
        if (productPrice != null) {
            // Currency and market price are joined with no separator; for example, "$" and "9.90"
            // give "$9.90".
            productPrice.setText(productCard.getCurrency()+productCard.getMarketprice());
        }
        if (productImage != null) {
            ImageUtils.setImage(mContext, productCard.getImageurl(), productImage);
        }


        // A card without an id clears any listener left from an earlier bind of this recycled view
        // and stops there, so the body is not clickable.
        if (productCard.getId() == null) {
            view.setOnClickListener(null);
            return;
        }
        // The ids are copied into locals so the anonymous listener keeps the values from this
        // bind.
        String productUuid = productCard.getId();
        String orgUuid = productCard.getOrgUuid();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler body is bracketed by MethodInfo enter and end calls.
                MethodInfo.onClickEventEnter(view, MessageProductViewHolder.class);
                // A non-empty orgUuid opens the store page through IMainService.startWithReferer,
                // with an address built from productUuid and orgUuid and the argument "1"; a null
                // or empty orgUuid opens the product detail screen with an empty first argument
                // and the product id.
                if (orgUuid != null && !orgUuid.isEmpty()) {
                    JGServiceFactory.getInstance().getService(IMainService.class).startWithReferer(
                            mContext,
                            "https://store.example/api/front/supplierStore/toStoreProduct/" + productUuid + "?orgType=300&orgUuid=" + orgUuid

                            ,"1"
                    );
                } else {
                    JGServiceFactory.getInstance().getService(IMainService.class).
                            startProductDetailActivity(mContext, "", productUuid);
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

}
