/*
 * Sends POST requests for the collection fragment and converts the replies into calls on its view.
 * flag, fixed at construction, picks one endpoint pair: 0 selects the collection and cancel
 * endpoints, any other value the history and delete ones. Both requests parse the reply data into
 * a CollectionBean and pass the view a CollectionList that is never null. Failures go to
 * view.requestFail. onCreate must run before any request because it creates the BaseHttpRequest.
 * After onDestroy, pending callbacks return early without touching the view.
 */
package com.netease.nim.yunduo.ui.mine.collection.fragment;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionList;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionProduct;
import com.netease.nim.yunduo.ui.mine.history.bean.CollectionBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CollectionPresenter implements CollectionContract.presenter {
    /**
     * Created lazily in onCreate; it is null before that call and again after onDestroy.
     */
    private BaseHttpRequest baseHttpRequest;
    private CollectionContract.view collectionView;
    private int flag;

    public CollectionPresenter(CollectionContract.view collectionView, int flag) {
        this.collectionView = collectionView;
        this.flag = flag;
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (collectionView != null) {
            collectionView = null;
        }
    }

    @Override
    public void requestCollectionListData(Map<String, Object> params) {
        // flag 0 picks the collection-data endpoint and any other value the history-data endpoint.
        String url = flag == 0 ? "https://api.shop.example/api/user/center/v0/jgcollectionData/app" : "https://api.shop.example/api/user/center/v0/jghistoryData/app";
        baseHttpRequest.sendPostData(url, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                // The view is null after onDestroy, so late replies are dropped.
                if (null == collectionView) return;
                CollectionBean collectionBean = GsonUtil.changeGsonToBean(responseData.getData(), CollectionBean.class);
                CollectionList result = new CollectionList();
                // A missing bean or product list becomes an empty list, so the view takes its
                // empty-page branch and never sees a null list.
                result.setList(collectionBean != null && collectionBean.getProducts() != null ? collectionBean.getProducts() : new ArrayList<CollectionProduct>());
                collectionView.collectionListResult(result);

            }

            @Override
            public void requestFail(String err, String errorCode) {
                if (null == collectionView) return;
                collectionView.requestFail(err, errorCode);
            }
        });

    }

    /**
     * 取消收藏或删除浏览历史
     */
    @Override
    public void requestcancelCollectionData(String goodCode, String favorite) {

        // favoriteType is passed through as given; the fragment sends "1".
        Map<String, Object> params = new HashMap<>();
        params.put("productUuid", goodCode);
        params.put("favoriteType", favorite);
        // Uses the same flag test as the list request: 0 cancels a collection and other values
        // delete a history entry.
        String url = flag == 0 ? "https://api.shop.example/api/user/center/v0/cancelCollection/app" : "https://api.shop.example/api/user/center/v0/deleteProduct/app";
        baseHttpRequest.sendPostData(url, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String message, String code) {
                if (null == collectionView) return;
                // The reply goes through the same parse as a list page and reaches the view
                // through collectionListResult.
                CollectionBean collectionBean = GsonUtil.changeGsonToBean(responseData.getData(), CollectionBean.class);
                CollectionList result = new CollectionList();
                result.setList(collectionBean != null && collectionBean.getProducts() != null ? collectionBean.getProducts() : new ArrayList<CollectionProduct>());
                collectionView.collectionListResult(result);

            }

            @Override
            public void requestFail(String err, String errorCode) {
                if (null == collectionView) return;
                collectionView.requestFail(err, errorCode);
            }
        });
    }

}
