/*
 * Contract for an activity details screen model. It covers per-tag paging state (size, number,
 * total) and report models, a date list, vote status, and request methods for common, agenda,
 * award, contestant, sign-up and QR data. Results come through LiveData getters, all raw
 * MutableLiveData except getTotalResult and getPosition, so observers must know each payload type.
 */
package com.galsalor.lib_action.view_model;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.galsalor.lib_action.bean.ActionVoteStatusBean;
import com.galsalor.lib_action.bean.CommonBean;
import com.galsalor.lib_action.bean.MultiTitleBean;
import com.galsalor.lib_common.bean.main.AwardDetailBean;

import java.util.List;
import java.util.Map;

public interface IActionDetailsViewModel {
    String getActivityId();

    String getTitle();

    String getLocationUuid();

    AwardDetailBean getAwardDetailBean();

    /**
     * Paging state is keyed by a tag string, so several lists on one screen can page
     * independently.
     */
    void putPageSize(String tag, int pageSize);

    int getPageSize(String tag);

    void putPageNum(String tag, int pageNum);

    void putAddPageNum(String tag);

    int getPageTotal(String tag);

    boolean getPageNumHave(String tag);

    int getPageNum(String tag);

    void putPageTotal(String tag, int pageTotal);

    void putReportModels(String tag, MultiTitleBean multiTitleBean);

    void setVoteStrResult(Map<String, ActionVoteStatusBean> voteStrResult);


    void setDateList(List<CommonBean> dateList);


    List<CommonBean> getDateList();

    MultiTitleBean getReportModels(String tag);

    MutableLiveData<Map<String, Boolean>> getTotalResult();

    MutableLiveData<Integer> getPosition();

    MutableLiveData getResult();

    MutableLiveData getCommonResult();

    MutableLiveData getAgendaResult();

    MutableLiveData getAwardResult();

    MutableLiveData getAwardUserResult();

    MutableLiveData getAwardPublicResult();

    MutableLiveData getSignUpStatusResultResult();

    MutableLiveData getVoteStrResult();

    MutableLiveData getActivityQR();

    void setAwardDetailBean(AwardDetailBean awardDetailBean);

    void setIntent(Intent intent);

    void requestActionDetails();

    void setMainUuid(String activityId);

    /**
     * These list calls take their sort rule per call, while setSortMethod and setSortUserMethod
     * store theirs.
     */
    void requestCommonList(String sortRule);

    void requestCommonAgendaList(String sortRule);

    void requestAwardsContestantList(String sortRule);

    /**
     * Award search and list calls take the award uuid as an argument rather than reading it from
     * stored state.
     */
    void requestAwardsSearchList(String keyword, String sortRule, String awardsUuid);

    void requestAwardsContestantSearchList(String keyword, String awardsUuid);

    void requestAwardsList(String status, String awardsUuid);

    void requestAwardsPublicList(String awardsUuid);

    void setSortMethod(String sortMethod);

    void setSortUserMethod(String sortUserMethod);

    void getSignMsg();

    void requestActivityQR();
}
