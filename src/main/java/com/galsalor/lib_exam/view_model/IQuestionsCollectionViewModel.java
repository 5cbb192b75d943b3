/*
 * Paged question collection contract with a per-question score lookup whose result arrives through
 * PaperScoreInfo, a raw MutableLiveData.
 */
package com.galsalor.lib_exam.view_model;

import androidx.lifecycle.MutableLiveData;

public interface IQuestionsCollectionViewModel {
    void requestData();
    void getStudentRecentlyPaperScoreByPaperUuid(String paperQuestionUuid);
    MutableLiveData PaperScoreInfo();
    void setPageNum(int pageNum);
    int getPageNum();
}
