package com.galsalor.lib_common.provider.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.provider.utils.VueCRouteBean;

public interface IAuthorService {
    /**
     * Callers depend only on this interface and lib_common beans, not on the module holding the
     * screens.
     */
    void startTeacherCategoryActivity(Context context, VueCRouteBean vueCRouteBean);
    void startAuthorListActivity(Context context, String type);
    void startAuthorListActivity(Context context, String type,String title);
    void startAuthorListActivity(Context context, String type,String title,String subscribeMessage);
    void startAuthorListActivity(Context context, String type,String title,String subscribeMessage,String taskId);
    /**
     * In these overloads the third String is schoolId, while in the two above it is
     * subscribeMessage. Overloads are told apart only by how many Strings they take.
     */
    void startAuthorListActivity(Context context, String type,String title,String schoolId,String majorTemplateType,String majorTemplateName);
    void startAuthorListActivity(Context context, VueCRouteBean vueCRouteBean);
    void startAuthorDetailsTypeActivity(Context context, String coverUrl, String author);
    void startAuthorIntroduceActivity(Context context, String intro);
    void startAuthorDetailsActivity(Context context, String id);
    void startAuthorDetailsActivity(Context context, String id, String subscribeMessage);
    void startAuthorDetailsActivity(Context context, String id, String subscribeMessage, String title);
    void startCompanyDetailsActivity(Context context,String id);
    Fragment getAuthorFragment(Context context, VueCRouteBean vueCRouteBean);
    void startSpecialDetailsActivity(Context context, String id);


}
