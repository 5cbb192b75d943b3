/*
 * Binds plain-text and image chat messages into the shared text-chat item layout and marks
 * messages whose send failed. initView resets every body and the failure views, shows the
 * timestamp, and chooses the right column for the logged-in account's messages and the left one
 * otherwise. It then sets margins from the message's result code. setItem writes the nickname and
 * avatar and shows either the text body or the image body by message type; the image opens a zoom
 * view on tap.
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
import com.galsalor.lib_common.utils.DateUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_im.databinding.ItemImMessageTextChatBinding;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.evrevex.imagezoom.util.ImageZoom;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.MessageDataEntity;

import java.util.ArrayList;
import java.util.List;

class MessageTextViewHolder  extends BaseRecyclerAdapter.BaseRecyclerViewHolder{
    ItemImMessageTextChatBinding mBinding;

    public MessageTextViewHolder(ViewDataBinding binding){
        super(binding);
        mBinding=(ItemImMessageTextChatBinding)binding;
    }

    /**
     * count is the item count; the row at position count - 2 shows its timestamp whenever a send
     * time exists, whatever showView returns. For example, with 10 items that is position 8.
     */
    public void initView(Context mContext,ItemBean imMessageDataEntity,int position,int count){
        mBinding.leftMessageBodyProduct.setVisibility(View.GONE);
        mBinding.leftMessageBodyOrder.setVisibility(View.GONE);
        mBinding.rightMessageBodyProduct.setVisibility(View.GONE);
        mBinding.rightMessageBodyOrder.setVisibility(View.GONE);
        mBinding.leftMessageBodyText.setVisibility(View.GONE);
        mBinding.leftMessageBodyImg.setVisibility(View.GONE);
        mBinding.rightMessageBodyText.setVisibility(View.GONE);
        mBinding.rightMessageBodyImg.setVisibility(View.GONE);
        // The failure flag and failure message are reset too, since only failed messages turn them
        // back on.
        mBinding.noSendText.setVisibility(View.GONE);
        mBinding.failFlagText.setVisibility(View.GONE);

        if (imMessageDataEntity.getObject() instanceof MessageDataEntity){
            MessageDataEntity entity= (MessageDataEntity) imMessageDataEntity.getObject();
            if (entity.getSendTime()!=null){
                if (ChatMessageListAdapter.showView(entity.getSendTime())||position==count-2){
                    mBinding.timeText.setText(DateUtil.getTimeString(mContext,entity.getSendTime()));
                    mBinding.timeText.setVisibility(View.VISIBLE);
                }else {
                    mBinding.timeText.setVisibility(View.GONE);
                }
            }else {
                mBinding.timeText.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(entity.getMyselfId())&&entity.getMyselfId().equals(IMSImpl.getAccount())){
                mBinding.leftLl.setVisibility(View.GONE);
                mBinding.rightLl.setVisibility(View.VISIBLE);

                setItem(mContext,entity,mBinding.rightHeadImg,null,mBinding.rightMessageBodyText,mBinding.rightMessageBodyImg);

            }else {
                mBinding.leftLl.setVisibility(View.VISIBLE);
                mBinding.rightLl.setVisibility(View.GONE);
                setItem(mContext,entity,mBinding.leftHeadImg,mBinding.formNameText,mBinding.leftMessageBodyText,mBinding.leftMessageBodyImg);
            }

            // On failure, the flag is shown and the message text only when non-empty; the right
            // text body loses its left margin, and the flag gets 60 dp left and 10 dp right. On
            // success, the body's left margin goes back to 60 dp, so a reused row does not keep
            // the failure spacing.
            if (entity.getCode()!=0){   // 表示 发送失败 ！=0;
                mBinding.failFlagText.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(entity.getMessage())){
                    mBinding.noSendText.setVisibility(View.VISIBLE);
                    mBinding.noSendText.setText(entity.getMessage());
                }

                // Margins are converted from dp to pixels with SystemUtil.dp2px and written into
                // the views' existing LinearLayout params.
                LinearLayout.LayoutParams params_1=(LinearLayout.LayoutParams) mBinding.rightMessageBodyText.getLayoutParams();
                params_1.leftMargin= SystemUtil.dp2px(mContext,0);

                LinearLayout.LayoutParams params_2=(LinearLayout.LayoutParams)mBinding.failFlagText.getLayoutParams();
                params_2.leftMargin=SystemUtil.dp2px(mContext,60);
                params_2.rightMargin=SystemUtil.dp2px(mContext,10);

            }else {
                mBinding.failFlagText.setVisibility(View.GONE);
                mBinding.noSendText.setVisibility(View.GONE);

                LinearLayout.LayoutParams params_1=(LinearLayout.LayoutParams) mBinding.rightMessageBodyText.getLayoutParams();
                params_1.leftMargin=SystemUtil.dp2px(mContext,60);
            }

        }
    }

    //name = null  隐藏名称
    private void setItem(Context mContext, MessageDataEntity entity, ImageView img, TextView name, TextView  message_body_text, ImageView  message_body_img){
        if (name!=null){
            name.setText(TextUtils.isEmpty(entity.getNick())?"":entity.getNick());
        }

        // Here the entity is left unchanged; the avatar for an own message comes straight from
        // IMSImpl.getHeadUrl().
        if (!TextUtils.isEmpty(entity.getMyselfId())&&entity.getMyselfId().equals(IMSImpl.getAccount())){
            ImageUtils.setHeadImage(mContext,IMSImpl.getHeadUrl(),img);
        }else {
               ImageUtils.setHeadImage(mContext,entity.getAvatar(),img);
        }

        // Type 1 shows the text body and type 6 the image body; any other type leaves both hidden,
        // because initView hid them before this call.
        switch (entity.getMessageType()){
            case 1:{ // 纯文本
                String text= CustomMessageUtil.getText(entity.getMessageBody());
                message_body_text.setText(TextUtils.isEmpty(text)?"":text);
                message_body_text.setVisibility(View.VISIBLE);
                message_body_img.setVisibility(View.GONE);
                break;
            }
            case 6:{ // 图片
                        // The URL is captured by the click listener and passed to ImageZoom.show
                        // as a one-item list with start index 0.
                        String messagePic = CustomMessageUtil.getPicUrl(entity.getMessageBody());
                        ImageUtils.setRoundCorner4Image(mContext,messagePic,message_body_img);
                        message_body_text.setVisibility(View.GONE);
                        message_body_img.setVisibility(View.VISIBLE);
                        message_body_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MethodInfo.onClickEventEnter(v, MessageTextViewHolder.class);
                                List<String> urls = new ArrayList<>();
                                urls.add(messagePic);
                                ImageZoom.show(mContext, 0, urls);
                                MethodInfo.onClickEventEnd();
                            }
                        });
                break;
            }


        }
    }

}
