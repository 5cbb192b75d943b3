/*
 * Declares operations for action screens. One returns a list Fragment for a keyword, setKeyWord
 * changes the keyword of a given Fragment, and the rest start screens from a Context using ids,
 * titles or bean objects. Many overloads differ only in how many Strings they take.
 */
package com.galsalor.lib_common.provider.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.bean.h5.H5NewBrowserBean;
import com.galsalor.lib_common.bean.main.AwardDetailBean;
import com.galsalor.lib_common.bean.main.FromContestantBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;

import java.util.Map;

public interface IActionService {

    Fragment getActionListFragment(String keyWord);

    /**
     * The parameter is a plain Fragment, so nothing in the type ties it to one returned by
     * getActionListFragment.
     */
    void setKeyWord(Fragment f,String keyWord);

    void startActionListActivity(Context context, String title);

    /**
     * With one String the value is the title; with two, key comes first.
     */
    void startActionListActivity(Context context, String key, String title);

    void startActionListActivity(Context context, VueCRouteBean vueCRouteBean);

    void startActionDetailActivity(Context context, String activityUuid, String title);

    void startActionTemplateActivity(Context context, SignUpFieldBean info);

    void startActionEditDetailActivity(Context context, String uuid, AwardDetailBean awardDetailBean);

    void startMineWorkActivity(Context context);

    /**
     * signup and awardsType are ints placed among the Strings, and uuid, title and type are
     * Strings in that order.
     */
    void startUploadWorksActivity(Context context, int signup, String uuid, String title, String type, int awardsType);

    void startOnlinePreviewActivity(Context context, H5NewBrowserBean bean);
    /**
     * The name (shown as the title) and url are both Strings, so swapped arguments still
     * compile.
     */
    void startOnlinePreviewActivity(Context context, String name, String url);
    /**
     * Same as the overload above plus style, a String flag whose accepted values are not fixed
     * by the signature.
     */
    void startOnlinePreviewActivity(Context context, String name, String url, String style);
    void startOfficePreviewActivity(Context context, H5NewBrowserBean bean);
    /**
     * The office preview overloads mirror the online preview ones but have no style variant.
     */
    void startOfficePreviewActivity(Context context, String name, String url);

    /**
     * awardsType and requiredIcon are adjacent ints, so swapping them compiles. The next overload
     * adds labelsMap.
     */
    void startMatchInfoRegisteredActivity(Context context, String uuid, String tips, String type, int awardsType,int requiredIcon, FromContestantBean fromContestantBean);
    void startMatchInfoRegisteredActivity(Context context, String uuid, String tips, String type, int awardsType, int requiredIcon, FromContestantBean fromContestantBean, Map<String ,String> labelsMap);

    void startCompanyDetailActivity(Context context, String contestantUuid, String worksUuid);

    void startEditCompanyActivity(Context context, String uuid, String worksUuid, String name, String shortName);
}
