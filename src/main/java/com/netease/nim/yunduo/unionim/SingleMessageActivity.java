/*
 * Runs a one-to-one chat screen. The start helpers launch it with the contact's account and either
 * a relation id or a role id, plus an optional product or order card. On creation it shows a
 * loading indicator, subscribes to three event topics and asks the server for the conversation's
 * info. That reply, or a "chat_user_info" event, loads or builds the stored user record, sets
 * relationId and posts USER_INFO, which titles the header and calls getData. getData shows a local
 * page of stored messages and then fetches server history; pulling to refresh loads older pages.
 * Incoming and acknowledged messages come in as events, move to the main thread and reach the list
 * through the handler after a 500 ms delay.
 */
package com.netease.nim.yunduo.unionim;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.databinding.ActivitySingleMessageBinding;
import com.netease.nim.yunduo.unionim.adapter.ChatMessageListAdapter;
import com.netease.nim.yunduo.unionim.bean.GetUserInfoBean;
import com.netease.nim.yunduo.unionim.entity.CustomMessageUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevex.im.config.IMSImpl;
import com.dalrevex.im.database.DaoUtilsStore;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.database.UserDataEntity;
import com.dalrevex.im.event.CEventCenter;
import com.dalrevex.im.event.I_CEventListener;
import com.dalrevex.im.http.BaseHttpRequest;
import com.dalrevex.im.http.GetHistoryUtil;
import com.dalrevex.im.http.SendPicUtil;
import com.dalrevex.im.processor.MessageBuilder;
import com.dalrevex.im.processor.SendBaseInfo;
import com.dalrevex.im.utils.CThreadPoolExecutor;
import com.dalrevex.im.utils.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements I_CEventListener so CEventCenter can deliver the topics in EVENTS to onCEvent;
 * onDestroyView unregisters it again.
 */
public class SingleMessageActivity extends BaseActivity implements I_CEventListener {

    /**
     * Created and shown in doBusiness; dismissed by the USER_INFO branch of mHandler or by
     * dismissLoading.
     */
    private KProgressHUD kProgressHUD;

    /**
     * Localized labels read in initLanguage; when one is empty the matching string resource is
     * used instead.
     */
    private String image, commonLoading, commonComplain;

    private ActivitySingleMessageBinding dataBinding;

    /**
     * Page index for the local message query: 0 is the first page and each pull to refresh adds
     * one. Only page 0 scrolls to the newest message and may create the welcome message.
     */
    private int pageNum = 0;

    /**
     * Comes from the "account_id" extra and is sent as toCustomerUuid in the conversation info
     * request.
     */
    private String contactId;
    /**
     * Key of the stored user record. When built here it has the form
     * conversationId_roleId_ownAccount, e.g. "c9_r1_me".
     */
    private String relationId;
    private String roleId, roleType;
    /**
     * Filled from the conversation info reply and passed to MessageBuilder.createOneMessage on the
     * first history page.
     */
    private String welcomeMessage = "";

    private ChatMessageListAdapter tempChartListAdapter;
    private UserDataEntity userDataEntity;
    /**
     * Set to one past the sequence of each incoming or acknowledged message, and incremented by
     * sendMsg(MessageDataEntity).
     */
    private long sequenceId = 0;
    /**
     * The what codes for mHandler: a new message to insert, user info ready, and an acknowledged
     * message to redraw.
     */
    private static final int MESSAGE = 101, USER_INFO = 102, REPORT = 103;

    /**
     * Images picked in the gallery; each pick replaces the list before the upload.
     */
    private List<MediaBean> mediaBeans = new ArrayList<>();

    /**
     * Topics registered with CEventCenter; onCEvent switches on these exact strings, so the two
     * must stay in sync.
     */
    private static final String[] EVENTS = {
            "chat_single_message",
            "chat_report_message",
            "chat_user_info"
    };

    private SendBaseInfo sendBaseInfo;
    /**
     * Cards taken from the launch extras. A non-null card shows a card in the send area and allows
     * the welcome message on the first history page.
     */
    private OrderCard orderCard;
    private ProductCard productCard;

    /**
     * Gives roleType a non-null value before doBusiness replaces it with the extra or "0".
     */
    public SingleMessageActivity() {
        roleType = "";
    }

    /**
     * All list and header updates go through this handler. sendMessage posts to it with a 500 ms
     * delay, and onDestroyView clears and nulls it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE:
                    MessageDataEntity entity = (MessageDataEntity) msg.obj;
                    // Messages whose extTo equals the contact record's extTo take the contact's
                    // nick. addHead puts the item at position 0, the newest end of the reversed
                    // list.
                    if (entity.getExtTo().equals(userDataEntity.getExtTo())) {
                        entity.setNick(userDataEntity.getNick());
                    }

                    tempChartListAdapter.addHead(CustomMessageUtil.getMessageItem(entity));
                    dataBinding.messageChatRlv.scrollToPosition(0);
                    break;
                // getData runs only after user info has arrived, because it reads userDataEntity
                // and relationId, which are set there. The loading HUD from doBusiness is dismissed
                // here, or when the user info request fails.
                case USER_INFO:
                    dataBinding.header.tvHeadCenter.setText(TextUtils.isEmpty(userDataEntity.getNick()) ? "" : userDataEntity.getNick());
                    getData();
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    break;
                case REPORT:
                    // obj is the adapter index of the item whose object onCEvent replaced with the
                    // acknowledged message.
                    tempChartListAdapter.notifyItemChanged((Integer) msg.obj);
                    break;

            }
        }
    };

    /**
     * Swaps the panel button for the send button while the input holds text. openPanel checks the
     * send button's visibility, so this swap also blocks the panel while text is typed.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (dataBinding.inputEdit.getText().toString().length() > 0) {
                dataBinding.openImg.setVisibility(View.GONE);
                dataBinding.sendText.setVisibility(View.VISIBLE);
            } else {
                dataBinding.sendText.setVisibility(View.GONE);
                dataBinding.openImg.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Opens an existing conversation by its relation id. setUserInfo then loads the stored record.
     * Unlike the other helpers, it does not strip a prefix or refuse the user's own account.
     */
    public static void start(Context context, String to, String relationId) {
        Intent intent = new Intent();
        intent.putExtra("account_id", to);
        intent.putExtra("relation_id", relationId);
        intent.setClass(context, SingleMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void start(Context context, String to, String role, ProductCard productCard) {
        // Strips the "p2p-" prefix, so "p2p-abc" becomes "abc" before it is compared with the
        // user's own account.
        if (to.contains("p2p-")) to = to.replace("p2p-", "");

        // A chat with the user's own account is refused with a toast (localized text, or the
        // string resource as fallback), and no activity starts.
        if (to.equals(IMSImpl.getAccount())) {
            String kf_toast = LocalCacheUtils.getLanguageKVSName("orders", "kf_toast");
            ToastUtil.showToast(TextUtils.isEmpty(kf_toast) ? context.getString(R.string.text_kf_toast) : kf_toast);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("account_id", to);
        intent.putExtra("message_product_data", productCard);
        intent.putExtra("role_id", role);
        intent.setClass(context, SingleMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Sets role_type "1", which, like a card, lets the first history page create the welcome
     * message. The own-account check uses a fixed toast text.
     */
    public static void startRole(Context context, String to, String role) {
        if (to.contains("p2p-")) to = to.replace("p2p-", "");

        if (to.equals(IMSImpl.getAccount())) {
            ToastUtil.showToast("该账号为本人账号");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("account_id", to);
        intent.putExtra("role_id", role);
        intent.putExtra("role_type", "1");
        intent.setClass(context, SingleMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Same checks as the product variant, but passes an order card under "message_order_data".
     */
    public static void start(Context context, String to, String role, OrderCard orderCard) {
        if (to.contains("p2p-")) to = to.replace("p2p-", "");

        if (to.equals(IMSImpl.getAccount())) {
            String kf_toast = LocalCacheUtils.getLanguageKVSName("orders", "kf_toast");
            ToastUtil.showToast(TextUtils.isEmpty(kf_toast) ? context.getString(R.string.text_kf_toast) : kf_toast);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("account_id", to);
        intent.putExtra("role_id", role);
        intent.putExtra("message_order_data", orderCard);
        intent.setClass(context, SingleMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_single_message;
    }

    @Override
    public void doBusiness(Context context, View v) {

        // Binds the already inflated layout view; initLanguage and everything after it need
        // dataBinding.
        dataBinding = DataBindingUtil.bind(v);

        initLanguage();

        // Stays visible until the USER_INFO message arrives or the user info request fails.
        kProgressHUD = KProgressHUD.create(mContext);
        AlertViewUtils.loadingShow(kProgressHUD, TextUtils.isEmpty(commonLoading) ? mContext.getString(R.string.text_common_loading) : commonLoading);
        dataBinding.header.imgHeadLeft.setVisibility(View.VISIBLE);

        dataBinding.header.imgHeadLeft.setOnClickListener(v1 -> {
            finish();
        });
        dataBinding.header.tvHeadCenter.setText("");

        dataBinding.inputEdit.addTextChangedListener(textWatcher);

        onKeyBoardListener();

        SendMessage sendMessage = new SendMessage();

        // Registered before setUserInfo starts the request, so events arriving during the request
        // still reach onCEvent.
        CEventCenter.registerEventListener(this, EVENTS);
        tempChartListAdapter = new ChatMessageListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(true);
        // A reversed layout that stacks from the end puts index 0 at the bottom: addHead adds the
        // newest message there, and addAll appends older messages further up.
        linearLayoutManager.setReverseLayout(true);
        dataBinding.messageChatRlv.setLayoutManager(linearLayoutManager);
        dataBinding.messageChatRlv.setAdapter(tempChartListAdapter);

        Intent intent = getIntent();

        if (intent.hasExtra("message_product_data")) {
            productCard = (ProductCard) intent.getSerializableExtra("message_product_data");
            // Shows the product card in the send area; tapping it reaches sendMsg(ProductCard)
            // through the listener set below.
            sendMessage.productCard(mContext, dataBinding.sendLl, productCard);
        }

        if (intent.hasExtra("message_order_data")) {
            orderCard = (OrderCard) intent.getSerializableExtra("message_order_data");
            sendMessage.orderCard(mContext, dataBinding.sendLl, orderCard);
        }

        // Only startRole puts this extra, so every other launch path gets "0".
        if (intent.hasExtra("role_type")) {
            roleType = intent.getStringExtra("role_type");
        } else {
            roleType = "0";
        }

        // Runs after the cards and roleType are read, because the request started here leads to
        // requestHistoryData, which reads them.
        setUserInfo(intent);

        sendMessage.setViewOnChangeListener(new SendMessage.OnViewChangeListener() {

            @Override
            public void OnClick(ProductCard productCard) {
                sendMsg(productCard);
            }

            @Override
            public void OnClick(OrderCard orderCard) {
                sendMsg(orderCard);
            }
        });

        // Older pages come only through the refresh gesture; load-more is off.
        dataBinding.refreshLayout.setEnableLoadMore(false);

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Ends the refresh animation at once; the page is then loaded without a spinner.
                refreshLayout.finishRefresh();

                // The next page index goes to addData. setNoMore disables refresh once the server
                // returns a short page.
                pageNum += 1;

                addData();
            }
        });

        // The complaint button appears only when the "im_report_btn" control state is on; tapping
        // it only shows a toast.
        if (LocalCacheUtils.getControlState("im_report_btn")) {
            Log.w("ftx", "举报");
            dataBinding.header.tvHeadRight.setText(TextUtils.isEmpty(commonComplain) ? getString(R.string.text_common_complain) : commonComplain);
            dataBinding.header.tvHeadRight.setVisibility(View.VISIBLE);
            dataBinding.header.tvHeadRight.setOnClickListener(v1 -> {
                ToastUtil.showToast("举报成功");
            });
        }

        onClick();
    }

    /**
     * Each label is read from the language cache under a section and key, and the string resource
     * is used when the cached value is empty.
     */
    private void initLanguage() {
        commonLoading = LocalCacheUtils.getLanguageKVSName("common", "common_loading");
        commonComplain = LocalCacheUtils.getLanguageKVSName("common", "common_complain");

        String comments_send = LocalCacheUtils.getLanguageKVSName("common", "comments_send");


        dataBinding.sendText.setText(TextUtils.isEmpty(comments_send) ? getString(R.string.text_comments_send) : comments_send);

        image = LocalCacheUtils.getLanguageKVSName("videoLive", "image");

        dataBinding.tvImage.setText(TextUtils.isEmpty(image) ? getString(R.string.text_image) : image);

        String enterQuestion = LocalCacheUtils.getLanguageKVSName("message", "enterQuestion");

        dataBinding.inputEdit.setHint(TextUtils.isEmpty(enterQuestion) ? getString(R.string.text_enter_question) : enterQuestion);
    }

    /**
     * With "relation_id", loads the stored record, resets its unread size to 0, saves it and takes
     * roleId from its extFrom. Otherwise roleId comes from "role_id". Without "account_id" it
     * toasts and finishes without any request.
     */
    private void setUserInfo(Intent intent) {
        if (intent.hasExtra("account_id")) {
            contactId = intent.getStringExtra("account_id");

            if (intent.hasExtra("relation_id")) {
                relationId = intent.getStringExtra("relation_id");
                // queryById may return null; userDataEntity then stays null, and the conversation
                // info reply rebuilds relationId and the record.
                userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(relationId);
                if (userDataEntity != null) {
                    userDataEntity.setSize(0);
                    roleId = userDataEntity.getExtFrom();
                    DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);
                }
            } else if (intent.hasExtra("role_id")) {
                roleId = intent.getStringExtra("role_id");
            }

            requestUserInfoData();
        } else {
            ToastUtil.showToast("未获取用户信息");
            finish();
        }
    }

    /**
     * Loads the first view of the chat. It stops when no relationId is known. A non-empty local
     * page is shown first, which moves startSequence, and then server history is requested from
     * that point.
     */
    private void getData() {
        if (TextUtils.isEmpty(relationId)) {
            return;
        }

        Logs.w("roleId = " + roleId);
        // The page is chosen by pageNum and the record's extFrom and extTo, so userDataEntity must
        // be set. The USER_INFO path always sets it before this call.
        List<MessageDataEntity> tempDataEntities = DaoUtilsStore.getInstance().getMessageDaoUtils().queryPageMessage(pageNum, userDataEntity.getExtFrom(), userDataEntity.getExtTo());

        if (tempDataEntities != null && tempDataEntities.size() > 0) {
            appendMessages(tempDataEntities);
        }

        // Server history is requested whether or not the local page had rows.
        requestHistoryData();

        if (pageNum == 0) {
            dataBinding.messageChatRlv.scrollToPosition(0);
        }

        // Tapping any message hides the soft keyboard.
        tempChartListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int clickPos) {
                Logs.w("position = " + clickPos);
                hideInput(SingleMessageActivity.this, dataBinding.inputEdit);
            }
        });
    }

    /**
     * Loads an older page on refresh. A full local page of 20 needs no server request. A shorter
     * or empty page falls through to the server: 7 rows are shown, and history is then fetched
     * from the last row's sequence.
     */
    private void addData() {
        if (TextUtils.isEmpty(relationId)) {
            return;
        }

        Logs.w("roleId = " + roleId);
        List<MessageDataEntity> tempDataEntities = DaoUtilsStore.getInstance().getMessageDaoUtils().queryPageMessage(pageNum, userDataEntity.getExtFrom(), userDataEntity.getExtTo());

        if (tempDataEntities != null && tempDataEntities.size() > 0) {
            appendMessages(tempDataEntities);

            if (tempDataEntities.size() < 20) {
                requestHistoryData();
            }
        } else {
            requestHistoryData();
        }
    }

    /**
     * Moves startSequence to the last message of a non-empty page and appends the page's rows.
     * Messages whose extTo matches the contact's get the contact's nick first.
     */
    private void appendMessages(List<MessageDataEntity> page) {
        // Both the local pages and the server pages pass through here, so startSequence always
        // follows the last message shown.
        startSequence = page.get(page.size() - 1).getSequenceId();
        List<ItemBean> tempData = new ArrayList<>();
        for (MessageDataEntity dataEntity : page) {
            if (dataEntity.getExtTo().equals(userDataEntity.getExtTo())) {
                dataEntity.setNick(userDataEntity.getNick());
            }
            tempData.add(CustomMessageUtil.getMessageItem(dataEntity));
        }
        tempChartListAdapter.addAll(tempData);
    }

    /**
     * Connects the send button, the panel toggle and the picture entry in the panel.
     */
    public void onClick() {
        dataBinding.sendText.setOnClickListener(v -> {
            sendMsg();
        });

        dataBinding.openImg.setOnClickListener(v -> {
            openPanel();
        });

        dataBinding.panelPicLl.setOnClickListener(v -> {
            openMulti();
        });
    }

    public void sendMsg() {

    }

    public void sendMsg(OrderCard orderCard) {

    }

    public void sendMsg(ProductCard productCard) {

    }

    public void sendMsg(String customerText) {

    }

    /**
     * A null entity is ignored. Otherwise the message goes to the newest end and the input is
     * cleared, which makes the text watcher bring back the panel button.
     */
    public void sendMsg(MessageDataEntity messageDataEntity) {
        if (messageDataEntity == null) {
            return;
        }

        sequenceId += 1;

        tempChartListAdapter.addHead(CustomMessageUtil.getMessageItem(messageDataEntity));

        dataBinding.inputEdit.setText("");
    }

    /**
     * Always hides the keyboard first. While the send button is visible the panel stays as it is;
     * otherwise the panel and its icon toggle between open and closed.
     */
    private void openPanel() {
        hideInput(this, dataBinding.inputEdit);

        if (dataBinding.sendText.getVisibility() == View.VISIBLE) {
            return;
        }

        if (dataBinding.panelLl.getVisibility() == View.VISIBLE) {
            dataBinding.panelLl.setVisibility(View.GONE);
            dataBinding.openImg.setImageResource(R.mipmap.im_open_panel);
        } else {
            dataBinding.panelLl.setVisibility(View.VISIBLE);
            dataBinding.openImg.setImageResource(R.mipmap.im_close_panel);
        }
    }

    /**
     * Each branch does its work in a Runnable passed to CThreadPoolExecutor.runOnMainThread, and
     * view updates go through the delayed handler.
     */
    @Override
    public void onCEvent(String event, int eventCode, int channelId, Object evendData) {
        Logs.w("topic = " + event);
        switch (event) {
            case "chat_single_message":
                MessageDataEntity svrSendMessage = (MessageDataEntity) evendData;
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        sequenceId = svrSendMessage.getSequenceId() + 1;
                        // The relation is tried in both directions. For conversation "c1" with
                        // from "a" and to "b", either "c1_a_b" or "c1_b_a" matches relationId;
                        // messages for other chats are dropped.
                        String tempRelation1 = svrSendMessage.getConversationId() + "_" + svrSendMessage.getExtFrom() + "_" + svrSendMessage.getExtTo();
                        String tempRelation2 = svrSendMessage.getConversationId() + "_" + svrSendMessage.getExtTo() + "_" + svrSendMessage.getExtFrom();

                        if (tempRelation1.equals(relationId) || tempRelation2.equals(relationId)) {
                            Logs.w("addHead");
                            sendMessage(MESSAGE, svrSendMessage);

                            // Reads the record fresh from the store and resets its unread size to
                            // 0, because the user is viewing this chat.
                            UserDataEntity userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(relationId);
                            userDataEntity.setSize(0);
                            DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);
                        }
                    }
                });
                break;
            case "chat_report_message":
                MessageDataEntity repowrtSendMessage = (MessageDataEntity) evendData;
                Logs.w("svrSendMessage 1");
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        sequenceId = repowrtSendMessage.getSequenceId() + 1;
                        if (repowrtSendMessage.getConversationId().equals(relationId)) {

                            // Finds the first list item whose message has the same localId as the
                            // acknowledged one, replaces that item's object and posts REPORT with
                            // its index. Items without a message object are skipped.
                            for (int i = 0; i < tempChartListAdapter.getList().size(); i++) {

                                MessageDataEntity messageDataEntity = (MessageDataEntity) tempChartListAdapter.getList().get(i).getObject();

                                if (messageDataEntity != null && messageDataEntity.getLocalId().equals(repowrtSendMessage.getLocalId())) {
                                    tempChartListAdapter.getList().get(i).setObject(repowrtSendMessage);
                                    sendMessage(REPORT, i);
                                    return;
                                }
                            }
                        }
                    }
                });
                break;
            case "chat_user_info":
                UserDataEntity newUserEntity = (UserDataEntity) evendData;
                CThreadPoolExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same steps as the reply in requestUserInfoData. With no record yet,
                        // relationId is built from the conversation id, roleId and the user's own
                        // account, e.g. "c9", "r1", "me" gives "c9_r1_me", and the record is
                        // loaded or created. With a record, roleId is taken from it.
                        if (userDataEntity == null) {
                            relationId = newUserEntity.getConversationId() + "_" + roleId + "_" + IMSImpl.getAccount();
                            userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(relationId);
                            if (userDataEntity == null) {
                                userDataEntity = new UserDataEntity();
                                userDataEntity.setRelation(relationId);
                                userDataEntity.setExtTo(IMSImpl.getAccount());
                                userDataEntity.setExtFrom(roleId);
                                userDataEntity.setSequenceId(0L);
                            }
                        } else {
                            roleId = userDataEntity.getExtFrom();
                        }

                        // Copies the server's conversation id, nick, avatar and user id onto the
                        // record, resets unread to 0, saves it and posts USER_INFO.
                        userDataEntity.setConversationId(newUserEntity.getConversationId());
                        userDataEntity.setNick(newUserEntity.getNick());
                        userDataEntity.setAvatar(newUserEntity.getAvatar());
                        userDataEntity.setUserId(newUserEntity.getUserId());
                        userDataEntity.setSize(0);
                        Logs.w("userDataEntity = " + userDataEntity.toString());
                        DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);
                        sendMessage(USER_INFO, "");
                    }
                });
                break;
        }
    }

    /**
     * Hides the soft keyboard attached to the given view's window.
     */
    public static void hideInput(Context mContext, View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Showing the keyboard closes the panel and resets its icon, so the keyboard and the panel are
     * not open together.
     */
    private void onKeyBoardListener() {
        dataBinding.keyBoardLl.setOnkbdStateListener(new KeyboardLayout.onKeyboaddsChangeListener() {
            @Override
            public void onKeyBoardStateChange(int state) {
                // -3: keyboard shown, -2: keyboard hidden
                switch (state) {
                    case -3:
                        Logs.w("show");
                        dataBinding.panelLl.setVisibility(View.GONE);
                        dataBinding.openImg.setImageResource(R.mipmap.im_open_panel);
                        break;
                    case -2:
                        Logs.w("hide");
                        break;
                }
            }
        });
    }

    /**
     * Without storage permission it asks for it and returns, so the user has to tap again after
     * granting it. The gallery allows up to 9 images, and each result starts an upload.
     */
    private void openMulti() {
        if (!checkPermission()) {
            return;
        }
        mediaBeans = new ArrayList<>();

        RxGalleryFinal
                .with(this)
                .image()
                .multiple()
                .maxSize(9)
                .imageLoader(ImageLoaderType.FRESCO)
                .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        mediaBeans = imageMultipleResultEvent.getResult();
                        requestUploadUrlData();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                })
                .openGallery();
    }

    /**
     * Uploads the original paths of the picked images in pick order. On success the returned data
     * string goes to sendMsg(String); on failure nothing happens.
     */
    public void requestUploadUrlData() {
        List<String> picList = new ArrayList<>();

        for (MediaBean mediaBean : mediaBeans) {
            String originalPath = mediaBean.getOriginalPath();
            picList.add(originalPath);
        }

        SendPicUtil.uploadPicData(picList, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                Logs.w("data = " + data);
                sendMsg(data);
            }

            @Override
            public void requestFail(String message, String code) {

            }
        });
    }

    /**
     * Asks the server for the conversation with the contact. It sends the user's own account,
     * roleId and contactId, plus the saved language name when one is set.
     */
    public void requestUserInfoData() {
        Map<String, String> params = new HashMap<>();

        params.put("customerUuid", IMSImpl.getAccount());
        params.put("toCustomerServiceUuid", roleId);
        params.put("toCustomerUuid", contactId);

        String language_name = SPUtils.getInstance("sp_user").getString("language_name");

        if (!TextUtils.isEmpty(language_name)) {
            params.put("language", language_name);
        }

        new BaseHttpRequest().sendPostData("https://api.example/api/yunxin/kefu/v0/imGetConversation/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(String data, String message, String code) {
                // This tests the message, not the code: only a message of "0" with a "data" key
                // updates anything. Other answers and failures only dismiss the loading HUD.
                if (message.equals("0")) {
                    JSONObject jsonObject = JSONObject.parseObject(data);

                    if (jsonObject.containsKey("data")) {
                        GetUserInfoBean getUserInfoBean = GsonUtil.changeGsonToBean(jsonObject.getString("data"), GetUserInfoBean.class);

                        // Stored before the main thread work, so it is set before USER_INFO leads
                        // to the history request.
                        welcomeMessage = getUserInfoBean.getWelcomeMessage();

                        UserDataEntity newUserEntity = new UserDataEntity();
                        newUserEntity.setConversationId(getUserInfoBean.getConversationId());
                        newUserEntity.setUserId(contactId);
                        newUserEntity.setAvatar(getUserInfoBean.getAvatar());
                        newUserEntity.setNick(getUserInfoBean.getNick());

                        // Record updates run on the main thread, in the same order as the
                        // "chat_user_info" branch of onCEvent.
                        CThreadPoolExecutor.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (userDataEntity == null) {
                                    relationId = newUserEntity.getConversationId() + "_" + roleId + "_" + IMSImpl.getAccount();
                                    userDataEntity = DaoUtilsStore.getInstance().getUserDaoUtils().queryById(relationId);
                                    if (userDataEntity == null) {
                                        userDataEntity = new UserDataEntity();
                                        userDataEntity.setRelation(relationId);
                                        userDataEntity.setExtTo(IMSImpl.getAccount());
                                        userDataEntity.setExtFrom(roleId);
                                        userDataEntity.setSequenceId(0L);
                                    }
                                } else {
                                    roleId = userDataEntity.getExtFrom();
                                }

                                userDataEntity.setConversationId(getUserInfoBean.getConversationId());
                                userDataEntity.setNick(getUserInfoBean.getNick());
                                userDataEntity.setAvatar(getUserInfoBean.getAvatar());
                                userDataEntity.setUserId(newUserEntity.getUserId());
                                userDataEntity.setSize(0);
                                Logs.w("userDataEntity = " + userDataEntity.toString());
                                DaoUtilsStore.getInstance().getUserDaoUtils().insertOrReplace(userDataEntity);
                                sendMessage(USER_INFO, "");
                            }
                        });
                        // Returns early so the HUD stays up; the USER_INFO branch of the handler
                        // dismisses it.
                        return;
                    }
                }
                dismissLoading();
            }

            @Override
            public void requestFail(String message, String code) {
                dismissLoading();
            }
        });
    }

    /**
     * Posts the dismissal to the main thread so the HTTP callbacks can call it.
     */
    private void dismissLoading() {
        CThreadPoolExecutor.runOnMainThread(() -> AlertViewUtils.loadingDismiss(kProgressHUD));
    }

    /**
     * Sequence of the last message appended by appendMessages; it starts at 0 and is sent as the
     * history starting point.
     */
    private Long startSequence = 0L;

    /**
     * Requests 20 messages from startSequence for the user's own account. Success is judged by a
     * msg of "200". A non-empty list is appended, which moves startSequence. On page 0 of a card
     * or role chat, createOneMessage receives the list, or an empty list when msg is not "200".
     */
    public void requestHistoryData() {

        Map<String, String> params = new HashMap<>();

        params.put("startSequence", String.valueOf(startSequence));
        params.put("length", String.valueOf(20));
        params.put("customerUuid", IMSImpl.getAccount());

        GetHistoryUtil.getHistoryData(params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(String data, String msg, String code) {
                if (msg.equals("200")) {
                    List<MessageDataEntity> list = JSONObject.parseArray(data, MessageDataEntity.class);

                    if (list != null && list.size() > 0) {
                        appendMessages(list);

                        if (pageNum == 0) {
                            dataBinding.messageChatRlv.scrollToPosition(0);
                        }

                        // A full page of 20 keeps refresh enabled; a page of 12 means there is
                        // nothing older, so paging ends.
                        if (list.size() < 20) {
                            setNoMore();
                        }
                    }

                    if (pageNum == 0 && (productCard != null || orderCard != null || roleType.equals("1"))) {
                        MessageBuilder.createOneMessage(sendBaseInfo, list, welcomeMessage);
                    }
                } else {
                    if (pageNum == 0 && (productCard != null || orderCard != null || roleType.equals("1"))) {
                        MessageBuilder.createOneMessage(sendBaseInfo, new ArrayList<MessageDataEntity>(), welcomeMessage);
                    }

                    setNoMore();
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                // A failed request only ends paging; it does not create the welcome message.
                setNoMore();
            }
        });
    }

    /**
     * Disables refresh and appends an item of type -2 at the end of the list, which in the
     * reversed layout is the top.
     */
    private void setNoMore() {
        dataBinding.refreshLayout.setEnableRefresh(false);
        ItemBean itemBean = new ItemBean();
        itemBean.setItem_type(-2);
        tempChartListAdapter.add(itemBean);
    }

    /**
     * After unregistering, pending messages are dropped and the handler is nulled, so later
     * sendMessage calls do nothing.
     */
    @Override
    public void onDestroyView() {
        CEventCenter.unregisterEventListener(this, EVENTS);
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Delivers to mHandler 500 ms later; once the handler is nulled it returns without posting.
     */
    private void sendMessage(int type, Object data) {
        if (mHandler == null) {
            return;
        }
        Message msg = new Message();
        msg.what = type;
        msg.obj = data;
        mHandler.sendMessageDelayed(msg, 500);
    }

    /**
     * When write storage is not granted, asks for it with request code 2 and returns false so
     * openMulti stops.
     */
    private boolean checkPermission() {
        if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);

            return false;
        }
        return true;
    }


    /**
     * True only when the given permission is currently granted to this activity.
     */
    public boolean checkPermission(String permission) {
        return ActivityCompat.checkSelfPermission(this, permission)
                == PackageManager.PERMISSION_GRANTED;
    }
}
