/*
 * Declares operations that start author screens or return an author Fragment, taking a Context
 * plus ids, type strings or a VueCRouteBean.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.provider.utils.VueCRouteBean;

public interface IAuthorService {
    void startTeacherCategoryActivity(Context context, VueCRouteBean vueCRouteBean);
    /**
     * A single String is a uuid here, while the longer overloads begin with authorType and tagId.
     */
    void startAuthorListActivity(Context context, String uuid);
    void startAuthorListActivity(Context context, String authorType,String tagId);
    void startAuthorListActivity(Context context, String authorType,String tagId,String dataType);
    void startAuthorListActivity(Context context, String authorType,String tagId,String courseUuid,String title);
    /**
     * In these overloads the third String is productUuid, while in the two above it is
     * dataType or courseUuid. Overloads are told apart only by how many Strings they take.
     */
    void startAuthorListActivity(Context context, String authorType,String tagId,String productUuid,String targetType,String title);
    void startAuthorListActivity(Context context, VueCRouteBean vueCRouteBean);
    /**
     * id comes before dataType. The author details overloads below append authorStatus, then
     * title.
     */
    void startAuthorDetailsTypeActivity(Context context, String id, String dataType);
    void startAuthorIntroduceActivity(Context context, String id);
    void startAuthorDetailsActivity(Context context, String id);
    void startAuthorDetailsActivity(Context context, String id, String authorStatus);
    void startAuthorDetailsActivity(Context context, String id, String authorStatus, String title);
    void startCompanyDetailsActivity(Context context,String id);
    /**
     * Unlike the other methods, this returns a Fragment rather than starting a screen, yet still
     * takes a Context.
     */
    Fragment getAuthorFragment(Context context, VueCRouteBean vueCRouteBean);
    void startSpecialDetailsActivity(Context context, String id);


}
