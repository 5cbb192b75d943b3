/*
 * Contract for the entry upload screen. It covers loads for labels, award lists, group detail and
 * user data, plus show-status and delete actions, with results on four raw LiveData getters.
 */
package com.galsalor.lib_action.view_model;

import androidx.lifecycle.MutableLiveData;

public interface IUploadWorksViewModel {

    MutableLiveData getAwardsLabelsResult();

    MutableLiveData getCommonResult();

    void getAwardsLabels();

    void requestMyAwardList();

    void requestAwardList();

    void requestShowStatus(String awardsUuid, String showStatus);

    void requestDeleteAward(String uuid);

    MutableLiveData getCommonGroupResult();

    MutableLiveData getUserResult();

    void requestSelectGroupDetail();

}
