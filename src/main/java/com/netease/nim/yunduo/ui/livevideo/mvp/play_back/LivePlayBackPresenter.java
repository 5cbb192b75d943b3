/*
 * Drives the live playback screen. initInfo reads the launching Intent into the model's start info
 * and hands it to the view. Later requests and navigation read ids back from that start info, so
 * initInfo must run before any of them. Each request posts a map through BaseHttpRequest; on
 * response code "0" it stores the payload in LivePlayBackModel and passes the parsed result to the
 * view, and other codes and failures send the message to onError. onDestroy drops the view, model
 * and HTTP helper.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.play_back;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.ui.livevideo.VideoReplayActivity;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class LivePlayBackPresenter extends BasePresenter implements LivePlayBackContract.presenter {
    public static final int ITEM = 0;
    public static final int CART = 1;
    public static final int BUY = 2;
    private int state = ITEM;
    private LivePlayBackContract.view mView;
    private LivePlayBackModel mModel = new LivePlayBackModel();
    private static final String pageSize = "20";
    protected BaseHttpRequest baseHttpRequest;
    private Context context;

    public LivePlayBackPresenter(LivePlayBackContract.view view) {
        this.mView = view;
        // Runs setup right away so the HTTP helper exists before any request.
        onCreate();
    }

    @Override
    public void onCreate() {
        // If onCreate is called again after onDestroy, these checks rebuild the model and HTTP
        // helper; the view is not restored.
        if (mModel == null) {
            mModel = new LivePlayBackModel();
        }
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * Clears the view, model and helper. After this, any method or other pending callback that
     * touches them throws.
     */
    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (mView != null) {
            mView = null;
        }
        if (mModel != null) {
            mModel = null;
        }
    }

    @Override
    public void initInfo(Intent intent) {
        String id= intent.getStringExtra("id");
        String liveId = intent.getStringExtra("liveId");
        String playbackId = intent.getStringExtra("playbackId");
        String authorId = intent.getStringExtra("authorId");
        String coverUrl = intent.getStringExtra("thumbnailUrl");
        String name = intent.getStringExtra("title");
        String token = intent.getStringExtra("token");
        String fileId = intent.getStringExtra("fileId");
        String productId = intent.getStringExtra("productId");
        String userType= intent.getStringExtra("userType");
        // haveProduct defaults to 0 when the extra is absent.
        int haveProduct = intent.getIntExtra("haveProduct",0);
        // Start info is created here, and it must exist before the getStartInfo calls below read
        // and fill it.
        mModel.setStartInfo(id,authorId,coverUrl,name,token, haveProduct);
        // The user id is read from the "sp_user" preferences under the "sp_customerUuid" key.
        mModel.getStartInfo().setUserSmallId(SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
        // The product list page URL carries token, live room id and user type as query parameters,
        // with liveState fixed at 0 and backPopup at true.
        String productUrl="https://admin.example/live/liveProductList"+"?token="+mModel.getStartInfo().getToken()+"&liveRoomId="+liveId+"&userType="+userType+"&liveState=0&sourceType=live&backPopup=true";
        // The settings page URL takes only token and live room id; for example, token "t" and
        // liveId "42" give the query "?token=t&liveRoomId=42".
        String setUrl="https://admin.example/live/liveSet"+"?token="+mModel.getStartInfo().getToken()+"&liveRoomId="+liveId;
        mModel.getStartInfo().setProductUrl(productUrl);
        mModel.getStartInfo().setSetUrl(setUrl);
        mModel.getStartInfo().setLiveId(liveId);
        mModel.getStartInfo().setFileId(fileId);
        mModel.getStartInfo().setProductId(productId);
        mModel.getStartInfo().setPlaybackId(playbackId);
        // The view receives the fully filled start info, including both URLs.
        mView.initView(mModel.getStartInfo());
    }

    @Override
    public void requestProduct() {
        Map<String, Object> map = new HashMap<>();
        // The live id goes under "id" and the product id under "productUuid".
        map.put("id", mModel.getStartInfo().getLiveId());
        map.put("productUuid", mModel.getStartInfo().getProductId());
        baseHttpRequest.sendPostData("https://api.example/api/CTerminalStudio/v0/popupWindowDetails/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // Skips the reply if onDestroy has already cleared the model or view.
                if (mModel == null || mView == null) {
                    return;
                }
                if (code.equals("0")) {
                    mModel.setProduct(data.getData());
                    // The view is told only when the model produced product data from the payload.
                    if (mModel.getProductData() != null)
                    {
                        mView.showProduct(mModel.getProductData());
                    }
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mView == null) {
                    return;
                }
                mView.onError(msg);
            }
        });
    }

    @Override
    public void requestDelete(String token) {
        Map<String, Object> map = new HashMap<>();
        // Deletion is keyed on the playback id taken from the Intent, not on the live id.
        map.put("liveReplayId", mModel.getStartInfo().getPlaybackId());
        baseHttpRequest.sendPostData("https://api.example/api/media/v0/deleteReplay/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if(code.equals("0")){
                    LogUtil.d("result = "+data.getData());
                    mView.showDelete();
                }else{
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                mView.onError(msg);
            }
        });
    }

    @Override
    public void goProductDetail(Context context) {
        // Does nothing when no product has been loaded, for example before requestProduct
        // succeeds.
        if(mModel!=null&&mModel.getProductData()!=null&&mModel.getProductData().getProduct()!=null){
            ProductDetailActivity.startProductDetailActivity(context,mModel.getProductData().getProduct().getProductUuid());
        }
    }

    @Override
    public void goVideoReplay(Context context) {
        Intent intent = new Intent(context, VideoReplayActivity.class);
        intent.putExtra("authorId",mModel.getStartInfo().getAuthorId());
        // The live id is passed on under the "videoId" key.
        intent.putExtra("videoId",mModel.getStartInfo().getLiveId());
        intent.putExtra("fileId",mModel.getStartInfo().getFileId());
        context.startActivity(intent);
    }

    @Override
    public void showProduct() {
        // Hands the view the product list URL built in initInfo, not product data.
        mView.showProduct(mModel.getStartInfo().getProductUrl());
    }

    @Override
    public void requestShare(String token) {
        Map<String, Object> map = new HashMap<>();
        // The share is requested for the playback id.
        map.put("id", mModel.getStartInfo().getPlaybackId());
        baseHttpRequest.sendPostData("https://api.example/api/CTerminalStudio/v1/toVideoShare/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if(code.equals("0")){
                    // The shared info is stored in the model, and the same object is read back for
                    // the view.
                    mModel.setSharedInfo(data.getData());
                    mView.setShowShare(mModel.getSharedInfo());
                }else{
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                mView.onError(msg);
            }
        });
    }

    @Override
    public void requestSharePoster(String mediaType, String toUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mModel.getStartInfo().getPlaybackId());
        // Sends the same id as requestShare plus the target URL; a success overwrites any shared
        // info saved by requestShare.
        map.put("toUrl", toUrl);
        baseHttpRequest.sendPostData("https://api.example/api/CTerminalStudio/v0/doAppVideoShare/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if(code.equals("0")){
                    mModel.setSharedInfo(data.getData());
                    mView.setShowSharePoster(mModel.getSharedInfo());
                }else{
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                mView.onError(msg);
            }
        });
    }

    public String getPlaybackId(){
        // Reads from start info, so initInfo must have run and onDestroy must not have run yet.
        return mModel.getStartInfo().getPlaybackId();
    }
}
