/*
 * Fallback chat row for item types the adapter has no special holder for. It shows the send time,
 * the avatar and, for received messages, the nickname, with a fixed notice in place of the message
 * content.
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
import com.netease.nim.yunduo.utils.ImageUtils;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;

class MessageDefViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
    private final ItemMessageTextChatBinding dataBinding;

    public MessageDefViewHolder(View itemView) {
        super(itemView);
        dataBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * All eight body views are hidden first because the product and order holders use the same
     * recycled layout and show some of them. Without this, a card from an earlier bind could stay
     * visible. If the object is not a MessageDataEntity, nothing else is set, so the time and side
     * views keep what the last bind left.
     */
    public void initView(Context mContext, ItemBean data, int position) {
        dataBinding.leftMessageBodyProduct.setVisibility(View.GONE);
        dataBinding.leftMessageBodyOrder.setVisibility(View.GONE);
        dataBinding.rightMessageBodyProduct.setVisibility(View.GONE);
        dataBinding.rightMessageBodyOrder.setVisibility(View.GONE);
        dataBinding.leftMessageBodyText.setVisibility(View.GONE);
        dataBinding.leftMessageBodyImg.setVisibility(View.GONE);
        dataBinding.rightMessageBodyText.setVisibility(View.GONE);
        dataBinding.rightMessageBodyImg.setVisibility(View.GONE);
        if (data.getObject() instanceof MessageDataEntity) {
            MessageDataEntity messageDataEntity = (MessageDataEntity) data.getObject();
            //时间显示
            if (messageDataEntity.getSendTime() != null) {
                // Unlike the product and order holders, this shows the time on every row that has
                // one, with no five-minute check through ChatMessageListAdapter.showView.
                dataBinding.timeText.setText(DateUtil.getDateTime(messageDataEntity.getSendTime()));
                dataBinding.timeText.setVisibility(View.VISIBLE);
            } else {
                dataBinding.timeText.setVisibility(View.GONE);
            }

            // A message whose recipient is the logged-in account is drawn on the left with the
            // name field. Any other message goes on the right with no name.
            if (messageDataEntity.getToUser().equals(IMSImpl.getAccount())) {//接收消息
                dataBinding.leftLl.setVisibility(View.VISIBLE);
                dataBinding.rightLl.setVisibility(View.GONE);
                setItem(mContext, messageDataEntity, dataBinding.leftHeadImg, dataBinding.formNameText, dataBinding.leftMessageBodyText, dataBinding.leftMessageBodyImg);
            } else {//发送消息
                dataBinding.leftLl.setVisibility(View.GONE);
                dataBinding.rightLl.setVisibility(View.VISIBLE);
                setItem(mContext, messageDataEntity, dataBinding.rightHeadImg, null, dataBinding.rightMessageBodyText, dataBinding.rightMessageBodyImg);
            }
        }
    }

    /**
     * nameText is null for sent messages, so only the received side sets a nickname, which is
     * empty when the nick is empty. The content text always shows the fixed format notice, and the
     * image body is hidden.
     */
    private void setItem(Context mContext, MessageDataEntity data, ImageView head, TextView nameText, TextView contentText, ImageView imageView) {
        if (nameText != null) {
            nameText.setText(TextUtils.isEmpty(data.getNick()) ? "" : data.getNick());
        }
        ImageUtils.setHeadImage(mContext, data.getAvatar(), head);
        contentText.setText("数据格式异常，请检查数据格式");
        contentText.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
    }
}
