/*
 * Drives a voting bar: one button opens the selection panel, a badge shows how many entries are
 * chosen, and a submit button sends the vote. It owns an AwardsSelectVoteView built on the second
 * layout and forwards the awards uuid and each add request to it, refreshing the badge on its act
 * 0 callbacks and hiding itself on act 1. Submission first checks that exactly the allowed number
 * of entries is chosen and asks for confirmation, then posts the ids. After success status becomes
 * 1 and further additions only show a tip.
 */
package com.galsalor.lib_action.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.galsalor.lib_action.bean.ActionAwardBean;
import com.galsalor.lib_action.bean.ActionVoteStatusBean;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.databinding.ViewAwardsVoteBinding;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.CommonNewShowDialog;

import java.util.HashMap;
import java.util.Map;

public class AwardsVoteView extends BaseCustomView<ViewAwardsVoteBinding> {

    private AwardsSelectVoteView selectVoteView;
    private String awardsUuid = "";
    protected BaseHttpRequest baseHttpRequest;
    private OnViewChangeListener mOnViewChangeListener;
    /**
     * Becomes 1 only after a successful saveData; from then on both addAdapterData methods refuse
     * new picks.
     */
    private int status = 0;// 0 未提交 1已提交
    /**
     * voteTip is shown when adding after submission and voteTip1 is the confirmation message; both
     * are filled in initLanguage and may be empty.
     */
    private String voteTip;
    private String voteTip1;

    @Override
    protected int getLayoutRes() {
        return R.layout.view_awards_vote;
    }

    public void setAwardsUuid(String awardsUuid) {
        this.awardsUuid = awardsUuid;
        // The panel needs the same uuid because it sends it with every list request.
        selectVoteView.setAwardsUuid(awardsUuid);
    }

    /**
     * Hides the bar's layout, then creates the panel on the second layout before setListener,
     * which subscribes to that panel and needs it to exist.
     */
    public AwardsVoteView(Context context, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(context, linearLayout);
        linearLayout.setVisibility(View.GONE);
        selectVoteView = new AwardsSelectVoteView(mContext, linearLayout2);
        setListener();
    }

    public void show() {
        viewGroup.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
        initLanguage();
    }

    /**
     * Each label uses the cached translation and falls back to a bundled string resource when
     * empty; voteTip and voteTip1 are stored raw, so their fallback is chosen when they are shown.
     */
    private void initLanguage() {
        String selected_zp = LocalCacheUtils
                .getLanguageKVSName("activity", "selected_zp");
        dataBinding.selectText.setText(TextUtils.isEmpty(selected_zp)?mContext.getString(R.string.text_selected_zp):selected_zp);
        String vote_tip2 = LocalCacheUtils
                .getLanguageKVSName("activity", "vote_tip2");
        dataBinding.saveText.setText(TextUtils.isEmpty(vote_tip2)?mContext.getString(R.string.text_vote_tip2):vote_tip2);

        voteTip1 = LocalCacheUtils
                .getLanguageKVSName("activity", "vote_tip1");
        voteTip = LocalCacheUtils
                .getLanguageKVSName("activity", "vote_tip");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onListener() {
        // The select button opens the panel and the save button starts the checks in checkData.
        dataBinding.selectText.setOnClickListener(v -> {
            selectVoteView.show();
        });
        dataBinding.saveText.setOnClickListener(v -> {
            checkData();
        });
    }

    private void setListener() {
        selectVoteView.setViewOnChangeListener(new AwardsSelectVoteView.OnViewChangeListener() {
            @Override
            public void OnClick(int position, int act, ActionAwardBean actionAwardBean) {
                // 0 重新计算数量 1 隐藏当前视图
                if (act == 0) {
                    setNumber();
                } else if (act == 1) {
                    viewGroup.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Before submission a bean's uuid is toggled in the panel (added, or removed if already
     * chosen) and the bar is shown; other objects are ignored. After submission only a tip
     * appears.
     */
    public void addAdapterData(Object o) {
        if (status == 0) {
            if (o instanceof ActionAwardBean) {
                ActionAwardBean actionAwardBean = (ActionAwardBean) o;
                selectVoteView.setIdData(actionAwardBean.getUuid());
                viewGroup.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtil.showToast(TextUtils.isEmpty(voteTip)?mContext.getString(R.string.text_vote_tip):voteTip);
        }
    }

    /**
     * Same as the object version, but takes the uuid directly.
     */
    public void addAdapterData(String uuid) {
        if (status == 0) {
            selectVoteView.setIdData(uuid);
            viewGroup.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showToast(TextUtils.isEmpty(voteTip)?mContext.getString(R.string.text_vote_tip):voteTip);
        }
    }

    public String getIds() {
        return selectVoteView.getIds();
    }

    /**
     * Snapshot of the submit status and the raw comma-prefixed id string for the caller.
     */
    public ActionVoteStatusBean getActionVoteStatusBean() {
        ActionVoteStatusBean actionVoteStatusBean = new ActionVoteStatusBean();
        actionVoteStatusBean.setStatus(status);
        actionVoteStatusBean.setIds(selectVoteView.getIds());
        return actionVoteStatusBean;
    }

    /**
     * The badge shows the panel's entry-row count. At zero the badge hides, and the bar hides too
     * unless the panel is open. It then forwards act 0 to this view's own listener.
     */
    public void setNumber() {
        if (selectVoteView.getCount() == 0) {
            dataBinding.numberText.setVisibility(View.GONE);
            if (!selectVoteView.viewGroupVisibility()) {
                viewGroup.setVisibility(View.GONE);
            }
        } else {
            dataBinding.numberText.setVisibility(View.VISIBLE);
            dataBinding.numberText.setText("" + selectVoteView.getCount());
        }
        if (mOnViewChangeListener != null) {
            mOnViewChangeListener.OnClick(0, 0, null);
        }
    }

    public void checkData() {
        // An empty id string means nothing was ever chosen, so no dialog is shown.
        if (TextUtils.isEmpty(getIds())) {
            ToastUtil.showToast("请选择后进行投票");
            return;
        }

        String common_confirm = LocalCacheUtils
                .getLanguageKVSName("common", "common_confirm");
        String common_cancel = LocalCacheUtils
                .getLanguageKVSName("common", "common_cancel");
        String select_tip4 = LocalCacheUtils
                .getLanguageKVSName("activity", "select_tip4");
        String select_tip3 = LocalCacheUtils
                .getLanguageKVSName("activity", "select_tip3");
        String select_tip2 = LocalCacheUtils
                .getLanguageKVSName("activity", "select_tip2");
        // The count must equal the limit exactly: with a limit of 3 and 2 chosen, the notice reads
        // select_tip2 + 3 + a unit tip (select_tip3 for works, select_tip4 for players) and offers
        // only a close button.
        if (!selectVoteView.isVoteOk()) {
            String COMMON_NOTICE_KEYS_SETTING = LocalCacheUtils
                    .getLanguageKVSName("common", "notice");
            new CommonNewShowDialog.Builder(mContext)
                    .setTitle(TextUtils.isEmpty(COMMON_NOTICE_KEYS_SETTING)?mContext.getString(R.string.text_notice):COMMON_NOTICE_KEYS_SETTING)
                    .setMessage((TextUtils.isEmpty(select_tip2)?mContext.getString(R.string.text_select_tip2):select_tip2) + selectVoteView.getVoteCount() + (selectVoteView.getWinner() == 1 ? TextUtils.isEmpty(select_tip3)?mContext.getString(R.string.text_select_tip3):select_tip3 : TextUtils.isEmpty(select_tip4)?mContext.getString(R.string.text_select_tip4):select_tip4))

                    .setNegativeButton(TextUtils.isEmpty(common_confirm)?mContext.getString(R.string.text_common_confirm):common_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setCancelable(false)
                    .show();
        } else {
            String COMMON_NOTICE_KEYS_SETTING = LocalCacheUtils
                    .getLanguageKVSName("common", "notice");
            // Only a matching count reaches this dialog, whose confirm path leads to saveData.
            new CommonNewShowDialog.Builder(mContext)
                    .setTitle(TextUtils.isEmpty(COMMON_NOTICE_KEYS_SETTING)?mContext.getString(R.string.text_notice):COMMON_NOTICE_KEYS_SETTING)
                    .setMessage(TextUtils.isEmpty(voteTip1)?mContext.getString(R.string.text_vote_tip1):voteTip1)
                    .setPositiveButton(TextUtils.isEmpty(common_cancel)?mContext.getString(R.string.text_common_cancel):common_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setNegativeButton(TextUtils.isEmpty(common_confirm)?mContext.getString(R.string.text_common_confirm):common_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirm closes the dialog before starting the request; here the
                            // negative button confirms and the positive one cancels.
                            dialog.cancel();
                            saveData();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Sends the selection without its leading comma; success is judged by the code inside the
     * response body, not the callback's code argument.
     */
    public void saveData() {
        Map<String, String> params = new HashMap<>();
        params.put("worksUuid", getIds().replaceFirst(",", ""));

        Map<String, String> neaderMap = new HashMap<>();
        neaderMap.put("module", "topic-module");
        neaderMap.put("real-path", "/public/awards/updateScoresAndVote");

        baseHttpRequest.requestStringPost1("https://api.example/api/api-proxy/call/app", params, neaderMap, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String code) {
                if (data.getCode().equals("200")) {
                    // Setting status to 1 locks out further picks, and both the bar and the panel
                    // are hidden.
                    status = 1;
                    viewGroup.setVisibility(View.GONE);
                    selectVoteView.gone();
                    if (mOnViewChangeListener != null) {
                        mOnViewChangeListener.OnClick(0, 0, null);
                    }


                    String vote_success = LocalCacheUtils
                            .getLanguageKVSName("activity", "vote_success");
                    ToastUtil.showToast(TextUtils.isEmpty(vote_success)?mContext.getString(R.string.text_vote_success):vote_success);
                } else {
                    // The server's message is shown when present, otherwise a fixed failure text;
                    // status stays 0 so the user can retry.
                    ToastUtil.showToast(TextUtils.isEmpty(message) ? "投票失败，请重试" : message);
                }
            }

            @Override
            public void requestFail(String message, String code) {
                ToastUtil.showToast(TextUtils.isEmpty(message) ? "投票失败，请重试" : message);
            }
        });
    }

    public interface OnViewChangeListener {
        abstract public void OnClick(int position, int act, ActionAwardBean actionAwardBean);
    }

    public void setViewOnChangeListener(OnViewChangeListener onViewChangeListener) {
        mOnViewChangeListener = onViewChangeListener;
    }
}
