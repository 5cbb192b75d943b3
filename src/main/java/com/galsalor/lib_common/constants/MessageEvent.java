package com.galsalor.lib_common.constants;

/**
 * EventBus message: type tells subscribers what happened; object or the two strings carry the
 * payload of the constructor used, the rest stay null.
 */
public class MessageEvent {
    private boolean isMainThread;
    private int type;
    private Object object;
    private String str1;
    private String str2;

    public MessageEvent(boolean isMainThread, int type) {
        this.isMainThread = isMainThread;
        this.type = type;
    }

    public MessageEvent(boolean isMainThread, int type, Object object) {
        this.isMainThread = isMainThread;
        this.type = type;
        this.object = object;
    }

    public MessageEvent(boolean isMainThread, int type, String str1, String str2) {
        this.isMainThread = isMainThread;
        this.type = type;
        this.str1 = str1;
        this.str2 = str2;
    }

    public boolean isMainThred() {
        return isMainThread;
    }

    public int getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }

    public String getStr1() {
        return str1;
    }

    public String getStr2() {
        return str2;
    }
}
