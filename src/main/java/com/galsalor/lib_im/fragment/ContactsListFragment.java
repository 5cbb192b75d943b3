package com.galsalor.lib_im.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.AsynchronousInstrumentation;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.activity.SingleImActivity;
import com.galsalor.lib_im.adapter.ContactsListAdapter;
import com.galsalor.lib_im.bean.RoleTabBean;
import com.galsalor.lib_im.bean.UserDataBean;
import com.galsalor.lib_im.databinding.FragmentContactsListBinding;
import com.galsalor.lib_im.view_model.FragmentContactsListViewModel;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.UserDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.event.I_CEventListener;
import com.dalrevex.im.utils.CThreadPoolExecutor;
import com.dalrevex.im.utils.Logs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Lists chat contacts from the local database, filtered by the role codes in strings. It reloads
 * on resume and whenever a chat event arrives.
 */
public class ContactsListFragment extends MBaseFragment<FragmentContactsListBinding> implements I_CEventListener {
    private static final String SERVICE_UUID = "SERVICE_UUID";
    private static final String SERVICE_UUIDS = "SERVICE_UUIDS";
    private List<String> strings = new ArrayList<>();
    /**
     * This role code is the only filter when no RoleTabBean was passed in the arguments.
     */
    private String queryIn = "1";
    private static final String[] EVENTS = {"chat_update_temp", "chat_single_message"};
    private ContactsListAdapter contactsListAdapter;
    private FragmentContactsListViewModel viewModel;
    private RoleTabBean roleTabBean;
    private OnViewChangeListener mOnViewChangeListener;

    public interface OnViewChangeListener {
        void OnClick(RoleTabBean roleTabBean);
    }

    public static ContactsListFragment createFragment(String userCode) {
        ContactsListFragment contactsListFragment = new ContactsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SERVICE_UUID, userCode);
        contactsListFragment.setArguments(bundle);
        return contactsListFragment;
    }

    /**
     * When built this way, roleTabBean turns on two things: the empty-list placeholder row and the
     * unread-count callback to the host.
     */
    public static ContactsListFragment createFragment(RoleTabBean roleTabBean) {
        ContactsListFragment contactsListFragment = new ContactsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SERVICE_UUIDS, roleTabBean);
        contactsListFragment.setArguments(bundle);
        return contactsListFragment;
    }

    /**
     * Every message reloads the list from the database, whatever its what or obj.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            AsynchronousInstrumentation.handlerMessageBegin(this, msg);
            super.handleMessage(msg);
            updateConversationList();
            AsynchronousInstrumentation.handlerMessageEnd();
        }
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_contacts_list;
    }

    @Override
    protected void initData() {
        // With no arguments at all, strings stays empty and the query gets an empty filter list.
        if (getArguments() != null) {
            if (getArguments().containsKey(SERVICE_UUIDS)) {
                roleTabBean = (RoleTabBean) getArguments().getSerializable(SERVICE_UUIDS);
                // strings now refers to the bean's own list, not a copy.
                strings = roleTabBean.getList();
            } else {
                strings.add(queryIn);
            }
        }

        // This is paired with unregisterEventListener in onDestroy, so events keep arriving while
        // the fragment is stopped but not destroyed.
        CEventCenter.registerEventListener(this, EVENTS);
        viewModel = new ViewModelProvider(this).get(FragmentContactsListViewModel.class);
        // roleTabBean is null here when the fragment was created from a user code.
        contactsListAdapter = new ContactsListAdapter(getContext(), roleTabBean);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        dataBinding.tempChartListRlv.setLayoutManager(manager);
        dataBinding.tempChartListRlv.setAdapter(contactsListAdapter);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        updateConversationList();
    }

    // 更新会话列表
    private void updateConversationList() {
        List<UserDataEntity> userDataEntities = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserContacts(strings);
        List<ItemBean> datas = new ArrayList<>();
        // A null or empty query result clears the adapter. setList below then fills it with the
        // placeholder or with nothing.
        if (userDataEntities != null && userDataEntities.size() > 0) {
            for (UserDataEntity userDataEntity : userDataEntities) {
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(0);
                itemBean.setObject(userDataEntity);
                datas.add(itemBean);
            }
        } else {
            contactsListAdapter.clear();
        }
        // The placeholder is shown only in role-tab mode. Its item_type of -1 keeps it apart from
        // contact rows (type 0), and the click handler ignores it.
        if (datas.size() == 0 && roleTabBean != null) {
            ItemBean itemBean = new ItemBean();
            itemBean.setItem_type(-1);
            String resultName = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
            itemBean.setObject(TextUtils.isEmpty(resultName) ? mContext.getString(R.string.text_common_no_data) : resultName);
            datas.add(itemBean);
        }
        // The unread total comes from a separate database query and goes back to the host through
        // OnClick. OnClick therefore reports a tab update here, not a user click.
        if (roleTabBean != null && mOnViewChangeListener != null) {
            int unRead = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserContactsUnRead(strings);
            roleTabBean.setUnRead(unRead);
            mOnViewChangeListener.OnClick(roleTabBean);
        }
        contactsListAdapter.setList(datas);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CEventCenter.unregisterEventListener(this, EVENTS);
    }

    @Override
    protected void onListener() {
        // Unlike updateConversationList, this keeps only entities whose getMyselfRole matches one
        // of strings. It also sums the unread count from those entities instead of querying the
        // database.
        viewModel.getResult().observe(this, map -> {
            if (((Map) map).containsKey("success")) {
                List<UserDataEntity> userDataEntities = DaoUtilsStore.getInstance().getUserDaoUtils().queryUserContacts(strings);
                List<ItemBean> datas = new ArrayList<>();
                int unreadTotal = 0;
                if (userDataEntities != null && userDataEntities.size() > 0) {
                    Iterator<UserDataEntity> iterator = userDataEntities.iterator();
                    while (iterator.hasNext()) {
                        UserDataEntity userDataEntity = iterator.next();
                        Logs.w("userDataEntity = " + userDataEntity.toString());
                        boolean isHave = false;
                        for (String s : strings) {
                            if (s.equals(userDataEntity.getMyselfRole())) {
                                isHave = true;
                                break;
                            }
                        }
                        if (isHave) {
                            unreadTotal += userDataEntity.getUnread();
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(0);
                            itemBean.setObject(userDataEntity);
                            datas.add(itemBean);
                        }
                    }
                }
                if (datas.size() == 0 && roleTabBean != null) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(-1);
                    String resultName = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
                    itemBean.setObject(TextUtils.isEmpty(resultName) ? mContext.getString(R.string.text_common_no_data) : resultName);
                    datas.add(itemBean);
                }
                if (roleTabBean != null && mOnViewChangeListener != null) {
                    roleTabBean.setUnRead(unreadTotal);
                    mOnViewChangeListener.OnClick(roleTabBean);
                }
                contactsListAdapter.setList(datas);
            }
        });
        contactsListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Only contact rows that hold a UserDataEntity open a chat. Placeholder rows do
                // nothing.
                if (contactsListAdapter.getItem(position).getItem_type() == 0 && contactsListAdapter.getItem(position).getObject() instanceof UserDataEntity) {
                    UserDataEntity userDataEntity = (UserDataEntity) contactsListAdapter.getItem(position).getObject();
                    String nameText = userDataEntity.getNick();
                    Logs.w("nameText = " + nameText);
                    SingleImActivity.start(getContext(), new UserDataBean(userDataEntity));
                }
            }
        });
    }

    @Override
    public void onCEvent(String event, int result, int status, Object data) {
        switch (event) {
            case "chat_update_temp":
            case "chat_single_message":
                // The switch to the main thread comes before queueing, so the delayed message is
                // always sent from the main thread.
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        sendMessage(0, "");
                    }
                });
                break;
        }
    }

    private void sendMessage(int what, Object object) {
        Message message = new Message();
        message.what = what;
        message.obj = object;
        // Each event queues its own message after 500 ms, with no merging. A burst of three events
        // therefore reloads the list three times.
        mHandler.sendMessageDelayed(message, 500);
    }

    public void setViewOnChangeListener(OnViewChangeListener viewOnChangeListener) {
        this.mOnViewChangeListener = viewOnChangeListener;
    }
}
