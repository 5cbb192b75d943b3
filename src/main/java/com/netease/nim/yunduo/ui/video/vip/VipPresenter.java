/*
 * Posts the channel home page's requests and routes each parsed answer to one VipContract.view
 * callback. onCreate must run before any request, because it creates the BaseHttpRequest they all
 * share. The token answer should arrive before the others, because every later request body
 * carries the token it stores. Every answer passes through an Answer, which drops results while no
 * view is attached. The search endpoint serves the top, category, area and grid requests; the
 * channel, category, area and paging fields in the body decide what comes back.
 */
package com.netease.nim.yunduo.ui.video.vip;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.video.vip.bean.BannerBean;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelBean;
import com.netease.nim.yunduo.ui.video.vip.bean.ChannelCageBean;
import com.netease.nim.yunduo.ui.video.vip.bean.TopvideoBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the channel home page: token, channels, banners, top and hot videos, categories and the
 * category grids. Each answer goes to the matching VipContract.view method; a failure goes to
 * requestFail.
 */
public class VipPresenter extends BasePresenter<VipContract.view> {
    /**
     * Every endpoint is a path under this one base, and every request goes out as a POST.
     */
    private static final String BASE_URL = "https://video-api.example/api/video/";
    private static final String TOKEN_URL = BASE_URL + "token/app";
    private static final String CHANNEL_URL = BASE_URL + "channels/app";
    private static final String BANNER_URL = BASE_URL + "banners/app";
    private static final String SEARCH_URL = BASE_URL + "search/app";
    private static final String CATE_URL = BASE_URL + "categorys/app";

    /**
     * Top videos shown above the hot list: six for the first channel (a two-column grid), five for
     * the others (the first item spans the row).
     */
    private static final int TOP_SIZE_FIRST = 6;
    private static final int TOP_SIZE = 5;
    /**
     * Batch size sent as pageSize by the area and category-grid requests.
     */
    private static final int PAGE_SIZE = 6;

    private BaseHttpRequest baseHttpRequest;
    /**
     * Written by the token answer; params puts whatever it holds, null included, into every later
     * body.
     */
    private String token;

    public VipPresenter(VipContract.view view) {
        onAttch(view);
    }

    public void onCreate() {
        // Keeps the existing request object if onCreate runs again.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public void requestTokenData() {
        // Sent with an empty map, since no token exists yet.
        baseHttpRequest.sendPostData(TOKEN_URL, new HashMap<String, Object>(), new Answer() {
            @Override
            void onData(String data) {
                // The answer's raw data string is stored as the token itself, with no JSON
                // parsing.
                token = data;
                mView.getToken();
            }
        });
    }

    public void requestChannelData() {
        // A null channel id leaves channelId out, so only the token is sent.
        baseHttpRequest.sendPostData(CHANNEL_URL, params(null), new Answer() {
            @Override
            void onData(String data) {
                mView.TopChannel(GsonUtil.changeGsonToList(data, ChannelBean.class));
            }
        });
    }

    public void requestBannerData(String channelId) {
        baseHttpRequest.sendPostData(BANNER_URL, params(channelId), new Answer() {
            @Override
            void onData(String data) {
                mView.bannerData(GsonUtil.changeGsonToList(data, BannerBean.ListBean.class));
            }
        });
    }

    /**
     * The channel's videos by heat: the first ones go to TopVideo, the rest to HotVideo.
     */
    public void requestSearchData(String channelId, final boolean isFirstChannel) {
        baseHttpRequest.sendPostData(SEARCH_URL, params(channelId), new Answer() {
            @Override
            void onData(String data) {
                List<TopvideoBean.ListBean> list = GsonUtil.changeGsonToList(data, TopvideoBean.ListBean.class);
                // Clamps the split to the list length. With 4 results on the first channel, top =
                // min(4, 6) = 4, so TopVideo gets all four and HotVideo an empty list. With 12
                // results on another channel, TopVideo gets 5 and HotVideo 7.
                int top = Math.min(list.size(), isFirstChannel ? TOP_SIZE_FIRST : TOP_SIZE);
                // subList returns a view, so each part is copied into its own ArrayList before it
                // reaches the view.
                mView.TopVideo(new ArrayList<>(list.subList(0, top)));
                mView.HotVideo(new ArrayList<>(list.subList(top, list.size())));
            }
        });
    }

    public void requestCateData(String channelId) {
        baseHttpRequest.sendPostData(CATE_URL, params(channelId), new Answer() {
            @Override
            void onData(String data) {
                mView.CategoryData(GsonUtil.changeGsonToList(data, ChannelCageBean.class));
            }
        });
    }

    /**
     * Videos of one category; the answer goes to CategoryFilmData whether the rank list or the
     * category grid asked (the view tells them apart).
     */
    public void requestSearchCagData(String channelId, String cateId, boolean isRank) {
        Map<String, Object> map = params(channelId);
        // The category id is added on top of the token and channel id.
        map.put("cateId", cateId);
        baseHttpRequest.sendPostData(SEARCH_URL, map, new Answer() {
            @Override
            void onData(String data) {
                mView.CategoryFilmData(GsonUtil.changeGsonToList(data, TopvideoBean.ListBean.class));
            }
        });
    }

    /**
     * Videos of one area for slot 0, 1 or 2; change asks for another batch.
     */
    public void requestAreaData(String channelId, String area, boolean change, final int index) {
        // Paged parameters, so each area slot asks for PAGE_SIZE videos.
        Map<String, Object> map = pageParams(channelId, change);
        map.put("area", area);
        baseHttpRequest.sendPostData(SEARCH_URL, map, new Answer() {
            @Override
            void onData(String data) {
                List<TopvideoBean.ListBean> list = GsonUtil.changeGsonToList(data, TopvideoBean.ListBean.class);
                // The slot index picks the callback; an index other than 0, 1 or 2 delivers
                // nothing.
                if (index == 0) {
                    mView.CategoryOtherFilmData(list);
                } else if (index == 1) {
                    mView.CategoryOtherFilmData2(list);
                } else if (index == 2) {
                    mView.CategoryOtherFilmData3(list);
                }
            }
        });
    }

    /**
     * The answer goes to CategoryOtherFilmData2, the same callback as area slot 1, with no index.
     */
    public void requestCateOtherData2(String channelId, String cate, boolean change, int index) {
        requestByCate(channelId, cate, change, new Answer() {
            @Override
            void onData(String data) {
                mView.CategoryOtherFilmData2(GsonUtil.changeGsonToList(data, TopvideoBean.ListBean.class));
            }
        });
    }

    public void requestCateOtherData3(String channelId, String cate, boolean change, final int index) {
        requestByCate(channelId, cate, change, new Answer() {
            @Override
            void onData(String data) {
                // Passes the slot index back so the view can fill the grid that asked.
                mView.CategoryOtherZyData3(GsonUtil.changeGsonToList(data, TopvideoBean.ListBean.class), index);
            }
        });
    }

    public void requestCateShaoerData(String channelId, String cate, boolean change, final int index) {
        requestByCate(channelId, cate, change, new Answer() {
            @Override
            void onData(String data) {
                mView.CategoryOtherShaoerData(GsonUtil.changeGsonToList(data, TopvideoBean.ListBean.class), index);
            }
        });
    }

    public void requestCateMusicData(String channelId, String cate, boolean change, final int index) {
        requestByCate(channelId, cate, change, new Answer() {
            @Override
            void onData(String data) {
                mView.CategoryOtherMusicData(GsonUtil.changeGsonToList(data, TopvideoBean.ListBean.class), index);
            }
        });
    }

    /**
     * Shared by the four category-grid requests: paged parameters plus the cate field, with the
     * caller's Answer choosing the callback.
     */
    private void requestByCate(String channelId, String cate, boolean change, Answer answer) {
        Map<String, Object> map = pageParams(channelId, change);
        map.put("cate", cate);
        baseHttpRequest.sendPostData(SEARCH_URL, map, answer);
    }

    private Map<String, Object> params(String channelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // Omitted rather than sent as null, as for the channel list.
        if (channelId != null) {
            map.put("channelId", channelId);
        }
        return map;
    }

    /**
     * change asks the server for another batch than the first.
     */
    private Map<String, Object> pageParams(String channelId, boolean change) {
        Map<String, Object> map = params(channelId);
        // For example, a category-grid body holds token, channelId, pageSize 6, change and cate.
        map.put("pageSize", PAGE_SIZE);
        map.put("change", change);
        return map;
    }

    @Override
    public void onDestroy() {
        // Cleared before detaching; a later onCreate would build a new one.
        baseHttpRequest = null;
        onDetach();
    }

    /**
     * Hands a successful answer's data to onData while the view is attached, a failure to
     * requestFail.
     */
    private abstract class Answer implements BaseHttpRequest.HttpCallBackData {
        abstract void onData(String data);

        @Override
        public void requestSuccess(ResponseData data, String message, String code) {
            // Answers arriving while mView is null are dropped, success and failure alike.
            if (mView != null) {
                // Only the response's data field is passed on; message and code go unused.
                onData(data.getData());
            }
        }

        @Override
        public void requestFail(String errorMsg, String code) {
            if (mView != null) {
                // Only the error message reaches the view; the code is dropped.
                mView.requestFail(errorMsg);
            }
        }
    }
}
