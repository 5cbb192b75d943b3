/*
 * Serializable holder for index-page data: a list of banner entries, a list of callDoctor entries,
 * one topData and a list of bottomData. The three nested classes are non-static inner classes.
 * Each of their instances is therefore tied to an enclosing NewToIndex, and Java serialization
 * writes that outer object along with it. Every getter returns the stored reference, null until
 * set.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;
import java.util.List;

public class NewToIndex implements Serializable {

    /**
     * Field names match their element type names; Java tells them apart by position, type versus
     * expression.
     */
    private List<indexBanner> indexBanner;
    private List<callDoctor> callDoctor;
    private topData topData;
    private List<bottomData> bottomData;

    @Override
    public String toString() {
        // Builds the text from each member's own toString, so the three inner types print nested,
        // for example topData{cartNum='3', messageNum='null'}; a null list prints as null.
        return "NewToIndex{" +
                "indexBanner=" + indexBanner +
                ", callDoctor=" + callDoctor +
                ", topData=" + topData +
                ", bottomData=" + bottomData +
                '}';
    }

    public List<indexBanner> getIndexBanner() {
        return indexBanner;
    }

    public void setIndexBanner(List<indexBanner> indexBanner) {
        this.indexBanner = indexBanner;
    }

    public List<callDoctor> getCallDoctor() {
        return callDoctor;
    }

    public void setCallDoctor(List<callDoctor> callDoctor) {
        this.callDoctor = callDoctor;
    }

    public topData getTopData() {
        return topData;
    }

    public void setTopData(topData topData) {
        this.topData = topData;
    }

    public List<bottomData> getBottomData() {
        return bottomData;
    }

    public void setBottomData(List<bottomData> bottomData) {
        this.bottomData = bottomData;
    }

    /**
     * Being a non-static inner class, an instance can only be created from an enclosing
     * NewToIndex, as in outer.new callDoctor().
     */
    public class callDoctor implements Serializable {
        private String title;
        private String returnUrl;
        private String imgUrl;
        private String name;

        /**
         * Although declared with no parameters, this inner-class constructor still receives the
         * enclosing instance implicitly.
         */
        public callDoctor() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReturnUrl() {
            return returnUrl;
        }

        public void setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "callDoctor{" +
                    "title='" + title + '\'' +
                    ", returnUrl='" + returnUrl + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    public class topData implements Serializable {
        public topData() {
        }

        /**
         * Both counts are stored as text; nothing here parses them or checks that they are
         * numbers.
         */
        private String cartNum;
        private String messageNum;

        public String getCartNum() {
            return cartNum;
        }

        public void setCartNum(String cartNum) {
            this.cartNum = cartNum;
        }

        public String getMessageNum() {
            return messageNum;
        }

        public void setMessageNum(String messageNum) {
            this.messageNum = messageNum;
        }

        @Override
        public String toString() {
            return "topData{" +
                    "cartNum='" + cartNum + '\'' +
                    ", messageNum='" + messageNum + '\'' +
                    '}';
        }
    }

    public class bottomData implements Serializable{
        private String title;
        private String returnUrl;
        /**
         * numberStr is text; no numeric parsing or validation happens here.
         */
        private String numberStr;

        public bottomData() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReturnUrl() {
            return returnUrl;
        }

        public void setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
        }

        public String getNumberStr() {
            return numberStr;
        }

        public void setNumberStr(String numberStr) {
            this.numberStr = numberStr;
        }

        @Override
        public String toString() {
            // Values are wrapped in single quotes, so a null field appears as 'null' rather than
            // being left out.
            return "bottomData{" +
                    "title='" + title + '\'' +
                    ", returnUrl='" + returnUrl + '\'' +
                    ", numberStr='" + numberStr + '\'' +
                    '}';
        }
    }
}
