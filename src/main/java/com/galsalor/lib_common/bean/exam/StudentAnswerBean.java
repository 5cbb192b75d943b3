/*
 * Holds one student's answer to one question together with reference material: answer texts,
 * result and estimate flags, score, analyses, reference images, video and voice,
 * subjective-question details and a map keyed by Integer. It implements Serializable, so instances
 * can be written with Java serialization. That also writes the contents of its lists and map, so
 * their elements must be serializable at run time. All methods are plain getters and setters, and
 * several fields start non-null so callers can read them before anything is set.
 */
package com.galsalor.lib_common.bean.exam;

import com.galsalor.lib_common.bean.main.FileUploadBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//用于提交学生答案的bean,根据tab和位置，一对一
public class StudentAnswerBean implements Serializable {
    private String uuid;
    private String questionAnalysis;//题目解析
    private String questionUuid;
    /**
     * The four answer strings and the four item-name strings start as empty strings. Their getters
     * therefore return "" rather than null, unless a setter is passed null.
     */
    private String questionAnswer = "";
    private String questionAnswer2 = "";
    private String questionAnswer3 = "";
    private String questionAnswer4 = "";
    private String answerResultFlag;//判断客观题是否正确 0错误 1正确
    private String questionScore;//题目分值
    private String answerImages;//参考答案图片
    /**
     * Starts as an empty ArrayList. It is separate from the answerImages String and the
     * answerImageList of Strings, and no method keeps these three in sync.
     */
    private List<FileUploadBean> answerImageslistBean = new ArrayList<>();
    private String answerVideo;//参考答案视频，主观真题
    private String answerVoice;//参考答案音频，主观真题
    private String myselfAnalysis;//自己的题目分析
    private String teacherAnalysis;//教师的题目分析
    private String estimateFlag;//对错或者给分
    private String itemName = "";
    private String itemName2 = "";
    private String itemName3 = "";
    private String itemName4 = "";
    private List<QuestionAnswerBean> questionAnswerList;//主观题题目信息

    /**
     * Unlike answerImageslistBean, this list has no initial value and is null until
     * setAnswerImageList is called.
     */
    private List<String> answerImageList;
    public List<String> getAnswerImageList() {
        return answerImageList;
    }

    public void setAnswerImageList(List<String> answerImageList) {
        this.answerImageList = answerImageList;
    }

    /**
     * getQuestionAnswerBeanList/setQuestionAnswerBeanList and
     * getQuestionAnswerList/setQuestionAnswerList read and write the same questionAnswerList
     * field. A value set through either pair is seen by both.
     */
    public List<QuestionAnswerBean> getQuestionAnswerBeanList() {
        return questionAnswerList;
    }

    public void setQuestionAnswerBeanList(List<QuestionAnswerBean> questionAnswerList) {
        this.questionAnswerList = questionAnswerList;
    }

    public Map<Integer, String> getHashMap() {
        return hashMap;
    }

    public void setHashMap(Map<Integer, String> hashMap) {
        this.hashMap = hashMap;
    }

    /**
     * Starts as an empty HashMap, so getHashMap is non-null by default. The setter replaces it
     * with whatever map is passed, including null. Keys are Integers, so a plain int key is
     * autoboxed on lookup.
     */
    private Map<Integer,String> hashMap =new HashMap<>();

    public String getItemName2() {
        return itemName2;
    }

    public void setItemName2(String itemName2) {
        this.itemName2 = itemName2;
    }

    public String getItemName3() {
        return itemName3;
    }

    public void setItemName3(String itemName3) {
        this.itemName3 = itemName3;
    }

    public String getItemName4() {
        return itemName4;
    }

    public void setItemName4(String itemName4) {
        this.itemName4 = itemName4;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getAnswerImages() {
        return answerImages;
    }

    public void setAnswerImages(String answerImages) {
        this.answerImages = answerImages;
    }

    /**
     * Defaults to 0, so a bean whose position is never set cannot be told apart from one at
     * position 0.
     */
    private int position =0;
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getQuestionUuid() {
        return questionUuid;
    }

    public void setQuestionUuid(String questionUuid) {
        this.questionUuid = questionUuid;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    public String getQuestionAnswer2() {
        return questionAnswer2;
    }

    public void setQuestionAnswer2(String questionAnswer2) {
        this.questionAnswer2 = questionAnswer2;
    }

    public String getQuestionAnswer3() {
        return questionAnswer3;
    }

    public void setQuestionAnswer3(String questionAnswer3) {
        this.questionAnswer3 = questionAnswer3;
    }

    public String getQuestionAnswer4() {
        return questionAnswer4;
    }

    public void setQuestionAnswer4(String questionAnswer4) {
        this.questionAnswer4 = questionAnswer4;
    }

    public String getAnswerResultFlag() {
        return answerResultFlag;
    }

    public void setAnswerResultFlag(String answerResultFlag) {
        this.answerResultFlag = answerResultFlag;
    }

    public String getQuestionScore() {
        return questionScore;
    }

    public void setQuestionScore(String questionScore) {
        this.questionScore = questionScore;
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

    public String getTeacherAnalysis() {
        return teacherAnalysis;
    }

    public void setTeacherAnalysis(String teacherAnalysis) {
        this.teacherAnalysis = teacherAnalysis;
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

    public String getEstimateFlag() {
        return estimateFlag;
    }

    public void setEstimateFlag(String estimateFlag) {
        this.estimateFlag = estimateFlag;
    }

    public List<FileUploadBean> getAnswerImageslistBean() {
        return answerImageslistBean;
    }

    /**
     * Passing null here replaces the initial empty list, after which getAnswerImageslistBean
     * returns null.
     */
    public void setAnswerImageslistBean(List<FileUploadBean> answerImageslistBean) {
        this.answerImageslistBean = answerImageslistBean;
    }

    public List<QuestionAnswerBean> getQuestionAnswerList() {
        return questionAnswerList;
    }

    /**
     * This writes the same field as setQuestionAnswerBeanList, so either setter overwrites the
     * value the other stored.
     */
    public void setQuestionAnswerList(List<QuestionAnswerBean> questionAnswerList) {
        this.questionAnswerList = questionAnswerList;
    }
}
