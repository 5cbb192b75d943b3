package com.dalrevex.im.event;

/**
 * One dispatched event: its topic, two codes and a payload. Taken from the pool for one dispatch
 * and returned afterwards.
 */
public class CEvent implements PoolableObject {
    private String topic;
    private int msgCode;
    private int resultCode;
    private Object obj;

    public CEvent() {
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    @Override
    public void reset() {
        this.topic = null;
        this.msgCode = 0;
        this.resultCode = 0;
        this.obj = null;
    }
}
