/*
 * Implements IActionService by opening this module's screens. Each method either builds an
 * explicit Intent for the target activity, fills named extras and starts it, or hands its
 * arguments to a static start helper on that activity. The two match-info methods cast the context
 * to Activity and start for result with request code 200, so the outcome arrives in the caller's
 * onActivityResult. The list-fragment pair works together: getActionListFragment builds the
 * fragment, and setKeyWord later pushes a new keyword into that same fragment.
 */
package com.galsalor.lib_action.api.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_action.activity.ActionDetailsActivity;
import com.galsalor.lib_action.activity.ActionListActivity;
import com.galsalor.lib_action.activity.ActionTemplateActivity;
import com.galsalor.lib_action.activity.CompanyDetailActivity;
import com.galsalor.lib_action.activity.EditCompanyActivity;
import com.galsalor.lib_action.activity.MatchInfoRegisteredActivity;
import com.galsalor.lib_action.activity.MineWorkActivity;
import com.galsalor.lib_action.activity.OnlinePreviewActivity;
import com.galsalor.lib_action.activity.PdfPreviewActivity;
import com.galsalor.lib_action.activity.UploadWorksActivity;
import com.galsalor.lib_action.fragment.ActionListFragment;
import com.galsalor.lib_common.bean.h5.H5NewBrowserBean;
import com.galsalor.lib_common.bean.main.AwardDetailBean;
import com.galsalor.lib_common.bean.main.FromContestantBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.provider.api.IActionService;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;

import java.io.Serializable;
import java.util.Map;

public class ApiActionService implements IActionService {
    /**
     * 赛事列表
     *
     * @param context
     * @param title
     */
    @Override
    public void startActionListActivity(Context context, String title) {
        // The three list overloads all open ActionListActivity and differ only in extras: this one
        // sets "title", the next sets only "VueC", and the third sets both "title" and "key".
        Intent intent = new Intent(context, ActionListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 赛事列表
     *
     * @param context
     * @param vueCRouteBean
     */
    @Override
    public void startActionListActivity(Context context, VueCRouteBean vueCRouteBean) {
        Intent intent = new Intent(context, ActionListActivity.class);
        intent.putExtra("VueC", vueCRouteBean);
        context.startActivity(intent);
    }

    /**
     * 赛事列表
     *
     * @param context
     * @param key     用于判断不同
     * @param title   标题
     */
    @Override
    public void startActionListActivity(Context context, String key, String title) {
        // ActionListActivity must read these exact key names, so renaming a key here breaks the
        // receiver unless it is renamed there too.
        Intent intent = new Intent(context, ActionListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    /**
     * 赛事编辑详情界面
     *
     * @param context
     * @param uuid
     * @param awardDetailBean
     */
    @Override
    public void startActionEditDetailActivity(Context context, String uuid, AwardDetailBean awardDetailBean) {
        Intent intent = new Intent(context, ActionDetailsActivity.class);
        // With CLEAR_TOP, if an ActionDetailsActivity is already in the task, the activities above
        // it are removed before the detail screen is shown, instead of another copy being stacked
        // on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The uuid argument is not used; the extra takes the award's uuid instead, so
        // awardDetailBean must not be null.
        intent.putExtra("customerUuid", awardDetailBean.getAwardsUuid());
        // Title is sent as an empty string here, whereas startActionDetailActivity passes the
        // caller's title under the same key.
        intent.putExtra("title", "");
        intent.putExtra("award_detail", awardDetailBean);
        context.startActivity(intent);
    }

    /**
     * 开启某赛事的企业详情界面
     *
     * @param context
     * @param contestantUuid
     */
    @Override
    public void startCompanyDetailActivity(Context context, String contestantUuid, String worksUuid) {
        // Delegates entirely; the extras the company screen receives are set by
        // CompanyDetailActivity.startCompanyDetailActivity.
        CompanyDetailActivity.startCompanyDetailActivity(context, contestantUuid, worksUuid);
    }

    @Override
    public void startEditCompanyActivity(Context context, String uuid, String worksUuid, String name, String shortName) {
        EditCompanyActivity.start(context, uuid, worksUuid, name, shortName);
    }

    /**
     * 开启活动模板页
     *
     * @param context
     */
    @Override
    public void startActionTemplateActivity(Context context, SignUpFieldBean signUpFieldBean) {
        ActionTemplateActivity.startActionTemplateActivity(context, signUpFieldBean);
    }

    /**
     * 开启选手信息页
     *
     * @param context
     * @param uuid
     * @param tips
     * @param awardsType
     */
    @Override
    public void startMatchInfoRegisteredActivity(Context context, String uuid, String tips, String type, int awardsType, int requiredIcon, FromContestantBean fromContestantBean) {
        // context must be an Activity because startActivityForResult is called on the cast; an
        // application or service context throws ClassCastException. Request code 200 is the value
        // the caller's onActivityResult will see.
        Intent intent = new Intent(context, MatchInfoRegisteredActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uuid", uuid);
        // "tips" is left out when tips is null or empty, so the receiver finds no such extra.
        if (!TextUtils.isEmpty(tips))
            intent.putExtra("tips", tips);
        // The contestant bean and both int values are always sent; a null fromContestantBean is
        // still added, as a null extra.
        intent.putExtra("data", fromContestantBean);
        intent.putExtra("awardsType", awardsType);
        intent.putExtra("requiredIcon", requiredIcon);
        ((Activity) context).startActivityForResult(intent, 200);
    }

    /**
     * 开启选手信息页
     *
     * @param context
     * @param uuid
     * @param tips
     * @param awardsType
     */
    @Override
    public void startMatchInfoRegisteredActivity(Context context, String uuid, String tips, String type, int awardsType, int requiredIcon, FromContestantBean fromContestantBean, Map<String, String> labelsMap) {
        Intent intent = new Intent(context, MatchInfoRegisteredActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uuid", uuid);
        if (!TextUtils.isEmpty(tips))
            intent.putExtra("tips", tips);
        intent.putExtra("data", fromContestantBean);
        intent.putExtra("awardsType", awardsType);
        intent.putExtra("requiredIcon", requiredIcon);
        // The cast to Serializable selects the Serializable putExtra overload; a map
        // implementation that is not Serializable fails the cast with ClassCastException, while a
        // HashMap passes.
        intent.putExtra("labelsMap", (Serializable) labelsMap);
        ((Activity) context).startActivityForResult(intent, 200);
    }

    /**
     * 开启我的作品页面
     *
     * @param context
     */
    @Override
    public void startMineWorkActivity(Context context) {
        MineWorkActivity.startMineWorkActivity(context);
    }

    /**
     * 开启赛事作品上传页面
     *
     * @param context
     * @param signup
     */
    @Override
    public void startUploadWorksActivity(Context context, int signup, String uuid, String title, String type, int awardsType) {
        // All five values go through unchanged; UploadWorksActivity decides how they become
        // extras.
        UploadWorksActivity.startUploadWorksActivity(context, signup, uuid, title, type,awardsType);
    }

    /**
     * 开启赛事详情界面
     *
     * @param context
     * @param activityUuid
     * @param title
     */
    @Override
    public void startActionDetailActivity(Context context, String activityUuid, String title) {
        Intent intent = new Intent(context, ActionDetailsActivity.class);
        // Uses the same "customerUuid" key as startActionEditDetailActivity, but here it holds the
        // caller's activityUuid, and no CLEAR_TOP flag is set.
        intent.putExtra("customerUuid", activityUuid);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void startOfficePreviewActivity(Context context, String name, String url) {
        // Both office-preview overloads open PdfPreviewActivity, one from a name and url, the
        // other from a browser bean.
        PdfPreviewActivity.start(context, name, url);
    }

    @Override
    public void startOfficePreviewActivity(Context context, H5NewBrowserBean h5NewBrowserBean) {
        PdfPreviewActivity.start(context, h5NewBrowserBean);
    }

    @Override
    public void startOnlinePreviewActivity(Context context, String name, String url, String style) {
        // The three online-preview overloads map one to one onto OnlinePreviewActivity.start; only
        // this one passes a style.
        OnlinePreviewActivity.start(context, name, url, style);
    }

    @Override
    public void startOnlinePreviewActivity(Context context, String name, String url) {
        OnlinePreviewActivity.start(context, name, url);
    }

    @Override
    public void startOnlinePreviewActivity(Context context, H5NewBrowserBean h5NewBrowserBean) {
        OnlinePreviewActivity.start(context, h5NewBrowserBean);
    }

    /**
     * 赛事列表页面的fragment
     *
     * @param keyWord
     */
    @Override
    public Fragment getActionListFragment(String keyWord) {
        // setKeyWord casts its fragment to ActionListFragment, so it must be given a fragment
        // built here; any other Fragment throws ClassCastException.
        return ActionListFragment.buildActionListFragment(keyWord);
    }
    /**
     * 赛事列表页面 设置关键词
     * @param keyWord
     */
    @Override
    public void setKeyWord(Fragment fragment, String keyWord) {
        ((ActionListFragment) fragment).setKeyWord(keyWord);
    }
}
