/*
 * Exposes the author module's screens and fragment through the common IAuthorService interface.
 * Each method takes a Context and either builds an explicit Intent to AuthorActivity with string
 * extras, or hands off to a static starter on another activity class or to AuthorFragment's
 * factory. No state is kept between calls, so the methods can be called in any order. Screens open
 * through mContext.startActivity on the caller's context.
 */
package com.galsalor.lib_author.api;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_author.activity.AuthorActivity;
import com.galsalor.lib_author.activity.AuthorDetailsActivity;
import com.galsalor.lib_author.activity.AuthorIntroduceActivity;
import com.galsalor.lib_author.activity.AuthorListActivity;
import com.galsalor.lib_author.activity.TeacherCategoryActivity;
import com.galsalor.lib_author.fragment.AuthorFragment;
import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;

public class ApiAuthorServiceImpl implements IAuthorService {
    @Override
    public void startAuthorListActivity(Context mContext, String authorType, String tagId) {
        // The extra keys written here ("author_type", "tagId") must match the keys AuthorActivity
        // reads; renaming one side alone drops the value silently. A null argument is stored as a
        // null extra rather than skipped.
        Intent intent = new Intent(mContext, AuthorActivity.class);
        intent.putExtra("author_type", authorType);
        intent.putExtra("tagId", tagId);
        mContext.startActivity(intent);
    }

    @Override
    public void startAuthorListActivity(Context mContext, String authorType, String tagId, String dataType) {
        Intent intent = new Intent(mContext, AuthorActivity.class);
        intent.putExtra("author_type", authorType);
        intent.putExtra("tagId", tagId);
        intent.putExtra("dataType", dataType);
        mContext.startActivity(intent);
    }

    @Override
    public void startAuthorListActivity(Context mContext, String uuid) {
        // The uuid-only overload opens AuthorListActivity, not AuthorActivity as the other
        // startAuthorListActivity overloads do.
        AuthorListActivity.startAuthorListActivity(mContext, uuid);
    }

    @Override
    public void startAuthorListActivity(Context mContext, VueCRouteBean bean) {
        Intent intent = new Intent(mContext, AuthorActivity.class);
        // The whole VueCRouteBean travels as one extra under the key "VueC". For this putExtra
        // call to compile, the bean has to be Serializable or Parcelable.
        intent.putExtra("VueC", bean);
        mContext.startActivity(intent);
    }

    @Override
    public Fragment getAuthorFragment(Context context, VueCRouteBean vueCRouteBean) {
        // The context argument is not used; the fragment is built from the route bean alone.
        return AuthorFragment.createAuthorFragment(vueCRouteBean);
    }

    @Override
    public void startTeacherCategoryActivity(Context context, VueCRouteBean bean) {
        TeacherCategoryActivity.startTeacherCategoryActivity(context, bean);
    }

    @Override
    public void startAuthorListActivity(Context mContext, String authorType, String tagId, String productUuid, String targetType, String title) {
        Intent intent = new Intent(mContext, AuthorActivity.class);
        intent.putExtra("author_type", authorType);
        intent.putExtra("tagId", tagId);
        intent.putExtra("productUuid", productUuid);
        intent.putExtra("targetType", targetType);
        // The title goes under the key "tittle", spelled that way, so the reading side must use
        // the same spelling.
        intent.putExtra("tittle", title);
        mContext.startActivity(intent);

    }

    @Override
    public void startAuthorListActivity(Context mContext, String authorType, String tagId, String courseUuid, String title) {
        Intent intent = new Intent(mContext, AuthorActivity.class);
        intent.putExtra("author_type", authorType);
        intent.putExtra("tagId", tagId);
        intent.putExtra("tittle", title);
        // This overload sends courseUuid, while the six-argument one sends productUuid and
        // targetType; both put the title under "tittle".
        intent.putExtra("courseUuid", courseUuid);
        mContext.startActivity(intent);
    }

    @Override
    public void startAuthorIntroduceActivity(Context mContext, String id) {
        // The third argument is always "0" for this entry point.
        AuthorIntroduceActivity.start(mContext,id,"0");
    }

    @Override
    public void startSpecialDetailsActivity(Context mContext, String id) {
        // Special, author, typed-author and company details all open through
        // AuthorDetailsActivity, each through its own static starter.
        AuthorDetailsActivity.startSpecialDetailsActivity(mContext, id);
    }

    @Override
    public void startAuthorDetailsActivity(Context mContext, String authorDataId) {
        AuthorDetailsActivity.startAuthorDetailsActivity(mContext, authorDataId);
    }

    @Override
    public void startAuthorDetailsTypeActivity(Context mContext, String authorDataId, String dataType) {
        AuthorDetailsActivity.startAuthorDetailsTypeActivity(mContext, authorDataId,dataType);
    }

    @Override
    public void startCompanyDetailsActivity(Context mContext, String authorDataId) {
        AuthorDetailsActivity.startCompanyDetailsActivity(mContext, authorDataId);
    }

    @Override
    public void startAuthorDetailsActivity(Context mContext, String authorDataId, String authorStatus) {
        AuthorDetailsActivity.startAuthorDetailsActivity(mContext,authorDataId,authorStatus);
    }

    @Override
    public void startAuthorDetailsActivity(Context mContext, String authorDataId, String authorStatus, String title) {
        AuthorDetailsActivity.startAuthorDetailsActivity(mContext,authorDataId,authorStatus,title);
    }
}
