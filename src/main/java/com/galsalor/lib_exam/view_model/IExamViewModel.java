/*
 * Declares the operations an exam screen needs: fetching student answer info and paper data,
 * submitting a whole answer sheet or a single question's answer, and adding or removing
 * favourites. Each result holder is returned as a raw MutableLiveData, so observers must cast the
 * value.
 */
package com.galsalor.lib_exam.view_model;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_exam.bean.AnswerSheetBean;

/**
 * 考试页面操作接口
 * **/
public interface IExamViewModel {
    void getStudentAnswerInfoList();

    MutableLiveData getResponse();

    MutableLiveData getAnswerInfo();

    void requestData();

    void submit(AnswerSheetBean answerSheet);

    MutableLiveData submitInfo();

    void addMyFavorites(String relObjectUuid, String courseUuid, String examinationUuid, String paperUuid, String relationType);

    MutableLiveData FavoritesInfo();

    void removeMyFavorites(String favoritesUuid);

    MutableLiveData removeFavoritesInfo();

    void submitQuestionAnswer(String examinationUuid, String paperUuid, String paperQuestionUuid, String paperQuestionLossUuid, String answers, String score, String filePath, String remark);

}
