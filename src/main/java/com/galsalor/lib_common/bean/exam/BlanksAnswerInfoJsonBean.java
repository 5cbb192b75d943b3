/*
 * Serializable holder for one answer record: answer and question uuids, score, index, text, two
 * analysis strings and image, video and voice references, every one a String stored and returned
 * unchanged with no default, so unset fields read as null.
 */
package com.galsalor.lib_common.bean.exam;

import java.io.Serializable;

public class BlanksAnswerInfoJsonBean implements Serializable {
    private String answerUuid;
    /**
     * Score is a String, not a number, so any sum or comparison needs parsing by the caller first.
     */
    private String questionScore;

    /**
     * The index is also a String; nothing here checks that it holds a number or a valid position.
     */
    private String answerIndex;
    private String answerText;
    private String questionUuid;//小题目协议
    private String questionAnalysis;//纠错
    private String myselfAnalysis;//自己的批注
    /**
     * Each media field is a single String rather than a list; this class does not split or
     * validate it.
     */
    private String answerImages;//图
    private String answerVideo;//视频
    private String answerVoice;//音频

    public String getAnswerUuid() {
        return answerUuid;
    }

    public void setAnswerUuid(String answerUuid) {
        this.answerUuid = answerUuid;
    }

    public String getQuestionScore() {
        return questionScore;
    }

    public void setQuestionScore(String questionScore) {
        this.questionScore = questionScore;
    }

    public String getAnswerIndex() {
        return answerIndex;
    }

    public void setAnswerIndex(String answerIndex) {
        this.answerIndex = answerIndex;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public String getQuestionUuid() {
        return questionUuid;
    }

    public void setQuestionUuid(String questionUuid) {
        this.questionUuid = questionUuid;
    }

    public String getQuestionAnalysis() {
        return questionAnalysis;
    }

    public void setQuestionAnalysis(String questionAnalysis) {
        this.questionAnalysis = questionAnalysis;
    }

    public String getMyselfAnalysis() {
        return myselfAnalysis;
    }

    public void setMyselfAnalysis(String myselfAnalysis) {
        this.myselfAnalysis = myselfAnalysis;
    }

    public String getAnswerImages() {
        return answerImages;
    }

    public void setAnswerImages(String answerImages) {
        this.answerImages = answerImages;
    }

    public String getAnswerVideo() {
        return answerVideo;
    }

    public void setAnswerVideo(String answerVideo) {
        this.answerVideo = answerVideo;
    }

    public String getAnswerVoice() {
        return answerVoice;
    }

    public void setAnswerVoice(String answerVoice) {
        this.answerVoice = answerVoice;
    }

}
