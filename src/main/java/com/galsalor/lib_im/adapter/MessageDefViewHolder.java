/*
 * Binds one chat message row through a data-binding layout. A message addressed to the current
 * account goes on the left; any other message goes on the right. initView first hides every
 * product, order, text and image body, so a recycled view starts from a known state. It then fills
 * or hides the time and hands the chosen side's views to setItem.
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DateUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_im.databinding.ItemImMessageTextChatBinding;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;

class MessageDefViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

    // 1. 声明ViewBinding
    ItemImMessageTextChatBinding mBinding;

    /**
     * The binding must be an ItemImMessageTextChatBinding; any other binding type fails the cast.
     */
    public MessageDefViewHolder(ViewDataBinding binding) {
        super(binding);
        // 2. 获取生成的ViewBinding类实例
        mBinding = (ItemImMessageTextChatBinding) binding;
    }

    public void initView(Context context, ItemBean itemBean, int position) {

        mBinding.leftMessageBodyProduct.setVisibility(View.GONE);
        mBinding.leftMessageBodyOrder.setVisibility(View.GONE);
        mBinding.rightMessageBodyProduct.setVisibility(View.GONE);
        mBinding.rightMessageBodyOrder.setVisibility(View.GONE);

        mBinding.leftMessageBodyText.setVisibility(View.GONE);
        mBinding.leftMessageBodyImg.setVisibility(View.GONE);
        mBinding.rightMessageBodyText.setVisibility(View.GONE);
        mBinding.rightMessageBodyImg.setVisibility(View.GONE);

        // Items that do not hold a MessageDataEntity keep all bodies hidden, but leave the time
        // text and side visibility as they were.
        if (itemBean.getObject() instanceof MessageDataEntity) {
            MessageDataEntity model = (MessageDataEntity) itemBean.getObject();

            // The time row is hidden when sendTime is null.
            if (model.getSendTime() != null) {
                mBinding.timeText.setText(DateUtil.getDateTime(model.getSendTime()));
                mBinding.timeText.setVisibility(View.VISIBLE);
            } else {
                mBinding.timeText.setVisibility(View.GONE);
            }

            // A null toUser goes to the right-hand branch.
            if (model.getToUser() != null && model.getToUser().equals(IMSImpl.getAccount())) {
                mBinding.leftLl.setVisibility(View.VISIBLE);
                mBinding.rightLl.setVisibility(View.GONE);

                setItem(context, model, mBinding.leftHeadImg, mBinding.formNameText, mBinding.leftMessageBodyText, mBinding.leftMessageBodyImg);

            } else {
                mBinding.leftLl.setVisibility(View.GONE);
                mBinding.rightLl.setVisibility(View.VISIBLE);

                setItem(context, model, mBinding.rightHeadImg, null, mBinding.rightMessageBodyText, mBinding.rightMessageBodyImg);
            }
        }
    }

    /**
     * Only the left side passes a name view, so right-side rows show no nick. Whatever the message
     * type, the text body shows a fixed notice string and the image body stays hidden.
     */
    private void setItem(Context context, MessageDataEntity model, ImageView sendHeadImg, TextView sendNameText, TextView sendBodyText, ImageView sendBodyImg) {
        //头像
        if (sendNameText != null) {
            sendNameText.setText(TextUtils.isEmpty(model.getNick()) ? "" : model.getNick());
        }
        ImageUtils.setHeadImage(context, model.getAvatar(), sendHeadImg);

        sendBodyText.setText("数据格式异常，请检查数据格式");
        sendBodyText.setVisibility(View.VISIBLE);
        sendBodyImg.setVisibility(View.GONE);
    }
}
