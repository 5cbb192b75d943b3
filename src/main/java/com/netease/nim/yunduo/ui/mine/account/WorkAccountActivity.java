package com.netease.nim.yunduo.ui.mine.account;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.ActivityInfo;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivityWorkAccountBinding;
import com.netease.nim.yunduo.ui.mine.adapter.WorkAccountAdapter;
import com.netease.nim.yunduo.ui.mine.model.WorkListMessage;
import com.netease.nim.yunduo.ui.mine.model.WorkListModule;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工作号首页
 */
public class WorkAccountActivity extends BaseActivity implements WorkAccountContract.view {

    private ActivityWorkAccountBinding dataBinding;
    private WorkAccountAdapter adapter;
    //集合数据
    private List<WorkListModule> workListModuleList;
    //记录消息数量
    private Map<String, Integer> workListMessageMap;
    //声明逻辑层
    private WorkAccountPresenter presenter;
    //声明当前工作帐号
    private String currentAccountId;


    @Override
    public void doBusiness(Context mContext, View view) {

        // The binding must be set first, because initLanguage, init and Event all read views
        // through it.
        dataBinding = DataBindingUtil.bind(view);
        //获取当前帐号uuid
        currentAccountId = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        // Registered so that userEventBus can close this page when a matching event arrives.
        EventBus.getDefault().register(this);
        //初始化逻辑层
        if (presenter == null){
            presenter = new WorkAccountPresenter(this);
        }
        presenter.onCreate();

        //初始化多语言KVS
        initLanguage();
        // init creates the list and the map that the response callbacks fill, so it must run
        // before any response arrives.
        init();
        Event();

    }

    // title
    private void initLanguage() {
        String title = LocalCacheUtils.getLanguageKVSName("mine", "mine_workAccount");
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.text_mine_work_account) : title);
        dataBinding.include.btnBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // Both requests send the same customerUuid. They run on every resume, so the list and the
        // counts refresh after the user returns from the H5 page.
        Map<String, Object> params = new HashMap<>();
        params.put("customerUuid", currentAccountId);
        presenter.requestWorkList(params);
        presenter.requestWorkListMessage(params);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    private void init() {
        workListModuleList = new ArrayList<>();
        workListMessageMap = new HashMap<>();
        dataBinding.workAccountView.setLayoutManager(new GridLayoutManager(mContext, 1));
        // Keeps up to 200 item views cached instead of rebinding them on scroll.
        dataBinding.workAccountView.setItemViewCacheSize(200);
        adapter = new WorkAccountAdapter(mContext, workListModuleList);
        dataBinding.workAccountView.setAdapter(adapter);
        // A click records the chosen id, marks only that row as current, sets
        // App.changeWorkAccount and opens the row's link with referer "1".
        adapter.setOnItemClickListener(position -> {
            //根据当前选择的帐号 刷新；
            currentAccountId = workListModuleList.get(position).getWorkUserId();
            refreshCurrent(position);
            App.changeWorkAccount = true;
            GoToH5PageUtils.startWithReferer(mContext, workListModuleList.get(position).getWorkLink(), "1");
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        // Only PERSONAL_ACCOUNT closes the page; any other type is ignored.
        if (event.getType() == CommonEvent.PERSONAL_ACCOUNT) {
            finish();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
    }

    private void Event() {
        dataBinding.include.btnBack.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, WorkAccountActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });
    }

    /**
     * 更新选中状态
     *
     * @param position 当前位置
     */
    public void refreshCurrent(int position) {
        // Every flag is cleared first, so at most one row is marked current. position must be a
        // valid index into the list.
        for (int i = 0; i < workListModuleList.size(); i++) {
            workListModuleList.get(i).setCurrentAccount(false);
        }
        workListModuleList.get(position).setCurrentAccount(true);
        adapter.notifyDataSetChanged();
    }


    /**
     * @param data data
     */
    @Override
    public void workListData(String data) {
        // An empty response is ignored and keeps the old rows. Otherwise the list is replaced
        // completely.
        if (!StringUtils.isEmpty(data)) {
            JSONObject json = JSON.parseObject(data);
            workListModuleList.clear();
            workListModuleList.addAll(JSONObject.parseArray(json.getJSONArray("workList").toJSONString(), WorkListModule.class));
            // The two requests can answer in either order. If counts arrived first, they are
            // re-applied to the new rows here. If not, workListMessageData applies them later.
            if (workListMessageMap.size() == 0) {
                adapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < workListModuleList.size(); i++) {
                    // Rows with no entry in the map keep the quantity parsed from the list
                    // response.
                    if (workListMessageMap.containsKey(workListModuleList.get(i).getWorkUserId())) {
                        workListModuleList.get(i).setQuantity(workListMessageMap.get(workListModuleList.get(i).getWorkUserId()));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * @param data data
     */
    @Override
    public void workListMessageData(String data) {
        if (!StringUtils.isEmpty(data)) {
            JSONObject json = JSON.parseObject(data);
            List<WorkListMessage> messageList = JSONObject.parseArray(json.getJSONArray("messageList").toJSONString(),
                    WorkListMessage.class);
            // The map only grows: a later count for the same account overwrites the earlier one,
            // and accounts are never removed. If an account appears twice, the last value wins.
            for (WorkListMessage workListMessage : messageList) {
                workListMessageMap.put(workListMessage.getAccount(), workListMessage.getQuantity());
            }
            // If the list has not loaded yet, the counts wait in the map until workListData
            // applies them.
            if (workListModuleList.size() != 0) {
                for (int i = 0; i < workListModuleList.size(); i++) {
                    if (workListMessageMap.containsKey(workListModuleList.get(i).getWorkUserId())) {
                        workListModuleList.get(i).setQuantity(workListMessageMap.get(workListModuleList.get(i).getWorkUserId()));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 错误提示
     *
     * @param code   code
     * @param errMsg errMsg
     */
    @Override
    public void requestFail(String errMsg, String code){

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_work_account;
    }
}
