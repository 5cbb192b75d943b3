/*
 * A read-only record of one watched word and its counts of positive, negative and neutral reports.
 * Only getters exist, so every value comes from deserialization and stays as received.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * 舆情关注词：词与其正面、负面、中性报道数。
 */
public class FocusBean implements Serializable {

    /**
     * Every field is a plain value with no setter, so a FocusBean never changes after it is built.
     */
    private String id;
    private String word;
    /**
     * 正面数
     */
    private int positiveCnt;
    /**
     * 负面数
     */
    private int negativeCnt;
    /**
     * 中性数
     */
    private int neutralCnt;

    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public int getPositiveCnt() {
        return positiveCnt;
    }

    public int getNegativeCnt() {
        return negativeCnt;
    }

    public int getNeutralCnt() {
        return neutralCnt;
    }
}
