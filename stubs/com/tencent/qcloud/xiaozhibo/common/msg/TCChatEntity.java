// Stand-in for the live component's TCChatEntity (com.tencent.qcloud.xiaozhibo.common.msg): one line
// of the room's chat list.
package com.tencent.qcloud.xiaozhibo.common.msg;

public class TCChatEntity {
    private String senderName;
    private String content;
    private int type;
    private String userId;
    private String grpSendName;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGrpSendName() {
        return grpSendName;
    }

    public void setGrpSendName(String grpSendName) {
        this.grpSendName = grpSendName;
    }

    @Override
    public String toString() {
        return "TCChatEntity{senderName='" + senderName + "', content='" + content + "', type=" + type
                + ", userId='" + userId + "', grpSendName='" + grpSendName + "'}";
    }
}
