/*
 * Declares a BaseViewModel typed on Object with no members of its own.
 */
package com.galsalor.lib_video_edit.view_model;

import com.galsalor.lib_common.base.BaseViewModel;

public class MaterialPreviewViewModel extends BaseViewModel<Object> {

}
