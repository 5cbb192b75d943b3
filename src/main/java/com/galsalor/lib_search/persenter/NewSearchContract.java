/*
 * Defines the contracts for the search screens: one view for history and hot-list data, one view
 * for result pages and per-item like, follow and share-poster updates, and the presenter calls
 * that feed them.
 */
package com.galsalor.lib_search.persenter;

import com.galsalor.lib_common.base.BaseInf;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_search.bean.NewVideoSearchResult;
import com.galsalor.lib_search.bean.SearchHistoryBean;
import com.galsalor.lib_search.bean.SearchHotBean;
import com.galsalor.lib_search.bean.SearchResultBean;

import java.util.List;

public class NewSearchContract {

    /**
     * Receives the parsed history and hot-list data, plus the errors from the history, hot-list
     * and history-delete requests.
     */
    public interface BSearchView extends BaseInf.BaseView{
        void OnSearchHistoryCallBack(List<SearchHistoryBean> list);
        void OnHotListCallBack(List<SearchHotBean> list);
        void OnError(String err);
    }

    /**
     * setPraise and setFocusOn get back the same bean the view passed in, after the presenter has
     * flipped its state.
     */
    public interface ASearchView extends BaseInf.BaseView{
        void OnError(String err);
        void OnResultListCallBack(SearchResultBean bean);
        void setPraise(NewVideoSearchResult bean);
        void setFocusOn(NewVideoSearchResult bean);
        void setShowSharePoster(SharedInfo bean);
    }

    public interface presenter extends BaseInf.BasePresenter{
        void requestSearchHistory();
        void requestSearchData(String type,String pageNum,String keyWord,String from);
        void requestSearchHotList();
        void requestSearchHistoryDelete();
        void requestSharePoster(String id,String toUrl);
        void requestAttentionAnchor(NewVideoSearchResult bean);
        void likeVideo(NewVideoSearchResult bean);
    }
}
