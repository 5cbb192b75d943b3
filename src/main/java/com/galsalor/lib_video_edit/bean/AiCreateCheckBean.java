/*
 * Holds the settings of one AI creation: title and text, voice choice, digital-human model and
 * display options, transition, target length and the media list. Its int codes are spelled out in
 * the field comments, and an unset int reads as 0.
 */
package com.galsalor.lib_video_edit.bean;

import java.util.List;

public class AiCreateCheckBean {

    private String uuid;
    //标题
    private String title;
    //内容
    private String content;
    //是否是AI解说 1是 0不是
    private int isAiText;
    private String mateVoice;
    private String mateVoiceName;
    //数字人模型ID 没有为空
    private String dhModelId;
    //数字人模型名称 没有为空
    private String dhModelName;
    //1 启用 0 禁用 没有为-1（文本设置 默认是禁用 为0 或者-1 都可以）
    private int dhModelUse;
    //数字人类型 1长图 2全图
    private int dhModelType;
    //显示方式一 1显示居中 2 显示底部
    private int showStyle1;
    //显示方式二 1显示数字人 2 显示视频
    private int showStyle2;
    //转场 0 没有 1 电影大片 2 渐显渐隐 3时空穿梭 4 震撼空间 5 穿梭科技
    private int transition;
    //目标时长
    private String minutes;
    //视频列表
    private List<MediaResourceBean> mediaResource;

    private String templateName;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getMateVoiceName() {
        return mateVoiceName;
    }

    public void setMateVoiceName(String mateVoiceName) {
        this.mateVoiceName = mateVoiceName;
    }

    /**
     * 0 when unset, which per the field comment means not AI narration.
     */
    public int getIsAiText() {
        return isAiText;
    }

    public void setIsAiText(int isAiText) {
        this.isAiText = isAiText;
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

    /**
     * No setter exists for content, so through this class's methods it can only be read.
     */
    public String getContent() {
        return content;
    }


    public String getMateVoice() {
        return mateVoice;
    }

    public void setMateVoice(String mateVoice) {
        this.mateVoice = mateVoice;
    }

    public String getDhModelId() {
        return dhModelId;
    }

    public void setDhModelId(String dhModelId) {
        this.dhModelId = dhModelId;
    }

    public String getDhModelName() {
        return dhModelName;
    }

    public void setDhModelName(String dhModelName) {
        this.dhModelName = dhModelName;
    }

    /**
     * 0 when unset, which under the field's codes means disabled.
     */
    public int getDhModelUse() {
        return dhModelUse;
    }

    public void setDhModelUse(int dhModelUse) {
        this.dhModelUse = dhModelUse;
    }

    /**
     * An unset value returns 0, which is neither the 1 nor the 2 the field comment lists.
     */
    public int getDhModelType() {
        return dhModelType;
    }

    public void setDhModelType(int dhModelType) {
        this.dhModelType = dhModelType;
    }

    /**
     * Like dhModelType and showStyle2, this is 0 when unset, outside the listed 1 and 2.
     */
    public int getShowStyle1() {
        return showStyle1;
    }

    public void setShowStyle1(int showStyle1) {
        this.showStyle1 = showStyle1;
    }

    public int getShowStyle2() {
        return showStyle2;
    }

    public void setShowStyle2(int showStyle2) {
        this.showStyle2 = showStyle2;
    }

    /**
     * 0, the default, means no transition.
     */
    public int getTransition() {
        return transition;
    }

    public void setTransition(int transition) {
        this.transition = transition;
    }

    /**
     * Target length is kept as text, so callers must parse it; it is null when unset.
     */
    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    /**
     * Returns the stored list itself, or null if never set.
     */
    public List<MediaResourceBean> getMediaResource() {
        return mediaResource;
    }

    public void setMediaResource(List<MediaResourceBean> mediaResource) {
        this.mediaResource = mediaResource;
    }
}
