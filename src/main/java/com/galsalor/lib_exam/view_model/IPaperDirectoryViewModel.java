/*
 * Paper directory contract: load data, start a paper, and add or remove favourites with the exam
 * detail parameters. Each result is a raw MutableLiveData.
 */
package com.galsalor.lib_exam.view_model;

import androidx.lifecycle.MutableLiveData;

public interface IPaperDirectoryViewModel {
    void requestData();

    MutableLiveData getResponse();


    void startAnswerPaper();

    void addMyFavorites(String relObjectUuid, String courseUuid, String examinationUuid, String paperUuid, String relationType);

    MutableLiveData FavoritesInfo();

    void removeMyFavorites(String favoritesUuid);

    MutableLiveData removeFavoritesInfo();
}
