/*
 * Shows a list of on/off account settings fetched through the presenter and saves each toggle back
 * to the server. doBusiness binds the views, wires the back button, creates the presenter and asks
 * it for the list, which arrives in accountSettingData. A tap flips that row's value between "1"
 * and "0" on screen first, then openOrCloseSwitchButton sends the row's name, value and uuid. The
 * reply comes back through accountSettingSave or requestFail. The params map of the latest save is
 * shared state: both read it to build the message, and on failure switchBack uses it to flip the
 * row back.
 */
package com.netease.nim.yunduo.ui.mine.showsetting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.example.customview.widget.TipViewUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityShowSettingBinding;
import com.netease.nim.yunduo.ui.mine.showsetting.adapter.AccountSettingAdapter;
import com.netease.nim.yunduo.ui.mine.showsetting.module.SettingItem;
import com.netease.nim.yunduo.ui.mine.showsetting.module.SettingList;
import com.netease.nim.yunduo.utils.EventBusUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowSettingActivity extends BaseActivity implements ShowSettingContract.view {
    private ActivityShowSettingBinding dataBinding;
    private ShowSettingPresenter presenter;
    private AccountSettingAdapter adapter;
    /**
     * The same list object is handed to the adapter, so value changes made here show up once the
     * adapter is notified.
     */
    private List<SettingItem> settingItemList;
    /**
     * Localized text from the language cache; when it is null or empty, the string resource is
     * shown instead.
     */
    private String deactivateTip;
    /**
     * Holds only the fields of the latest save; each tap replaces the map, and the reply handlers
     * read whichever map is current when they run.
     */
    private Map<String, Object> params;

    public ShowSettingActivity() {
    }

    @Override
    public void doBusiness(final Context mContext, View view) {
        // The binding must exist before initLanguage, Event or the list setup touch any view.
        this.dataBinding = DataBindingUtil.bind(view);
        this.initLanguage();
        this.dataBinding.header.barTitle.setText(this.getIntent().getStringExtra("title"));
        this.Event();
        // A grid with one column lays the settings out as a plain vertical list.
        this.dataBinding.settingList.setLayoutManager(new GridLayoutManager(this.mContext, 1));
        if (this.presenter == null) {
            this.presenter = new ShowSettingPresenter(this);
        }

        // onCreate gives the presenter its HTTP helper, which both request methods use, so it has
        // to run before accountSettingRequest.
        this.presenter.onCreate();
        this.presenter.accountSettingRequest();
    }

    private void initLanguage() {
        this.deactivateTip = LocalCacheUtils.getLanguageKVSName("mine", "deactivate_tip");
    }

    private void Event() {
        this.dataBinding.header.backBtn.setOnClickListener((v) -> {
            MethodInfo.onClickEventEnter(v, ShowSettingActivity.class);
            this.finish();
            MethodInfo.onClickEventEnd();
        });
    }

    @Override
    public void accountSettingData(SettingList data) {
        // A null reply or a null list shows nothing, and the adapter is left unset; switchBack
        // relies on the adapter, so saves only happen after this succeeds.
        if (data != null && data.getList() != null) {
            this.settingItemList = data.getList();
            this.dataBinding.accountSettingTip.setText(TextUtils.isEmpty(this.deactivateTip) ? this.getString(R.string.text_deactivate_tip) : this.deactivateTip);
            // A fresh adapter is built for each list reply and shares settingItemList rather than
            // copying it.
            this.adapter = new AccountSettingAdapter(this.mContext, this.settingItemList);
            this.dataBinding.settingList.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            // The adapter attaches this listener only while binding rows, and each row passes the
            // position it was bound at.
            this.adapter.setOnItemClickListener((position) -> {
                SettingItem item = this.settingItemList.get(position);
                // Flip rule: "1" becomes "0", and any other value ("0", "" or anything else)
                // becomes "1".
                if (item.getValue().equals("1")) {
                    item.setValue("0");
                } else {
                    item.setValue("1");
                }

                // Removing and re-adding the same object at the same index leaves the list as it
                // was; the visible change comes from the redraw that follows.
                this.settingItemList.remove(position);
                this.settingItemList.add(position, item);
                this.adapter.notifyDataSetChanged();
                // The row already shows the new value before the server answers; a failed save
                // undoes it through switchBack.
                this.openOrCloseSwitchButton(item);
            });
        }
    }

    private void openOrCloseSwitchButton(SettingItem item) {
        // Recreates the presenter if it is missing, and calls onCreate so the save request has an
        // HTTP helper to use.
        if (this.presenter == null) {
            this.presenter = new ShowSettingPresenter(this);
            this.presenter.onCreate();
        }

        // The server receives the row's name, its new value and its uuid; for example, switching a
        // row off sends value "0".
        this.params = new HashMap();
        this.params.put("name", item.getName());
        this.params.put("value", item.getValue());
        this.params.put("uuid", item.getUuid());
        this.presenter.accountSettingSaveRequest(this.params);
        // added after the request so it is only used for the result message
        this.params.put("viewName", item.getViewName());
    }

    @Override
    public void accountSettingSave(String data) {
        // A null or empty reply is ignored: no message is shown and the row keeps its flipped
        // value.
        if (data != null && !data.isEmpty()) {
            int strRes = 0;
            // The message follows the value that was sent: "1" picks the opened text, and anything
            // else picks the closed text.
            if (this.params != null) {
                if (((String)this.params.get("value")).equals("1")) {
                    strRes = R.string.opened;
                } else {
                    strRes = R.string.closed;
                }
            }

            // The reply is parsed as a JSON object, and its result field is compared as text, so
            // only a result that reads as "true" counts as success.
            String value = JSON.parseObject(data).getString("result");
            if (value.equals("true")) {
                // On success the row's viewName goes into the message, App.isNeedAllRefresh is
                // set, and a refresh event asks the mine screen data to reload.
                TipViewUtils.showSuccess(this.mContext, String.format(this.getString(strRes), this.params.get("viewName")));
                App.isNeedAllRefresh = true;
                EventBusUtils.sendRefreshMineData();
            } else {
                TipViewUtils.showError(this.mContext, String.format(this.getString(R.string.open_failed), this.params.get("viewName")));
                this.switchBack();
            }

        }
    }

    /**
     * Only a save sets params, as the list is requested before any row can be tapped. A failed save
     * says so and puts its row back.
     */
    @Override
    public void requestFail(String errorMsg, String code) {
        if (this.params != null) {
            TipViewUtils.showError(this.mContext, String.format(this.getString(R.string.open_failed), this.params.get("viewName")));
            this.switchBack();
        }
    }

    /**
     * Flips the row of the last save back, as the server kept its old value.
     */
    private void switchBack() {
        // Rows are matched by uuid with a null-safe compare, and every row carrying that uuid is
        // flipped with the same "1" to "0", else "1" rule.
        for (SettingItem item : this.settingItemList) {
            if (TextUtils.equals(item.getUuid(), (String) this.params.get("uuid"))) {
                item.setValue(item.getValue().equals("1") ? "0" : "1");
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public int bindLayout() {
        // Layout inflated by the base activity; its view is the one passed to doBusiness.
        return R.layout.activity_show_setting;
    }

    @Override
    public void onDestroyView() {
    }
}
