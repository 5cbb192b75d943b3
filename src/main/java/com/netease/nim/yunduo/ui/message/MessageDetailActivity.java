/*
 * Shows one type of message as a paged list with pull-to-refresh, load-more, "read all" and
 * per-item read marking and navigation. doBusiness reads the type from the intent, creates
 * MessageListPresenter, asks it for page 1, wires the listeners and subscribes to EventBus.
 * Results come back through the view methods. resultMessageList either replaces or extends
 * allMessageList, depending on isLoadMore, which the refresh and load-more listeners set together
 * with pageNo. After the server confirms "read all", the list is reloaded from page 1.
 */
package com.netease.nim.yunduo.ui.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.yunduo.constants.CommonEvent;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.utils.JumpUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.message.MessaeDetailsBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.databinding.ActivityMessageDetailNewBinding;
import com.netease.nim.yunduo.utils.GoToDetailPageUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageDetailActivity extends BaseActivity implements MessageListContract.view {
    private ActivityMessageDetailNewBinding dataBinding;
    /**
     * 1-based page index; load-more increments it and refresh resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Page size sent with every list request.
     */
    private int pageShow = 10;
    private MessageItemAdapter adapter = null;
    /**
     * The same list instance is given to MessageItemAdapter, so changing it and calling notify
     * updates the screen.
     */
    private List<MessaeDetailsBean> allMessageList;
    private Context mContext;
    /**
     * true while a load-more reply is expected, meaning append; false means the next reply
     * replaces the list.
     */
    private boolean isLoadMore = false;

    private DividerItemDecoration itemListDecoration;
    private String messageType;
    /**
     * Overwritten from the tapped item on each click, before navigation is chosen.
     */
    private String appModule="";
    private String messageId="";
    private MessageListPresenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_message_detail_new;
    }

    @Override
    public void doBusiness(Context mContext, View view) {
        dataBinding = DataBindingUtil.bind(view);
        this.mContext = this;
        allMessageList = new ArrayList<>();
        // The int extra becomes a string, for example 3 becomes "3", and a missing extra becomes
        // "0".
        messageType = getIntent().getIntExtra("messageType", 0) + "";

        initView();
        mPresenter = new MessageListPresenter(this);
        mPresenter.onCreate();
        if (mPresenter != null)
            mPresenter.requestMessageData(messageType, pageNo, pageShow);
        event();
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        initLanguage();
    }

    private void initLanguage() {
        String noData = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
        dataBinding.tvNodata.setText(TextUtils.isEmpty(noData) ? getString(R.string.text_common_no_data) : noData);

        String read_all = LocalCacheUtils.getLanguageKVSName("message", "readAll");
        dataBinding.header.tvHeadRight.setVisibility(View.VISIBLE);
        dataBinding.header.tvHeadRight.setText(TextUtils.isEmpty(read_all)?getString(R.string.text_read_all):read_all);
        dataBinding.header.tvHeadRight.setTextSize(14);
    }

    private void initView() {
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);
        // The launching intent must carry extras; the "title" extra becomes the header text.
        dataBinding.header.tvHeadCenter.setText(getIntent().getExtras().getString("title"));
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        dataBinding.srlLayout.setEnableLoadMore(true);
        dataBinding.srlLayout.setEnableRefresh(true);
    }


    private void event() {
        dataBinding.header.imgHeadLeft.setOnClickListener(mV -> {
            MethodInfo.onClickEventEnter(mV, MessageDetailActivity.class);
            finish();
            MethodInfo.onClickEventEnd();
        });

        // Posts the refresh event at once and asks the presenter to mark everything read;
        // resultReadAllMessage posts the event again after the reply.
        dataBinding.header.tvHeadRight.setOnClickListener(mV -> {   //点击全部已读
            MethodInfo.onClickEventEnter(mV, MessageDetailActivity.class);
            EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_REFRESHMESSAGE_SUCCESS));
            if (mPresenter != null)
                mPresenter.readAllMessage(messageType);
            MethodInfo.onClickEventEnd();
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page number goes up before the request is sent, so the reply belongs to the
                // new page.
                pageNo++;
                mPresenter.requestMessageData(messageType, pageNo, pageShow);
            }
        });
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                pageNo = 1;
                mPresenter.requestMessageData(messageType, pageNo, pageShow);
            }
        });
    }


    /**
     * 获取消息列表
     */
    @Override
    public void resultMessageList(List<MessaeDetailsBean> data) {
        // In replace mode the list is cleared even when the new page is empty, so an empty refresh
        // shows the no-data layout.
        if (!isLoadMore) {
            allMessageList.clear();
        }
        // data must be non-null; an empty page in append mode leaves the current list unchanged.
        if (data.size() > 0) {
            allMessageList.addAll(data);
            // The adapter is only created on the first non-empty reply, and later replies reuse
            // it.
            if (adapter == null) {
                adapter = new MessageItemAdapter(mContext, allMessageList);
                dataBinding.recyclerView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }

        // The list area and the no-data layout take turns being visible, based on the combined
        // list and not only the latest page.
        if (allMessageList.size() > 0) {
            dataBinding.srlLayout.setVisibility(View.VISIBLE);
            dataBinding.nodataLayout.setVisibility(View.GONE);
        } else {
            dataBinding.nodataLayout.setVisibility(View.VISIBLE);
            dataBinding.srlLayout.setVisibility(View.GONE);
        }
        // Both indicators are stopped whichever gesture started the request.
        dataBinding.srlLayout.finishLoadMore();
        dataBinding.srlLayout.finishRefresh();


        // Until some page has returned items there is no adapter, so no click handler is set.
        if (adapter == null) {
            return;
        }
        // A new listener replaces the previous one after every reply.
        adapter.setOnItemClickListener(new MessageItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MessaeDetailsBean item = allMessageList.get(position);
                messageId=item.getUuid();
                appModule = item.getAppModule();
                // An unread item ("0") is marked "1" on screen right away and then reported to the
                // server; items already read skip the request.
                if (item.getReadState().equals("0")) {
                    item.setReadState("1");
                    adapter.notifyItemChanged(position);
                    if (mPresenter != null)
                        mPresenter.readMessage(item.getMessageType(), item.getUuid());
                }
                // Set before any navigation is chosen, including when the item does not navigate.
                App.isFromMessage = true;
                // Navigation is tried in order: no jump for an empty newsUrl, the settings path or
                // "no"; then a "vueC:" link through JumpUtils; then pages keyed by the message
                // uuid. For example, newsUrl "no" only marks the item read.
                if (TextUtils.isEmpty(item.getNewsUrl()) || item.getNewsUrl().equals("ydcustomer/toMySettingIndex") || item.getNewsUrl().equals("no")) {

                    Log.w("ftx","message no jump "+" data NewsUrl is null or NewsUrl equals ydcustomer/toMySettingIndex or no");

                }else if (!TextUtils.isEmpty(item.getNewsUrl()) && item.getNewsUrl().contains("vueC:")
                        && JumpUtils.urlJump(mContext,item.getNewsUrl())) {

                    Log.w("ftx","vueC: ----> jump location : "+item.getNewsUrl());

                } else if (!TextUtils.isEmpty(messageId)) {
                    // A uuid starting with "goodsBroadcast" opens a product page built from
                    // newsUrl rather than the notice page.
                    if(messageId.startsWith("goodsBroadcast")){
                        Log.w("ftx","goodsBroadcast: ----> jump messageId : "+item.getNewsUrl());
                        GoToDetailPageUtils.messageToProduct(item.getNewsUrl(), mContext);
                    }else {
                        // Both branches open the notice page for messageId; an appModule of
                        // "index" sends referer "30", and any other value sends "1".
                        if (!StringUtil.isNull(appModule) && appModule.equals("index")) {
                            Log.w("ftx","appModule:index ----> jump messageId :" + " 30");
                            GoToH5PageUtils.startWithReferer(mContext, "https://api.example/api/appNotice/callBack/"+messageId, "30");
                        } else {
                            Log.w("ftx","appModule:other ----> jump messageId : 1");
                            GoToH5PageUtils.startWithReferer(mContext, "https://api.example/api/appNotice/callBack/"+messageId, "1");
                        }
                    }

                }
            }
        });
    }
    
    /*是否已读*/
    @Override
    public void resultReadMessage(Object data) {

    }

    /*全部已读*/
    @Override
    public void resultReadAllMessage(Object data) {
        // Reloads from page 1, and the result replaces the list.
        EventBus.getDefault().post(new MessageEvent(true, CommonEvent.EVENT_REFRESHMESSAGE_SUCCESS));
        isLoadMore = false;
        pageNo = 1;
        if (mPresenter != null)
            mPresenter.requestMessageData(messageType, pageNo, pageShow);
    }

    @Override
    public void resultFail(String data) {

    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity event) {
        // Only EVENT_PAGE_CLOSE is handled here; it finishes the page.
        switch (event.getType()) {
            case CommonEvent.EVENT_PAGE_CLOSE:
                finish();
                break;
        }
    }
    
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
    }
}
