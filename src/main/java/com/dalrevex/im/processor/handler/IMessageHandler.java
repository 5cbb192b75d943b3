package com.dalrevex.im.processor.handler;

import com.dalrevex.im.processor.bean.AppMessage;

/**
 * Handles one kind of message from the server (see MessageHandlerFactory).
 */
public interface IMessageHandler {
    void execute(AppMessage message);
}
