/*
 * Groups picture option lists: artists and styles as id and name pairs, and a size table in two
 * tiers, normal and high. The getters return the stored lists and maps themselves, so changes made
 * by callers show up in the bean.
 */
package com.galsalor.lib_video_edit.bean;

import java.util.List;
import java.util.Map;

public  class PicAiOptions {
    private List<OptionItem> artists;  // 画师
    private List<OptionItem> styles;    // 风格
    private SizeConfig size;
    // Getter和Setter

    public List<OptionItem> getArtists() {
        return artists;
    }

    public void setArtists(List<OptionItem> artists) {
        this.artists = artists;
    }

    public List<OptionItem> getStyles() {
        return styles;
    }

    public void setStyles(List<OptionItem> styles) {
        this.styles = styles;
    }

    public SizeConfig getSize() {
        return size;
    }

    public void setSize(SizeConfig size) {
        this.size = size;
    }

    public static class OptionItem {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
    public static class SizeConfig {
        /**
         * Each key maps to an int array whose key format and length are set by whoever fills the
         * map; an array read from it is the stored one, so writing into it changes the bean.
         */
        private Map<String, int[]> normal;
        private Map<String, int[]> high;

        public Map<String, int[]> getNormal() {
            return normal;
        }

        public void setNormal(Map<String, int[]> normal) {
            this.normal = normal;
        }

        public Map<String, int[]> getHigh() {
            return high;
        }

        public void setHigh(Map<String, int[]> high) {
            this.high = high;
        }
    }
}
