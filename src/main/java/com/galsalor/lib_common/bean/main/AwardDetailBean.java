/*
 * Serializable record of one competition entry: applicant identity and channel, student and person
 * type, contestant and work details, contact data, view, vote and score figures, organisational
 * dates and units, and uploaded material in separate certificate, image, video and file lists of
 * FileUploadBean. Two FromContestantBean members and a list of EnterpriseList entries hold nested
 * parts. The list fields start as empty ArrayLists, so a new bean can be iterated without a null
 * check. The getters return the stored lists themselves, so adding to a returned list changes the
 * bean, and the setters accept any list, null included. Fields are declared in several groups
 * between the accessors, which does not change behaviour.
 */
package com.galsalor.lib_common.bean.main;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * With no explicit serialVersionUID, Java derives one from the class structure, so adding or
 * removing a field makes older serialized instances fail to deserialize; serializing this bean
 * also needs FileUploadBean and FromContestantBean to be Serializable.
 */
public class AwardDetailBean implements Serializable {

    private String applicantUuid;
    private String applicantName;
    private String applicantChannel;
    private String awardsUuid;
    /**
     * An int with no documented values; the bean only stores it.
     */
    private int isRedact;
    /**
     * The same type as contestantMsgs is used here for a second role; both are null until set.
     */
    private FromContestantBean entryCofounderMsg;
    private String mobile;
    /**
     * Starts empty, not null, but setCertificate can replace it with null, after which iteration
     * fails.
     */
    private List<FileUploadBean> certificate = new ArrayList<>();
    private FromContestantBean contestantMsgs;
    /**
     * Each element is an EnterpriseList group with its own certificate, image, video and file
     * lists, separate from this bean's own lists.
     */
    private List<EnterpriseList> enterpriseList = new ArrayList<>();

    private String apply;

    public String getApplicantUuid() {
        return applicantUuid;
    }

    public void setApplicantUuid(String applicantUuid) {
        this.applicantUuid = applicantUuid;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplicantChannel() {
        return applicantChannel;
    }

    public void setApplicantChannel(String applicantChannel) {
        this.applicantChannel = applicantChannel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<FileUploadBean> getCertificate() {
        return certificate;
    }

    public void setCertificate(List<FileUploadBean> certificate) {
        this.certificate = certificate;
    }

    public FromContestantBean getContestantMsgs() {
        return contestantMsgs;
    }

    public void setContestantMsgs(FromContestantBean contestantMsgs) {
        this.contestantMsgs = contestantMsgs;
    }

    public List<EnterpriseList> getEnterpriseList() {
        return enterpriseList;
    }

    public void setEnterpriseList(List<EnterpriseList> enterpriseList) {
        this.enterpriseList = enterpriseList;
    }

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getStudentType() {
        return studentType;
    }

    public void setStudentType(String studentType) {
        this.studentType = studentType;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    /**
     * Declared in the middle of the class; position has no effect, and like the other String
     * fields it is null until set.
     */
    private String uuid;
    private String channel;        // 渠道
    private String studentType;     // 学生类型
    private String personType;     // 学生身份

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getContestantUuid() {
        return contestantUuid;
    }

    public void setContestantUuid(String contestantUuid) {
        this.contestantUuid = contestantUuid;
    }

    public String getContestantName() {
        return contestantName;
    }

    public void setContestantName(String contestantName) {
        this.contestantName = contestantName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getWorksName() {
        return worksName;
    }

    public void setWorksName(String worksName) {
        this.worksName = worksName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * An int count stored apart from imgsContent; nothing here derives one from the other, so they
     * can differ (likewise worksVideo and worksFile).
     */
    public int getWorksImgs() {
        return worksImgs;
    }

    public void setWorksImgs(int worksImgs) {
        this.worksImgs = worksImgs;
    }

    public int getWorksVideo() {
        return worksVideo;
    }

    public void setWorksVideo(int worksVideo) {
        this.worksVideo = worksVideo;
    }

    public int getWorksFile() {
        return worksFile;
    }

    public void setWorksFile(int worksFile) {
        this.worksFile = worksFile;
    }

    public String getContestantTime() {
        return contestantTime;
    }

    public void setContestantTime(String contestantTime) {
        this.contestantTime = contestantTime;
    }

    public int getPageView() {
        return pageView;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    public int getPollingNumber() {
        return pollingNumber;
    }

    public void setPollingNumber(int pollingNumber) {
        this.pollingNumber = pollingNumber;
    }

    /**
     * The score is text; ordering by string puts "10" before "9.5", so parse before comparing.
     */
    public String getJudgeScore() {
        return judgeScore;
    }

    public void setJudgeScore(String judgeScore) {
        this.judgeScore = judgeScore;
    }

    /**
     * These String fields have no defaults and read as null until set, unlike the list fields
     * below.
     */
    private String cellphoneNumber;// 否	String	手机号码
    private String email;// 否	String	电子邮箱
    private String worksMentor;// 否	String 指导老师
    private String worksIntroduce;// 否	String 作品简介
    private String worksStory;// 否	String 作品故事
    private String finallyBeginTime;// 否	String 立项开始时间
    private String units;// 否	String 主办单位
    private String publicUnits;// 否	String 协办单位
    private String opeTime;// 否	String 运行时间  年月
    private String establishTime;// 否	String 成立时间 年月

    /**
     * These three lists start empty, so a fresh bean shows zero attachments rather than throwing a
     * NullPointerException.
     */
    private List<FileUploadBean> imgsContent = new ArrayList<>();
    private List<FileUploadBean> videoContent = new ArrayList<>();
    private List<FileUploadBean> fileContent = new ArrayList<>();

    private String contestantTime;
    private String judgeScore;
    private int worksFile;
    private int worksVideo;
    private int worksImgs;
    private int pollingNumber;
    private int auditStatus;
    private String companyName;//	否	String
    private String contestantName;//	否	String
    private String contestantUuid;//	否	String
    private int pageView; // 浏览量
    private String worksName;//	否 String	作品名称
    private String coverImg;//	否	String 首图
    private String image;//	否	String 头像
    /**
     * Held apart from pollingNumber; no total is computed here, so the caller or deserializer must
     * set it.
     */
    private int endPollingNumber; //	否	int 总投票数

    /**
     * A String, so an average such as "8.5" must be parsed before any comparison with judgeScore.
     */
    private String endJudgeScore;// 否	String	总平均分

    public String getCellphoneNumber() {
        return cellphoneNumber;
    }

    public void setCellphoneNumber(String cellphoneNumber) {
        this.cellphoneNumber = cellphoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEndJudgeScore() {
        return endJudgeScore;
    }

    public void setEndJudgeScore(String endJudgeScore) {
        this.endJudgeScore = endJudgeScore;
    }

    public int getEndPollingNumber() {
        return endPollingNumber;
    }

    public void setEndPollingNumber(int endPollingNumber) {
        this.endPollingNumber = endPollingNumber;
    }

    public String getWorksMentor() {
        return worksMentor;
    }

    public void setWorksMentor(String worksMentor) {
        this.worksMentor = worksMentor;
    }

    public String getWorksIntroduce() {
        return worksIntroduce;
    }

    public void setWorksIntroduce(String worksIntroduce) {
        this.worksIntroduce = worksIntroduce;
    }

    public String getWorksStory() {
        return worksStory;
    }

    public void setWorksStory(String worksStory) {
        this.worksStory = worksStory;
    }

    public String getFinallyBeginTime() {
        return finallyBeginTime;
    }

    public void setFinallyBeginTime(String finallyBeginTime) {
        this.finallyBeginTime = finallyBeginTime;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getPublicUnits() {
        return publicUnits;
    }

    public void setPublicUnits(String publicUnits) {
        this.publicUnits = publicUnits;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getEstablishTime() {
        return establishTime;
    }

    public void setEstablishTime(String establishTime) {
        this.establishTime = establishTime;
    }

    /**
     * Returns the live list; callers that add images here change the bean's state directly.
     */
    public List<FileUploadBean> getImgsContent() {
        return imgsContent;
    }

    public void setImgsContent(List<FileUploadBean> imgsContent) {
        this.imgsContent = imgsContent;
    }

    public List<FileUploadBean> getVideoContent() {
        return videoContent;
    }

    public void setVideoContent(List<FileUploadBean> videoContent) {
        this.videoContent = videoContent;
    }

    public List<FileUploadBean> getFileContent() {
        return fileContent;
    }

    public void setFileContent(List<FileUploadBean> fileContent) {
        this.fileContent = fileContent;
    }

    public String getAwardsUuid() {
        return awardsUuid;
    }

    public void setAwardsUuid(String awardsUuid) {
        this.awardsUuid = awardsUuid;
    }

    public int getIsRedact() {
        return isRedact;
    }

    public void setIsRedact(int isRedact) {
        this.isRedact = isRedact;
    }

    /**
     * Null until set; check it before reading any field.
     */
    public FromContestantBean getEntryCofounderMsg() {
        return entryCofounderMsg;
    }

    public void setEntryCofounderMsg(FromContestantBean entryCofounderMsg) {
        this.entryCofounderMsg = entryCofounderMsg;
    }

}
