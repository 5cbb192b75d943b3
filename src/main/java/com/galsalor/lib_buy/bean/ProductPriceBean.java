/*
 * Describes the pricing of a publication: period counts, names, retail price, total, copy texts,
 * tips and a list of RangeBean period ranges. It holds no logic beyond accessors and a toString
 * that prints every field for logging.
 */
package com.galsalor.lib_buy.bean;

import java.util.ArrayList;

public class ProductPriceBean {

    /**
     * numberPeriods and newNumberPeriods are independent ints that read 0 when unset, and nothing
     * here ties them together.
     */
    private int numberPeriods;
    private String publicationName;
    private String uuid;
    private String retailPrice;
    private String flag;
    private String totalAmount;
    private String copyWriting;
    private String slogan;
    private int newNumberPeriods;
    /**
     * The getter hands out the stored ArrayList itself, so callers that change it change this
     * bean.
     */
    private ArrayList<RangeBean> rangeList;
    /**
     * The field name is capitalized, which is why its setter assigns it without this.
     */
    private String RangepublicationName;
    private String tips;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getRangepublicationName() {
        return RangepublicationName;
    }

    public void setRangepublicationName(String rangepublicationName) {
        RangepublicationName = rangepublicationName;
    }

    public ArrayList<RangeBean> getRangeList() {
        return rangeList;
    }

    public void setRangeList(ArrayList<RangeBean> rangeList) {
        this.rangeList = rangeList;
    }

    public int getNewNumberPeriods() {
        return newNumberPeriods;
    }

    public void setNewNumberPeriods(int newNumberPeriods) {
        this.newNumberPeriods = newNumberPeriods;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCopyWriting() {
        return copyWriting;
    }

    public void setCopyWriting(String copyWriting) {
        this.copyWriting = copyWriting;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getNumberPeriods() {
        return numberPeriods;
    }

    public void setNumberPeriods(int numberPeriods) {
        this.numberPeriods = numberPeriods;
    }

    public String getPublicationName() {
        return publicationName;
    }

    public void setPublicationName(String publicationName) {
        this.publicationName = publicationName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // rangeList is concatenated through ArrayList.toString, and RangeBean does not override
        // toString, so each range prints as a class name and hash rather than its values.
        return "ProductPriceBean{" +
                "numberPeriods=" + numberPeriods +
                ", publicationName='" + publicationName + '\'' +
                ", uuid='" + uuid + '\'' +
                ", retailPrice='" + retailPrice + '\'' +
                ", flag='" + flag + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", copyWriting='" + copyWriting + '\'' +
                ", slogan='" + slogan + '\'' +
                ", newNumberPeriods=" + newNumberPeriods +
                ", rangeList=" + rangeList +
                ", RangepublicationName='" + RangepublicationName + '\'' +
                ", tips='" + tips + '\'' +
                '}';
    }

    /**
     * RangeBean is an inner, non-static class, so creating one with new needs an enclosing
     * ProductPriceBean instance, as in price.new RangeBean().
     */
    public class RangeBean {
        /**
         * The fields are public and also have accessors, so direct writes and setter calls change
         * the same state.
         */
        public String uuid;
        public String name;
        /**
         * beginPeriod and endPeriod are strings with no check that the begin comes before the end.
         */
        public String beginPeriod;
        public String endPeriod;
        /**
         * select reads false by default and is exposed as isSelect, which is the boolean getter
         * form.
         */
        public boolean select;
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }


        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBeginPeriod() {
            return beginPeriod;
        }

        public void setBeginPeriod(String beginPeriod) {
            this.beginPeriod = beginPeriod;
        }

        public String getEndPeriod() {
            return endPeriod;
        }

        public void setEndPeriod(String endPeriod) {
            this.endPeriod = endPeriod;
        }
    }
}
