/*
 * Sends the home page's network requests and passes the parsed results back to the view it was
 * built with. onCreate creates the one BasePostRequest that every request method posts through, so
 * it must come before any request. onDestroy clears both that client and the view. Each request
 * builds a string map of parameters. On success it parses the data string with fastjson into beans
 * and calls the matching view method, and it drops the result if the parse gives null or the view
 * is already cleared. Failures are ignored, so the view hears nothing when a request fails.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.LiveHomeBean;
import com.netease.nim.yunduo.author.bean.report.NewsHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.author.bean.report.VideoHomeBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiMediaPresenter implements MultiMediaContract.multiMediaPresenter {

    private BasePostRequest basePostRequest;
    /**
     * Sent as pageNo, and only by getExhibitionData. The presenter never advances it, so callers
     * page by calling setPageNum first. For example, setPageNum(2) followed by getExhibitionData
     * asks for page 2 with 20 items per page.
     */
    private int pageNum = 0;

    /**
     * Cleared by onDestroy. Every callback checks it for null, so a response that arrives after
     * teardown is discarded and never reaches the torn-down view.
     */
    private MultiMediaContract.multiMediaView mView;

    public MultiMediaPresenter(MultiMediaContract.multiMediaView publish) {
        mView = publish;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void getHeadLineDataRequest(String showType, String terminal) {
        Map<String, String> params = new HashMap<>();
        params.put("showType", showType);
        params.put("terminal", terminal);
        String url = "https://api.health.example/api/interface/front/health/getHealthHeadlinesByResourceKey";
        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // This endpoint counts only code "0" as success. Any other code, like the failure
                // path, leaves the view without a callback.
                if (code.equals("0")) {
                    // An empty JSON array still reaches headLineData as an empty list. Only a null
                    // parse result is dropped.
                    List<HeadLinesModel> headLinesModels = JSONArray.parseArray(data, HeadLinesModel.class);
                    if (headLinesModels != null && mView != null) {
                        mView.headLineData(headLinesModels);
                    }
                }
            }

            @Override
            public void requestFail(String error_msg, String error_code) {

            }
        });
    }

    @Override
    public void getTrainDataRequest() {
        HashMap<String, String> params = new HashMap<>();
        String url = "https://api.health.example/api/interface/front/health/getTrain";
        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                // Uses the same "0" success rule as the headline request, and the view receives
                // the list through trainData.
                if (code.equals("0")) {
                    List<TrainHomeBean> trainHomeBeans = JSONArray.parseArray(data, TrainHomeBean.class);
                    if (trainHomeBeans != null && mView != null) {
                        mView.trainData(trainHomeBeans);
                    }
                }
            }

            @Override
            public void requestFail(String error_msg, String error_code) {

            }
        });
    }

    @Override
    public void getForumDataRequest() {

    }


    /**
     * Posts to the same endpoint with the same two parameters as getHeadLineDataRequest. It
     * differs in parsing ReportHealthTopBean directly and reporting through exhibitionData instead
     * of headLineData.
     */
    @Override
    public void getExhibitionDataRequest(String showType, String terminal) {
        Map<String, String> params = new HashMap<>();
        params.put("showType", showType);
        params.put("terminal", terminal);
        String url = "https://api.health.example/api/interface/front/health/getHealthHeadlinesByResourceKey";
        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if (code.equals("0")) {
                    List<ReportHealthTopBean> reportHealthTopBeans = JSONArray.parseArray(data, ReportHealthTopBean.class);
                    if (reportHealthTopBeans != null && mView != null) {
                        mView.exhibitionData(reportHealthTopBeans);
                    }
                }
            }

            @Override
            public void requestFail(String error_msg, String error_code) {

            }
        });
    }

    @Override
    public void getExhibitionData(String showType, String terminal) {
        Map<String, String> params = new HashMap<>();
        params.put("showType", showType);
        params.put("terminal", terminal);
        // The page size is fixed at 20. pageNo is pageNum as a decimal string, so 0 is sent as
        // "0".
        params.put("pageShow", "20");
        params.put("pageNo", pageNum + "");
        String url = "https://api.health.example/api/index/v0/getExhibitionList/app";
        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if (code.equals("0")) {
                    List<ReportHealthTopBean> reportHealthTopBeans = JSONArray.parseArray(data, ReportHealthTopBean.class);
                    if (reportHealthTopBeans != null && mView != null) {
                        mView.exhibitionData(reportHealthTopBeans);
                    }
                }
            }

            @Override
            public void requestFail(String error_msg, String error_code) {

            }
        });
    }

    @Override
    public void getVideoHomeData() {
        // No request goes out when no customer uuid is stored or it is empty. In that case the
        // view gets no callback at all.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (customerUuid != null && !customerUuid.isEmpty()) {
            Map<String, String> params = new HashMap<>();
            params.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
            params.put("pageSize", "5");
            params.put("pageNum", "0");
            params.put("queryType", "all");
            String url = "https://api.health.example/api/CTerminalStudio/v2/videos/app";
            basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    // The video, news and live endpoints signal success with "200", not the "0"
                    // used by the headline, train and exhibition calls.
                    if (code.equals("200")) {
                        List<VideoHomeBean> videoHomeBeans = JSONArray.parseArray(data, VideoHomeBean.class);
                        if (videoHomeBeans != null && mView != null) {
                            // Video, news and live results all go through videoOrLiveData as an
                            // Object. It receives a List of VideoHomeBean here, a List of
                            // NewsHomeBean from getNewsHomeData, and a single LiveHomeBean from
                            // getLiveHomeData, so the view must check the runtime type.
                            mView.videoOrLiveData(videoHomeBeans);
                        }
                    }
                }

                @Override
                public void requestFail(String error_msg, String error_code) {

                }
            });
        }
    }

    @Override
    public void getNewsHomeData() {
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (customerUuid != null && !customerUuid.isEmpty()) {
            Map<String, String> params = new HashMap<>();
            params.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
            params.put("pageSize", "20");
            params.put("pageNum", "0");
            params.put("publishChannels", "JG");
            String url = "https://api.health.example/api/homePage/v0/newsList/app";
            basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String data, String msg, String code) {
                    if (code.equals("200")) {
                        List<NewsHomeBean> newsHomeBeans = JSONArray.parseArray(data, NewsHomeBean.class);
                        if (newsHomeBeans != null && mView != null) {
                            mView.videoOrLiveData(newsHomeBeans);
                        }
                    }
                }

                @Override
                public void requestFail(String error_msg, String error_code) {

                }
            });
        }
    }

    @Override
    public void getLiveHomeData() {
        // Unlike the video and news calls, there is no stored-uuid check here. The request goes
        // out with whatever the preference read returns.
        Map<String, String> params = new HashMap<>();
        params.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        params.put("pageSize", "5");
        params.put("pageNum", "0");
        params.put("queryType", "live");
        String url = "https://api.health.example/api/CTerminalStudio/v1/liveRelatedEntrance/app";
        basePostRequest.requestString(url, params, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if (code.equals("200")) {
                    // The live response is one object, so parseObject is used and a single bean,
                    // not a list, is passed on.
                    LiveHomeBean liveHomeBeans = JSONArray.parseObject(data, LiveHomeBean.class);
                    if (liveHomeBeans != null && mView != null) {
                        mView.videoOrLiveData(liveHomeBeans);
                    }
                }
            }

            @Override
            public void requestFail(String error_msg, String error_code) {

            }
        });
    }

    @Override
    public void onCreate() {
        // The guard means a second onCreate keeps the existing client. After onDestroy it would
        // build a new client, but the view stays null, so every result would be dropped.
        if (basePostRequest == null) {
            basePostRequest = new BasePostRequest();
        }

    }

    @Override
    public void onDestroy() {
        // Dropping the view reference keeps late callbacks from touching the view. Because the
        // client is gone too, the fragments build a new presenter rather than reuse this one.
        if (basePostRequest != null) {
            basePostRequest = null;
        }
        if (mView != null) {
            mView = null;
        }
    }
}
