/*
 * Contract met by ExanListActivityModel: two paged list requests that share one page number, with
 * getResponse carrying only the second list.
 */
package com.galsalor.lib_exam.view_model;

import androidx.lifecycle.MutableLiveData;

public interface IExamListViewModel {
    void requestExamListData();

    void requestImitateExamListData();

    void setPageNum(int pageNum);

    int getPageNum();

    MutableLiveData getResponse();
}
