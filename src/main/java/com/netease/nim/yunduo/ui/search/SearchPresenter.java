/*
 * Loads the user's search-history keywords and the hot keywords, and clears the history, each
 * through one model call whose anonymous callback reports back to the view. A response counts only
 * when its code equals "200". The two keyword loads then parse the JSON result into a
 * SearchKeywordBean list before handing it on. Failed loads are only logged, while a failed clear
 * is reported to the view as false.
 */
package com.netease.nim.yunduo.ui.search;

import android.text.TextUtils;

import com.netease.nim.yunduo.author.bean.search.SearchKeywordBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;

import java.util.List;

public class SearchPresenter implements SearchContract.Presenter {
    private final String TAG = "SearchPresenter->";
    private SearchContract.View view;
    /**
     * Reset to page 1 of 80 entries on every history request, so each call reloads from the start
     * rather than paging on.
     */
    int historyPageNum;
    int historyPageSize;
    private SearchProductContract.Model model;
    /**
     * Callbacks compare the response code against this string; any other code arriving in
     * requestSuccess is dropped without telling the view.
     */
    private String CODE_SUCCEED = "200";
    public SearchPresenter(SearchContract.View view) {
        this.view = view;
        this.model = new SearchProductModel();
    }

    @Override
    public void requestHistorySearchTag() {
        if (model != null) {
            historyPageNum = 1;
            historyPageSize = 80;
            model.getHistorySearchTag(historyPageNum, historyPageSize, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String message, String code) {
                    if (TextUtils.equals(CODE_SUCCEED, code)) {
                        List<SearchKeywordBean> dataList = GsonUtil.changeGsonToList(result, SearchKeywordBean.class);
                        if (view != null) {
                            view.onSearchHistoryTagDataBack(dataList);
                        }

                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    LogUtil.e(TAG,"获取搜索历史关键字失败:"+code+",msg:"+message);
                }
            });
        }
    }

    @Override
    public void requestClearAllSearchHistoryTag() {
        if (model!=null){
            model.clearAllSearchHistoryTag(new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String message, String code) {
                    // A success callback with a code other than "200" sends nothing to the view,
                    // unlike requestFail, which reports false.
                    if (TextUtils.equals(CODE_SUCCEED, code)) {
                        if (view != null) {
                            view.onClearAllHistoryTagResultBack(true);
                        }
                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    if (view != null) {
                        view.onClearAllHistoryTagResultBack(false);
                    }
                }
            });
        }
    }

    @Override
    public void requestHotKeywordTag() {
        if (model != null) {
            // Always asks for the first page of 8 hot keywords.
            model.getHotKeywordTag(1, 8, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String result, String message, String code) {
                    if (TextUtils.equals(CODE_SUCCEED, code)) {
                        List<SearchKeywordBean> dataList = GsonUtil.changeGsonToList(result, SearchKeywordBean.class);
                        if (view != null) {
                            view.onHotKeywordTagDataBack(dataList);
                        }
                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    LogUtil.e(TAG,"热搜关键字失败:"+code+",msg:"+message);
                }
            });
        }
    }


}
