/*
 * Company detail contract: load details, rename, and load labels onto their own LiveData.
 */
package com.galsalor.lib_action.view_model;

import androidx.lifecycle.MutableLiveData;

public interface ICompanyDetailViewModel {

    void requestDetail();

    void setShortName(String str);

    void getAwardsLabels();

    MutableLiveData getAwardsLabelsResult();

}
