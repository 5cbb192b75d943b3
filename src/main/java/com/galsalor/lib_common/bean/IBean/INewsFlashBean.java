/*
 * Read and write access to an item's title, uuid, publish time string, content, author, labels,
 * ImageObjBean and interaction data. The praise, comment, collect and share amounts and states are
 * Strings, while the file and link counts are ints.
 */
package com.galsalor.lib_common.bean.IBean;

import com.galsalor.lib_common.bean.news.LabelBean;

import java.util.List;

public interface INewsFlashBean {

    String getArticleTitle();

    String getArticleUuid();
    String getArticleStyle();
    String getPublishTimeStr();
    ImageObjBean getImageObj();
    List<LabelBean> getLabels();
    void setArticleStyle(String articleStyle);
    void setLabels(List<LabelBean> labels);
    void setImageObj(ImageObjBean imageObj);
    String getAuthor();

    String getContent();

    String getPraiseState();

    String getPraiseAmount();

    String getCommentAmount();

    String getCollectionState();

    String getCollectAmount();

    String getShareAmount();

    int getFileCount();

    int getLinkCount();

    void setFileCount(int fileCount);

    String getOriginalType();

    String getAbstractX();

    void setAbstractX(String temp);

    void setLinkCount(int linkCount);

    void setOriginalType(String temp);

    /**
     * The only boolean accessor, spelled isFrist, with no matching setter declared.
     */
    boolean isFrist();

    void setCollectionState(String temp);

    void setCollectAmount(String temp);

    void setPraiseState(String temp);

    void setPraiseAmount(String temp);

    void setAuthor(String temp);

    void setCommentAmount(String temp);

    void setShareAmount(String temp);
}
