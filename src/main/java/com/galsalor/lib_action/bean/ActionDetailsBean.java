/*
 * Holds the detail data of one activity as private fields, each with a getter and setter, and has
 * no logic, checks or derived values beyond the field initializers. Display choices are plain
 * strings that start at "style1" or "word_list". Int flags and codes start at 0, except stage,
 * which starts at 1. Each getter returns the stored object itself, so a caller that changes a
 * fetched list changes this bean too. TransformerBean.transformerName reads showTitles from an
 * instance to rename tab titles, so that list must be set before such a call.
 */
package com.galsalor.lib_action.bean;

import com.galsalor.lib_common.bean.action.ActionSkinModulesBean;
import com.galsalor.lib_common.bean.main.OnlineSignupBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;

import java.util.List;

public class ActionDetailsBean {

    /**
     * Held as free text; nothing here checks it against the two forms the comment names.
     */
    private String pubType;//发布形式  网络地址或H5
    private List<SignUpFieldBean> signUpFields;//报名字段
    /**
     * Until set it holds 0, which by the codes beside it reads as ended, so a bean built without
     * this value shows sign-up as closed.
     */
    private int signUpStatus = 0;//报名状态 0 已结束 ；1 未结束
    /**
     * Starts at 0, the no-sign-up code; only 0 and 1 are listed, and any other int is stored as
     * given.
     */
    private int signUp = 0;//是否需要报名：0-否，1-是  0 不需要 1 需要
    private String message;//err信息
    /**
     * Starts at 0, which matches neither listed mode 1 nor 2; the award guest mode on the next
     * line starts the same way.
     */
    private int guestShowModel = 0;//活动嘉宾 模式 1 网状,2 线状
    private int awardsGuestShowModel = 0;//颁奖嘉宾 模式 1 网状,2 线状
    /**
     * Award guests use the same GuestBean type as the activity guest list further down, with their
     * own layout code in awardsGuestShowModel.
     */
    private List<GuestBean> awardsGuestList;//颁奖嘉宾

    /**
     * Vote layout key; it holds "style1" until a setter replaces it, and no other value is checked
     * here.
     */
    private String voteType = "style1";
    /**
     * Starts at 0; ActionVoteBean carries its own voteCount, and nothing in this bean keeps the
     * two in step.
     */
    private int voteCount = 0;
    private String showMode = "style1";

    /**
     * Agenda, award-relation and organisation layouts each start with a text default: "style1" for
     * the agenda and "word_list" for the other two.
     */
    private String agendaModel = "style1";
    private String relAwardStyle = "word_list";

    private String orgModel = "word_list";

    /**
     * Button style key, separate from voteType; each is set through its own setter.
     */
    private String voteBtnStyle = "style1";

    private String formulaModel = "style1";//公式
    private String publicityStyle = "style1";//缩页拼图样式

    /**
     * Starts at 0, the password method in the listed codes, so an unset bean reads as password
     * sign-in.
     */
    private int signMethod = 0;//签到方式  0密码 1二维码 2手机验证签到 

    private String commitmentName;
    private OnlineSignupBean onlineSignup;
    private List<ActionShowTitleBean> showTitles;
    /**
     * Each element is an AgendaPlaceBean; listShow on the next line holds the code for how this
     * list is laid out.
     */
    private List<AgendaPlaceBean> hcList;//list: 场次列表
    /**
     * Starts at 0, outside the two listed codes 1 and 2.
     */
    private int listShow = 0;//列表形式：1独立，2合并
    /**
     * Skin module type from the common library; null until setSkin is called.
     */
    private ActionSkinModulesBean skin;
    private String online;
    /**
     * Background and colour values are stored as raw strings; no colour format is parsed or
     * checked here.
     */
    private String backgroundVal;
    private String borderColor;
    private String fontColor;
    private String fontColor1;
    /**
     * The support, sponsor and broadcast lists from here down all use MediaBean as element type
     * and differ only by field and accessor names.
     */
    private List<MediaBean> dataSupportList;//数据支持
    private List<MediaBean> brandSupportList;//品牌支持
    private List<MediaBean> areaSupportList;//大区支持
    /**
     * 媒体支持
     */
    private List<MediaBean> mediaSupportList;
    /**
     * 特约合作方
     */
    private List<MediaBean> specialSupportList;
    /**
     * 主办单位
     */
    private List<MediaBean> sponsorList;
    /**
     * 播出媒体
     */
    private List<MediaBean> broadcastMediaList;
    /**
     * Activity guests; their layout code is in guestShowModel.
     */
    private List<GuestBean> guestList;
    private String introduce;
    private String liveImg;
    private String liveIntro;
    private String name;
    private String nickName;
    private String orgCom;
    private String copyright;
    private String uuid;
    private String visualImg;
    /**
     * group动态议程
     */
    private List<ChildRenBean> groupAgendaList;
    /**
     * 作者头像显示 模式  官方   原   隐藏
     */
    private int authorHeadShowMode;
    private String entryLimitTip;
    /**
     * No initializer, so it is 0 until set, like the other bare int fields.
     */
    private int awardsType;
    /**
     * [{"awardsName": "特等奖", "awardsUuid": "awar202012301530059510003giur7ge9ktf","rank":1 }],
     */
    private List<ActionAwardSortBean> sortList;
    /**
     * 奖项列表
     */
    private List<AwardsListBean> entryTitleList;
    /**
     * 标题显示配置
     */
    private List<MultiTitleBean> models;
    /**
     * 视频列表
     */
    private List<VideoBean> videoList;
    /**
     * 课程回放 列表
     */
    private List<PlayBackBean> playbackList;
    private String addWinTitle;
    /**
     * 按钮配置
     */
    private List<ActionButtonBean> buttons;
    /**
     * imageList: [{ name: 图片名称， url}]
     * 直播间详情、回放按钮、课程按钮的图标配置
     */
    private List<ImageListBean> imageList;
    /**
     * 获奖公司
     */
    private List<AwardsCompanyBean> awardsList;
    /**
     * 主题
     */
    private String theme;

    /**
     * 弹窗不同意
     */
    private int disagree = 0;

    /**
     * Starts at 0; this bean does not sort any of its lists by it.
     */
    private int sort;

    /**
     * 组织架构树拍平之后的数据
     */
    private List<OrganizeBean> orgGroupList;
    /**
     * The only int field that starts at 1 instead of 0.
     */
    private int stage = 1;

    /**
     * Returned in the order it was set; this bean neither sorts nor filters it.
     */
    private List<AwardsProcessBean> timeStatus;

    /**
     * Plain text, like awardNotice below; neither is trimmed or checked.
     */
    private String entryNotice;
    /**
     * 获奖结果公告文案
     */
    private String awardNotice;

    public OnlineSignupBean getOnlineSignup() {
        return onlineSignup;
    }

    /**
     * Keeps the passed object as is, with no copy and no null check; every setter in this bean
     * works the same way.
     */
    public void setOnlineSignup(OnlineSignupBean onlineSignup) {
        this.onlineSignup = onlineSignup;
    }

    public String getCommitmentName() {
        return commitmentName;
    }

    public void setCommitmentName(String commitmentName) {
        this.commitmentName = commitmentName;
    }

    public String getPublicityStyle() {
        return publicityStyle;
    }

    public void setPublicityStyle(String publicityStyle) {
        this.publicityStyle = publicityStyle;
    }

    public int getListShow() {
        return listShow;
    }

    public void setListShow(int listShow) {
        this.listShow = listShow;
    }

    public List<AgendaPlaceBean> getHcList() {
        return hcList;
    }

    public void setHcList(List<AgendaPlaceBean> hcList) {
        this.hcList = hcList;
    }

    /**
     * Returns the stored list, not a copy; TransformerBean.transformerName calls size() on it, so
     * it must be non-null before that call or a NullPointerException follows.
     */
    public List<ActionShowTitleBean> getShowTitles() {
        return showTitles;
    }

    public void setShowTitles(List<ActionShowTitleBean> showTitles) {
        this.showTitles = showTitles;
    }

    public int getSignMethod() {
        return signMethod;
    }

    public void setSignMethod(int signMethod) {
        this.signMethod = signMethod;
    }

    public String getFormulaModel() {
        return formulaModel;
    }

    public void setFormulaModel(String formulaModel) {
        this.formulaModel = formulaModel;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public String getVoteBtnStyle() {
        return voteBtnStyle;
    }

    public void setVoteBtnStyle(String voteBtnStyle) {
        this.voteBtnStyle = voteBtnStyle;
    }

    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }

    public String getOrgModel() {
        return orgModel;
    }

    public void setOrgModel(String orgModel) {
        this.orgModel = orgModel;
    }

    public String getRelAwardStyle() {
        return relAwardStyle;
    }

    public void setRelAwardStyle(String relAwardStyle) {
        this.relAwardStyle = relAwardStyle;
    }

    public String getAgendaModel() {
        return agendaModel;
    }

    public void setAgendaModel(String agendaModel) {
        this.agendaModel = agendaModel;
    }

    public List<OrganizeBean> getOrgGroupList() {
        return orgGroupList;
    }

    public void setOrgGroupList(List<OrganizeBean> orgGroupList) {
        this.orgGroupList = orgGroupList;
    }

    public int getDisagree() {
        return disagree;
    }

    public void setDisagree(int disagree) {
        this.disagree = disagree;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public int getAuthorHeadShowMode() {
        return authorHeadShowMode;
    }

    public void setAuthorHeadShowMode(int authorHeadShowMode) {
        this.authorHeadShowMode = authorHeadShowMode;
    }

    public String getEntryLimitTip() {
        return entryLimitTip;
    }

    public void setEntryLimitTip(String entryLimitTip) {
        this.entryLimitTip = entryLimitTip;
    }

    public String getAddWinTitle() {
        return addWinTitle;
    }

    public void setAddWinTitle(String addWinTitle) {
        this.addWinTitle = addWinTitle;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public List<AwardsListBean> getEntryTitleList() {
        return entryTitleList;
    }

    public List<ActionButtonBean> getButtons() {
        return buttons;
    }

    public void setButtons(List<ActionButtonBean> buttons) {
        this.buttons = buttons;
    }

    public void setEntryTitleList(List<AwardsListBean> entryTitleList) {
        this.entryTitleList = entryTitleList;
    }

    public String getEntryNotice() {
        return entryNotice;
    }

    public void setEntryNotice(String entryNotice) {
        this.entryNotice = entryNotice;
    }

    public String getAwardNotice() {
        return awardNotice;
    }

    public void setAwardNotice(String awardNotice) {
        this.awardNotice = awardNotice;
    }

    public ActionSkinModulesBean getSkin() {
        return skin;
    }

    public void setSkin(ActionSkinModulesBean skin) {
        this.skin = skin;
    }

    public int getAwardsType() {
        return awardsType;
    }

    public void setAwardsType(int awardsType) {
        this.awardsType = awardsType;
    }

    public String getShowMode() {
        return showMode;
    }

    public void setShowMode(String showMode) {
        this.showMode = showMode;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public List<ActionAwardSortBean> getSortList() {
        return sortList;
    }

    public void setSortList(List<ActionAwardSortBean> sortList) {
        this.sortList = sortList;
    }

    public int getAwardsGuestShowModel() {
        return awardsGuestShowModel;
    }

    public void setAwardsGuestShowModel(int awardsGuestShowModel) {
        this.awardsGuestShowModel = awardsGuestShowModel;
    }

    public List<GuestBean> getAwardsGuestList() {
        return awardsGuestList;
    }

    public void setAwardsGuestList(List<GuestBean> awardsGuestList) {
        this.awardsGuestList = awardsGuestList;
    }

    public List<AwardsProcessBean> getTimeStatus() {
        return timeStatus;
    }

    public void setTimeStatus(List<AwardsProcessBean> timeStatus) {
        this.timeStatus = timeStatus;
    }

    public List<AwardsCompanyBean> getAwardsList() {
        return awardsList;
    }

    public void setAwardsList(List<AwardsCompanyBean> awardsList) {
        this.awardsList = awardsList;
    }

    /**
     * Holds MultiTitleBean rows, the type that TransformerBean builds from ActionShowTitleBean
     * entries.
     */
    public List<MultiTitleBean> getModels() {
        return models;
    }

    public void setModels(List<MultiTitleBean> models) {
        this.models = models;
    }

    public int getGuestShowModel() {
        return guestShowModel;
    }

    public void setGuestShowModel(int guestShowModel) {
        this.guestShowModel = guestShowModel;
    }

    public String getPubType() {
        return pubType;
    }

    public void setPubType(String pubType) {
        this.pubType = pubType;
    }

    public List<SignUpFieldBean> getSignUpFields() {
        return signUpFields;
    }

    public void setSignUpFields(List<SignUpFieldBean> signUpFields) {
        this.signUpFields = signUpFields;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getBackgroundVal() {
        return backgroundVal;
    }

    public void setBackgroundVal(String backgroundVal) {
        this.backgroundVal = backgroundVal;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontColor1() {
        return fontColor1;
    }

    public void setFontColor1(String fontColor1) {
        this.fontColor1 = fontColor1;
    }

    public List<MediaBean> getDataSupportList() {
        return dataSupportList;
    }

    public List<MediaBean> getBrandSupportList() {
        return brandSupportList;
    }

    public List<MediaBean> getAreaSupportList() {
        return areaSupportList;
    }

    public void setAreaSupportList(List<MediaBean> areaSupportList) {
        this.areaSupportList = areaSupportList;
    }

    public void setBrandSupportList(List<MediaBean> brandSupportList) {
        this.brandSupportList = brandSupportList;
    }

    public void setDataSupportList(List<MediaBean> dataSupportList) {
        this.dataSupportList = dataSupportList;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public String getLiveIntro() {
        return liveIntro;
    }

    public void setLiveIntro(String liveIntro) {
        this.liveIntro = liveIntro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOrgCom() {
        return orgCom;
    }

    public void setOrgCom(String orgCom) {
        this.orgCom = orgCom;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVisualImg() {
        return visualImg;
    }

    public void setVisualImg(String visualImg) {
        this.visualImg = visualImg;
    }

    public List<ChildRenBean> getGroupAgendaList() {
        return groupAgendaList;
    }

    public void setGroupAgendaList(List<ChildRenBean> groupAgendaList) {
        this.groupAgendaList = groupAgendaList;
    }

    public List<GuestBean> getGuestList() {
        return guestList;
    }

    public void setGuestList(List<GuestBean> guestList) {
        this.guestList = guestList;
    }

    public List<MediaBean> getBroadcastMediaList() {
        return broadcastMediaList;
    }

    public void setBroadcastMediaList(List<MediaBean> broadcastMediaList) {
        this.broadcastMediaList = broadcastMediaList;
    }

    public List<MediaBean> getMediaSupportList() {
        return mediaSupportList;
    }

    public void setMediaSupportList(List<MediaBean> mediaSupportList) {
        this.mediaSupportList = mediaSupportList;
    }

    public List<MediaBean> getSpecialSupportList() {
        return specialSupportList;
    }

    public void setSpecialSupportList(List<MediaBean> specialSupportList) {
        this.specialSupportList = specialSupportList;
    }

    public List<MediaBean> getSponsorList() {
        return sponsorList;
    }

    public void setSponsorList(List<MediaBean> sponsorList) {
        this.sponsorList = sponsorList;
    }

    public List<VideoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoBean> videoList) {
        this.videoList = videoList;
    }

    public List<PlayBackBean> getPlaybackList() {
        return playbackList;
    }

    public void setPlaybackList(List<PlayBackBean> playbackList) {
        this.playbackList = playbackList;
    }

}
