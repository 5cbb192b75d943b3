package com.netease.nim.yunduo.constants;

/**
 * EventBus message of the app module: type is one of the CommonEvent codes, object an optional
 * payload. isMainThred tells the subscribers which of them is to act on it.
 */
public class MessageEvent {
    private boolean isMainThred;
    private int type;
    private Object object;

    public MessageEvent(boolean isMainThred, int type) {
        this.isMainThred = isMainThred;
        this.type = type;
    }

    public MessageEvent(boolean isMainThred, int type, Object object) {
        this.isMainThred = isMainThred;
        this.type = type;
        this.object = object;
    }

    public boolean isMainThred() {
        return isMainThred;
    }

    public int getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
