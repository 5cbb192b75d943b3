/*
 * Bottom popup for signing up to an activity. The user either picks awards inside one award group
 * or picks the main entry, then presses next to fetch the sign-up form. The constructor stores the
 * activity uuid and asks the server for the award list and the user's certification state. getData
 * stores the reply in applyListAllBean, and setData flattens it into one adapter list: header
 * rows, an optional main-entry row, and award rows tagged with their group. Row taps change
 * selection flags on the beans and refresh the list. The next button reads those flags and
 * authFlag to choose between closing with the main entry, starting real-name auth, or calling
 * getSignupData, whose result goes to the listener.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.form.ApplyListItemAdapter;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.action.ApplyAwardGroupBean;
import com.galsalor.lib_common.bean.action.ApplyListAllBean;
import com.galsalor.lib_common.bean.action.ApplyListAwardBean;
import com.galsalor.lib_common.bean.action.ApplyListMainBean;
import com.galsalor.lib_common.bean.main.PersonInfoBean;
import com.galsalor.lib_common.databinding.PopupApplyListBinding;
import com.galsalor.lib_common.enums.ApplyListEnum;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMineService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.util.HashMap;
import java.util.Map;

public class ApplyFormListPopupWindow extends BaseBindingBottomPopupWindow<PopupApplyListBinding> {

    protected BaseHttpRequest baseHttpRequest;
    private ApplyListItemAdapter adapter;
    private String uuid;
    /**
     * Sent with the award list request only when non-empty; it is set through updateData.
     */
    private String entryUuid; // 稿件uuid
    /**
     * Only the person-info reply changes this. While it is 0, the next button opens real-name auth
     * instead of loading the form.
     */
    private int authFlag = 0;  // 0-未实名认证，1-已实名认证
    /**
     * setData only raises this to 1 from the main entry and never lowers it. setSignUpStatus can
     * write any value.
     */
    private int signUpStatus = 0;
    private ApplyListAllBean applyListAllBean;
    private OnViewChangeListener mOnViewChangeListener;

    public ApplyFormListPopupWindow(Context context, String uuid) {
        super(context, R.layout.popup_apply_list, true, false);

        this.uuid = uuid;

        setHeight(SystemUtil.getHeightPixels((Activity) context) + SystemUtil.dp2px(context, 28));
        setGoldenHeight(4, 5);
        initLanguage();
        getData();
        requestPersonInfoData();

    }

    /**
     * Each label takes the cached localized text and falls back to the string resource when the
     * lookup is empty.
     */
    private void initLanguage() {
        String save = LocalCacheUtils.getLanguageKVSName("common", "common_next");
        dataBinding.saveText.setText(TextUtils.isEmpty(save) ? mContext.getString(R.string.text_common_next) : save);
        String s_tip = LocalCacheUtils.getLanguageKVSName("activity", "smrz_tip1");
        dataBinding.tvSmrzTip1.setText(TextUtils.isEmpty(s_tip) ? mContext.getString(R.string.text_smrz_tip1) : s_tip);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // Created lazily so that repeated initData calls reuse one request helper.
        if (baseHttpRequest == null) baseHttpRequest = new BaseHttpRequest();

        adapter = new ApplyListItemAdapter(mContext);
        dataBinding.formRv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.formRv.setAdapter(adapter);

        // Renders nothing until applyListAllBean is set by a getData reply.
        setData();

    }

    private void setData() {

        if (applyListAllBean != null) {
            // Rebuilds the whole list from applyListAllBean. clickSignUpStatus on the main bean is
            // used as 0 for not chosen, 1 for locked (main entry not enabled) and 2 for chosen.
            adapter.clear();
            // 装添主参赛
            if (applyListAllBean.getMain() != null && applyListAllBean.getMain().getSignUp() == 1) {
                // Main rows appear only when the main bean has signUp 1. A status of 1 is copied
                // into the signUpStatus field.
                if (applyListAllBean.getMain().getSignUpStatus() == 1) signUpStatus = applyListAllBean.getMain().getSignUpStatus();
                if (applyListAllBean.getMain().getEnable() == 1) {
                    // 默认未选中
                    applyListAllBean.getMain().setClickSignUpStatus(0);
                } else {
                    // A main entry that is not enabled is locked at 1, so row taps can no longer
                    // toggle it.
                    applyListAllBean.getMain().setClickSignUpStatus(1);
                }
                adapter.add(new ItemBean(ApplyListEnum.APPLY_NAME.ordinal(), applyListAllBean.getMain().getTip()));
                adapter.add(new ItemBean(ApplyListEnum.APPLY_MAIN_SELECT.ordinal(), applyListAllBean.getMain()));
            }
            if (applyListAllBean.getList() != null && applyListAllBean.getList().size() > 0) {
                for (int i = 0; i < applyListAllBean.getList().size(); i++) {
                    adapter.add(new ItemBean(ApplyListEnum.APPLY_NAME.ordinal(), applyListAllBean.getList().get(i).getGroupName()));
                    // Assumes each group's inner award list is non-null.
                    for (int j = 0; j < applyListAllBean.getList().get(i).getList().size(); j++) {
                        // Tags each award with its 1-based group position as a string; for
                        // example, awards of the second group get "2". The tap handler and
                        // getSelectNum compare groups by this tag. The id sent to the server comes
                        // from getGroupId instead.
                        applyListAllBean.getList().get(i).getList().get(j).setGroupUuid(""+(i + 1));
                        adapter.add(new ItemBean(ApplyListEnum.APPLY_SELECT.ordinal(), applyListAllBean.getList().get(i).getList().get(j)));
                        // For awards the server already marks as selected, the notice shows that
                        // award's limit. If several are marked, the last one decides the text.
                        if (applyListAllBean.getList().get(i).getList().get(j).isSelected()) {
                            showNotice(""+applyListAllBean.getList().get(i).getList().get(j).getLimitCount());
                        }

                    }
                }
            }
        }

    }

    /**
     * An empty string or "0" hides the notice. For example, "3" shows it with a limit of 3 awards.
     */
    private void showNotice(String limitCount) {
        if (!TextUtils.isEmpty(limitCount) && !limitCount.equals("0")) {
            dataBinding.noticeLl.setVisibility(View.VISIBLE);
            dataBinding.nameText.setText("同一作品最多可以报名" + limitCount + "个奖项");
        } else {
            dataBinding.noticeLl.setVisibility(View.GONE);
        }
    }

    /**
     * Counts selected award rows whose group tag equals the argument. The parameter hides the
     * activity uuid field of the same name.
     */
    private int getSelectNum(String uuid) {
        int num = 0;
        for (int i = 0; i < adapter.getList().size(); i++) {
            if (adapter.getList().get(i).getItem_type() == ApplyListEnum.APPLY_SELECT.ordinal()) {
                ApplyListAwardBean applyListAwardBean = (ApplyListAwardBean) adapter.getList().get(i).getObject();
                if (applyListAwardBean.getGroupUuid().equals(uuid)) {
                    if (applyListAwardBean.isSelected()) {
                        num ++;
                    }
                }
            }
        }
        return num;
    }

    /**
     * Makes no request once authFlag is 1, or when the stored customer id contains "tourists". The
     * reply sets authFlag from the string "true" in isCertification and shows or hides the auth
     * banner to match.
     */
    public void requestPersonInfoData() {

        if (authFlag == 0) {
            String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");

            if (customerUuid.contains("tourists")) return;
            HashMap<String, Object> map = new HashMap<>();

            baseHttpRequest.sendPostData("https://app.example/api/user/center/v0/getPersonInfo/app", map, new BaseHttpRequest.HttpCallBackData() {
                @Override
                public void requestSuccess(ResponseData data, String msg, String code) {
                    // getData() is read as a string and parsed only when it is not empty.
                    if (data != null) {
                        if (!data.getData().isEmpty()) {

                            PersonInfoBean personInfoBean = GsonUtil.changeGsonToBean(data.getData(), PersonInfoBean.class);

                            if (mOnViewChangeListener != null) {
                                if (personInfoBean.getIsCertification() != null && personInfoBean.getIsCertification().equals("true")) {
                                    authFlag = 1;
                                    dataBinding.authenticationLl.setVisibility(View.GONE);
                                } else {
                                    authFlag = 0;
                                    dataBinding.authenticationLl.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    Log.e("fail", msg);
                }
            });
        }

    }

    @Override
    protected void onListener() {
        dataBinding.formCloseImg.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ApplyFormListPopupWindow.class);
            dismiss();
            MethodInfo.onClickEventEnd();
        });
        // A main entry with status 2 wins over any award. Otherwise every selected award is
        // gathered, and authentication is checked before the form is requested.
        dataBinding.saveText.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ApplyFormListPopupWindow.class);

            Log.w("ftx", "next");

            // gid keeps the group id of the last selected award. aid builds a comma-prefixed list:
            // awards A and B give ",A,B", and the replaceFirst below turns this into "A,B".
            String gid = "";
            String aid = "";
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (adapter.getList().get(i).getItem_type() == ApplyListEnum.APPLY_SELECT.ordinal()) {
                    ApplyListAwardBean award = (ApplyListAwardBean) adapter.getList().get(i).getObject();
                    if (award.isSelected()) {
                        aid = aid + "," + award.getUuid();
                        gid = award.getGroupId();
                    }
                } else if (adapter.getList().get(i).getItem_type() == ApplyListEnum.APPLY_MAIN_SELECT.ordinal()) {
                    ApplyListMainBean applyListMainBean = (ApplyListMainBean) adapter.getList().get(i).getObject();
                    // The popup closes with a null form and empty ids. Award flags are already
                    // cleared whenever the main entry is toggled on.
                    if (applyListMainBean.getClickSignUpStatus() == 2) {
                        if (mOnViewChangeListener != null) {
                            mOnViewChangeListener.OnClick(null, "", "");
                        }
                        dismiss();
                        // Each early return closes the click event itself, so every path calls
                        // onClickEventEnd exactly once.
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                }
            }
            // An empty gid means no award is selected, so only a toast is shown.
            if (TextUtils.isEmpty(gid)) {
                String s_tip = LocalCacheUtils.getLanguageKVSName("activity", "select_tip");
                ToastUtil.showToast(TextUtils.isEmpty(s_tip) ? mContext.getString(R.string.text_select_tip) : s_tip);
            }else {
                // 进入实名认证
                if (JGServiceFactory.getInstance().getService(IMineService.class) != null && authFlag == 0) {
                    // Runs only when the mine service is available and the user is not certified
                    // yet. The popup closes and no form is requested.
                    JGServiceFactory.getInstance().getService(IMineService.class).startRealNameAuthActivity(mContext);
                    dismiss();
                    MethodInfo.onClickEventEnd();
                    return;
                }
                getSignupData(aid.replaceFirst(",", ""), gid);
            }
            MethodInfo.onClickEventEnd();

        });
        // Each tap first closes the adapter's shared static dialog, if one is open.
        adapter.setOnItemClickListener((baseViewHolder, position) -> {

            if (ApplyListItemAdapter.dialog != null && ApplyListItemAdapter.dialog.isShowing()) {
                ApplyListItemAdapter.dialog.dismiss();
            }

            if (baseViewHolder.getItemViewType() == ApplyListEnum.APPLY_SELECT.ordinal()) {

                ApplyListAwardBean applyListAwardBean = (ApplyListAwardBean) adapter.getItem(position).getObject();

                // Keeps award choices inside one group. The tapped award is toggled, awards in
                // other groups are cleared, and an unlocked main entry is reset to not chosen.
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).getItem_type() == ApplyListEnum.APPLY_SELECT.ordinal()) {
                        ApplyListAwardBean award = (ApplyListAwardBean) adapter.getList().get(i).getObject();
                        if (award.getGroupUuid().equals(applyListAwardBean.getGroupUuid())) {
                            if (position == i) {
                                award.setSelected(!award.isSelected());
                                // A limit of 0 means no cap and hides the notice. With a limit of
                                // 2 and two awards already picked in group "1", a third tap
                                // selects it, the count becomes 3, which is above 2, so the tap is
                                // undone and a toast is shown.
                                if (award.getLimitCount() != 0) {
                                    showNotice(""+award.getLimitCount());
                                    if (getSelectNum(applyListAwardBean.getGroupUuid()) > award.getLimitCount()) {
                                        award.setSelected(false);
                                        ToastUtil.showToast("同一作品最多可以上传"+award.getLimitCount()+"个奖项");
                                    }
                                } else {
                                    showNotice("");
                                }
                            }

                        } else {
                            award.setSelected(false);
                        }
                    } else if (adapter.getList().get(i).getItem_type() == ApplyListEnum.APPLY_MAIN_SELECT.ordinal()) {
                        ApplyListMainBean applyListMainBean = (ApplyListMainBean) adapter.getList().get(i).getObject();
                        // Locked main entries keep status 1. Any other status drops to 0, so
                        // choosing an award deselects the main entry.
                        if (applyListMainBean.getClickSignUpStatus() != 1) {
                            applyListMainBean.setClickSignUpStatus(0);
                        }
                    }

                }
                adapter.notifyDataSetChanged();
            } else if (baseViewHolder.getItemViewType() == ApplyListEnum.APPLY_MAIN_SELECT.ordinal()) {
                ApplyListMainBean applyListMainBean = (ApplyListMainBean) adapter.getItem(position).getObject();
                // Taps on a locked main entry change nothing.
                if (applyListMainBean.getClickSignUpStatus() == 1) {
                    // 不可选中主参赛
                } else {
                    // Choosing or clearing the main entry first clears every award, and then
                    // status toggles between 0 and 2.
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (adapter.getList().get(i).getItem_type() == ApplyListEnum.APPLY_SELECT.ordinal()) {
                            ApplyListAwardBean award = (ApplyListAwardBean) adapter.getList().get(i).getObject();
                            award.setSelected(false);
                        }
                    }
                    applyListMainBean.setClickSignUpStatus(applyListMainBean.getClickSignUpStatus() == 0 ? 2 : 0);
                    showNotice("");
                }
                adapter.notifyDataSetChanged();
            }
        });
        dataBinding.formRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Scrolling closes the shared static dialog so that it does not stay at a stale
                // position.
                super.onScrollStateChanged(recyclerView, newState);
                if (ApplyListItemAdapter.dialog != null && ApplyListItemAdapter.dialog.isShowing()) {
                    ApplyListItemAdapter.dialog.dismiss();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        dataBinding.authenticationLl.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, ApplyFormListPopupWindow.class);
            // 进入实名认证
            if (JGServiceFactory.getInstance().getService(IMineService.class) != null && authFlag == 0) {
                // The banner is a second way into real-name auth, with the same service and
                // authFlag check as the next button.
                JGServiceFactory.getInstance().getService(IMineService.class).startRealNameAuthActivity(mContext);
                dismiss();
            }
            MethodInfo.onClickEventEnd();

        });

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing this popup also closes the shared static dialog if it is still open.
                if (ApplyListItemAdapter.dialog != null && ApplyListItemAdapter.dialog.isShowing()) {
                    ApplyListItemAdapter.dialog.dismiss();
                }
            }
        });
    }

    /**
     * Needs the adapter created in initData. The popup is shown right away, empty, and fills in
     * when the getData reply arrives.
     */
    public void updateData(String entryUuid, View view) {
        this.entryUuid = entryUuid;
        adapter.clear();
        getData();
        showAtLocationBottom(view);
    }

    /**
     * Goes through the proxy endpoint, where mapPath names the module and the real path. Only
     * reply code "200" updates the list; failures are ignored.
     */
    private void getData() {

        Map<String, String> map = new HashMap<>();
        map.put("activityUuid", uuid);
        if (!TextUtils.isEmpty(entryUuid)) {
            map.put("entryUuid", entryUuid);
        }
        Map<String, String> mapPath = new HashMap<>();
        mapPath.put("module", "topic-module");
        mapPath.put("real-path", "/public/awardsGroup/findReportList");
        baseHttpRequest.requestStringGet1("https://app.example/api/api-proxy/call/app", map, mapPath, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                if (data.getCode().equals("200")) {
                    applyListAllBean = GsonUtil.changeGsonToBean(data.getData(), ApplyListAllBean.class);
                    setData();
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }

        });

    }

    /**
     * Here the string parameter holds the comma-separated award uuids and uuid holds the group id.
     * This uuid hides the field of the same name.
     */
    private void getSignupData(String string, String uuid) {

        Map<String, String> map = new HashMap<>();
        map.put("awardsUuid", string);
        map.put("groupUuid", uuid);
        Map<String, String> mapPath = new HashMap<>();
        mapPath.put("module", "topic-module");
        mapPath.put("real-path", "/public/awardsGroup/findReportForm");
        baseHttpRequest.requestStringGet1("https://app.example/api/api-proxy/call/app", map, mapPath, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // For each field of type out_data, the sign notice is marked type 1 and attached.
                // The listener then gets the form with the same award and group ids that were
                // sent, and the popup closes. On failure the popup stays open.
                if (data.getCode().equals("200")) {
                    ApplyAwardGroupBean applyListAllBean = GsonUtil.changeGsonToBean(data.getData(), ApplyAwardGroupBean.class);
                    for (int i = 0; i < applyListAllBean.getFields().size(); i++) {
                        if ("out_data".equals(applyListAllBean.getFields().get(i).getFieldType())) {
                            applyListAllBean.getSignNotice().setType(1);
                            applyListAllBean.getFields().get(i).setOutData(applyListAllBean.getSignNotice());
                        }
                    }
                    if (mOnViewChangeListener != null) {
                        mOnViewChangeListener.OnClick(applyListAllBean, string, uuid);
                    }
                    dismiss();
                }
            }

            @Override
            public void requestFail(String msg, String code) {

            }

        });

    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    /**
     * Also writes the status into the main bean and refreshes the rows, so the list shows it
     * without another request.
     */
    public void setSignUpStatus(int status) {
        signUpStatus = status;
        if (applyListAllBean != null) {
            if (applyListAllBean.getMain() != null) {
                applyListAllBean.getMain().setSignUpStatus(status);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Receives a null form and empty ids when the user picks the main entry instead of awards.
     */
    public interface OnViewChangeListener {
        void OnClick(ApplyAwardGroupBean applyAwardGroupBean, String awardUuid, String groupUuid);
    }

    public void setViewOnChangeListener(OnViewChangeListener listener) {
        this.mOnViewChangeListener = listener;
    }

}
