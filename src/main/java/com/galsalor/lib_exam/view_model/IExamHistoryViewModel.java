/*
 * Paged history contract. Set the page before requestData, which reads it at send time.
 */
package com.galsalor.lib_exam.view_model;

public interface IExamHistoryViewModel {
    void requestData();
    void setPageNum(int pageNum);
    int getPageNum();
}
