/*
 * Keeps the four tag lists and the videos found so far, and after each answer rebuilds one list
 * for the view: the four tag lists as its first four items, then every video. Each tag request
 * replaces only its own list, and the view is refreshed with whatever the others hold at that
 * moment, so the tag rows fill in as answers arrive in any order. requestMovieByCondition stores
 * the filter and starts from page 1. loadNextPage then asks for the next page under the same
 * filter.
 */
package com.netease.nim.yunduo.ui.video;

import android.app.Activity;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.video.VideoAgeBean;
import com.netease.nim.yunduo.author.bean.video.VideoCategoryBean;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoOrderByBean;
import com.netease.nim.yunduo.author.bean.video.VideoRigionBean;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the four tag rows (order, category, region, year) and the videos matching the chosen
 * tags, a page at a time, and hands the view one list: the tag rows first, then the videos.
 */
public class VideoFilterPresenter implements VideoFilterContract.presenter {
    private static final String BASE_URL = "https://video-api.example/api/video/";
    private static final String ORDER_BY_URL = BASE_URL + "orderbys/app";
    private static final String CATE_URL = BASE_URL + "categorys/app";
    private static final String REGION_URL = BASE_URL + "regions/app";
    private static final String YEAR_URL = BASE_URL + "years/app";
    private static final String SEARCH_URL = BASE_URL + "search/app";
    /**
     * Videos per page; with 18, page 3 covers results 37 to 54.
     */
    private static final int PAGE_SIZE = 18;

    private VideoFilterContract.view mView;
    private final BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
    private List<VideoOrderByBean> orderBys = new ArrayList<>();
    private List<VideoCategoryBean> categories = new ArrayList<>();
    private List<VideoRigionBean> regions = new ArrayList<>();
    private List<VideoAgeBean> years = new ArrayList<>();
    private final List<VideoDetailBean> movies = new ArrayList<>();
    /**
     * The filter from the last requestMovieByCondition call, reused by every page request until
     * the next call replaces it completely.
     */
    private final Map<String, Object> condition = new HashMap<>();
    /**
     * The page last asked for. It is stepped back when a later page comes back empty or fails, so
     * the next loadNextPage asks for that page again.
     */
    private int pageNo = 1;

    public VideoFilterPresenter(Activity activity, VideoFilterContract.view view) {
        this.mView = view;
    }

    @Override
    public void requestOrderByTag() {
        baseHttpRequest.sendPostData(ORDER_BY_URL, new HashMap<>(), new Answer() {
            @Override
            void onData(String data) {
                orderBys = GsonUtil.changeGsonToList(data, VideoOrderByBean.class);
            }
        });
    }

    @Override
    public void requestCategoryTag(String sourceId, String channelId) {
        baseHttpRequest.sendPostData(CATE_URL, channel(sourceId, channelId), new Answer() {
            @Override
            void onData(String data) {
                categories = GsonUtil.changeGsonToList(data, VideoCategoryBean.class);
            }
        });
    }

    @Override
    public void requestRegionTap(String sourceId, String channelId) {
        baseHttpRequest.sendPostData(REGION_URL, channel(sourceId, channelId), new Answer() {
            @Override
            void onData(String data) {
                regions = GsonUtil.changeGsonToList(data, VideoRigionBean.class);
            }
        });
    }

    @Override
    public void requestAgeTag() {
        baseHttpRequest.sendPostData(YEAR_URL, new HashMap<>(), new Answer() {
            @Override
            void onData(String data) {
                years = GsonUtil.changeGsonToList(data, VideoAgeBean.class);
            }
        });
    }

    @Override
    public void requestMovieByCondition(String sourceId, String channelId, String cateId, String regionId, String year, String orderby) {
        // Cleared first so that keys from an earlier filter don't carry over; a null argument is
        // still put in under its key.
        condition.clear();
        condition.putAll(channel(sourceId, channelId));
        condition.put("cateId", cateId);
        condition.put("regionId", regionId);
        condition.put("year", year);
        condition.put("orderby", orderby);
        refresh();
    }

    @Override
    public void refresh() {
        pageNo = 1;
        requestPage();
    }

    @Override
    public void loadNextPage() {
        pageNo++;
        requestPage();
    }

    private void requestPage() {
        // The page is copied into a final local because pageNo may move on before the answer
        // arrives; the callbacks compare against this number.
        final int page = pageNo;
        // A copy, so adding the paging keys leaves the stored filter untouched.
        Map<String, Object> map = new HashMap<>(condition);
        map.put("pageNo", page);
        map.put("pageSize", PAGE_SIZE);
        baseHttpRequest.sendPostData(SEARCH_URL, map, new Answer() {
            @Override
            void onData(String data) {
                List<VideoDetailBean> list = GsonUtil.changeGsonToList(data, VideoDetailBean.class);
                // Page 1 replaces all videos, and a later page is appended. An empty later page
                // means the end: the counter goes back (from 4 to 3, for example) and the view is
                // told there is no more data. The view still gets the list afterwards, because
                // Answer calls it after onData.
                if (page == 1) {
                    movies.clear();
                } else if (list.isEmpty()) {
                    pageNo--;
                    mView.onNoMoreData();
                    return;
                }
                movies.addAll(list);
            }

            // Replaces Answer's failure handling. The counter is undone only for a page past the
            // first, and only if no newer request has moved it; the view is then given the
            // unchanged list.
            @Override
            public void requestFail(String errorMsg, String code) {
                if (page > 1 && pageNo == page) {
                    pageNo--;
                }
                mView.onListDataBack(allData());
            }
        });
    }

    /**
     * Builds a new list on each call. The four tag lists are added as items rather than spread
     * out, which is how the adapter tells tag rows from videos.
     */
    private List<Object> allData() {
        List<Object> all = new ArrayList<>();
        all.add(orderBys);
        all.add(categories);
        all.add(regions);
        all.add(years);
        all.addAll(movies);
        return all;
    }

    private Map<String, Object> channel(String sourceId, String channelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", sourceId);
        map.put("channelId", channelId);
        return map;
    }

    /** Each answer updates its part, then the view gets the whole list again. */
    private abstract class Answer implements BaseHttpRequest.HttpCallBackData {
        abstract void onData(String data);

        @Override
        public void requestSuccess(ResponseData data, String message, String code) {
            onData(data.getData());
            mView.onListDataBack(allData());
        }

        @Override
        public void requestFail(String errorMsg, String code) {
        }
    }
}
