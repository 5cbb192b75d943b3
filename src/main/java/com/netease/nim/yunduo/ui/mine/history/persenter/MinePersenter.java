/*
 * Sends the list, delete and toggle requests behind the collection, history and like screens, and
 * hands decoded results back to a single view. The constructor stores the view and the flag, then
 * builds the HTTP helper through onCreate, so requests can be sent straight after construction.
 * The flag picks the endpoint in requestCollectionList and requestCollection. Each response
 * callback narrows the view with instanceof and drops the result if the view implements neither
 * contract. The request methods call the helper directly, so they need onCreate to have run since
 * the last onDestroy.
 */
package com.netease.nim.yunduo.ui.mine.history.persenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.utils.StringUtil;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.history.bean.ArticlesBean;
import com.netease.nim.yunduo.ui.mine.history.bean.CollectionBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class MinePersenter implements MineContract.presenter {

    /**
     * Held as the base type and narrowed in each callback. Once onDestroy sets it to null,
     * instanceof is false, so a late response only reaches the failure log.
     */
    private BaseInf.BaseView mCallView;
    /**
     * In requestCollectionList, 0 selects collection, 1 selects history, and any other value
     * selects the like list. In requestCollection, cases 0, 1 and 2 each set their own fields and
     * URL.
     */
    private int flag;
    private BaseHttpRequest baseHttpRequest;

    /**
     * Page counter kept for the caller. The request methods take their page number as an argument
     * and never read this field.
     */
    private int pageNum;

    /**
     * Returns the counter as text, so 3 becomes "3", ready to pass as a pageNum argument.
     */
    public String getPageNum() {
        return pageNum+"";
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public MinePersenter(BaseInf.BaseView mCallView,int flag){
        this.mCallView=mCallView;
        this.flag=flag;
        // Builds the HTTP helper at once, so the request methods work without a separate onCreate
        // call.
        onCreate();
    }

    @Override
    public void onCreate() {
        // The guard makes a repeated onCreate keep the existing helper instead of replacing it.
        if(baseHttpRequest==null){
            baseHttpRequest=new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if(baseHttpRequest!=null){
            baseHttpRequest=null;
        }
        if(mCallView!=null){
            mCallView=null;
        }
    }

    /**
     * Posts the "from" type and page number to the endpoint chosen by flag. The page size sent is
     * always 20, whatever pageSize holds.
     */
    @Override
    public void requestCollectionList(String type,String pageSize,String pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("from", type);
        params.put("pageSize", 20);
        params.put("pageNum", pageNum);
        String url;
        // A flag such as 5 falls to the default branch and uses the same like endpoint as 2.
        switch (flag){
            case 0://收藏
                url="https://api.example/api/user/center/v0/jgcollectionData/app";
                break;
            case 1://历史
                url="https://api.example/api/user/center/v0/jghistoryData/app";
                break;
            default://点赞
                url="https://api.example/api/user/center/v0/jgUpvoteData/app";
                break;
        }
        baseHttpRequest.sendPostData(url, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                // Only a CollectionView gets the answer. A code of "0" parses the data string into
                // a CollectionBean; any other code passes the server message to onError.
                if (mCallView instanceof MineContract.CollectionView) {
                    MineContract.CollectionView callView = (MineContract.CollectionView) mCallView;
                    if(code.equals("0")){
                        callView.OnCollectionListCallBack(GsonUtil.changeGsonToBean(data.getData(), CollectionBean.class));
                    }else {
                        callView.onError(message);
                    }
                }
            }
            @Override
            public void requestFail(String message, String code) {
                // Failures are logged first; the view hears of them only if it is a
                // CollectionView.
                Log.e("fail",message);
                if (mCallView instanceof MineContract.CollectionView) {
                    MineContract.CollectionView callView = (MineContract.CollectionView) mCallView;
                    callView.onError(message);
                }
            }
        });
    }

    /**
     * Asks for history ("from" fixed to "1") on the history endpoint whatever the flag is, and
     * replies only to a WatchHistoryView. The request carries just from, pageSize and pageNum.
     */
    @Override
    public void requestWatchHistoryList(String id, String pageSize,String pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("from", "1");
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        String url= "https://api.example/api/user/center/v0/jghistoryData/app";
        baseHttpRequest.sendPostData(url, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (mCallView instanceof MineContract.WatchHistoryView) {
                    MineContract.WatchHistoryView callView = (MineContract.WatchHistoryView) mCallView;
                    // Same "0" success rule as the collection list, but the CollectionBean goes to
                    // onWatchHistory.
                    if(code.equals("0")){
                        callView.onWatchHistory(GsonUtil.changeGsonToBean(data.getData(), CollectionBean.class));
                    }else {
                        callView.onError(message);
                    }
                }
            }
            @Override
            public void requestFail(String message, String code) {
                Log.e("fail",message);
                if (mCallView instanceof MineContract.WatchHistoryView) {
                    MineContract.WatchHistoryView callView = (MineContract.WatchHistoryView) mCallView;
                    callView.onError(message);
                }
            }
        });
    }

    /**
     * Posts a single id to the history delete endpoint. Whatever code comes back, a
     * WatchHistoryView receives the server message through onError, which is its only reply path
     * for this call.
     */
    @Override
    public void requestDeleteHistory(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        baseHttpRequest.sendPostData("https://api.example/api/user/center/v0/jgDelHistoryData/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (mCallView instanceof MineContract.WatchHistoryView) {
                    MineContract.WatchHistoryView callView = (MineContract.WatchHistoryView) mCallView;
                    if(code.equals("0")){
                        callView.onError( message);
                    }else {
                        callView.onError(message);
                    }
                }
            }
            @Override
            public void requestFail(String message, String code) {
                Log.e("fail",message);
                if (mCallView instanceof MineContract.WatchHistoryView) {
                    MineContract.WatchHistoryView callView = (MineContract.WatchHistoryView) mCallView;
                    callView.onError(message);
                }
            }
        });
    }

    /**
     * Sends a toggle for one item. The id and type are always sent, and flag adds the remaining
     * fields and picks the endpoint: case 0 is an article collection, case 1 an article history
     * delete, and case 2 a like. articlesBean is read only in the success callback, to build the
     * new praise state.
     */
    public void requestCollection(String userId, int type, String channelType, ArticlesBean articlesBean) {
        String url="";
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("type",  type);

        switch (flag) {
            // 收藏
            case 0:
                params.put("dataType", "article");
                params.put("mediaType", "1");
                url="https://api.example/api/homePage/v0/collectionOperation/app";
                break;
            // 删除历史
            case 1:
                params.put("dataType", "article");
                url="https://api.example/api/user/center/v0/jgDelHistoryData/app";
                break;
            // 点赞列表
            case 2:
                //视频
                if(channelType.equals("2")){
                    params.put("dataType", "video");
                    params.put("mediaType", "2");
                }else {
                    params.put("dataType", "article");
                    params.put("mediaType", "1");
                }

                url="https://api.example/api/homePage/v0/identityOperation/app";
                break;
        }
        baseHttpRequest.sendPostData(url, params, new BaseHttpRequest.HttpCallBackData () {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if(mCallView instanceof MineContract.CollectionView){
                    MineContract.CollectionView view= (MineContract.CollectionView) mCallView;
                    // Only a video like (flag 2, channelType "2") whose answer carries data builds
                    // a VideoInfoBean. Every other response goes to onError with the server
                    // message.
                    if(channelType.equals("2")&&flag==2&&StringUtil.isNotNull(data.getData())){//视频
                        VideoInfoBean videoInfoBean=new VideoInfoBean();
                        // The response data is parsed as a JSON object and its "count" field is
                        // read.
                        JSONObject jsonObject = JSONObject.parseObject(data.getData());
                        String count=jsonObject.getString("count");
                        videoInfoBean.setId(articlesBean.getId());
                        // Flips the stored praise state: 0 becomes 1, and any other value becomes
                        // 0.
                        videoInfoBean.setPraiseState(articlesBean.getPraiseState()==0?1:0);

                        // The new amount comes from articlesBean's stored amount through
                        // StringUtil.isIntegerMinusOne, not from the response.
                        videoInfoBean.setPraiseAmount(StringUtil.isIntegerMinusOne(articlesBean.getPraiseAmount()));
                        view.setPraise(videoInfoBean);
                    }else {
                        view.onError(message);
                    }
                }
            }
            @Override
            public void requestFail(String message, String code) {
                Log.e("fail",message);
                if(mCallView instanceof MineContract.CollectionView){
                    MineContract.CollectionView view= (MineContract.CollectionView) mCallView;
                    view.onError(message);
                }
            }
        });
    }

}
