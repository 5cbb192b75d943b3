/*
 * The outer class has only getters: companyTitle and the two image lists are returned as held, and
 * either list may be null. ImagesBean, unlike the outer class, has setters for all three of its
 * fields.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;
import java.util.List;

/**
 * ESG 价值体系页的图片入口：中部的可持续发展目标（SDGs）图标与底部的菜单入口，
 * companyTitle 为页面标题。
 */
public class EsgCaraouselResult implements Serializable {

    private String companyTitle;
    private List<ImagesBean> middleImages;
    private List<ImagesBean> bottomImages;

    public String getCompanyTitle() {
        return companyTitle;
    }

    public List<ImagesBean> getMiddleImages() {
        return middleImages;
    }

    public List<ImagesBean> getBottomImages() {
        return bottomImages;
    }

    /**
     * 一个图片入口：名称、图片地址与点击打开的地址。
     */
    public static class ImagesBean implements Serializable {
        /**
         * All three fields are Strings, and the getters return them unchanged, including null when
         * a field was never set.
         */
        private String categoryName;
        private String categoryUrl;
        private String remotePaths;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryUrl() {
            return categoryUrl;
        }

        public void setCategoryUrl(String categoryUrl) {
            this.categoryUrl = categoryUrl;
        }

        public String getRemotePaths() {
            return remotePaths;
        }

        public void setRemotePaths(String remotePaths) {
            this.remotePaths = remotePaths;
        }
    }
}
