package com.galsalor.lib_common.provider.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_common.bean.h5.H5NewBrowserBean;
import com.galsalor.lib_common.bean.main.AwardDetailBean;
import com.galsalor.lib_common.bean.main.FromContestantBean;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.provider.utils.VueCRouteBean;

import java.util.Map;

/**
 * Adding a method to this interface breaks every implementation, since none of its methods has a
 * default body.
 */
public interface IActionService {

    Fragment getActionListFragment(String type);

    void setKeyWord(Fragment f,String keyWord);

    void startActionListActivity(Context context, String type);

    void startActionListActivity(Context context, String type, String keyWord);

    void startActionListActivity(Context context, VueCRouteBean vueCRouteBean);

    void startActionDetailActivity(Context context, String articleId, String belongToPreviousPageName);

    void startActionTemplateActivity(Context context, SignUpFieldBean info);

    void startActionEditDetailActivity(Context context, String uuid, AwardDetailBean template);

    void startMineWorkActivity(Context context);

    void startUploadWorksActivity(Context context, int regId, String actionTitle, String actionCoverUrl, String categoryId, int type);

    void startOnlinePreviewActivity(Context context, H5NewBrowserBean bean);
    /**
     * The flags isExistShare and filePreviewIsDownloadVal are Strings, so their accepted values
     * are not fixed by the signature.
     */
    void startOnlinePreviewActivity(Context context, String filePreviewUrl, String isExistShare);
    /**
     * Same as the overload above plus assetPath. Both take String arguments, so a misplaced
     * argument still compiles.
     */
    void startOnlinePreviewActivity(Context context, String filePreviewUrl, String assetPath, String isExistShare);
    void startOfficePreviewActivity(Context context, H5NewBrowserBean bean);
    void startOfficePreviewActivity(Context context, String filePreviewUrl, String filePreviewIsDownloadVal);

    void startMatchInfoRegisteredActivity(Context context, String url, String fromWhere, String isProbe, int id,int isAudit, FromContestantBean contestant);
    /**
     * Identical to the overload above except for the extra map of string values.
     */
    void startMatchInfoRegisteredActivity(Context context, String url, String fromWhere, String isProbe, int id, int isAudit, FromContestantBean contestant, Map<String ,String> hashMap);

    void startCompanyDetailActivity(Context context, String id, String flag);

    void startEditCompanyActivity(Context context, String title, String corpPhones, String corpEmails, String corpLogo);
}
