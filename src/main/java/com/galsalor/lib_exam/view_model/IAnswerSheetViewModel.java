/*
 * Answer sheet view model contract: request data, expose a raw result holder, and start a paper by
 * examination and paper ids.
 */
package com.galsalor.lib_exam.view_model;

import androidx.lifecycle.MutableLiveData;

public interface IAnswerSheetViewModel {
    void requestData();

    MutableLiveData getResponse();

    void startAnswerPaper(String examinationUuid, String paperUuid);
}
