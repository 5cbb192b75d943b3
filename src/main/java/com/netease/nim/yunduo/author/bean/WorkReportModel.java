package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The work log of a day: its date, the places visited (details) and the log written.
 */
public class WorkReportModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String date;
    public List<WorkPointModel> details;
    public WorkLogModel workLog;

    public static class WorkPointModel implements Serializable {
        private static final long serialVersionUID = 1L;
        public String time;
        public String areaName;
        public String workLog;
        public String longitude;
        public String latitude;
    }

    public static class WorkLogModel implements Serializable {
        private static final long serialVersionUID = 1L;
        public String workLog;
        public String status;
    }
}
