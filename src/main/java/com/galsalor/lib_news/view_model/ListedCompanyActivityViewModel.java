/*
 * Loads a listed-company table's page configuration and its rows through a proxy endpoint, and
 * publishes each outcome as a one-entry map keyed "success" or "fail". requestGetPageConfig
 * delivers the configuration to the inherited result LiveData, while getTableData builds a JSON
 * request from the current table, columns, term, filters, sort and page and delivers rows to
 * listedMap. Changes to the sort, the search term or a filter reset pageNum to 0 and refetch;
 * setPageNumAdd fetches the next page. tablesBean, columns and the dialog must be set before any
 * fetch.
 */
package com.galsalor.lib_news.view_model;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.BaseViewModel;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;
import com.galsalor.lib_common.provider.utils.VueCRouteUtils;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_news.bean.ListedBean;
import com.galsalor.lib_news.bean.ListedCompanyBean;
import com.galsalor.lib_news.bean.ListedFilterBean;
import com.galsalor.lib_news.bean.ListedTablesBean;
import com.ftx.dialog.SimpleLoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上市公司
 */
public class ListedCompanyActivityViewModel extends BaseViewModel<ListedCompanyBean> {
    private List<ListedFilterBean> filters = new ArrayList<>();//筛选条件
    private MutableLiveData<Map<String, List<Map<String, Object>>>> listedMap = new MutableLiveData<>();
    private String sortId = "";//排序ID
    private String sortType = "";//排序类型
    private int pageNum;//页数
    private String term;
    private String codeFilter;//代码
    private String nameFilter;//名称
    private List<ListedBean> columns;//列
    private VueCRouteBean vueCRouteBean;
    private SimpleLoadingDialog dialog;
    /**
     * The baseHttpRequest field has no initializer, so it is still null here and a new request
     * helper is created for each view model.
     */
    public ListedCompanyActivityViewModel() {
        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();
    }

    private BaseHttpRequest baseHttpRequest;

    /**
     * Returned as text because the page number is sent to the server as a string.
     */
    public String getPageNum() {
        return String.valueOf(pageNum);
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Only the new page's rows reach listedMap; any merging with earlier pages is left to the
     * observer.
     */
    public void setPageNumAdd() {
        pageNum++;
        getTableData();
    }

    public String getCodeFilter() {
        return codeFilter;
    }

    public void setCodeFilter(String codeFilter) {
        this.codeFilter = codeFilter;
    }

    public String getNameFilter() {
        return nameFilter;
    }

    public void setNameFilter(String nameFilter) {
        this.nameFilter = nameFilter;
    }

    public List<ListedBean> getColumns() {
        return columns;
    }

    public void setColumns(List<ListedBean> columns) {
        this.columns = columns;
    }

    public ListedTablesBean getTablesBean() {
        return tablesBean;
    }

    public void setTablesBean(ListedTablesBean tablesBean) {
        this.tablesBean = tablesBean;
    }

    public MutableLiveData<Map<String, List<Map<String, Object>>>> getListedMap() {
        return listedMap;
    }

    public List<ListedFilterBean> getFilters() {
        return filters;
    }
    private ListedTablesBean tablesBean;
    public void setDialog(Context context) {
        dialog = new SimpleLoadingDialog(context);
    }

    public void setVueCRouteBean(VueCRouteBean vueCRouteBean) {
        this.vueCRouteBean = vueCRouteBean;
    }

    /**
     * 获取列表配置
     */
    public void requestGetPageConfig() {
        Map<String, String> urlMap;
        // The query values come from the route bean, so setVueCRouteBean should be called before
        // this request.
        urlMap = VueCRouteUtils.addMapString(new HashMap<>(), vueCRouteBean);
        Map<String, String> params = new HashMap<>();
        // The proxy takes the backend module and path as parameters rather than in the URL.
        params.put("module", "article-center");
        params.put("real-path", "public/listedCompany/getPageConfig");
        baseHttpRequest.requestStringGet1("https://news-api.example/api/api-proxy/call/app", urlMap, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                Map<String, ListedCompanyBean> map = new HashMap<>();
                // Only code "200" yields a parsed bean; any other code stores "fail" with a null
                // value, so observers should check the key before using the value.
                if (code.equals("200"))
                    map.put("success", GsonUtil.changeGsonToBean(responseData.getData(), ListedCompanyBean.class));
                else
                    map.put("fail", null);
                result.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                Map<String, ListedCompanyBean> map = new HashMap<>();
                map.put("fail", null);
                result.setValue(map);
            }
        });
    }

    /**
     * 获取列表数据
     */
    public void getTableData() {
        Map<String, Object> map = new HashMap<>();
        // Both tablesBean and columns are dereferenced without checks, so they must be set before
        // the first fetch.
        map.put("tableId", tablesBean.getId());
        String[] ids = new String[columns.size()];
        boolean isSort = false;
        for (int i = 0; i < columns.size(); i++) {
            ids[i] = columns.get(i).getId();
            // The stored sort is sent only if its column is among the requested columns; for
            // example, sortId "c5" with columns c1 and c2 makes isSort false, and empty sort
            // fields are sent.
            if (sortId.equals(columns.get(i).getId())) {
                isSort = true;
            }
        }
        map.put("columnIds", ids);
        if (!TextUtils.isEmpty(term)) {
            map.put("term", term);
        }
        // The filters key is left out entirely when no filter is active.
        if (filters != null && filters.size() > 0)
            map.put("filters", filters);
        if (isSort) {
            map.put("sortId", sortId);
            map.put("sortType", sortType);
        } else {
            map.put("sortId", "");
            map.put("sortType", "");
        }
        map.put("page", String.valueOf(pageNum));
        // The page size is fixed at 20 rows.
        map.put("pageSize", "20");
        Map<String, String> urlMap = new HashMap<>();
        // The whole request is serialized to a single JSON string under the "data" key.
        urlMap.put("data", GsonUtil.createGsonString(map));
        Map<String, String> params = new HashMap<>();
        params.put("module", "article-center");
        params.put("real-path", "public/listedCompany/getTableData");
        baseHttpRequest.requestStringPost1("https://news-api.example/api/api-proxy/call/app", urlMap, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // The dialog is dismissed on both success and failure, so setDialog must have been
                // called before a response arrives.
                dialog.dismiss();
                Map<String, List<Map<String, Object>>> map = new HashMap<>();
                if (code.equals("200"))
                    map.put("success", GsonUtil.changeGsonToListMaps(responseData.getData()));
                else
                    map.put("fail", null);
                listedMap.setValue(map);
            }

            @Override
            public void requestFail(String msg, String code) {
                dialog.dismiss();
                Map<String, List<Map<String, Object>>> map = new HashMap<>();
                map.put("fail", null);
                listedMap.setValue(map);
            }
        });
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * A new sort restarts paging at page 0 before refetching.
     */
    public void setSort(String id, String type) {
        sortId = id;
        sortType = type;
        pageNum = 0;
        getTableData();
    }

    /**
     * Stores the term without fetching; setTermData stores it, resets the page and refetches.
     */
    public void setTerm(String term) {
        this.term = term;
    }

    public void setTermData(String term) {
        this.term = term;
        pageNum = 0;
        getTableData();
    }

    /**
     * Builds a filter from a column and its chosen child option.
     */
    public void setExchangesFilters(ListedBean listedBean, ListedBean child) {
        ListedFilterBean filterBean = new ListedFilterBean();
        // The filter id comes from the column's nested filter, or is the column's own id when it
        // has none, and the value is the chosen child's id.
        if (listedBean.getFilter() != null) {
            filterBean.setId(listedBean.getFilter().getId());
        } else {
            filterBean.setId(listedBean.getId());
        }
        filterBean.setValue(child.getId());
        setFilters(filterBean);
    }

    /**
     * Uses the column's own id, with the given value, as the filter key.
     */
    public void setMainFilters(ListedBean listedBean, String value) {
        ListedFilterBean filterBean = new ListedFilterBean();
        filterBean.setId(listedBean.getId());
        filterBean.setValue(value);
        setFilters(filterBean);
    }

    /**
     * Upserts a filter by id. If an entry with the same id exists, an empty value removes it and a
     * non-empty value replaces its value; either way paging resets and the table is refetched
     * once. With no match, a non-empty value is appended and refetched. An empty value for an id
     * that is not present changes nothing and makes no request.
     */
    private void setFilters(ListedFilterBean bean) {
        if (filters != null) {
            if (filters.size() > 0) {
                for (int i = 0; i < filters.size(); i++) {
                    if (filters.get(i).getId().equals(bean.getId())) {
                        if (TextUtils.isEmpty(bean.getValue()))
                            filters.remove(i);
                        else
                            filters.get(i).setValue(bean.getValue());
                        pageNum = 0;
                        getTableData();
                        // Returning here stops the code below from appending a duplicate entry for
                        // the same id.
                        return;
                    }
                }
            }
        } else {
            // A null list is replaced so that a new filter can still be appended.
            filters = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(bean.getValue())) {
            pageNum = 0;
            filters.add(bean);
            getTableData();
        }
    }
}
