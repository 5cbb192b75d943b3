/*
 * Holds a comment's parent id and receiver id, set together by the only constructor and changeable
 * later by setters, plus a name that stays null until setName is called.
 */
package com.galsalor.lib_common.bean.comment;

public class PostAddCommentBean {

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * No no-argument constructor exists, so any caller creating this bean must pass both ids.
     */
    public PostAddCommentBean(String parentId, String receiverId) {
        this.parentId = parentId;
        this.receiverId = receiverId;
    }

    private String name;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    private String parentId;
    private String  receiverId;
}
