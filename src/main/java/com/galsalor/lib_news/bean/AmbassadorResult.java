/*
 * Holds only the list that NewsItemObservationViewHolder reads; the list may be null, and the
 * holder treats that like an empty list.
 */
package com.galsalor.lib_news.bean;

import com.galsalor.lib_common.bean.ad.AdsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 频道推荐位（观察家、经济学家等）的推荐列表。
 */
public class AmbassadorResult implements Serializable {

    private List<AdsBean> adList;

    public List<AdsBean> getAdList() {
        return adList;
    }
}
