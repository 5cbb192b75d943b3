/*
 * Lists chat users from the local database and opens a single-chat screen when one is tapped. The
 * list is reloaded on every resume. It is also reloaded one second after each temp-chat or
 * single-message event: the event is moved to the main thread, queued on a handler with a delay,
 * and the handler calls getData. Event listening starts in initView and stops in
 * DetoryViewAndThing.
 */
package com.netease.nim.yunduo.unionim;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.unionim.adapter.TempChatListAdapter;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.UserDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.event.I_CEventListener;
import com.dalrevex.im.utils.CThreadPoolExecutor;
import com.dalrevex.im.utils.Logs;

import java.util.ArrayList;
import java.util.List;

public class TempChatListFragment extends BaseFragment implements I_CEventListener {
    public static final String TAG = "TempChatListFragment";
    private static final String SERVICE_UUID = "SERVICE_UUID";
    /**
     * Both events are handled identically. Each one triggers a delayed reload.
     */
    private static final String[] EVENTS = new String[]{"chat_update_temp", "chat_single_message"};
    private String serviceUuid = "";

    public static TempChatListFragment createTempChatListFragment(String serviceUuid) {
        TempChatListFragment fragment = new TempChatListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SERVICE_UUID, serviceUuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_temp_chart_list;
    }

    @Override
    public void bindingLayout(View rootView) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView runs first and sets up the adapter that getData fills.
        getData();
    }
    private RecyclerView tempChartListRlv;
    private TempChatListAdapter tempChartListAdapter;
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Without an argument, the fragment falls back to the logged-in account, which can also be
        // empty. getData handles that case.
        if (getArguments() != null && getArguments().containsKey(SERVICE_UUID)) {
            serviceUuid = getArguments().getString(SERVICE_UUID);
        } else {
            serviceUuid = IMSImpl.getAccount();
        }
        tempChartListRlv = view.findViewById(R.id.temp_chart_list_rlv);
        tempChartListAdapter = new TempChatListAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        tempChartListRlv.setLayoutManager(linearLayoutManager);
        tempChartListRlv.setAdapter(tempChartListAdapter);
        CEventCenter.registerEventListener(this, EVENTS);
        tempChartListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Only type-0 rows that hold a user entity open a chat. The user id and relation
                // go to the single-chat screen.
                if (tempChartListAdapter.getItem(position).getItem_type() == 0 && tempChartListAdapter.getItem(position).getObject() instanceof UserDataEntity) {
                    UserDataEntity userDataEntity = (UserDataEntity) tempChartListAdapter.getItem(position).getObject();
                    Logs.w("nameText = " + userDataEntity.getNick());
                    SingleMessageActivity.start(getContext(), userDataEntity.getUserId(), userDataEntity.getRelation());
                }
            }
        });
    }

    @Override
    public void onCEvent(String event, int arg1, int arg2, Object obj) {
        Logs.w("temp topic = " + event);
        switch (event) {
            case "chat_update_temp": //临时消息
                // Each event queues its own delayed message, so a burst of three events causes
                // three reloads, each one second after its event.
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        sendMessage(0, "");
                    }
                });
                break;
            case "chat_single_message":
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        sendMessage(0, "");
                    }
                });
                break;
        }
    }

    @Override
    public void DetoryViewAndThing() {
        CEventCenter.unregisterEventListener(this, EVENTS);
    }

    /**
     * Does nothing while no account is set. The identifier "service" selects every user except the
     * current one. Any other identifier filters users by that role. Every user is wrapped as a
     * type-0 row, and the adapter's list is replaced as a whole.
     */
    private void getData() {
        if (TextUtils.isEmpty(IMSImpl.getAccount()))
            return;
        List<UserDataEntity> userDataEntityList;
        Logs.w("serviceUuid = " + serviceUuid);
        if (serviceUuid.equals("service")) {
            userDataEntityList = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserNoMy();
        } else {
            // The account is written back into the field, so later reloads skip this fallback.
            if (TextUtils.isEmpty(serviceUuid))
                serviceUuid = IMSImpl.getAccount();
            Logs.w("serviceUuid = " + serviceUuid);
            userDataEntityList = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserRole(serviceUuid);
        }
        Logs.w("getData user list");
        List<ItemBean> itemBeanList = new ArrayList<>();
        for (UserDataEntity userDataEntity : userDataEntityList) {
            Logs.w("userDataEntity = " + userDataEntity.toString());
            ItemBean itemBean = new ItemBean();
            itemBean.setItem_type(0); // 当前类型只能用 0
            itemBean.setObject(userDataEntity);
            itemBeanList.add(itemBean);
        }
        Logs.w("getData user list itemBeanList.size() " + itemBeanList.size());
        tempChartListAdapter.setList(itemBeanList);
    }

    /**
     * The handler ignores what and obj and always reloads. Only the one-second delay matters here.
     */
    private void sendMessage(int what, Object object) {
        Message message = new Message();
        message.what = what;
        message.obj = object;
        this.mHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Created without an explicit looper, so it runs on the looper of the thread that builds the
     * fragment. getData then touches the adapter on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            super.handleMessage(msg);
            Logs.w("temp getData");
            getData();
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

}
