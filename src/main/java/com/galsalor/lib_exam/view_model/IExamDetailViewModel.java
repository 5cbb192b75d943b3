/*
 * Contract met by ExamDetailActivityModel. Both getters return a raw MutableLiveData, so observers
 * cast values to Map<String, ResponseData>.
 */
package com.galsalor.lib_exam.view_model;

import androidx.lifecycle.MutableLiveData;

public interface IExamDetailViewModel {
    void requestData();

    void addMyFavorites(String relObjectUuid, String courseUuid, String examinationUuid, String paperUuid, String relationType);

    MutableLiveData FavoritesInfo();

    void removeMyFavorites(String favoritesUuid);

    MutableLiveData removeFavoritesInfo();
}
