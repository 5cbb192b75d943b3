package com.galsalor.lib_im.view_model;

import com.galsalor.lib_common.base.BaseViewModel;

/**
 * View model of the screens that only host the contact list or a chat room; they load nothing of
 * their own.
 */
public class ActivityMainImViewModel extends BaseViewModel<Object> implements IActivityMainImViewModel {
}
