package com.dalrevex.im.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Transient;

@Entity(nameInDb = "fb_IMConversation")
public class UserDataEntity {

    /**
     * 主键ID
     */
    @Id(autoincrement = true)
    private Long sequenceId;
    /**
     * 本用户认为用户间关系
     */
    @NotNull()
    private String conversationId;
    @NotNull()
    private String relation;
    @NotNull()
    private String userId;
    @NotNull()
    private String myselfId;
    @NotNull()
    private String myselfRole;
    @NotNull()
    private String otherId;
    @NotNull()
    private String otherRole;
    @NotNull()
    private Integer conversationType;
    @NotNull()
    private Boolean friendship;
    @NotNull()
    private Boolean dirty;
    /**
     * 置顶
     */
    @NotNull()
    private Boolean top = false;
    /**
     * 消息免打扰
     */
    @NotNull()
    private Boolean closeMenu = false;
    /**
     * 本人已读会话消息最大SequenceId
     */
    @NotNull()
    private Long readSequenceId;
    /**
     * 本用户发出的最新消息的时间（用于对会话列表排序）
     */
    private Long localSendTime;
    /**
     * 对会话列表排序
     */
    private Long sortTime;
    @NotNull()
    private Integer read = 0;
    @NotNull()
    private Integer unread = 0;
    /**
     * 本用户认为用户间关系---end
     */
    private String nick;
    private String avatar;
    private String custSvcTeamId;
    @NotNull()
    private Long lastSequenceId;
    /**
     * 最后一条消息的id
     */
    private String id;
    private String updated;
    @Transient()
    private MessageDataEntity lastMessageBean;
    private String lastMessage;
    private Integer size = 0;
    private String extFrom;
    private String extTo;
    @Generated(hash = 1928785597)
    public UserDataEntity() {
    }

    @Generated(hash = 1815979756)
    public UserDataEntity(String conversationId, String relation, String userId, String myselfId, String myselfRole,
            String otherId, String otherRole, Integer conversationType, Boolean friendship, Boolean dirty, Boolean top,
            Boolean closeMenu, Long readSequenceId, Long localSendTime, Long sortTime, Integer read, Integer unread,
            String nick, String avatar, String custSvcTeamId, Long lastSequenceId, String id, String updated,
            String lastMessage, Integer size, Long sequenceId, String extFrom, String extTo) {
        this.conversationId = conversationId;
        this.relation = relation;
        this.userId = userId;
        this.myselfId = myselfId;
        this.myselfRole = myselfRole;
        this.otherId = otherId;
        this.otherRole = otherRole;
        this.conversationType = conversationType;
        this.friendship = friendship;
        this.dirty = dirty;
        this.top = top;
        this.closeMenu = closeMenu;
        this.readSequenceId = readSequenceId;
        this.localSendTime = localSendTime;
        this.sortTime = sortTime;
        this.read = read;
        this.unread = unread;
        this.nick = nick;
        this.avatar = avatar;
        this.custSvcTeamId = custSvcTeamId;
        this.lastSequenceId = lastSequenceId;
        this.id = id;
        this.updated = updated;
        this.lastMessage = lastMessage;
        this.size = size;
        this.sequenceId = sequenceId;
        this.extFrom = extFrom;
        this.extTo = extTo;
    }

    public Boolean getTop() {
        return top;
    }

    public void setTop(Boolean top) {
        this.top = top;
    }

    @Override
    public String toString() {
        return "UserDataEntity{" +
                "conversationId='" + conversationId + '\'' +
                ", relation='" + relation + '\'' +
                ", userId='" + userId + '\'' +
                ", myselfId='" + myselfId + '\'' +
                ", myselfRole='" + myselfRole + '\'' +
                ", otherId='" + otherId + '\'' +
                ", otherRole='" + otherRole + '\'' +
                ", conversationType=" + conversationType +
                ", friendship=" + friendship +
                ", dirty=" + dirty +
                ", readSequenceId=" + readSequenceId +
                ", read=" + read +
                ", unread=" + unread +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", custSvcTeamId='" + custSvcTeamId + '\'' +
                ", lastSequenceId=" + lastSequenceId +
                ", id='" + id + '\'' +
                ", updated='" + updated + '\'' +
                ", lastMessageBean=" + lastMessageBean +
                ", lastMessage='" + lastMessage + '\'' +
                ", size=" + size +
                ", sequenceId=" + sequenceId +
                ", extFrom='" + extFrom + '\'' +
                ", extTo='" + extTo + '\'' +
                '}';
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getRelation() {
        return this.relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMyselfId() {
        return this.myselfId;
    }

    public void setMyselfId(String myselfId) {
        this.myselfId = myselfId;
    }

    public String getMyselfRole() {
        return this.myselfRole;
    }

    public void setMyselfRole(String myselfRole) {
        this.myselfRole = myselfRole;
    }

    public String getOtherId() {
        return this.otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public String getOtherRole() {
        return this.otherRole;
    }

    public void setOtherRole(String otherRole) {
        this.otherRole = otherRole;
    }

    public Integer getConversationType() {
        return this.conversationType;
    }

    public void setConversationType(Integer conversationType) {
        this.conversationType = conversationType;
    }

    public Boolean getFriendship() {
        return this.friendship;
    }

    public void setFriendship(Boolean friendship) {
        this.friendship = friendship;
    }

    public Boolean getDirty() {
        return this.dirty;
    }

    public void setDirty(Boolean dirty) {
        this.dirty = dirty;
    }

    public Long getReadSequenceId() {
        return this.readSequenceId;
    }

    public void setReadSequenceId(Long readSequenceId) {
        this.readSequenceId = readSequenceId;
    }

    public Integer getRead() {
        return this.read;
    }

    public void setRead(Integer read) {
        this.read = read;
    }

    public Integer getUnread() {
        return this.unread;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }

    public String getNick() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCustSvcTeamId() {
        return this.custSvcTeamId;
    }

    public void setCustSvcTeamId(String custSvcTeamId) {
        this.custSvcTeamId = custSvcTeamId;
    }

    public Long getLastSequenceId() {
        return this.lastSequenceId;
    }

    public void setLastSequenceId(Long lastSequenceId) {
        this.lastSequenceId = lastSequenceId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdated() {
        return this.updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getLastMessage() {
        return this.lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public Integer getSize() {
        return this.size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Long getSequenceId() {
        return this.sequenceId;
    }

    public void setSequenceId(Long sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getExtFrom() {
        return this.extFrom;
    }

    public void setExtFrom(String extFrom) {
        this.extFrom = extFrom;
    }

    public String getExtTo() {
        return this.extTo;
    }

    public void setExtTo(String extTo) {
        this.extTo = extTo;
    }

    public Long getLocalSendTime() {
        return this.localSendTime;
    }

    public void setLocalSendTime(Long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public Long getSortTime() {
        return this.sortTime;
    }

    public void setSortTime(Long sortTime) {
        this.sortTime = sortTime;
    }

    public Boolean getCloseMenu() {
        return closeMenu;
    }

    public void setCloseMenu(Boolean closeMenu) {
        this.closeMenu = closeMenu;
    }
}
