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
     * A company of the user.
     */
    public static class CompanyBean implements Serializable {
        private String uuid;
        private String name;
        private String shortName;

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

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }

    /**
     * A channel of the user.
     */
    public static class ChannelBean implements Serializable {
        private String uuid;
        private String name;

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
    }
}
