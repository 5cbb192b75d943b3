/*
 * Holds the head data of a works page as two lists, one of CompanyBean and one of ChannelBean,
 * both nested here. Each channel in turn holds a list of ChannelAwardBean, so serialising a
 * WorkTopBean writes the whole tree of companies, channels and awards. The lists are stored and
 * returned as the same objects, not copied, and they start null until set.
 */
package com.galsalor.lib_common.bean.action;

import java.io.Serializable;
import java.util.List;

/**
 * Head of the user's works page: the user's companies and channels.
 */
public class WorkTopBean implements Serializable {
    private List<CompanyBean> companyList;
    private List<ChannelBean> channelList;

    public List<CompanyBean> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanyBean> companyList) {
        this.companyList = companyList;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<ChannelBean> channelList) {
        this.channelList = channelList;
    }

    /**
     * A company of the user, with the two buttons of its menu (enable 1 = usable).
     */
    public static class CompanyBean implements Serializable {
        /**
         * CompanyBean is static, so it holds no reference to a WorkTopBean and can be built and
         * serialised on its own.
         */
        private String companyUuid;
        private String companyName;
        private String leftBtnTitle;
        /**
         * The enable values are int flags stored as given; nothing here ties a button's enable
         * value to whether its title is set.
         */
        private int leftBtnEnable;
        private String rightBtnTitle;
        private int rightBtnEnable;
        /**
         * False until setSelect runs; nothing here clears it on the other companies when one is
         * selected.
         */
        private boolean select;

        public String getCompanyUuid() {
            return companyUuid;
        }

        public void setCompanyUuid(String companyUuid) {
            this.companyUuid = companyUuid;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getLeftBtnTitle() {
            return leftBtnTitle;
        }

        public void setLeftBtnTitle(String leftBtnTitle) {
            this.leftBtnTitle = leftBtnTitle;
        }

        public int getLeftBtnEnable() {
            return leftBtnEnable;
        }

        public void setLeftBtnEnable(int leftBtnEnable) {
            this.leftBtnEnable = leftBtnEnable;
        }

        public String getRightBtnTitle() {
            return rightBtnTitle;
        }

        public void setRightBtnTitle(String rightBtnTitle) {
            this.rightBtnTitle = rightBtnTitle;
        }

        public int getRightBtnEnable() {
            return rightBtnEnable;
        }

        public void setRightBtnEnable(int rightBtnEnable) {
            this.rightBtnEnable = rightBtnEnable;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * A channel tab of the works page: its title, the request parameter it sets and its awards.
     */
    public static class ChannelBean implements Serializable {
        private String title;
        /**
         * paramName and paramVal are kept as a separate name and value; nothing here joins them
         * into a request.
         */
        private String paramName;
        private String paramVal;
        /**
         * Held and returned as the same list object. It starts null, so callers must handle a
         * channel whose awards were never set.
         */
        private List<ChannelAwardBean> awards;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getParamName() {
            return paramName;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }

        public String getParamVal() {
            return paramVal;
        }

        public void setParamVal(String paramVal) {
            this.paramVal = paramVal;
        }

        public List<ChannelAwardBean> getAwards() {
            return awards;
        }

        public void setAwards(List<ChannelAwardBean> awards) {
            this.awards = awards;
        }
    }
}
