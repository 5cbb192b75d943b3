package com.netease.nim.yunduo.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.databinding.FragmentMessageBinding;
import com.netease.nim.yunduo.utils.AppLoginUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息页（底部“消息”栏目，也由 MessageActivity 单独打开）：各类消息一格，带未读数量；点一格进入该类消息列表。
 * A tourist sees the grid without counts and is sent to log in on a tap.
 */
public class MessageFragment extends BaseFragment implements MessageContract.view {
    /**
     * Shows the header's back button, for a host activity of its own. Read when the view is made.
     */
    public boolean isShowBackBtn;

    private FragmentMessageBinding dataBinding;
    private MessagePresenter presenter;
    private MessageAdapter adapter;
    private final List<MessageBean> messageBeanList = new ArrayList<>();

    public static MessageFragment buildMessageFragment(boolean isShowBackBtn) {
        MessageFragment fragment = new MessageFragment();
        fragment.isShowBackBtn = isShowBackBtn;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void bindingLayout(View view) {
        dataBinding = DataBindingUtil.bind(view);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        dataBinding.header.tvHeadCenter.setText(R.string.messageTitle);
        dataBinding.header.imgHeadLeft.setVisibility(isShowBackBtn ? View.VISIBLE : View.GONE);
        dataBinding.header.imgHeadLeft.setOnClickListener(v -> {
            MethodInfo.onClickEventEnter(v, MessageFragment.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
            MethodInfo.onClickEventEnd();
        });

        messageBeanList.clear();
        messageBeanList.add(new MessageBean("1", getString(R.string.text_message_system), R.mipmap.icon_message_system));
        messageBeanList.add(new MessageBean("6", getString(R.string.text_message_order), R.mipmap.icon_message_order));
        messageBeanList.add(new MessageBean("2", getString(R.string.text_message_activity), R.mipmap.icon_message_activity));
        messageBeanList.add(new MessageBean("5", getString(R.string.text_message_interact), R.mipmap.icon_message_interact));
        adapter = new MessageAdapter(getContext(), messageBeanList);
        adapter.setOnItemClickListener(position -> openMessageList(messageBeanList.get(position)));
        dataBinding.rlvMessageTitleContainer.setLayoutManager(new GridLayoutManager(getContext(), 4));
        dataBinding.rlvMessageTitleContainer.setAdapter(adapter);
        // The chat module's conversations, under the message kinds.
        Fragment contacts = JGServiceFactory.getInstance().getService(IImService.class).getContactsListFragment();
        getChildFragmentManager().beginTransaction().add(R.id.temp_fra, contacts).commit();

        presenter = new MessagePresenter(this);
        presenter.onCreate();
        EventBus.getDefault().register(this);
        refreshCount();
    }

    private void openMessageList(MessageBean bean) {
        if (AppLoginUtils.touristsToLogin()) {
            return;
        }
        Intent intent = new Intent(getContext(), MessageDetailActivity.class);
        intent.putExtra("messageType", Integer.parseInt(bean.getType()));
        intent.putExtra("title", bean.getTitle());
        startActivity(intent);
    }

    private void refreshCount() {
        if (presenter != null && !AppLoginUtils.isTourists()) {
            presenter.requestMessageCount();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshCount();
        }
    }

    /**
     * Reading messages (one or all) and a login change the counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case CommonEvent.EVENT_REFRESHMESSAGE_SUCCESS:
            case CommonEvent.EVENT_AUTOLOGIN_SUCCESS:
            case CommonEvent.EVENT_CHANGE_ACCOUNT:
                refreshCount();
                break;
            default:
                break;
        }
    }

    @Override
    public void messageCountData(Map<String, Integer> map) {
        for (MessageBean bean : messageBeanList) {
            Integer count = map.get(bean.getType());
            bean.setMessageAmount(count == null ? 0 : count);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void resultFail(String message) {
    }

    @Override
    public void DetoryViewAndThing() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
}
