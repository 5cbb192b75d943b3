/*
 * Models an editable AI video script as a tree. The top object holds the title, theme, cover,
 * backgrounds, one frame, and lists of background music and script parts. Each part holds lines,
 * and each line holds two lists of materials. Every class only holds fields with getters and
 * setters, and nothing is checked or derived. Getters return, and setters store, the very list
 * objects passed in, so changing a returned list changes the script. The nested classes are
 * Serializable as well, which Java serialization of the whole tree needs.
 */
package com.galsalor.lib_video_edit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A video script of the AI creation: title, theme, cover, backgrounds, logo frame, music and the script's parts; the flags tell what the screen offers (1: yes).
 */
public class AiVideoScriptBean implements Serializable {

    private String uuid;
    private String title;
    private String theme;
    private String cover;
    /**
     * Background addresses are kept as plain strings. The list is null if it was never set, and
     * its order is whatever the setter was given.
     */
    private List<String> bgs;
    /**
     * A single frame object rather than a list, and null until it is set.
     */
    private FrameBean frame;
    private List<BgMusicBean> bgMusic;
    private List<ScriptBean> script;
    /**
     * The type of digital human model, as a bare int. This class defines no values for it, and it
     * is 0 when unset.
     */
    private int dhModelType;
    /**
     * This flag and the three after it are 0 by default. The class itself limits none of them to 0
     * or 1, so a reader should test for the value it expects rather than treat any non-zero value
     * as set.
     */
    private int genning;
    private int showVideo;
    private int showGen;
    private int editScript;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<String> getBgs() {
        return bgs;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setBgs(List<String> bgs) {
        this.bgs = bgs;
    }

    public FrameBean getFrame() {
        return frame;
    }

    public void setFrame(FrameBean frame) {
        this.frame = frame;
    }

    public List<BgMusicBean> getBgMusic() {
        return bgMusic;
    }

    public void setBgMusic(List<BgMusicBean> bgMusic) {
        this.bgMusic = bgMusic;
    }

    public List<ScriptBean> getScript() {
        return script;
    }

    public void setScript(List<ScriptBean> script) {
        this.script = script;
    }

    public int getDhModelType() {
        return dhModelType;
    }

    public void setDhModelType(int dhModelType) {
        this.dhModelType = dhModelType;
    }

    public int getGenning() {
        return genning;
    }

    public void setGenning(int genning) {
        this.genning = genning;
    }

    public int getShowVideo() {
        return showVideo;
    }

    public void setShowVideo(int showVideo) {
        this.showVideo = showVideo;
    }

    public int getShowGen() {
        return showGen;
    }

    public void setShowGen(int showGen) {
        this.showGen = showGen;
    }

    public int getEditScript() {
        return editScript;
    }

    public void setEditScript(int editScript) {
        this.editScript = editScript;
    }

    /**
     * The logo frame over the video.
     */
    public static class FrameBean implements Serializable {
        /**
         * The frame's image address; the frame holds nothing else.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A background music: its file, length (s), the part used (s) and its volume.
     */
    public static class BgMusicBean implements Serializable {
        private String uuid;
        private String url;
        /**
         * A second address kept beside url. The class only stores both and never switches between
         * them.
         */
        private String oldUrl;
        private String title;
        /**
         * Length is a whole number while cutStart and cutEnd are strings, so comparing the cut
         * with the length needs a conversion by the caller.
         */
        private int duration;
        /**
         * A double with no range enforced here; it is 0.0 until set.
         */
        private double volume;
        /**
         * Start and end of the used part are held as text. They are not checked against each other
         * or against duration.
         */
        private String cutStart;
        private String cutEnd;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getOldUrl() {
            return oldUrl;
        }

        public void setOldUrl(String oldUrl) {
            this.oldUrl = oldUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public String getCutStart() {
            return cutStart;
        }

        public void setCutStart(String cutStart) {
            this.cutStart = cutStart;
        }

        public String getCutEnd() {
            return cutEnd;
        }

        public void setCutEnd(String cutEnd) {
            this.cutEnd = cutEnd;
        }
    }

    /**
     * A part of the script: its lines.
     */
    public static class ScriptBean implements Serializable {
        /**
         * The list may be null until it is set.
         */
        private List<LineBean> lines;

        public List<LineBean> getLines() {
            return lines;
        }

        public void setLines(List<LineBean> lines) {
            this.lines = lines;
        }
    }

    /**
     * A line of the script: its text (before editing: oldText), length (s), the materials shown with it and the transition after it.
     */
    public static class LineBean implements Serializable {
        /**
         * Current text of the line. oldText beside it is a separate field, so setting one never
         * updates the other.
         */
        private String subtitle;
        private String oldText;
        /**
         * A double, so fractional lengths fit. It is 0.0 until set and is never checked for being
         * negative.
         */
        private double timeLength;
        /**
         * images and resources share the element type LineResourceBean but are separate lists, and
         * each is null until set.
         */
        private List<LineResourceBean> images;
        private List<LineResourceBean> resources;
        /**
         * The four transition fields are independent strings, the duration included, so they must
         * be set together to stay in step.
         */
        private String transitionId;
        private String transitionName;
        private String transitionImage;
        private String transitionDuration;

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getOldText() {
            return oldText;
        }

        public void setOldText(String oldText) {
            this.oldText = oldText;
        }

        public double getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(double timeLength) {
            this.timeLength = timeLength;
        }

        public List<LineResourceBean> getImages() {
            return images;
        }

        public void setImages(List<LineResourceBean> images) {
            this.images = images;
        }

        public List<LineResourceBean> getResources() {
            return resources;
        }

        public void setResources(List<LineResourceBean> resources) {
            this.resources = resources;
        }

        public String getTransitionId() {
            return transitionId;
        }

        public void setTransitionId(String transitionId) {
            this.transitionId = transitionId;
        }

        public String getTransitionName() {
            return transitionName;
        }

        public void setTransitionName(String transitionName) {
            this.transitionName = transitionName;
        }

        public String getTransitionImage() {
            return transitionImage;
        }

        public void setTransitionImage(String transitionImage) {
            this.transitionImage = transitionImage;
        }

        public String getTransitionDuration() {
            return transitionDuration;
        }

        public void setTransitionDuration(String transitionDuration) {
            this.transitionDuration = transitionDuration;
        }
    }

    /**
     * A material of a line (picture, video or digital human with its voice); selected 1: the one shown.
     */
    public static class LineResourceBean implements Serializable {
        private String uuid;
        private String url;
        private String source;
        private String sourceName;
        /**
         * An int that is 0 by default. Nothing here keeps only one material of a list selected, so
         * a caller that picks one must clear the others itself.
         */
        private int selected;
        /**
         * Voice id and voice name are two separate strings, set independently.
         */
        private String mateVoice;
        private String mateVoiceName;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public String getMateVoice() {
            return mateVoice;
        }

        public void setMateVoice(String mateVoice) {
            this.mateVoice = mateVoice;
        }

        public String getMateVoiceName() {
            return mateVoiceName;
        }

        public void setMateVoiceName(String mateVoiceName) {
            this.mateVoiceName = mateVoiceName;
        }
    }
}
