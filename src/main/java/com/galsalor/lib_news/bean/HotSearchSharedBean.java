/*
 * Holds the image and list shown for hot searches; setHotDatas stores the given list reference, so
 * later changes to that list show through getHotDatas.
 */
package com.galsalor.lib_news.bean;

import java.util.List;

/**
 * 保存热搜数据的bean
 */
public class HotSearchSharedBean {

    /**
     * 热搜展示的图片
     */
    private String wordImage;

    /**
     * 热搜数据
     */
    private List<HotSearchTagBean> hotDatas;

    public String getWordImage() {
        return wordImage;
    }

    public void setWordImage(String wordImage) {
        this.wordImage = wordImage;
    }

    public List<HotSearchTagBean> getHotDatas() {
        return hotDatas;
    }

    public void setHotDatas(List<HotSearchTagBean> hotDatas) {
        this.hotDatas = hotDatas;
    }
}
