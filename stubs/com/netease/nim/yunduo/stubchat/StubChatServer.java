// Stand-in for the chat server (the socket server behind the app's chat client, whose address the
// connect endpoint hands out): a small local server that speaks the client's protocol.
package com.netease.nim.yunduo.stubchat;

import com.alibaba.fastjson.JSONObject;
import com.dalrevex.im.protobuf.MessageProtobuf;
import com.dalrevex.im.protobuf.MessageType;
import com.google.protobuf.InvalidProtocolBufferException;
import com.netease.nim.yunduo.stubserver.StubBackend;
import com.netease.nim.yunduo.stubserver.Store;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * TCP on 127.0.0.1 (port -Dstub.chat.port, 9900 by default; 0: any free port), carrying
 * varint-length-prefixed MessageProtobuf.Msg frames, over the chat records of a backend stand-in's
 * store (see ChatData). A connection first sends the handshake (CLT_HANDSHAKE with the user id and
 * the chat token the connect endpoint handed out) and is answered HANDSHAKE; then heartbeats are
 * answered, sent messages are stored, receipted (SERVER_MSG_SENT_STATUS_REPORT) and delivered to
 * the other side's connections (SINGLE_CHAT) and the sender's other ones (MORE_CHAT), conversations
 * are answered (SVR_USER_INFO_CHAT), reads are passed on (CLT_OTHER_READ_CHAT), chat rooms are
 * joined and left and their messages relayed to their members. say() posts a message as a
 * conversation's service side, as an agent would; sayInRoom() one of a room's members.
 */
public final class StubChatServer implements AutoCloseable {

    private static final List<StubChatServer> RUNNING = new CopyOnWriteArrayList<>();

    private final Store store;
    private final ServerSocket server;
    private final Thread acceptor;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final Map<String, Set<Session>> rooms = new HashMap<>();
    private volatile boolean closed;

    private StubChatServer(Store store, int port) throws IOException {
        this.store = store;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port));
        acceptor = new Thread(this::accept, "stub-chat");
        acceptor.setDaemon(true);
        acceptor.start();
        RUNNING.add(this);
    }

    /** Starts on -Dstub.chat.port (9900 by default) over the backend's store. */
    public static StubChatServer start(StubBackend backend) throws IOException {
        return start(backend.store(), Integer.getInteger("stub.chat.port", 9900));
    }

    public static StubChatServer start(Store store, int port) throws IOException {
        return new StubChatServer(store, port);
    }

    /** Runs the backend stand-in and this chat stand-in over its store until the process ends. */
    public static void main(String[] args) throws Exception {
        StubBackend backend = StubBackend.start();
        StubChatServer chat = start(backend);
        System.out.println("stub chat: port " + chat.port() + " over the backend stand-in (https port " + backend.httpsPort() + ")");
        Thread.currentThread().join();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The port of a chat stand-in running over this store, or -1. */
    static int portFor(Store store) {
        for (StubChatServer s : RUNNING) {
            if (s.store == store) {
                return s.port();
            }
        }
        return -1;
    }

    /**
     * Delivers a stored message of the conversation to the connections of its participants
     * (except the sending one): SINGLE_CHAT to the receiver, MORE_CHAT to the sender's other ones.
     */
    static void deliver(Store store, JSONObject conversation, JSONObject message, Object from) {
        for (StubChatServer s : RUNNING) {
            if (s.store == store) {
                s.deliver(conversation, message, from);
            }
        }
    }

    /**
     * Posts a text message into the conversation from its service side and delivers it.
     *
     * @return the stored message
     */
    public JSONObject say(String conversationId, String text) {
        synchronized (store) {
            JSONObject c = ChatData.conversation(store, conversationId);
            if (c == null) {
                throw new IllegalArgumentException("no conversation " + conversationId);
            }
            JSONObject body = new JSONObject(true);
            body.put("text", text);
            JSONObject message = ChatData.addMessage(store, c, c.getString("otherId"), null, 0,
                    MessageType.MessageContentType.TEXT.getMsgContentType(), body.toJSONString());
            deliver(c, message, null);
            return message;
        }
    }

    /** Posts a text message into the chat room as userId, one of its members would, and relays it. */
    public void sayInRoom(String roomId, String userId, String text) {
        long now = System.currentTimeMillis();
        relay(roomId, null, MessageProtobuf.ReceiveSvr.newBuilder()
                .setLocalId(Store.newId()).setMessageId(Store.newId()).setSendTime(now).setLocalSendTime(now)
                .setConversationType(MessageType.MessageConversationType.CHAT_ROOM.getMsgConversationType())
                .setMessageType(MessageType.MessageContentType.TEXT.getMsgContentType()).setMyselfId(userId).setNick(nickOf(userId))
                .setMessageBody(MessageProtobuf.PbTextMessage.newBuilder().setText(text).build().toByteString()).build());
    }

    /**
     * A room's message to its members but the sending connection: as a chat message (SINGLE_CHAT,
     * conversation type CHAT_ROOM), the one kind of received message the client reads and its chat
     * room page shows.
     */
    private void relay(String roomId, Object from, MessageProtobuf.ReceiveSvr receive) {
        List<Session> members;
        synchronized (rooms) {
            members = new ArrayList<>(rooms.getOrDefault(roomId, new HashSet<>()));
        }
        for (Session s : members) {
            if (s != from) {
                s.send(MessageType.SINGLE_CHAT, receive.toByteString());
            }
        }
    }

    private String nickOf(String userId) {
        synchronized (store) {
            JSONObject account = store.find("accounts", "customerUuid", userId);
            return account == null ? "" : ChatData.str(account.getString("nickName"));
        }
    }

    /** User ids with a connection in the chat room. */
    public Set<String> inRoom(String roomId) {
        Set<String> users = new HashSet<>();
        synchronized (rooms) {
            for (Session s : rooms.getOrDefault(roomId, new HashSet<>())) {
                users.add(s.userId);
            }
        }
        return users;
    }

    /** User ids with a connection that passed the handshake. */
    public Set<String> online() {
        Set<String> users = new HashSet<>();
        for (Session s : sessions) {
            if (s.userId != null) {
                users.add(s.userId);
            }
        }
        return users;
    }

    @Override
    public void close() {
        closed = true;
        RUNNING.remove(this);
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Session s : sessions) {
            s.close();
        }
    }

    private void accept() {
        while (!closed) {
            try {
                Socket socket = server.accept();
                Session session = new Session(socket);
                sessions.add(session);
                session.start();
            } catch (IOException e) {
                if (!closed) {
                    System.err.println("stub chat: accept failed: " + e);
                }
            }
        }
    }

    private void deliver(JSONObject conversation, JSONObject message, Object from) {
        MessageProtobuf.ReceiveSvr receive = ChatData.toReceiveSvr(message);
        String sender = message.getString("myselfId");
        for (Session s : sessions) {
            if (s == from || s.userId == null || !ChatData.takesPart(conversation, s.userId)) {
                continue;
            }
            MessageType type = s.userId.equals(sender) ? MessageType.MORE_CHAT : MessageType.SINGLE_CHAT;
            s.send(type, receive.toByteString());
        }
    }

    /** One client connection. */
    private final class Session extends Thread {
        private final Socket socket;
        private final Object writeLock = new Object();
        private OutputStream out;
        private volatile String userId;

        Session(Socket socket) {
            super("stub-chat-session");
            setDaemon(true);
            this.socket = socket;
        }

        @Override
        public void run() {
            try {
                synchronized (writeLock) {
                    out = new BufferedOutputStream(socket.getOutputStream());
                }
                InputStream in = new BufferedInputStream(socket.getInputStream());
                while (!closed) {
                    MessageProtobuf.Msg msg = MessageProtobuf.Msg.parseDelimitedFrom(in);
                    if (msg == null) {
                        break;
                    }
                    if (!handle(msg)) {
                        break;
                    }
                }
            } catch (SocketException e) {
                // the connection went
            } catch (IOException e) {
                if (!closed) {
                    System.err.println("stub chat: connection failed: " + e);
                }
            } finally {
                close();
            }
        }

        /** False when the connection is to end. */
        private boolean handle(MessageProtobuf.Msg msg) throws InvalidProtocolBufferException {
            int id = msg.getMessageId();
            if (id == MessageType.CLT_HANDSHAKE.getMsgType()) {
                return handshake(MessageProtobuf.LoginClt.parseFrom(msg.getPayload()));
            }
            if (userId == null) {
                send(MessageType.HANDSHAKE, MessageProtobuf.LoginSvr.newBuilder()
                        .setSuccess(false).setCode(401).setMessage("请先登录").build().toByteString());
                return false;
            }
            if (id == MessageType.CLT_HEARTBEAT.getMsgType()) {
                send(MessageType.HEARTBEAT, com.google.protobuf.ByteString.EMPTY);
            } else if (id == MessageType.CLT_MSG_SENT_STATUS_REPORT.getMsgType()) {
                sendMessage(MessageProtobuf.SendClt.parseFrom(msg.getPayload()));
            } else if (id == MessageType.CLT_WELCOME_CHAT.getMsgType()) {
                welcome(MessageProtobuf.SendClt.parseFrom(msg.getPayload()));
            } else if (id == MessageType.CLT_CONVERSATION_CHAT.getMsgType()) {
                conversation(MessageProtobuf.GetConversationClt.parseFrom(msg.getPayload()).getConversationId());
            } else if (id == MessageType.CLT_READ_CHAT.getMsgType()) {
                read(MessageProtobuf.LookOverMessageClt.parseFrom(msg.getPayload()));
            } else if (id == MessageType.JOIN_CHAT_ROOM.getMsgType()) {
                String room = MessageProtobuf.JoinChatRoomClt.parseFrom(msg.getPayload()).getChatroomId();
                synchronized (rooms) {
                    rooms.computeIfAbsent(room, r -> new HashSet<>()).add(this);
                }
                send(MessageType.JOIN_CHAT_ROOM_SVR, MessageProtobuf.JoinChatRoomSvr.newBuilder().setChatroomId(room).build().toByteString());
            } else if (id == MessageType.LEAVE_CHAT_ROOM.getMsgType()) {
                String room = MessageProtobuf.leaveChatRoomClt.parseFrom(msg.getPayload()).getChatroomId();
                synchronized (rooms) {
                    Set<Session> members = rooms.get(room);
                    if (members != null) {
                        members.remove(this);
                    }
                }
                send(MessageType.LEAVE_CHAT_ROOM_SVR, MessageProtobuf.leaveChatRoomSvr.newBuilder().setChatroomId(room).build().toByteString());
            } else if (id == MessageType.CLT_MSG_SENT_SUCCESS.getMsgType() || id == MessageType.CLT_MORE_SUCCESS_CHAT.getMsgType()) {
                MessageProtobuf.ReceiveClt ack = MessageProtobuf.ReceiveClt.parseFrom(msg.getPayload());
                synchronized (store) {
                    JSONObject m = store.find(ChatData.MESSAGES, "messageId", ack.getMessageId());
                    if (m != null && userId.equals(m.getString("otherId"))) {
                        m.put("delivered", true);
                    }
                }
            } else {
                System.err.println("stub chat: unhandled message " + id);
            }
            return true;
        }

        private boolean handshake(MessageProtobuf.LoginClt login) {
            boolean ok;
            synchronized (store) {
                JSONObject token = store.find(ChatData.TOKENS, "userId", login.getUserId());
                ok = token != null && login.getToken().equals(token.getString("token"));
            }
            MessageProtobuf.LoginSvr.Builder answer = MessageProtobuf.LoginSvr.newBuilder().setSuccess(ok);
            if (ok) {
                userId = login.getUserId();
            } else {
                answer.setCode(401).setMessage("登录信息无效");
            }
            send(MessageType.HANDSHAKE, answer.build().toByteString());
            return ok;
        }

        private void sendMessage(MessageProtobuf.SendClt send) throws InvalidProtocolBufferException {
            if (!send.getChatRoomId().isEmpty()) {
                roomMessage(send);
                return;
            }
            MessageProtobuf.SendSvr.Builder receipt = MessageProtobuf.SendSvr.newBuilder()
                    .setLocalId(send.getLocalId())
                    .setConversationId(send.getConversationId())
                    .setConversationType(send.getConversationType());
            synchronized (store) {
                JSONObject c = ChatData.conversation(store, send.getConversationId());
                if (c == null || !ChatData.takesPart(c, userId)) {
                    receipt.setSuccess(false).setCode(1).setMessage("会话不存在");
                    this.send(MessageType.SERVER_MSG_SENT_STATUS_REPORT, receipt.build().toByteString());
                    return;
                }
                JSONObject message = ChatData.addMessage(store, c, userId, send.getLocalId(), send.getLocalSendTime(),
                        send.getMessageType(), ChatData.bodyToJson(send.getMessageType(), send.getMessageBody()));
                receipt.setSuccess(true).setMessageId(message.getString("messageId")).setSendTime(message.getLongValue("sendTime"));
                this.send(MessageType.SERVER_MSG_SENT_STATUS_REPORT, receipt.build().toByteString());
                deliver(c, message, this);
            }
        }

        /** The welcome text the client asks for: posted as the service side's message. */
        private void welcome(MessageProtobuf.SendClt send) throws InvalidProtocolBufferException {
            synchronized (store) {
                JSONObject c = ChatData.conversation(store, send.getConversationId());
                if (c == null || !ChatData.takesPart(c, userId)) {
                    return;
                }
                JSONObject message = ChatData.addMessage(store, c, ChatData.peerOf(c, userId), send.getLocalId(), send.getLocalSendTime(),
                        send.getMessageType(), ChatData.bodyToJson(send.getMessageType(), send.getMessageBody()));
                deliver(c, message, null);
            }
        }

        private void roomMessage(MessageProtobuf.SendClt send) {
            long now = System.currentTimeMillis();
            String messageId = Store.newId();
            this.send(MessageType.SERVER_MSG_SENT_STATUS_REPORT, MessageProtobuf.SendSvr.newBuilder()
                    .setLocalId(send.getLocalId()).setMessageId(messageId).setSendTime(now).setSuccess(true)
                    .setConversationType(send.getConversationType()).build().toByteString());
            relay(send.getChatRoomId(), this, MessageProtobuf.ReceiveSvr.newBuilder()
                    .setLocalId(send.getLocalId()).setMessageId(messageId).setSendTime(now)
                    .setConversationType(send.getConversationType()).setMessageType(send.getMessageType())
                    .setMyselfId(userId).setMyselfRole(send.getMyselfRole()).setNick(nickOf(userId))
                    .setLocalSendTime(send.getLocalSendTime()).setMessageBody(send.getMessageBody()).build());
        }

        private void conversation(String conversationId) {
            synchronized (store) {
                JSONObject c = ChatData.conversation(store, conversationId);
                if (c != null && ChatData.takesPart(c, userId)) {
                    send(MessageType.SVR_USER_INFO_CHAT, ChatData.toConversationSvr(store, c, userId).toByteString());
                }
            }
        }

        private void read(MessageProtobuf.LookOverMessageClt look) {
            synchronized (store) {
                JSONObject c = ChatData.conversation(store, look.getConversationId());
                if (c == null || !ChatData.takesPart(c, userId)) {
                    return;
                }
                if (userId.equals(c.getString("myselfId"))) {
                    c.put("unread", 0);
                    try {
                        c.put("readSequenceId", Long.parseLong(look.getLastSequenceId()));
                    } catch (NumberFormatException ignored) {
                        // "null" when the client had no sequence id yet
                    }
                }
                String peer = ChatData.peerOf(c, userId);
                for (Session s : sessions) {
                    if (peer.equals(s.userId)) {
                        s.send(MessageType.CLT_OTHER_READ_CHAT, MessageProtobuf.LookOverMessageSvr.newBuilder()
                                .setConversationId(look.getConversationId()).build().toByteString());
                    }
                }
            }
        }

        void send(MessageType type, com.google.protobuf.ByteString payload) {
            MessageProtobuf.Msg msg = MessageProtobuf.Msg.newBuilder().setMessageId(type.getMsgType()).setPayload(payload).build();
            synchronized (writeLock) {
                if (out == null) {
                    return;
                }
                try {
                    msg.writeDelimitedTo(out);
                    out.flush();
                } catch (IOException e) {
                    close();
                }
            }
        }

        void close() {
            sessions.remove(this);
            synchronized (rooms) {
                for (Set<Session> members : rooms.values()) {
                    members.remove(this);
                }
            }
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
