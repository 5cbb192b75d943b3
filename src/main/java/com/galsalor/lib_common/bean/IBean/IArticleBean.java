/*
 * Read access to an article item's labels, covers, ImageObjBean, video play info, AuthorBean and
 * many String fields. Flags and counts such as getTop, getRead and getCharge are Strings, so
 * callers compare text, not numbers.
 */
package com.galsalor.lib_common.bean.IBean;

import com.galsalor.lib_common.bean.main.AuthorBean;
import com.galsalor.lib_common.bean.news.LabelBean;
import com.galsalor.lib_common.bean.videolive.VideoPlayInfoBean;

import java.util.List;

public interface IArticleBean {
    List<LabelBean> getLabels();

    List<String> getCoverList();

    ImageObjBean getImageObj();

    String getPosterIcon();

    VideoPlayInfoBean getVideoPlayInfo();

    String getImage();

    String getTitle();

    String getType();

    String getArticleStyle();

    String getPublishedDate();


    String getCharge();

    String getId();

    String getFileId();

    String getAbstractX();

    String getTop();

    String getRead();

    AuthorBean getTopAuthor();

    /**
     * Raw List with no element type, so each element comes back as Object and callers must cast
     * it.
     */
    List getAdInfo();

    String getSubscriptionAlreadyFlag();

    String getOriginalTag();

    String getAuthor();

    String getShowVideo();

    String getMediaStatus();

    String getRelationType();

    String getMediaType();

    String getOriginalType();

    /**
     * There are eight setters, covering only the image object, abstract, read, style, relation
     * type, video play info, labels and media status; no other field can be changed through this
     * interface.
     */
    void setImageObj(ImageObjBean imageObj);

    void setAbstractX(String stringX);

    void setRead(String read);

    void setArticleStyle(String articleStyle);

    void setRelationType(String relationType);

    void setVideoPlayInfo(VideoPlayInfoBean videoPlayInfo);

    void setLabels(List<LabelBean> labels);

    void setMediaStatus(String mediaStatus);
}
