/*
 * Holds two lists, the tabs and the replays, with a nested class for one tab and one for one
 * replay; all are plain fields with getters and setters. The getters hand out the stored lists
 * themselves, not copies, so changing a returned list changes this object, and either list is null
 * until its setter runs.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The replays of a live and the tabs they are listed under.
 */
public class ReplyListInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Buttons> buttons;
    private List<VideoReplay> replayList;

    /**
     * One tab as a key and a title, both text; nested and static, so it needs no outer instance.
     */
    public static class Buttons implements Serializable {
        /**
         * Both nested classes are Serializable because serializing the outer object also
         * serializes every element of its lists; each pins its own version id.
         */
        private static final long serialVersionUID = 1L;
        private String key;
        private String title;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One replay; id and fileId are separate fields and the code keeps no link between them.
     */
    public static class VideoReplay implements Serializable {
        private static final long serialVersionUID = 1L;
        private String id;
        private String fileId;
        private String title;
        private String coverUrl;
        private String authorId;
        private String videoIntroduced;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getAuthorId() {
            return authorId;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public String getVideoIntroduced() {
            return videoIntroduced;
        }

        public void setVideoIntroduced(String videoIntroduced) {
            this.videoIntroduced = videoIntroduced;
        }
    }

    public List<Buttons> getButtons() {
        return buttons;
    }

    public void setButtons(List<Buttons> buttons) {
        this.buttons = buttons;
    }

    public List<VideoReplay> getReplayList() {
        return replayList;
    }

    public void setReplayList(List<VideoReplay> replayList) {
        this.replayList = replayList;
    }
}
