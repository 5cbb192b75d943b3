package com.netease.nim.yunduo.ui.search;

import com.netease.nim.yunduo.author.bean.search.SearchKeywordBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * Contract of the search page: its keyword tags (history and hot) and clearing the history.
 */
interface SearchContract {
    interface View extends BaseInf.BaseView {
        void onSearchHistoryTagDataBack(List<SearchKeywordBean> list);

        void onClearAllHistoryTagResultBack(boolean isClear);

        void onHotKeywordTagDataBack(List<SearchKeywordBean> list);
    }

    interface Presenter {
        void requestHistorySearchTag();

        void requestClearAllSearchHistoryTag();

        void requestHotKeywordTag();
    }
}
