package com.galsalor.lib_im.view_model;

import androidx.lifecycle.MutableLiveData;

/**
 * View model of the screens that only host the contact list or a chat room.
 */
public interface IActivityMainImViewModel {

    MutableLiveData getResult();
}
