package com.dalrevex.im.processor.handler;

import com.dalrevex.im.processor.bean.AppMessage;

/**
 * Base of the message handlers: execute hands the message to the subclass's action.
 */
public abstract class AbstractMessageHandler implements IMessageHandler {

    @Override
    public void execute(AppMessage message) {
        action(message);
    }

    protected abstract void action(AppMessage message);
}
