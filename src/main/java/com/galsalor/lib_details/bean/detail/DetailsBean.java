/*
 * Gson-mapped model of one article's detail answer, stacked on BaseDetailBean's pay fields so the
 * page reads a single object. Each field is filled from the JSON key of the same name, except the
 * three marked with SerializedName, so renaming any other field quietly stops it from being
 * filled. Counts arrive and stay as strings, flags such as signUp and down_pdf are ints that read
 * 0 when absent, and ads, company and author details are static nested types. Objects and lists
 * the answer leaves out stay null.
 */
package com.galsalor.lib_details.bean.detail;

import com.galsalor.lib_common.bean.main.AuthorBean;
import com.galsalor.lib_common.bean.main.OnlineSignupBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.bean.news.LabelBean;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The article (video, image set, newspaper issue) a detail page shows, as homePage/v3/newsDetails
 * answers it; the list screen's extras fill the same bean before the answer comes. Praise and
 * collection states read "0" (not praised, not collected) until an answer says otherwise.
 */
public class DetailsBean extends BaseDetailBean {

    /**
     * id and uuid are two separate identifier strings; each is filled from its own key, and
     * neither is derived from the other.
     */
    private String id;
    private String uuid;
    /**
     * type is a string, not an enum, so any value the answer carries is kept as is.
     */
    private String type;
    private String title;
    private String titleSrc;
    private String content;
    /**
     * abstract is a Java keyword and cannot name a field, so the JSON key is mapped onto abstractX
     * instead.
     */
    @SerializedName("abstract")
    private String abstractX;
    /**
     * The JSON key publishedDate lands in time. Gson rejects the class if another field in the
     * hierarchy also maps to publishedDate, so a new field with that name needs its own
     * SerializedName.
     */
    @SerializedName("publishedDate")
    private String time;
    /**
     * The JSON key read is mapped to readAmount; like the other amounts, it stays text.
     */
    @SerializedName("read")
    private String readAmount;
    private String image;
    private String posterIcon;
    /**
     * fileId, audioUrl and image are independent strings, so an article may carry any, all or none
     * of them.
     */
    private String fileId;
    private String audioUrl;
    private String charge;
    private String articleStyle;
    private String showVideo;
    private String originalType;
    private String copyright;
    private String authorId;
    private String authorType;
    private AuthorObjectBean authorObject;
    /**
     * topAuthor uses the common AuthorBean type while authorObject uses the nested
     * AuthorObjectBean; the two are not kept in step here.
     */
    private AuthorBean topAuthor;
    /**
     * labels and coverList stay null when omitted, while an empty JSON array gives an empty list
     * instead.
     */
    private List<LabelBean> labels;
    private List<String> coverList;
    /**
     * praiseAmount, collectAmount and forwardingAmount are strings, so changing a count means
     * parsing it, adjusting it and writing the text back; a null or non-numeric value will not
     * parse.
     */
    private String praiseAmount;
    /**
     * The "0" default applies only when the no-arg constructor runs, which Gson uses when one
     * exists, as here. An explicit JSON null still overwrites it with null.
     */
    private String praiseState = "0";
    private String collectAmount;
    /**
     * The same default rule as praiseState applies to collectionState.
     */
    private String collectionState = "0";
    private String forwardingAmount;
    /**
     * message and msg are distinct keys and fields, so both may be set, or neither.
     */
    private String message;
    private String msg;
    /**
     * This is a primitive boolean, so it reads false when the answer omits it; its getter is named
     * getJurisdiction rather than isJurisdiction.
     */
    private boolean jurisdiction;
    /**
     * The field name down_pdf is also its JSON key, so it must keep that exact spelling; when
     * absent it reads 0.
     */
    private int down_pdf;
    private String online;
    /**
     * signUp, signUpStatus, disagree and signMethod are ints that read 0 when absent, so a sent 0
     * cannot be told apart from a missing key.
     */
    private int signUp;
    private int signUpStatus;
    private int disagree;
    private int signMethod;
    /**
     * onlineSignup and signUpFields use common beans and stay null when the answer leaves them
     * out.
     */
    private OnlineSignupBean onlineSignup;
    private List<SignUpFieldBean> signUpFields;
    /**
     * headAds holds one head ad while footerAds is a list; each maps to its own nested class.
     */
    private HeadAdsBean headAds;
    private List<FooterAdsBean> footerAds;
    /**
     * fixAdImg is a single image string kept apart from headAds and footerAds.
     */
    private String fixAdImg;
    /**
     * fileList and linkList share the AnnexBean type but are filled from two separate keys; they
     * are not merged here.
     */
    private List<AnnexBean> fileList;
    private List<AnnexBean> linkList;
    /**
     * relDocs holds RelDocsBean entries from its own key; it is null when the key is absent and
     * empty when the key holds an empty array.
     */
    private List<RelDocsBean> relDocs;
    /**
     * company maps a single JSON object onto the nested CompanyBean.
     */
    private CompanyBean company;
    /**
     * articleAdBeans holds ArticleAdBean entries; its key name matches the field name, so it is
     * filled from articleAdBeans when present.
     */
    private List<ArticleAdBean> articleAdBeans;
    /**
     * height and heightFlag are ints and aspectRatio is a float, and all three read 0 when never
     * set. On a fresh bean, dividing by aspectRatio gives Infinity, or NaN for 0 divided by 0f.
     */
    private int height;
    private int heightFlag;
    private float aspectRatio;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleSrc() {
        return titleSrc;
    }

    public void setTitleSrc(String titleSrc) {
        this.titleSrc = titleSrc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReadAmount() {
        return readAmount;
    }

    public void setReadAmount(String readAmount) {
        this.readAmount = readAmount;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPosterIcon() {
        return posterIcon;
    }

    public void setPosterIcon(String posterIcon) {
        this.posterIcon = posterIcon;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getArticleStyle() {
        return articleStyle;
    }

    public void setArticleStyle(String articleStyle) {
        this.articleStyle = articleStyle;
    }

    public String getShowVideo() {
        return showVideo;
    }

    public void setShowVideo(String showVideo) {
        this.showVideo = showVideo;
    }

    public String getOriginalType() {
        return originalType;
    }

    public void setOriginalType(String originalType) {
        this.originalType = originalType;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public AuthorObjectBean getAuthorObject() {
        return authorObject;
    }

    public void setAuthorObject(AuthorObjectBean authorObject) {
        this.authorObject = authorObject;
    }

    public AuthorBean getTopAuthor() {
        return topAuthor;
    }

    public void setTopAuthor(AuthorBean topAuthor) {
        this.topAuthor = topAuthor;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelBean> labels) {
        this.labels = labels;
    }

    public List<String> getCoverList() {
        return coverList;
    }

    public void setCoverList(List<String> coverList) {
        this.coverList = coverList;
    }

    public String getPraiseAmount() {
        return praiseAmount;
    }

    public void setPraiseAmount(String praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    public String getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(String praiseState) {
        this.praiseState = praiseState;
    }

    public String getCollectAmount() {
        return collectAmount;
    }

    public void setCollectAmount(String collectAmount) {
        this.collectAmount = collectAmount;
    }

    public String getCollectionState() {
        return collectionState;
    }

    public void setCollectionState(String collectionState) {
        this.collectionState = collectionState;
    }

    public String getForwardingAmount() {
        return forwardingAmount;
    }

    public void setForwardingAmount(String forwardingAmount) {
        this.forwardingAmount = forwardingAmount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean getJurisdiction() {
        return jurisdiction;
    }

    public void setJurisdiction(boolean jurisdiction) {
        this.jurisdiction = jurisdiction;
    }

    /**
     * Returns the raw int as parsed; no range is enforced.
     */
    public int getDown_pdf() {
        return down_pdf;
    }

    public void setDown_pdf(int down_pdf) {
        this.down_pdf = down_pdf;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public int getDisagree() {
        return disagree;
    }

    public void setDisagree(int disagree) {
        this.disagree = disagree;
    }

    public int getSignMethod() {
        return signMethod;
    }

    public void setSignMethod(int signMethod) {
        this.signMethod = signMethod;
    }

    public OnlineSignupBean getOnlineSignup() {
        return onlineSignup;
    }

    public void setOnlineSignup(OnlineSignupBean onlineSignup) {
        this.onlineSignup = onlineSignup;
    }

    public List<SignUpFieldBean> getSignUpFields() {
        return signUpFields;
    }

    public void setSignUpFields(List<SignUpFieldBean> signUpFields) {
        this.signUpFields = signUpFields;
    }

    public HeadAdsBean getHeadAds() {
        return headAds;
    }

    public void setHeadAds(HeadAdsBean headAds) {
        this.headAds = headAds;
    }

    public List<FooterAdsBean> getFooterAds() {
        return footerAds;
    }

    public void setFooterAds(List<FooterAdsBean> footerAds) {
        this.footerAds = footerAds;
    }

    public String getFixAdImg() {
        return fixAdImg;
    }

    public void setFixAdImg(String fixAdImg) {
        this.fixAdImg = fixAdImg;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this bean.
     */
    public List<AnnexBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<AnnexBean> fileList) {
        this.fileList = fileList;
    }

    public List<AnnexBean> getLinkList() {
        return linkList;
    }

    public void setLinkList(List<AnnexBean> linkList) {
        this.linkList = linkList;
    }

    public List<RelDocsBean> getRelDocs() {
        return relDocs;
    }

    public void setRelDocs(List<RelDocsBean> relDocs) {
        this.relDocs = relDocs;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public List<ArticleAdBean> getArticleAdBeans() {
        return articleAdBeans;
    }

    public void setArticleAdBeans(List<ArticleAdBean> articleAdBeans) {
        this.articleAdBeans = articleAdBeans;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeightFlag() {
        return heightFlag;
    }

    public void setHeightFlag(int heightFlag) {
        this.heightFlag = heightFlag;
    }

    /**
     * Returns 0f until setAspectRatio runs or the answer carries the key.
     */
    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * HeadAdsBean and FooterAdsBean declare the same ten fields but share no base class, so a
     * field added to one is not seen in the other. It is Serializable so that a serialized
     * DetailsBean can carry it.
     */
    public static class HeadAdsBean implements Serializable {

        /**
         * The ad's id and uuid are separate strings, neither derived from the other.
         */
        private String id;
        private String uuid;
        private String title;
        /**
         * imagePath and imageUrl are two separate strings, each filled from its own key.
         */
        private String imagePath;
        private String imageUrl;
        private String adLinkType;
        private String inside;
        /**
         * mediaStatus, inside, adLinkType and showTag are strings kept as sent, with no allowed
         * values checked.
         */
        private String mediaStatus;
        private String showTag;
        /**
         * closeAdv is a primitive boolean read through isCloseAdv; it is false when the answer
         * omits it.
         */
        private boolean closeAdv;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getAdLinkType() {
            return adLinkType;
        }

        public void setAdLinkType(String adLinkType) {
            this.adLinkType = adLinkType;
        }

        public String getInside() {
            return inside;
        }

        public void setInside(String inside) {
            this.inside = inside;
        }

        public String getMediaStatus() {
            return mediaStatus;
        }

        public void setMediaStatus(String mediaStatus) {
            this.mediaStatus = mediaStatus;
        }

        public String getShowTag() {
            return showTag;
        }

        public void setShowTag(String showTag) {
            this.showTag = showTag;
        }

        public boolean isCloseAdv() {
            return closeAdv;
        }

        public void setCloseAdv(boolean closeAdv) {
            this.closeAdv = closeAdv;
        }
    }

    /**
     * Type of each footerAds entry, with the same field set as HeadAdsBean but kept as its own
     * type.
     */
    public static class FooterAdsBean implements Serializable {

        private String id;
        private String uuid;
        private String title;
        private String imagePath;
        private String imageUrl;
        private String adLinkType;
        private String inside;
        private String mediaStatus;
        private String showTag;
        /**
         * The same false-when-absent rule as the head ad's closeAdv applies here.
         */
        private boolean closeAdv;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getAdLinkType() {
            return adLinkType;
        }

        public void setAdLinkType(String adLinkType) {
            this.adLinkType = adLinkType;
        }

        public String getInside() {
            return inside;
        }

        public void setInside(String inside) {
            this.inside = inside;
        }

        public String getMediaStatus() {
            return mediaStatus;
        }

        public void setMediaStatus(String mediaStatus) {
            this.mediaStatus = mediaStatus;
        }

        public String getShowTag() {
            return showTag;
        }

        public void setShowTag(String showTag) {
            this.showTag = showTag;
        }

        public boolean isCloseAdv() {
            return closeAdv;
        }

        public void setCloseAdv(boolean closeAdv) {
            this.closeAdv = closeAdv;
        }
    }

    /**
     * The company attached to the article, with name, fullName and shortName as three independent
     * strings.
     */
    public static class CompanyBean implements Serializable {

        /**
         * uuid identifies the company; image and intro are optional strings that stay null when
         * absent.
         */
        private String uuid;
        private String name;
        private String fullName;
        private String shortName;
        private String image;
        private String intro;
        /**
         * edit is an int that reads 0 when absent.
         */
        private int edit;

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

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getEdit() {
            return edit;
        }

        public void setEdit(int edit) {
            this.edit = edit;
        }
    }

    /**
     * AuthorObjectBean is one of several author forms on the bean, beside authorId, authorType,
     * topAuthor and the inherited author string. Each is filled from its own key, and none is
     * derived from another.
     */
    public static class AuthorObjectBean implements Serializable {

        private String name;
        private String image;
        private String introduce;
        /**
         * dataType is a string, and no value is checked here.
         */
        private String dataType;
        /**
         * tagNames is a list of plain strings, null when the answer has no tags.
         */
        private List<String> tagNames;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public List<String> getTagNames() {
            return tagNames;
        }

        public void setTagNames(List<String> tagNames) {
            this.tagNames = tagNames;
        }
    }
}
