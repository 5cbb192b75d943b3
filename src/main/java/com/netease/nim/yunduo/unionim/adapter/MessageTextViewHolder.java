/*
 * Binds one chat row that holds a text or picture message. It first hides every message body, then
 * decides whether the time line shows. It then chooses the left or right side by comparing the
 * recipient with the logged-in account. setItem fills the avatar, the name when there is one, and
 * either the picture or the text.
 */
package com.netease.nim.yunduo.unionim.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DateUtil;
import com.netease.nim.yunduo.databinding.ItemMessageTextChatBinding;
import com.netease.nim.yunduo.unionim.entity.CustomMessageUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;

/**
 * View holder for text (type 1) and picture (type 6) messages: received ones on the left with the
 * sender's name, sent ones on the right.
 */
class MessageTextViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
    private final ItemMessageTextChatBinding dataBinding;

    public MessageTextViewHolder(View itemView) {
        super(itemView);
        // Binds to a view that already exists, so the holder reuses the inflated row and does not
        // inflate one of its own.
        dataBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * count is the number of rows; the row at count - 2 always shows its time.
     */
    public void initView(Context mContext, ItemBean data, int position, int count) {
        // Rows are recycled, so all eight bodies are hidden first; otherwise a product, order,
        // text or picture body left over from an earlier message could still show.
        dataBinding.leftMessageBodyProduct.setVisibility(View.GONE);
        dataBinding.leftMessageBodyOrder.setVisibility(View.GONE);
        dataBinding.rightMessageBodyProduct.setVisibility(View.GONE);
        dataBinding.rightMessageBodyOrder.setVisibility(View.GONE);
        dataBinding.leftMessageBodyText.setVisibility(View.GONE);
        dataBinding.leftMessageBodyImg.setVisibility(View.GONE);
        dataBinding.rightMessageBodyText.setVisibility(View.GONE);
        dataBinding.rightMessageBodyImg.setVisibility(View.GONE);
        // If the row object is not a MessageDataEntity, nothing further is bound.
        if (data.getObject() instanceof MessageDataEntity) {
            MessageDataEntity entity = (MessageDataEntity) data.getObject();
            // The time shows when sendTime is not null and either ChatMessageListAdapter.showView
            // accepts it or the row sits at count - 2; with count 10 that is position 8.
            if (entity.getSendTime() != null && (ChatMessageListAdapter.showView(entity.getSendTime()) || position == count - 2)) {
                dataBinding.timeText.setText(DateUtil.getDateTime(entity.getSendTime()));
                dataBinding.timeText.setVisibility(View.VISIBLE);
            } else {
                dataBinding.timeText.setVisibility(View.GONE);
            }
            // A message addressed to the current account is a received one and goes on the left.
            // Everything else goes on the right, including the case where no account is set.
            if (IMSImpl.getAccount() != null && IMSImpl.getAccount().equals(entity.getToUser())) {
                dataBinding.leftLl.setVisibility(View.VISIBLE);
                dataBinding.rightLl.setVisibility(View.GONE);
                setItem(mContext, entity, dataBinding.leftHeadImg, dataBinding.formNameText, dataBinding.leftMessageBodyText, dataBinding.leftMessageBodyImg);
            } else {
                dataBinding.leftLl.setVisibility(View.GONE);
                dataBinding.rightLl.setVisibility(View.VISIBLE);
                // Passing null as the name view means sent messages show no sender name.
                setItem(mContext, entity, dataBinding.rightHeadImg, null, dataBinding.rightMessageBodyText, dataBinding.rightMessageBodyImg);
            }
        }
    }

    private void setItem(Context mContext, MessageDataEntity entity, ImageView head, TextView nameText, TextView contentText, ImageView imageView) {
        if (nameText != null) {
            nameText.setText(TextUtils.isEmpty(entity.getNick()) ? "" : entity.getNick());
        }
        ImageUtils.setHeadImage(mContext, entity.getAvatar(), head);
        // Comparing through Integer.valueOf(6).equals avoids unboxing a null type. A null type, or
        // any type other than 6, is rendered as text.
        if (Integer.valueOf(6).equals(entity.getMessageType())) {
            ImageUtils.setImage(mContext, CustomMessageUtil.getPicUrl(entity.getMessageBody()), imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            String text = CustomMessageUtil.getText(entity.getMessageBody());
            // Missing text becomes "" so that the recycled view does not keep the previous
            // message.
            contentText.setText(TextUtils.isEmpty(text) ? "" : text);
            contentText.setVisibility(View.VISIBLE);
        }
    }
}
