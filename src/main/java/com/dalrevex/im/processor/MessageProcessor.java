/*
 * Links the app to the IM connection in both directions. Incoming AppMessage objects go to a
 * handler that MessageHandlerFactory looks up. Outgoing data is turned into protobuf Msg objects
 * by MessageBuilder and passed to IMSClientBootstrap. Each public method only schedules a Runnable
 * on CThreadPoolExecutor and returns at once, so callers get no result or error back. Each send
 * checks whether the bootstrap is active when its task runs; if it is not, the task logs and drops
 * the message.
 */
package com.dalrevex.im.processor;

import android.util.Log;

import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.processor.bean.AppMessage;
import com.dalrevex.im.processor.handler.IMessageHandler;
import com.dalrevex.im.processor.handler.MessageHandlerFactory;
import com.dalrevex.im.protobuf.MessageProtobuf;
import com.dalrevex.im.utils.CThreadPoolExecutor;
import com.dalrevex.im.utils.Logs;

public class MessageProcessor implements IMessageProcessor {
    private static final String TAG = MessageProcessor.class.getSimpleName();

    /**
     * Private, so the holder's INSTANCE is the only object; callers obtain it through
     * getInstance().
     */
    private MessageProcessor() {
    }

    public static IMessageProcessor getInstance() {
        return MessageProcessorInstance.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initialises this nested class, and so INSTANCE, on the first
     * getInstance() call, and class initialisation makes that thread-safe without locks.
     */
    private static class MessageProcessorInstance {
        private static final IMessageProcessor INSTANCE = new MessageProcessor();
    }

    @Override
    public void receiveMsg(final AppMessage message) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    // The message id serves as the message-type key, e.g. an id of 13002 selects
                    // JoinChatRoomMessageHandler; an id with no registered handler yields null.
                    IMessageHandler handler = MessageHandlerFactory.getHandlerByMsgType(message.getMessageId());
                    if (null != handler) {
                        handler.execute(message);
                    } else {
                        Logs.w("未找到消息处理handler，msgType=" + message.getMessageId());
                    }
                } catch (Exception e) {
                    Logs.w("消息处理出错，reason=" + e.getMessage());
                }
            }
        });
    }

    /**
     * 发送消息.
     */
    @Override
    public void sendMsg(final MessageDataEntity message) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Activity is checked when the task runs, not when sendMsg was called, so a
                // connection that drops in between still leads to the log-and-drop branch.
                if (IMSClientBootstrap.getInstance().isActive()) {
                    IMSClientBootstrap.getInstance().sendMessage(MessageBuilder.getProtoBufMessageBuilderByMessage(message).build());
                } else {
                    // There is no retry or queueing; apart from this log line, the message is
                    // lost.
                    Logs.e("发送消息失败");
                }
            }
        });
    }

    @Override
    public void sendMsg(final MessageProtobuf.Msg.Builder message) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                // build() runs here on the pool thread, so edits the caller makes to the builder
                // after calling sendMsg can end up in the sent message.
                if (IMSClientBootstrap.getInstance().isActive()) {
                    IMSClientBootstrap.getInstance().sendMessage(message.build());
                } else {
                    Logs.e(TAG + " 发送消息失败");
                }
            }
        });
    }

    /**
     * 按用户ID发送消息
     */
    @Override
    public void sendMsg(final String userId) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (IMSClientBootstrap.getInstance().isActive()) {
                    IMSClientBootstrap.getInstance().sendMessage(MessageBuilder.getProtoBufMessageBuilderByUserId(userId).build());
                } else {
                    Log.e(TAG, "发送消息失败");
                }
            }
        });
    }

    @Override
    public void sendMsg(final String myselfRole, final String conversationId, final String lastSequenceId) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (IMSClientBootstrap.getInstance().isActive()) {
                    // The role, conversation id and last sequence id pass unchanged to
                    // MessageBuilder, which builds the read-receipt message.
                    IMSClientBootstrap.getInstance().sendMessage(MessageBuilder.getProtoBufMessageBuilderByRead(myselfRole, conversationId, lastSequenceId).build());
                } else {
                    Log.e(TAG, "发送消息失败");
                }
            }
        });
    }

    @Override
    public void sendJoinChatRoomMsg(final String roomId, final String localId) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (IMSClientBootstrap.getInstance().isActive()) {
                    // Same check-then-send path as the other sends; only the MessageBuilder
                    // factory differs.
                    IMSClientBootstrap.getInstance().sendMessage(MessageBuilder.getProtoBufMessageBuilderByJoinChatRoom(roomId, localId).build());
                } else {
                    Log.e(TAG, "发送消息失败");
                }
            }
        });
    }

    @Override
    public void sendLeaveChatRoomMsg(final String roomId, final String localId) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (IMSClientBootstrap.getInstance().isActive()) {
                    IMSClientBootstrap.getInstance().sendMessage(MessageBuilder.getProtoBufMessageBuilderByLeaveChatRoom(roomId, localId).build());
                } else {
                    Log.e(TAG, "发送消息失败");
                }
            }
        });
    }
}
