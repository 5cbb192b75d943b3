/*
 * The singleton holds at most one Session, a daemon thread that owns the socket, and init and
 * close are synchronized so they replace it one at a time. Session.run calls connectAndRead for
 * each address in turn; after every connection it clears active, stops the heartbeat and closes
 * the socket, then reports onConnectFailed and waits RECONNECT_INTERVAL unless closed or told not
 * to retry. Callers of sendMessage, the heartbeat thread and the session thread all write through
 * write(), which serializes them on writeLock. The active flag gates sendMessage and the
 * heartbeat, so nothing but the handshake is written before the server accepts it.
 */
package com.dalrevex.im.processor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrevex.im.listener.IMSConnectStatusCallback;
import com.dalrevex.im.protobuf.MessageProtobuf;
import com.dalrevex.im.protobuf.MessageType;
import com.dalrevex.im.protobuf.MessageTypeUtil;
import com.dalrevex.im.utils.Logs;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat client's connection to the chat server: a TCP socket carrying varint-length-prefixed
 * MessageProtobuf.Msg frames. After connecting it sends the handshake (CLT_HANDSHAKE with the
 * account and token) and counts as active once the server accepts it; then it sends a heartbeat
 * (CLT_HEARTBEAT) every HEARTBEAT_INTERVAL and hands every other frame to MessageBuilder and
 * MessageProcessor. A dropped connection is reported and tried again, host after host, until
 * close(); a refused handshake or a kick-out ends the session.
 */
public class IMSClientBootstrap {
    private static final IMSClientBootstrap INSTANCE = new IMSClientBootstrap();

    /**
     * Milliseconds allowed for the TCP connect.
     */
    private static final int CONNECT_TIMEOUT = 10 * 1000;
    /**
     * Also sets the read timeout: 3 × 30 s = 90 s without any frame.
     */
    private static final int HEARTBEAT_INTERVAL = 30 * 1000;
    private static final int RECONNECT_INTERVAL = 3 * 1000;

    private Session session;

    private IMSClientBootstrap() {
    }

    public static IMSClientBootstrap getInstance() {
        return INSTANCE;
    }

    /**
     * Starts a session for the account, ending any earlier one.
     *
     * @param hosts JSON array of the server's addresses, [{"host": "h", "port": 9000}, ...]
     * @param appStatus sent in the handshake (1: in the foreground)
     */
    public synchronized void init(String userId, String token, String hosts, int appStatus, IMSConnectStatusCallback callback) {
        // The old session ends even when the new host list turns out unreadable, leaving no
        // session at all.
        close();
        List<InetSocketAddress> addresses = new ArrayList<>();
        try {
            JSONArray array = JSONArray.parseArray(hosts);
            for (int i = 0; array != null && i < array.size(); i++) {
                JSONObject host = array.getJSONObject(i);
                // Unresolved, so no DNS lookup runs on the caller's thread; connectAndRead
                // resolves the name on the session thread.
                addresses.add(InetSocketAddress.createUnresolved(host.getString("host"), host.getIntValue("port")));
            }
        } catch (Exception e) {
            Logs.e("IMS hosts unreadable: " + hosts);
        }
        if (addresses.isEmpty()) {
            Logs.e("IMS no server address, not connecting");
            return;
        }
        // Null becomes "" because the protobuf builder setters used for the handshake do not
        // accept null strings.
        session = new Session(userId == null ? "" : userId, token == null ? "" : token, appStatus, addresses, callback);
        session.start();
    }

    /**
     * True while connected and the handshake is accepted.
     */
    public boolean isActive() {
        // Read once into a local so a concurrent close() setting the field to null cannot fail the
        // check.
        Session current = session;
        return current != null && current.active;
    }

    public void sendMessage(MessageProtobuf.Msg msg) {
        Session current = session;
        // Messages sent before the handshake is accepted, or between connections, are dropped and
        // only logged, not queued.
        if (current == null || !current.send(msg)) {
            Logs.e("IMS send failed, messageId = " + msg.getMessageId());
        }
    }

    public synchronized void close() {
        if (session != null) {
            session.close();
            session = null;
        }
    }

    private static final class Session extends Thread {
        private final String userId;
        private final String token;
        private final int appStatus;
        private final List<InetSocketAddress> addresses;
        private final IMSConnectStatusCallback callback;
        private final Object writeLock = new Object();

        /**
         * Volatile because caller threads and the heartbeat thread read these while the session
         * thread sets them.
         */
        private volatile boolean closed;
        private volatile boolean active;
        private volatile Socket socket;
        /**
         * Guarded by writeLock; null whenever no connection is up.
         */
        private OutputStream out;
        private Thread heartbeat;

        Session(String userId, String token, int appStatus, List<InetSocketAddress> addresses, IMSConnectStatusCallback callback) {
            super("ims-session");
            setDaemon(true);
            this.userId = userId;
            this.token = token;
            this.appStatus = appStatus;
            this.addresses = addresses;
            this.callback = callback;
        }

        @Override
        public void run() {
            // Round-robin index: with three addresses the attempts go 0, 1, 2, 0 and so on.
            int next = 0;
            while (!closed) {
                InetSocketAddress address = addresses.get(next);
                next = (next + 1) % addresses.size();
                if (callback != null) {
                    callback.onConnecting();
                }
                boolean retry = connectAndRead(address);
                // active is cleared first so send() and the heartbeat stop writing before the
                // socket is closed.
                active = false;
                stopHeartbeat();
                closeSocket();
                // A session ended by close() exits here without calling onConnectFailed.
                if (closed) {
                    break;
                }
                if (callback != null) {
                    callback.onConnectFailed();
                }
                // After a refused handshake or kick-out the thread ends, but the bootstrap keeps
                // the session, so isActive stays false until init or close.
                if (!retry) {
                    break;
                }
                try {
                    Thread.sleep(RECONNECT_INTERVAL);
                } catch (InterruptedException e) {
                    // close() interrupts the thread, which ends a pending reconnect wait.
                    break;
                }
            }
        }

        /**
         * One connection, from connect to its end. False when it must not be tried again (the
         * server refused the handshake or signed this device out).
         */
        private boolean connectAndRead(InetSocketAddress address) {
            try {
                Socket s = new Socket();
                // Stored before connect so close() on another thread can close it and abort a
                // blocking connect.
                socket = s;
                // Building a new address resolves the host here; an unknown host makes connect
                // throw an IOException, which leads to a retry.
                s.connect(new InetSocketAddress(address.getHostString(), address.getPort()), CONNECT_TIMEOUT);
                s.setTcpNoDelay(true);
                // Without any frame (not even a heartbeat answer) for three intervals the
                // connection counts as dead.
                s.setSoTimeout(3 * HEARTBEAT_INTERVAL);
                // Assigned under writeLock because send() on other threads reads it there.
                synchronized (writeLock) {
                    out = new BufferedOutputStream(s.getOutputStream());
                }
                // Written through write() directly, since send() refuses while active is still
                // false.
                write(handshake());
                InputStream in = new BufferedInputStream(s.getInputStream());
                while (!closed) {
                    // Null at a clean end of stream; a 90 s silence throws SocketTimeoutException,
                    // which is handled as a dropped connection.
                    MessageProtobuf.Msg msg = MessageProtobuf.Msg.parseDelimitedFrom(in);
                    if (msg == null) {
                        Logs.w("IMS connection closed by the server");
                        return true;
                    }
                    int type = msg.getMessageId();
                    if (type == MessageType.HANDSHAKE.getMsgType()) {
                        MessageProtobuf.LoginSvr loginSvr = MessageTypeUtil.getLoginSvr(msg);
                        if (!loginSvr.getSuccess()) {
                            Logs.e("IMS handshake refused: " + loginSvr.getMessage());
                            return false;
                        }
                        // Set before the heartbeat starts, because the heartbeat loop stops as
                        // soon as active is false.
                        active = true;
                        startHeartbeat();
                        if (callback != null) {
                            callback.onConnected();
                        }
                    } else if (type == MessageType.HEARTBEAT.getMsgType()) {
                        Logs.i("IMS heartbeat answered");
                    } else {
                        // A kick-out is first handed to MessageProcessor like any other frame, so
                        // the app learns of it before the session ends.
                        MessageProcessor.getInstance().receiveMsg(MessageBuilder.getMessageByProtobuf(msg));
                        if (type == MessageType.KICK_OUT.getMsgType()) {
                            return false;
                        }
                    }
                }
            } catch (IOException e) {
                if (!closed) {
                    // Errors caused by close() closing the socket are not logged; run sees closed
                    // and stops.
                    Logs.w("IMS connection to " + address + " failed: " + e);
                }
            }
            return true;
        }

        private MessageProtobuf.Msg handshake() {
            MessageProtobuf.LoginClt login = MessageProtobuf.LoginClt.newBuilder()
                    .setUserId(userId)
                    .setToken(token)
                    .setClientType(MessageType.MessageClientType.ANDROID.getMsgClientType())
                    .setAppStatus(appStatus)
                    .build();
            return MessageProtobuf.Msg.newBuilder()
                    .setMessageId(MessageType.CLT_HANDSHAKE.getMsgType())
                    .setPayload(login.toByteString())
                    .build();
        }

        boolean send(MessageProtobuf.Msg msg) {
            if (!active) {
                return false;
            }
            try {
                write(msg);
                return true;
            } catch (IOException e) {
                Logs.w("IMS write failed: " + e);
                // Closing the socket also breaks the pending read in connectAndRead, which starts
                // the reconnect path.
                closeSocket();
                return false;
            }
        }

        private void write(MessageProtobuf.Msg msg) throws IOException {
            synchronized (writeLock) {
                if (out == null) {
                    throw new IOException("not connected");
                }
                // Length varint then the message bytes, the framing parseDelimitedFrom expects on
                // the other side.
                msg.writeDelimitedTo(out);
                out.flush();
            }
        }

        private void startHeartbeat() {
            stopHeartbeat();
            final MessageProtobuf.Msg ping = MessageProtobuf.Msg.newBuilder()
                    .setMessageId(MessageType.CLT_HEARTBEAT.getMsgType())
                    .build();
            heartbeat = new Thread("ims-heartbeat") {
                @Override
                public void run() {
                    // The first ping goes out one interval after the handshake; the loop ends on
                    // interrupt, on close, when active clears or when a send fails.
                    while (active && !closed) {
                        try {
                            Thread.sleep(HEARTBEAT_INTERVAL);
                        } catch (InterruptedException e) {
                            return;
                        }
                        if (!send(ping)) {
                            return;
                        }
                    }
                }
            };
            heartbeat.setDaemon(true);
            heartbeat.start();
        }

        private void stopHeartbeat() {
            if (heartbeat != null) {
                // Interrupting wakes the sleeping heartbeat so it returns at once; the next
                // accepted handshake starts a fresh thread.
                heartbeat.interrupt();
                heartbeat = null;
            }
        }

        private void closeSocket() {
            Socket s = socket;
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ignored) {
                    // already closed
                }
            }
            // With out null, later writes fail with "not connected" instead of writing to the dead
            // stream.
            synchronized (writeLock) {
                out = null;
            }
        }

        void close() {
            // closed is set first so run and connectAndRead treat the socket error and interrupt
            // that follow as a requested end, not a failure.
            closed = true;
            active = false;
            stopHeartbeat();
            closeSocket();
            interrupt();
        }
    }
}
