/*
 * Binds a chat-record message, a title plus a list of text lines, into the record item layout.
 * initView hides both columns and shows the timestamp when allowed. It then shows the right column
 * for messages sent by the logged-in account, or the left column with the sender's nickname
 * otherwise. setItem parses the message body into a PbRecordMessage and writes its title and
 * lines.
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.DateUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.databinding.ItemImMessageRecordChatBinding;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.bean.content.PbRecordMessage;

class MessageRecordViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

    ItemImMessageRecordChatBinding mBinding;


    public MessageRecordViewHolder(ViewDataBinding binding) {
        super(binding);
        mBinding = (ItemImMessageRecordChatBinding) binding;
    }

    public void initView(Context mContext, ItemBean imMessageDataEntity, int position) {
        // Both columns are hidden first; if the item object is not a MessageDataEntity, the row
        // stays empty.
        mBinding.leftLl.setVisibility(View.GONE);
        mBinding.rightLl.setVisibility(View.GONE);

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

            // Own messages are detected by a non-empty myselfId equal to the logged-in account;
            // the nickname view is passed only for received messages.
            if (!TextUtils.isEmpty(entity.getMyselfId()) && entity.getMyselfId().equals(IMSImpl.getAccount())) {

                mBinding.leftLl.setVisibility(View.GONE);
                mBinding.rightLl.setVisibility(View.VISIBLE);

                // The avatar is set to the current user's head URL so setItem shows the local
                // user's picture.
                entity.setAvatar(IMSImpl.getHeadUrl());
                setItem(mContext, entity, mBinding.rightHeadImg, null, mBinding.rightMessageBodyRecord);

            } else {
                mBinding.leftLl.setVisibility(View.VISIBLE);
                mBinding.rightLl.setVisibility(View.GONE);
                setItem(mContext, entity, mBinding.leftHeadImg, mBinding.formNameText, mBinding.leftMessageBodyRecord);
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

        TextView tittleText = view.findViewById(R.id.tittle_text);
        TextView contextText = view.findViewById(R.id.context_text);

        // When parsing returns null, both text views show the literal "error".
        PbRecordMessage pbRecordMessage = CustomMessageUtil.getPbRecordMessage(entity.getMessageBody());

        if (pbRecordMessage != null) {
            tittleText.setText(pbRecordMessage.getTitle());
            String text = "";
            // Lines are joined with a newline after each one, and the last newline is then
            // removed: records "a" and "b" give "a\nb\n", then "a\nb"; with no records, the empty
            // string is left unchanged.
            for (String s : pbRecordMessage.getRecords()) {
                text = text + s + "\n";
            }
            contextText.setText(TextUtils.isEmpty(text) ? text : text.substring(0, text.length() - 1));
        } else {
            tittleText.setText("error");
            contextText.setText("error");
        }

    }
}
