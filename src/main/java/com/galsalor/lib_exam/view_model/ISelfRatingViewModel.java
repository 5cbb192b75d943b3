/*
 * Self rating contract: load data, expose a raw result holder, and send a self check for one
 * question identified by four ids.
 */
package com.galsalor.lib_exam.view_model;

import androidx.lifecycle.MutableLiveData;

public interface ISelfRatingViewModel {
    void requestData();

    MutableLiveData getResponse();

    void myselfCheckStudentAnswer(String examinationUuid, String paperUuid, String paperQuestionUuid, String paperQuestionLossUuid);
}
