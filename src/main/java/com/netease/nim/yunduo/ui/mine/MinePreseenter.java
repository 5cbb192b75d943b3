/*
 * Drives the mine page by sending one request per section and passing the parsed results to
 * MineContract.view. The sections are components, person info, collection and browse counts,
 * logistics, recommended products, notice count, wallet, report count and ads. Two request helpers
 * are used. baseHttpRequest, created in onCreate and cleared in onDestroy, serves the endpoints
 * whose callbacks get a ResponseData. basePostRequest, created with the presenter, serves the
 * report-count and ad endpoints, which return plain strings. Most callbacks check mineView first,
 * so responses after onDestroy are dropped. Recommended products and ads are also written to
 * LocalCacheUtils.
 */
package com.netease.nim.yunduo.ui.mine;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.bean.ad.AdsBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.ui.mine.model.ChildOrder;
import com.netease.nim.yunduo.ui.mine.model.CollectBrowse;
import com.netease.nim.yunduo.ui.mine.model.Components;
import com.netease.nim.yunduo.ui.mine.model.LogisticsModel;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinePreseenter implements MineContract.presenter {

    /**
     * Null until onCreate and again after onDestroy, so every sendPostData-based request needs
     * onCreate to have run first.
     */
    private BaseHttpRequest baseHttpRequest;

    /**
     * Built at construction and not cleared in onDestroy, so requestReportCount and requestAdvData
     * work even before onCreate.
     */
    private BasePostRequest basePostRequest = new BasePostRequest();

    private MineContract.view mineView;

    public MinePreseenter(MineContract.view mineView) {
        this.mineView = mineView;
    }

    /**
     * 创建Presenter
     */
    @Override
    public void onCreate() {
        // Creates the helper only once, so repeated onCreate calls reuse the same instance.
        if (null == baseHttpRequest) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * @description：销毁Presenter
     */
    @Override
    public void onDestroy() {
        if (null != baseHttpRequest) {
            baseHttpRequest = null;
        }
        if (null != mineView) {
            mineView = null;
        }

    }

    /**
     * @description：获取个人中心玩法数据
     */
    @Override
    public void requestComponentsData(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://api.mall.example/api/user/center/v0/components/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (null == mineView) {
                    return;
                }
                // The payload's JSON text is parsed straight into Components. The response code is
                // not inspected here.
                mineView.componentsResult(JSONObject.parseObject(data.getData(), Components.class));
            }

            @Override
            public void requestFail(String message, String code) {
                if (null != mineView) {
                    mineView.requestFail(message, code);
                }
            }
        });
    }

    /**
     * @description：获取用户信息
     */
    @Override
    public void requestPersonInfoData() {
        baseHttpRequest.sendPostData("https://api.mall.example/api/user/center/v0/getPersonInfo/app", new HashMap<>(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                // Unlike the other callbacks, this one also skips the view call when the response
                // or its payload is null.
                if (null != data && null != data.getData() && null != mineView) {
                    mineView.personInfoResult(JSONObject.parseObject(data.getData(), PersonInfo.class));
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (null != mineView) {
                    mineView.requestFail(message, code);
                }
            }
        });
    }

    @Override
    public void requestReportCount(String uuid, String isOrNot, final String pageKey) {
        Map<String, String> map = new HashMap<>();
        map.put("pageKey", pageKey);
        // isFindSys is always sent as "1". uuid goes out as firstCustomerUuid and isOrNot as
        // customerType.
        map.put("isFindSys", "1");
        map.put("firstCustomerUuid", uuid);
        map.put("customerType", isOrNot);
        basePostRequest.requestString("https://api.mall.example/api/appinteface/innerMessageNew/getNoticeCountByPageKeyForReport",
                map,
                new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String data, String message, String code) {
                        if (null != mineView) {
                            // The raw response string is passed through unparsed, along with the
                            // caller's isOrNot.
                            mineView.setReportCount(data, isOrNot);
                        }
                    }

                    @Override
                    public void requestFail(String message, String code) {

                    }
                });
    }

    /**
     * @description：获取收藏浏览数量数据
     */
    @Override
    public void requestCollectBrowseData() {
        baseHttpRequest.sendPostData("https://api.mall.example/api/user/center/v0/jgCountCollectBrowse/app", new HashMap<>(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (null == mineView) {
                    return;
                }
                // The payload is parsed as a single CollectBrowse object, without checking the
                // code.
                mineView.collectBrowseResult(JSONObject.parseObject(data.getData(), CollectBrowse.class));
            }

            @Override
            public void requestFail(String message, String code) {
                if (null != mineView) {
                    mineView.requestFail(message, code);
                }
            }
        });
    }

    /**
     * @description：获取物流信息
     */
    @Override
    public void requestLogisticsInfoData() {
        baseHttpRequest.sendPostData("https://api.mall.example/api/user/center/v0/getLogisticsInfo/app", new HashMap<>(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (null == mineView) {
                    return;
                }
                // The payload is parsed as a JSON array of LogisticsModel, so an empty array
                // reaches the view as an empty list.
                mineView.logisticsInfoResult(JSON.parseArray(data.getData(), LogisticsModel.class));
            }

            @Override
            public void requestFail(String message, String code) {
                if (null != mineView) {
                    mineView.requestFail(message, code);
                }
            }
        });
    }

    /**
     * @description：获取推荐商品数据
     */
    @Override
    public void requestRecommondProductsData() {
        Map<String, Object> map = new HashMap<>();
        // Asks for only the first page, with up to 100 items.
        map.put("pageNum", 1);
        map.put("pageSize", 100);
        baseHttpRequest.sendPostData("https://api.mall.example/api/user/center/v0/recommondProducts/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (null == mineView) {
                    return;
                }
                // Success here means code "0" and a payload that is neither empty nor the literal
                // "[]". Any other response is dropped without telling the view. The product list
                // sits under the payload's "list" field.
                if (code.equals("0") && !TextUtils.isEmpty(data.getData()) && !data.getData().equals("[]")) {
                    List<SearchProductBean> searchProductBeansResponse = GsonUtil.changeGsonToList(JSONObject.parseObject(data.getData()).getString("list"), SearchProductBean.class);
                    if (searchProductBeansResponse != null) {
                        mineView.recommondProductsResult(searchProductBeansResponse);
                        // After the view callback, the same list shown to the view is cached under
                        // "mine_recommend_product_v1".
                        LocalCacheUtils.saveCacheData("mine_recommend_product_v1", searchProductBeansResponse);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (null != mineView) {
                    mineView.requestFail(message, code);
                }
            }
        });
    }

    /**
     * @description：请求未读信息数量
     */
    @Override
    public void requestMessageCountData(String showLevel) {
        Map<String, Object> map = new HashMap<>();
        map.put("showLevel", showLevel);
        baseHttpRequest.sendPostData("https://api.mall.example/api/notice/v0/getModelNotice/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (null == mineView) {
                    return;
                }
                // The notice count arrives as the raw payload string, and the view does any
                // parsing.
                mineView.messageCountResult(data.getData());
            }

            @Override
            public void requestFail(String message, String code) {
                if (null != mineView) {
                    mineView.requestFail(message, code);
                }
            }
        });
    }

    /**
     * @description：刷新账户余额
     */
    @Override
    public void requestRefreshWalletData() {
        baseHttpRequest.sendPostData("https://api.mall.example/api/user/center/v0/refreshMyWalletList/app", new HashMap<>(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (null == mineView) {
                    return;
                }
                // A null or empty payload sends nothing to the view. Otherwise the payload is
                // parsed as a JSON array of ChildOrder.
                if (null != data.getData() && !data.getData().isEmpty()) {
                    List<ChildOrder> childOrderList = JSON.parseArray(data.getData(), ChildOrder.class);
                    mineView.refreshWalletResult(childOrderList);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (null != mineView) {
                    mineView.requestFail(message, code);
                }
            }
        });
    }

    @Override
    public void requestAdvData() {
        Map<String, String> map = new HashMap<>();
        // Requests the ad slot with the fixed id "userCenter_ad".
        map.put("compId", "userCenter_ad");
        basePostRequest.requestString("https://api.mall.example/api/ad/v2/getAd/app", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String t, String message, String code) {
                // This endpoint signals success with code "200", unlike the "0" and "0000" codes
                // checked elsewhere. A response without an adList key is ignored.
                if (TextUtils.equals("200", code)) {
                    JSONObject jsonObject = JSON.parseObject(t);
                    if (jsonObject.containsKey("adList")) {
                        String advJSon = jsonObject.getString("adList");
                        List<AdsBean> adsBeanArrayList = new ArrayList<>();
                        // An empty adList string keeps the empty list, so both the view and the
                        // cache are updated with zero ads.
                        if (!TextUtils.isEmpty(advJSon)) {
                            adsBeanArrayList = GsonUtil.changeGsonToList(advJSon, AdsBean.class);
                        }
                        if (adsBeanArrayList != null) {
                            if (null != mineView) {
                                mineView.refreshAdvResult(adsBeanArrayList);
                            }
                            // Caching runs even when mineView is null, so a response that arrives
                            // after onDestroy still refreshes "mine_adv_banner".
                            LocalCacheUtils.saveCacheData("mine_adv_banner", adsBeanArrayList);
                        }
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
                if (null != mineView) {
                    mineView.requestFail(message, code);
                }
            }
        });
    }
}
