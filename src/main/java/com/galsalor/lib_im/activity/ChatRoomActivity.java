/*
 * Serves as a chat-room test screen: buttons join, leave or post to one fixed room id through
 * SendMessage, and events from CEventCenter are logged, with single-chat messages appended to a
 * text view. The activity registers itself for the EVENTS topics in initData and unregisters the
 * same array in onDestroy, so the two calls stay paired.
 */
package com.galsalor.lib_im.activity;

import android.content.Context;
import android.content.Intent;

import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.databinding.ActivityChatRoomBinding;
import com.galsalor.lib_im.utils.SendMessage;
import com.galsalor.lib_im.view_model.IActivityMainImViewModel;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.event.I_CEventListener;
import com.dalrevex.im.utils.CThreadPoolExecutor;
import com.dalrevex.im.utils.Logs;

/**
 * 聊天室
 */
public class ChatRoomActivity extends MBaseActivity<ActivityChatRoomBinding, IActivityMainImViewModel> implements I_CEventListener {
    /**
     * Topics subscribed to here and unsubscribed later. A topic with no case in onCEvent reaches
     * the default branch and is dropped after its name is logged.
     */
    private static final String[] EVENTS = {
            "chat_single_message",
            "chat_report_message",
            "chat_JoinChatRoom_message",
            "chat_LeaveChatRoom_message",
            "chat_send_product",
            "chat_user_info_message",
            "chat_del_conversation"};
    private SendMessage sendMessage;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChatRoomActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_chat_room;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The click lambdas read this field only when a button is pressed, so it must exist before
        // the first click, not before onListener runs.
        sendMessage = new SendMessage();
        CEventCenter.registerEventListener(this, EVENTS);
    }

    private String roomId = "8189f441-1de3-4e08-881d-6cd6b7cf33f9";

    @Override
    protected void onListener() {
        dataBinding.addChartRoom.setOnClickListener(v -> sendMessage.sendJoinChatRoomMsg(roomId));
        dataBinding.leaveChartRoom.setOnClickListener(view -> sendMessage.sendLeaveChatRoomMsg(roomId));
        // Sends whatever the edit box holds at click time, empty text included, and does not clear
        // the box afterwards.
        dataBinding.sendRoom.setOnClickListener(view -> sendMessage.sendChatRoomMsg(dataBinding.sendEdit.getText().toString(), roomId));

    }


    @Override
    public void onCEvent(String topic, int msgId, int resultType, Object obj) {
        Logs.w("topic = " + topic);
        switch (topic) {
            case "chat_single_message": {
                //单人聊天
                MessageDataEntity message = (MessageDataEntity) obj;
                Logs.w("message = " + message.toString());
                // Posted to the main thread because Android views may only be changed there.
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {

                        // Appends "nick: body" and a newline to the existing text. For example,
                        // "A: hi\n" plus nick B and body yo gives "A: hi\nB: yo\n".
                        dataBinding.showMessageText.setText(String.format("%s%s: %s\n", dataBinding.showMessageText.getText(), message.getNick(), message.getMessageBody()));
                    }
                });

            }
            break;
            case "chat_LeaveChatRoom_message": {
                //离开聊天室
                Logs.w("CHAT_LEAVE_CHAT_ROOM_MESSAGE");
                break;
            }
            case "chat_JoinChatRoom_message": {
                //加入聊天室
                Logs.w("CHAT_JOIN_CHAT_ROOM_MESSAGE");
                break;
            }
            case "chat_report_message": {
                //消息报告
                MessageDataEntity reportMessageEntity = (MessageDataEntity) obj;
                Logs.w("消息报告 " + reportMessageEntity.getCode());
                break;
            }
            default:
                break;
        }

    }

    @Override
    protected void createViewModel() {

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the activity being destroyed receives no further
        // event callbacks.
        CEventCenter.unregisterEventListener(this, EVENTS);
        super.onDestroy();
    }
}
