package com.dalrevex.im.listener;

/**
 * State of the chat socket, as the client reports it: connecting, connected (the server accepted
 * the handshake), or the attempt failed / the connection dropped.
 */
public interface IMSConnectStatusCallback {
    void onConnecting();

    void onConnected();

    void onConnectFailed();
}
