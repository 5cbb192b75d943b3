package com.galsalor.lib_im.view_model;

import androidx.lifecycle.MutableLiveData;

/**
 * The tabs arrive on getResult as {"success": [RoleTabBean ...]} or {"fail": null}.
 */
public interface IActivityRoleTabViewModel {

    MutableLiveData getResult();

    void requestGetTabbar();
}
