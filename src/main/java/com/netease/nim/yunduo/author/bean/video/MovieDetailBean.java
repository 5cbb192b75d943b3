/*
 * Describes one title as eleven strings plus a list of play lists, each holding a list of episode
 * entries made of an index and a link. The data thus nests three levels deep: title, play list,
 * episode. Every level is Serializable, and every list is stored and returned by reference, so
 * editing a returned list changes the bean.
 */
package com.netease.nim.yunduo.author.bean.video;

import java.io.Serializable;
import java.util.List;

/**
 * A movie or series: title, pictures, category, year, score, director and stars, description,
 * episodes (setCount, lastUpdateSet) and the play lists of its sources.
 */
public class MovieDetailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String pictureUrl;
    private String horizontalPicUrl;
    private String cate;
    private String year;
    /**
     * score is text; compare or average it only after parsing.
     */
    private String score;
    private String director;
    private String starring;
    private String desc;
    /**
     * setCount and lastUpdateSet are independent strings, and nothing here relates one to the
     * other.
     */
    private String setCount;
    private String lastUpdateSet;
    private List<MoviePlayListBean> playlist;

    /**
     * Static nested, so it can be created without a MovieDetailBean instance.
     */
    public static class MoviePlayListBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Null until set, so iterate it only after a null check.
         */
        private List<MoviePlaySetBean> list;

        public List<MoviePlaySetBean> getList() {
            return list;
        }

        public void setList(List<MoviePlaySetBean> list) {
            this.list = list;
        }
    }

    /**
     * A single episode entry of two strings.
     */
    public static class MoviePlaySetBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * A String, so sorting episodes by it as text puts "10" before "2"; parse it to get
         * numeric order.
         */
        private String index;
        /**
         * A plain text link, stored without checks.
         */
        private String link;

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getHorizontalPicUrl() {
        return horizontalPicUrl;
    }

    public void setHorizontalPicUrl(String horizontalPicUrl) {
        this.horizontalPicUrl = horizontalPicUrl;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getStarring() {
        return starring;
    }

    public void setStarring(String starring) {
        this.starring = starring;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The field is named setCount, so its accessors are getSetCount and setSetCount.
     */
    public String getSetCount() {
        return setCount;
    }

    public void setSetCount(String setCount) {
        this.setCount = setCount;
    }

    public String getLastUpdateSet() {
        return lastUpdateSet;
    }

    public void setLastUpdateSet(String lastUpdateSet) {
        this.lastUpdateSet = lastUpdateSet;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<MoviePlayListBean> getPlaylist() {
        return playlist;
    }

    public void setPlaylist(List<MoviePlayListBean> playlist) {
        this.playlist = playlist;
    }
}
