/*
 * Paged wrong-question contract; the page is set through setPageNum before requestData.
 */
package com.galsalor.lib_exam.view_model;

public interface IWrongQuestionBookViewModel{
    int getPageNum();
    void requestData();
    void setPageNum(int pageNum);
}
