/*
 * Models a page of comments as a tree: the outer bean holds the page-level switches, a total and
 * the top-level entries. Each nested CommentList entry can hold its own list of the same type, so
 * replies nest to any depth. Every member is a plain field behind a getter and setter, with no
 * checks or derived values. Both classes are Serializable, and the nested class is static, so an
 * entry can be serialized without an outer instance.
 */
package com.galsalor.lib_common.bean.comment;

import java.io.Serializable;
import java.util.List;

/**
 * A page of comments: switches for showing and opening comments, the total and the comments.
 */
public class CommentListBean implements Serializable {
    /**
     * Both switches are Strings, not booleans, so whoever reads them must compare the text itself.
     * A missing value arrives as null, not as false.
     */
    private String openComment;
    private String showComment;
    /**
     * The total is an int that defaults to 0, so an unset total looks the same as a page with no
     * comments. Nothing here keeps it equal to the size of commentList.
     */
    private int total;
    /**
     * The setter stores the caller's list reference and the getter returns that same list, so
     * changes made through either are seen by both. It is null until set, so callers must check
     * before iterating.
     */
    private List<CommentList> commentList;

    public String getOpenComment() {
        return openComment;
    }

    public void setOpenComment(String openComment) {
        this.openComment = openComment;
    }

    public String getShowComment() {
        return showComment;
    }

    public void setShowComment(String showComment) {
        this.showComment = showComment;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommentList> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentList> commentList) {
        this.commentList = commentList;
    }

    /**
     * One comment or reply: who wrote it, to whom, its text, time and score, likes and replies.
     */
    public static class CommentList implements Serializable {
        /**
         * The identity fields are Strings, so ids are compared as text; parentId links an entry to
         * the entry it answers only by value, with no object reference.
         */
        private String id;
        private String parentId;
        private String senderId;
        private String receiverId;
        private String nick;
        private String avatar;
        /**
         * The receiver's nick is stored next to receiverId, so a reply can show whom it answers
         * without looking that user up.
         */
        private String receiverNick;
        private String text;
        private String created;
        /**
         * The score is a float that defaults to 0.0, so an entry that carries no score cannot be
         * told apart from one scored zero.
         */
        private float productScore;
        /**
         * thumbs is the like count and userThumb is a separate flag. Changing one does not update
         * the other, so code that toggles a like must set both itself.
         */
        private int thumbs;
        private boolean userThumb;
        /**
         * replies is a count held apart from the nested commentList, so it can be larger than the
         * list when only some replies are loaded; this class never reconciles the two.
         */
        private int replies;
        /**
         * replay and floorHost are plain booleans defaulting to false, so an entry whose source
         * omits them reads as false for both.
         */
        private boolean replay;
        private boolean floorHost;
        /**
         * This list has the same element type as its owner, which forms the reply tree. Leaf
         * entries may hold null here rather than an empty list.
         */
        private List<CommentList> commentList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getSenderId() {
            return senderId;
        }

        public void setSenderId(String senderId) {
            this.senderId = senderId;
        }

        public String getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(String receiverId) {
            this.receiverId = receiverId;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getReceiverNick() {
            return receiverNick;
        }

        public void setReceiverNick(String receiverNick) {
            this.receiverNick = receiverNick;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public float getProductScore() {
            return productScore;
        }

        public void setProductScore(float productScore) {
            this.productScore = productScore;
        }

        public int getThumbs() {
            return thumbs;
        }

        public void setThumbs(int thumbs) {
            this.thumbs = thumbs;
        }

        public boolean isUserThumb() {
            return userThumb;
        }

        public void setUserThumb(boolean userThumb) {
            this.userThumb = userThumb;
        }

        public int getReplies() {
            return replies;
        }

        public void setReplies(int replies) {
            this.replies = replies;
        }

        public boolean isReplay() {
            return replay;
        }

        public void setReplay(boolean replay) {
            this.replay = replay;
        }

        public boolean isFloorHost() {
            return floorHost;
        }

        public void setFloorHost(boolean floorHost) {
            this.floorHost = floorHost;
        }

        public List<CommentList> getCommentList() {
            return commentList;
        }

        /**
         * Stores the reference without copying it or checking for null, so the caller keeps
         * sharing the list.
         */
        public void setCommentList(List<CommentList> commentList) {
            this.commentList = commentList;
        }
    }
}
