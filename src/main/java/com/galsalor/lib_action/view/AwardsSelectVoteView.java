/*
 * Keeps the user's chosen vote entries as a comma-prefixed uuid string, mirrors it to shared
 * preferences under VOTE_DATA, and shows the matching entries in a list panel. Each change made
 * through setIdData posts the whole id list to the proxy endpoint, and the response rebuilds the
 * list, the header text, the vote limit and the winner kind. Entry rows use item type 91 and an
 * empty list gets one type -1 placeholder, so counts are taken over type 91 rows only. Parents
 * learn of changes through OnViewChangeListener: act 0 after the list changes, act 1 when the
 * panel closes with nothing selected.
 */
package com.galsalor.lib_action.view;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.activity.ActionAwardUserActivity;
import com.galsalor.lib_action.adapter.ActionVoteAdapter;
import com.galsalor.lib_action.bean.ActionAwardBean;
import com.galsalor.lib_action.bean.ActionVoteBean;
import com.galsalor.lib_action.databinding.ViewSelectVoteBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.CustomLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AwardsSelectVoteView extends BaseCustomView<ViewSelectVoteBinding> {

    private List<ActionAwardBean> actionAwardBeans = new ArrayList<>();
    private ActionVoteAdapter adapter;
    /**
     * Selected uuids, each preceded by a comma: adding a then b gives ",a,b", and the empty string
     * means no selection. Only the first comma is stripped before the list is sent to the server.
     */
    private String ids = "";
    protected BaseHttpRequest baseHttpRequest;
    private String awardsUuid = "";
    private String tips;
    /**
     * Maximum number of entries allowed, taken from the last server response; -1 until then, which
     * turns off the limit check in setIdData.
     */
    private int voteCount = -1;
    /**
     * Also picks the unit shown after the count and the winnerObjType stamped on each returned
     * entry.
     */
    private int winner = 1;//显示投那种票给 0：是选手  1：作品

    public AwardsSelectVoteView(Context context, LinearLayout linearLayout) {
        super(context, linearLayout);
        // The passed layout starts hidden.
        linearLayout.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_select_vote;
    }

    public void setAwardsUuid(String awardsUuid) {
        this.awardsUuid = awardsUuid;
    }

    public void show() {
        viewGroup.setVisibility(View.VISIBLE);
    }

    public void gone() {
        viewGroup.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        // Overwrites any stored VOTE_DATA with the current id string, which is empty here unless
        // ids was already changed.
        SharedPreferencesUtil.put(mContext, "VOTE_DATA", ids);
        // onListener calls methods on adapter directly, so it depends on this assignment having
        // run first.
        adapter = new ActionVoteAdapter(mContext, dataBinding.rv);
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.rv.setAdapter(adapter);

    }

    @Override
    protected void initView() {

    }


    @Override
    protected void onListener() {
        // Tapping the outer area or the close image both go through setCountNo, which hides the
        // panel.
        dataBinding.rl.setOnClickListener(v -> {
            setCountNo();
        });
        dataBinding.popupLayout.setOnClickListener(v -> {

        });
        dataBinding.formCloseImg.setOnClickListener(v -> {
            setCountNo();
        });
        adapter.setOnItemClickListener((holder, position) -> {

        });
        // Each touch point on the root is handed to the adapter so it can restore its item views.
        dataBinding.root.setOnTouchListener(new CustomLinearLayout.OnTouchListener() {
            @Override
            public void doTouch(Point point) {
                if (adapter != null) {
                    adapter.restoreItemView(point);
                }
            }
        });
        adapter.setOnItemTouchListener(new ActionVoteAdapter.OnItemTouchListener() {
            @Override
            public void OnMenuClick(int position, String uuid) {
                adapter.resetDelStatus();
                adapter.remove(position);
                removeIdData(uuid);
                SharedPreferencesUtil.put(mContext, "VOTE_DATA", ids);

                // 更新标题数据
                dataBinding.tvInfo.setText(tips);
                // The count is the list size after removal and is read before the placeholder is
                // added below, so removing the last entry shows 0.
                dataBinding.tvInfo1.setText("" + adapter.getList().size());
                String type = "";
                if (winner == 1) {
                    type = "份";
                } else {
                    type = "组";
                }
                dataBinding.tvInfo2.setText(type);
                // Sends act 0 so the parent recounts its badge; the removed position is passed
                // along.
                if (mOnViewChangeListener != null) {
                    mOnViewChangeListener.OnClick(position, 0, null);
                }
                // Once the last entry is gone, the placeholder row is restored so the list is
                // never blank.
                if (adapter.getList().size() == 0) {
                    String noData = LocalCacheUtils
                            .getLanguageKVSName("common", "common_noData");
                    adapter.add(new ItemBean(-1, TextUtils.isEmpty(noData)?mContext.getString(R.string.text_common_no_data):noData));
                }
            }

            @Override
            public void OnItemClick(int position) {
                // Rows whose object is not an ActionAwardBean are ignored.
                if (adapter.getItem(position).getObject() instanceof ActionAwardBean) {
                    ActionAwardBean actionAwardBean = (ActionAwardBean) adapter.getItem(position).getObject();

                    // getData sets winnerObjType to 1 when winner is 0 (player voting), so those
                    // rows open the player page keyed by group id.
                    if (actionAwardBean.getWinnerObjType() == 1) {
                        Log.w("ftx", "选手详情");
                        ActionAwardUserActivity.startActionAwardUserActivity(
                                mContext,
                                awardsUuid,
                                actionAwardBean.getGroupId()
                        );
                    } else {
                        // 类型为 2 代表竞赛
                        if (actionAwardBean.getAwardsType() == 2) {
                            // If the details service is not available, the tap does nothing.
                            if (JGServiceFactory.getInstance().getService(IDetailsService.class) != null) {
                                // The entry's uuid is used when present, otherwise its worksUuid.
                                JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(
                                        mContext,
                                        TextUtils.isEmpty(actionAwardBean.getUuid()) ? actionAwardBean.getWorksUuid() : actionAwardBean.getUuid(),
                                        2);
                            }
                        } else {
                            // Other award types open the product detail page with the tag "awards"
                            // and the whole current id string.
                            JGServiceFactory.getInstance().getService(IMainService.class).startProductTypeDetailActivity(mContext, TextUtils.isEmpty(actionAwardBean.getUuid()) ? actionAwardBean.getWorksUuid() : actionAwardBean.getUuid(), "awards", getIds());
                        }
                    }
                }
            }
        });
    }

    /**
     * Toggles uuid in the selection: adds it unless the limit is reached, otherwise removes it. It
     * then saves VOTE_DATA and refetches, so the shown rows change only after the response
     * arrives.
     */
    public void setIdData(String uuid) {
        if (!ids.contains(uuid)) {
            // The limit is reached when the list holds voteCount chosen entries. The toast puts the count
            // between the two localized halves.
            if (voteCount != -1 && getCount() == voteCount) {
                String max_voteds2 = LocalCacheUtils
                        .getLanguageKVSName("activity", "max_voteds2");
                String max_voteds1 = LocalCacheUtils
                        .getLanguageKVSName("activity", "max_voteds1");
                ToastUtil.showToast((TextUtils.isEmpty(max_voteds1)?mContext.getString(R.string.text_max_voteds1):max_voteds1) + voteCount + (TextUtils.isEmpty(max_voteds2)?mContext.getString(R.string.text_max_voteds2):max_voteds2));
                // Returning here skips both the save and the refetch, leaving the selection
                // unchanged.
                return;
            }
            ids += "," + uuid;
        } else {
            removeIdData(uuid);
        }
        SharedPreferencesUtil.put(mContext, "VOTE_DATA", ids);
        getData();
    }

    /**
     * Replaces every ",uuid" occurrence, so ",a,b" minus b gives ",a". It neither saves nor
     * refetches; callers do that.
     */
    public void removeIdData(String uuid) {
        if (ids.contains(uuid)) {
            ids = ids.replace("," + uuid, "");
        }
    }

    public String getIds() {
        return ids;
    }

    /**
     * A bean already shown as a type 91 row is ignored. Otherwise its uuid is toggled through
     * setIdData, which also starts a refetch, and a row is appended at once only if the uuid ended
     * up selected, so it appears before the response replaces the list. When the limit is hit,
     * nothing is added.
     */
    public void setAdapterData(ActionAwardBean actionAwardBean) {

        for (int i = 0; i < adapter.getList().size(); i++) {
            if (adapter.getList().get(i).getItem_type() == 91) {
                ActionAwardBean cbean = (ActionAwardBean) adapter.getList().get(i).getObject();
                if (actionAwardBean.getUuid().equals(cbean.getUuid())) {
                    return;
                }
            }
        }
        setIdData(actionAwardBean.getUuid());
        if (ids.contains(actionAwardBean.getUuid())) {
            adapter.add(new ItemBean(91, actionAwardBean));
        }
    }

    /**
     * Counts list rows rather than ids, so it reflects the last loaded or edited list.
     */
    public int getCount() {
        return ItemUtil.getTypeCount(91, adapter.getList());
    }

    /**
     * Compares against getCount, which counts only type 91 entries and not the placeholder row.
     */
    public boolean isVoteOk() {
        return voteCount == getCount();
    }

    public int getVoteCount() {
        return voteCount;
    }

    public int getWinner() {
        return winner;
    }

    // 判断页面状态值
    public boolean viewGroupVisibility() {
        return viewGroup.getVisibility() == View.VISIBLE;
    }

    /**
     * Hides the panel; act 1 is sent only when nothing is selected, and AwardsVoteView then hides
     * its bar as well.
     */
    public void setCountNo() {
        viewGroup.setVisibility(View.GONE);
        if (mOnViewChangeListener != null && TextUtils.isEmpty(ids)) {
            mOnViewChangeListener.OnClick(0, 1, null);
        }
    }

    /**
     * Posts awardsUuid and the selection with its first comma removed (",a,b" becomes "a,b"); the
     * headers name the target module and path. Failures are ignored, leaving the list as it was.
     */
    public void getData() {
        Map<String, String> neaderMap = new HashMap<>();
        neaderMap.put("module", "topic-module");
        neaderMap.put("real-path", "/public/awards/voteBatchInfo");

        HashMap<String, String> map = new HashMap<>();
        map.put("awardsUuid", awardsUuid);
        map.put("worksUuid", ids.replaceFirst(",", ""));

        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", map, neaderMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                // Any other code leaves the list, the limit and the header untouched.
                if (code.equals("200")) {
                    ActionVoteBean actionVoteBean = GsonUtil.changeGsonToBean(data.getData(), ActionVoteBean.class);
                    // winner is set before setView so the unit text matches this response.
                    winner = actionVoteBean.getWinner();//显示投那种票给 0：是选手  1：作品
                    // The count shown is the number of returned entries, or 0 when the list is
                    // missing.
                    setView(actionVoteBean.getTips(), actionVoteBean.getEntryList() == null ? 0 : actionVoteBean.getEntryList().size(), actionVoteBean.getVoteCount());
                    // The list is rebuilt entirely from the response, which also drops any rows
                    // setAdapterData added early.
                    adapter.clear();
                    if (actionVoteBean.getEntryList() != null && actionVoteBean.getEntryList().size() > 0) {
                        for (ActionAwardBean bean : actionVoteBean.getEntryList()) {
                            // Player voting (winner 0) marks entries with winnerObjType 1, which
                            // OnItemClick uses to choose the player page.
                            bean.setWinnerObjType(winner == 1 ? 0 : 1);
                            adapter.add(new ItemBean(91, bean));
                        }
                    } else {
                        String noData = LocalCacheUtils
                                .getLanguageKVSName("common", "common_noData");
                        adapter.add(new ItemBean(-1, TextUtils.isEmpty(noData)?mContext.getString(R.string.text_common_no_data):noData));
                    }

                    String selected_xs = LocalCacheUtils
                            .getLanguageKVSName("activity", "selected_xs");
                    String selected_zp = LocalCacheUtils
                            .getLanguageKVSName("activity", "selected_zp");
                    if (actionVoteBean.getWinner() == 1) {
                        dataBinding.formTitleText.setText(TextUtils.isEmpty(selected_zp)?mContext.getString(R.string.text_selected_zp):selected_zp);
                    } else {
                        dataBinding.formTitleText.setText(TextUtils.isEmpty(selected_xs)?mContext.getString(R.string.text_selected_xs):selected_xs);
                    }
                    // Act 0 lets the parent bar refresh its badge from the new rows.
                    if (mOnViewChangeListener != null) {
                        mOnViewChangeListener.OnClick(0, 0, null);
                    }
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    /**
     * Keeps the server tip only up to the first "已选" and puts it back, e.g. "可投3份，已选2份" becomes
     * "可投3份，已选", so the live count and unit follow in their own text views. A tip without "已选"
     * simply gets it appended. OnMenuClick reuses the stored tips.
     */
    private void setView(String tips, int count, int voteCount) {
        this.voteCount = voteCount;
        this.tips = tips.split("已选")[0] + "已选";
        dataBinding.tvInfo.setText(this.tips);
        dataBinding.tvInfo1.setText("" + count);
        String type = "";
        if (winner == 1) {
            type = "份";
        } else {
            type = "组";
        }
        dataBinding.tvInfo2.setText(type);
    }

    private OnViewChangeListener mOnViewChangeListener;

    /**
     * act 0 means the selection changed and act 1 means the panel closed while empty; position
     * carries the removed row after a delete, otherwise 0.
     */
    public interface OnViewChangeListener {
        abstract public void OnClick(int position, int act, ActionAwardBean actionAwardBean);
    }

    public void setViewOnChangeListener(OnViewChangeListener onViewChangeListener) {
        mOnViewChangeListener = onViewChangeListener;
    }
}
