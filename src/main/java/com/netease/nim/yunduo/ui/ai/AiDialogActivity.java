/*
 * Runs a chat screen with an AI model, driven by an AiDialogPresenter that calls back through the
 * AiDialogContract.view methods below. doBusiness asks for the model list and the first history
 * page, and onResume creates a dialog while no chat API is held. A send adds the user's text to
 * the chat list, builds a JSON query and either sends it with the current chat API or first
 * refreshes an expired one through getChatApi. The history drawer lists past dialogs as type 1
 * time headers, type 2 entries and type 3 separators, and reading or deleting an entry swaps
 * chatApiBean and dialogId. EventBus is registered in doBusiness and unregistered in onDestroy.
 */
package com.netease.nim.yunduo.ui.ai;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.ai.AiDialogBean;
import com.galsalor.lib_common.bean.ai.AiDialogHistoryBean;
import com.galsalor.lib_common.bean.ai.AiModelBean;
import com.galsalor.lib_common.bean.ai.ChatApiBean;
import com.galsalor.lib_common.bean.ai.CreateDialogBean;
import com.galsalor.lib_common.bean.ai.QueryBean;
import com.galsalor.lib_common.bean.ai.ReadAiDialogBean;
import com.galsalor.lib_common.bean.ai.SendMessageQueryBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ai.ThinkTagHandler;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.AiModelListPopupWindow;
import com.ftx.dialog.SimpleLoadingDialog;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.databinding.ActivityAiDialogBinding;
import com.netease.nim.yunduo.ui.ai.adapter.AiDialogAdapter;
import com.netease.nim.yunduo.ui.ai.adapter.AiDialogHistoryAdapter;
import com.netease.nim.yunduo.ui.ai.mvp.AiDialogContract;
import com.netease.nim.yunduo.ui.ai.mvp.AiDialogPresenter;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.LinkResolver;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.linkify.LinkifyPlugin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AI对话框
 */
public class AiDialogActivity extends BaseActivity implements AiDialogContract.view {

    private ActivityAiDialogBinding dataBinding;
    private AiModelListPopupWindow aiModelListPopupWindow;
    /**
     * Tracks whether the model dropdown is open. Every place that closes it sets this to false and
     * shows icon_ai_open, and every place that opens it sets it to true and shows icon_ai_close.
     */
    private boolean popupWindowShow = true;
    private AiDialogPresenter presenter;
    /**
     * URL, access token and expiry time of the current dialog's chat endpoint. While it is null a
     * send does nothing, and onResume keeps requesting a new dialog.
     */
    private ChatApiBean chatApiBean;
    /**
     * Model id sent with each query. It is set only when the user picks a model in the dropdown,
     * so it stays null until then.
     */
    private String aiModelId;
    private AiDialogAdapter mAdapter;
    private AiDialogHistoryAdapter historyAdapter;
    /**
     * Zero-based history page. It is reset to 0 when the drawer is opened, which makes
     * getAiDialogHistoryList clear the list, and it goes up by one on each load-more.
     */
    private int page = 0;
    /**
     * Id of the dialog shown in the chat area. It is compared with history entries on click and on
     * delete, and passed to refreshChatApi.
     */
    private String dialogId;
    private SimpleLoadingDialog simpleLoadingDialog;
    /**
     * Set by the page-close event so that onResume does not create a dialog while the delayed
     * finish is pending.
     */
    private boolean isClose = false;
    private Markwon markwon;
    /**
     * Localized label for the delete bubble, read once in initLanguage and used on each
     * long-press, with a string resource as fallback.
     */
    private String commonDelete;
    /**
     * Set on delete when the removed entry is the open dialog, so deleteAiDialogHistory then
     * creates a fresh one.
     */
    private boolean isCreate = false;
    private int size;
    private StringBuilder stringBuilder;

    public AiDialogActivity() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ai_dialog;
    }

    public static void startAiDialogActivity(Context context) {
        context.startActivity(new Intent(context, AiDialogActivity.class));
    }


    @Override
    public void doBusiness(Context mContext, View view) {
        // The binding must exist before anything else here, because every later step reaches views
        // through it.
        dataBinding = DataBindingUtil.bind(view);
        EventBus.getDefault().register(this);
        presenter = new AiDialogPresenter(this, this);
        presenter.requestAiModel();
        presenter.requestAiDialogHistory(page);
        initView();
        initLanguage();
        onListener();
    }


    /**
     * Each label is looked up by key in the cached language table ("AIModule" or "common" group).
     * An empty result falls back to the matching string resource.
     */
    private void initLanguage() {
        String send_tip = LocalCacheUtils.getLanguageKVSName("AIModule", "send_tip");
        dataBinding.tvTips.setText(TextUtils.isEmpty(send_tip) ? getString(R.string.text_send_tip) : send_tip);

        String s = LocalCacheUtils.getLanguageKVSName("AIModule", "history");
        dataBinding.tvHistory.setText(TextUtils.isEmpty(s) ? getString(R.string.text_history) : s);

        String newChat = LocalCacheUtils.getLanguageKVSName("AIModule", "newChat");
        dataBinding.tvNewDialog.setText(TextUtils.isEmpty(newChat) ? getString(R.string.text_new_chat) : newChat);

        String send = LocalCacheUtils.getLanguageKVSName("AIModule", "send");
        dataBinding.edSend.setHint(TextUtils.isEmpty(send) ? getString(R.string.text_send) : send);


        commonDelete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
        String comments_send = LocalCacheUtils.getLanguageKVSName("common", "comments_send");
        // The IME action is set to IME_ACTION_SEND, which is the only action the editor listener
        // in onListener acts on.
        dataBinding.edSend.setImeActionLabel(TextUtils.isEmpty(comments_send) ? getString(R.string.text_comments_send) : comments_send, EditorInfo.IME_ACTION_SEND);
    }

    /**
     * Disables pull-to-refresh so the refresh layout only offers load-more for further history
     * pages. It locks the drawer closed so it cannot be swiped open; llHistoricalDialog opens it
     * from code.
     */
    private void initView() {
        dataBinding.refreshLayout.setEnableRefresh(false);
        aiModelListPopupWindow = new AiModelListPopupWindow(mContext);

        //AI回答格式
        markwon = Markwon.builder(mContext)
                .usePlugin(HtmlPlugin.create(plugin -> plugin.addHandler(new ThinkTagHandler(mContext))))
                .usePlugin(TablePlugin.create(mContext))
                .usePlugin(LinkifyPlugin.create())
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
                        // Link taps in rendered answers are logged and opened in an external
                        // browser through IMainService instead of Markwon's default handling.
                        builder.linkResolver(new LinkResolver() {
                            @Override
                            public void resolve(View view, String link) {

                                Log.e("AiDialog", link);
                                JGServiceFactory.getInstance().getService(IMainService.class).startBrowserExternal(mContext, link, "");
                            }
                        });
                    }
                })
                .build();

        simpleLoadingDialog = new SimpleLoadingDialog(mContext);
        simpleLoadingDialog.setCancelable(false);

        // The chat adapter gets the Markwon instance to render AI answers, which may hold HTML
        // (including think tags), tables and bare links.
        mAdapter = new AiDialogAdapter(mContext, markwon, dataBinding.edSend);
        dataBinding.rvDialog.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.rvDialog.setAdapter(mAdapter);

        historyAdapter = new AiDialogHistoryAdapter(mContext);
        dataBinding.rvAiDialogHistory.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.rvAiDialogHistory.setAdapter(historyAdapter);

        dataBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void onListener() {


        // Picking a model updates the title and the model id used by later sends, then closes the
        // dropdown if it is open.
        aiModelListPopupWindow.setViewOnChangeListener(new AiModelListPopupWindow.OnViewChangeListener() {
            @Override
            public void OnClick(AiModelBean aiModelBean) {
                dataBinding.tvNavCentreText.setText(aiModelBean.getName());
                aiModelId = aiModelBean.getId();
                if (popupWindowShow) {
                    popupWindowShow = false;
                    dataBinding.ivPopup.setImageResource(R.mipmap.icon_ai_open);
                    aiModelListPopupWindow.dismiss();
                }
            }
        });


        dataBinding.edSend.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is handled. It returns true even when no chat API exists
                // yet or the user is a tourist, so the key is consumed and nothing is sent.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (chatApiBean != null) {
                        if (checkUser()) return true;

                        // Input stays disabled until requestFail or getCreateDialog enables it
                        // again, so a second message cannot be sent while one is in flight.
                        dataBinding.edSend.setEnabled(false);
                        SPUtils sp_user = SPUtils.getInstance("sp_user");
                        String customerUuid = sp_user.getString("sp_customerUuid");
                        SendMessageQueryBean sendMessageQueryBean = new SendMessageQueryBean();
                        sendMessageQueryBean.setCustomerUuid(customerUuid);
                        sendMessageQueryBean.setModel(aiModelId);
                        // The field text is read twice, here and for the chat item, and must be
                        // read before it is cleared below.
                        sendMessageQueryBean.setQuery(new QueryBean(dataBinding.edSend.getText().toString()));

                        String jsonString = GsonUtil.createGsonString(sendMessageQueryBean);


                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(1);
                        itemBean.setObject(dataBinding.edSend.getText().toString());
                        mAdapter.addNew(itemBean);
                        // The new message is the last item; with 3 items it notifies index 2. The
                        // scroll is posted so it runs after the RecyclerView has laid out the
                        // added row.
                        mAdapter.notifyItemChanged(mAdapter.getList().size() > 0 ? mAdapter.getList().size() - 1 : 0);
                        dataBinding.rvDialog.post(() -> {
                            dataBinding.rvDialog.smoothScrollToPosition(mAdapter.getList().size() > 0 ? mAdapter.getList().size() - 1 : 0);
                        });

                        dataBinding.tvTips.setVisibility(View.GONE);
                        dataBinding.rvDialog.setVisibility(View.VISIBLE);

                        dataBinding.edSend.setText("");
                        hideKeyboard(dataBinding.edSend);

                        if (popupWindowShow) {
                            popupWindowShow = false;
                            dataBinding.ivPopup.setImageResource(R.mipmap.icon_ai_open);
                            aiModelListPopupWindow.dismiss();
                        }

                        simpleLoadingDialog.show();
                        // Both strings use the pattern "yyyy-MM-dd HH:mm:ss". If the expiry is not
                        // strictly after now (equal, earlier or unparsable), refreshChatApi is
                        // called with the JSON, and getChatApi sends it once a new API arrives.
                        // Otherwise the message goes straight to the stored URL with the stored
                        // token.
                        if (!isTime1AfterTime2(chatApiBean.getExpireTime(), getCurrentTimeFormatted())) {
                            presenter.refreshChatApi(dialogId, jsonString);
                        } else {
                            presenter.sendDialogMessage(chatApiBean.getUrl(), chatApiBean.getAccessToken(), jsonString);
                        }

                    }
                    return true;
                }
                return false;
            }
        });


        dataBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            // Any drawer state change, whether dragging, opening or closing, closes the model
            // dropdown and hides the keyboard.
            @Override
            public void onDrawerStateChanged(int newState) {
                if (popupWindowShow) {
                    popupWindowShow = false;
                    dataBinding.ivPopup.setImageResource(R.mipmap.icon_ai_open);
                    aiModelListPopupWindow.dismiss();
                }

                hideKeyboard(dataBinding.edSend);
            }
        });

        //点击历史记录
        historyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                // Only type 2 rows are dialogs; headers and separators ignore taps. Tapping the
                // dialog already open just closes the drawer. Any other entry is loaded, and
                // getReadAiDialogBean swaps it in.
                if (viewHolder.getItemViewType() == 2) {
                    AiDialogHistoryBean itemBean = (AiDialogHistoryBean) historyAdapter.getItem(position).getObject();

                    if (TextUtils.equals(dialogId, itemBean.getId())) {
                        dataBinding.drawerLayout.closeDrawer(GravityCompat.START);
                        return;
                    }
                    presenter.requestReadAiDialog(itemBean.getId());

                }
            }
        });


        //长按历史记录项
        historyAdapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(BaseRecyclerAdapter.BaseRecyclerViewHolder viewHolder, int position) {
                // A long-press on a dialog row shows a bubble below the row with a delete label,
                // and tapping the bubble deletes that entry.
                if (viewHolder.getItemViewType() == 2) {
                    LayoutInflater from = LayoutInflater.from(mContext);
                    View view = from.inflate(R.layout.dialog_bubble, null);
                    BubbleDialog bubbleDialog = new BubbleDialog(mContext);
                    bubbleDialog.addContentView(view);
                    BubbleLayout bubbleLayout = new BubbleLayout(mContext);
                    bubbleLayout.setBubbleColor(getResources().getColor(R.color.night_ff_26));
                    bubbleLayout.setBubblePadding(6);
                    bubbleLayout.setLookWidth(DensityUtil.dip2px(mContext, 8));
                    bubbleDialog.setBubbleLayout(bubbleLayout);
                    bubbleDialog.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
                    bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM);
                    bubbleDialog.setClickedView(viewHolder.getView());
                    bubbleDialog.show();

                    AiDialogHistoryBean itemBean = (AiDialogHistoryBean) historyAdapter.getItem(position).getObject();

                    TextView tvContent = view.findViewById(R.id.tv_content);
                    tvContent.setText(TextUtils.isEmpty(commonDelete) ? getString(R.string.text_common_delete) : commonDelete);

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deleting the open dialog leaves no usable dialog, so isCreate tells
                            // deleteAiDialogHistory to request a new one.
                            if (TextUtils.equals(dialogId, itemBean.getId())) {
                                isCreate = true;
                            } else {
                                isCreate = false;
                            }
                            // The server delete is sent first, and the local list is edited right
                            // away without waiting for the result.
                            presenter.requestDeleteAiDialogHistory(itemBean.getId());
                            // Counts type 2 rows sharing this row's timeAgo. A count of 1 means
                            // the row is alone in its group, so its header and one separator are
                            // removed with it.
                            int i = 0;
                            for (int i1 = 0; i1 < historyAdapter.getList().size(); i1++) {
                                if (historyAdapter.getList().get(i1).getItem_type() == 2 && ((AiDialogHistoryBean) historyAdapter.getList().get(i1).getObject()).getTimeAgo().equals(itemBean.getTimeAgo())) {
                                    i++;
                                }
                            }
                            // For a lone last group, [hA, a, sep, hB, x] removing x at 4 drops hB,
                            // then x, then the sep at position-2, leaving [hA, a]. For a lone
                            // first group, [hA, a, sep, hB, y] removing a at 1 drops hA, a and
                            // then the sep, leaving [hB, y].
                            if (i == 1) {
                                if (position - 1 >= 0) {
                                    if (historyAdapter.getList().get(position - 1).getItem_type() == 1) {
                                        historyAdapter.getList().remove(position - 1);
                                    }

                                    if (historyAdapter.getList().get(position - 1).getItem_type() == 2) {
                                        historyAdapter.getList().remove(position - 1);
                                    }

                                    if (position - 1 < historyAdapter.getList().size()) {
                                        if (historyAdapter.getList().get(position - 1).getItem_type() == 3) {
                                            historyAdapter.getList().remove(position - 1);
                                        }
                                    } else {
                                        if (historyAdapter.getList().size() > 0 && position - 1 == historyAdapter.getList().size()) {
                                            if (historyAdapter.getList().get(position - 2).getItem_type() == 3) {
                                                historyAdapter.getList().remove(position - 2);
                                            }
                                        }
                                    }

                                }
                            } else {
                                // Other rows remain in the group, so only the tapped row is
                                // removed and its header stays.
                                historyAdapter.getList().remove(position);
                            }
                            historyAdapter.notifyDataSetChanged();
                            bubbleDialog.dismiss();
                        }
                    });

                }
            }
        });


        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page; getAiDialogHistoryList appends it because page is no
                // longer 0.
                page++;
                presenter.requestAiDialogHistory(page);
            }
        });


        dataBinding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title toggles the model dropdown, which opens below the nav bar container.
                if (aiModelListPopupWindow != null) {

                    if (popupWindowShow) {
                        popupWindowShow = false;
                        dataBinding.ivPopup.setImageResource(R.mipmap.icon_ai_open);
                        aiModelListPopupWindow.dismiss();
                    } else {
                        dataBinding.ivPopup.setImageResource(R.mipmap.icon_ai_close);
                        aiModelListPopupWindow.showAsDropDown(dataBinding.rlNavContainer);
                        popupWindowShow = true;
                    }
                }
            }
        });


        dataBinding.imgvNavLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dataBinding.llHistoricalDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting to page 0 makes the history response replace the list instead of
                // appending to it.
                page = 0;
                presenter.requestAiDialogHistory(page);
                dataBinding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        dataBinding.llCreateNewDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is requested from the server, and getCreateDialog clears the chat
                // area when it arrives.
                hideKeyboard(dataBinding.edSend);
                presenter.requestCreateDialog();
            }
        });

    }


    public void hideKeyboard(View view) {
        // Uses the given view's window token, so the view must be attached for the keyboard to be
        // hidden.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after doBusiness creates the initial dialog. Once a chat API is stored,
        // or a page-close event has arrived, resuming does nothing.
        if (chatApiBean == null && !isClose) {
            presenter.requestCreateDialog();
        }
    }

    @Override
    public void getAiModel(ArrayList<AiModelBean> aiModelBeans) {
        // Fills the dropdown with the models and opens it, setting the close icon and the flag to
        // match.
        if (aiModelListPopupWindow != null) {
            aiModelListPopupWindow.setAiModelBeans(aiModelBeans);
            dataBinding.ivPopup.setImageResource(R.mipmap.icon_ai_close);
            popupWindowShow = true;
            aiModelListPopupWindow.showAsDropDown(dataBinding.rlNavContainer);
        }
    }

    @Override
    public void getCreateDialog(CreateDialogBean createDialogBean) {
        // Resets the chat area to the empty-tips state and hides the new-dialog button, since the
        // fresh dialog has no messages yet. It re-enables input and stores the new dialog's API
        // and id.
        dataBinding.llCreateNewDialog.setVisibility(View.GONE);
        dataBinding.tvTips.setVisibility(View.VISIBLE);
        dataBinding.rvDialog.setVisibility(View.GONE);
        mAdapter.clear();
        dataBinding.edSend.setEnabled(true);
        chatApiBean = createDialogBean.getChatApi();
        dialogId = createDialogBean.getId();
    }

    @Override
    public void getDialogMessage(String str) {
        // The loading dialog is dismissed before the empty check, so an empty reply still ends the
        // wait but adds no row.
        simpleLoadingDialog.dismiss();
        if (str == null || str.isEmpty()) return;
        dataBinding.llCreateNewDialog.setVisibility(View.VISIBLE);
        AiDialogBean aiDialogBean = new AiDialogBean();
        aiDialogBean.setContent(str);
        // Live replies are added with show false, while replies loaded from history use true; the
        // adapter reads this flag.
        aiDialogBean.setShow(false);
        ItemBean itemBean = new ItemBean();
        itemBean.setItem_type(2);
        itemBean.setObject(aiDialogBean);
        mAdapter.addNew(itemBean);

        mAdapter.notifyItemChanged(mAdapter.getList().size() > 0 ? mAdapter.getList().size() - 1 : 0);
        dataBinding.rvDialog.post(() -> {
            dataBinding.rvDialog.smoothScrollToPosition(mAdapter.getList().size() > 0 ? mAdapter.getList().size() - 1 : 0);
        });
    }

    @Override
    public void getAiDialogHistoryList(ArrayList<AiDialogHistoryBean> aiDialogHistoryBeans) {
        // An empty or null batch leaves the list as it is, but load-more is still finished below.
        if (aiDialogHistoryBeans == null || aiDialogHistoryBeans.size() <= 0) {
        } else {
            if (page == 0) {
                historyAdapter.clear();
            }
            // i holds the index of the previous bean in this batch, so each bean is compared with
            // the one just before it. On later pages the first bean is compared with the last entry
            // already shown, or gets a new header when the list is empty.
            int i = 0;
            for (int bean = 0; bean < aiDialogHistoryBeans.size(); bean++) {
                AiDialogHistoryBean aiDialogHistoryBean = aiDialogHistoryBeans.get(bean);
                // With the condition read as (bean == 0 && list not empty) ? ... : ..., page 0
                // beans with timeAgo [Today, Today, Yesterday] give [header Today, entry, entry,
                // separator, header Yesterday, entry]. For bean 0 of a later page on an empty
                // list, the second test compares bean 0 with itself and is false, so the third
                // branch adds just a header.
                if (bean == 0 && page == 0) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(1);
                    itemBean.setObject(aiDialogHistoryBean.getTimeAgo());
                    historyAdapter.add(itemBean);
                } else if (bean == 0 && historyAdapter.getList().size() > 0
                        ? !TextUtils.equals(lastHistoryTimeAgo(), aiDialogHistoryBean.getTimeAgo())
                        : !aiDialogHistoryBeans.get(i).getTimeAgo().equals(aiDialogHistoryBean.getTimeAgo())) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(3);
                    historyAdapter.add(itemBean);

                    itemBean = new ItemBean();
                    itemBean.setItem_type(1);
                    itemBean.setObject(aiDialogHistoryBean.getTimeAgo());
                    historyAdapter.add(itemBean);
                } else if (page > 0 && historyAdapter.getList().size() == 0) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(1);
                    itemBean.setObject(aiDialogHistoryBean.getTimeAgo());
                    historyAdapter.add(itemBean);
                }

                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(2);
                itemBean.setObject(aiDialogHistoryBean);
                historyAdapter.add(itemBean);
                i = bean;
            }
        }

        // Always reports success to the refresh layout, so the load-more spinner stops even when
        // the batch was empty.
        dataBinding.refreshLayout.finishLoadMore(true);


    }

    /**
     * Scans from the end for the last dialog row and returns its timeAgo, skipping headers and
     * separators. It returns null when no dialog row exists, which TextUtils.equals treats as
     * unequal to any non-null value.
     */
    private String lastHistoryTimeAgo() {
        for (int k = historyAdapter.getList().size() - 1; k >= 0; k--) {
            ItemBean item = historyAdapter.getList().get(k);
            if (item.getItem_type() == 2) {
                return ((AiDialogHistoryBean) item.getObject()).getTimeAgo();
            }
        }
        return null;
    }

    @Override
    public void getReadAiDialogBean(ReadAiDialogBean readAiDialogBean) {
        // A null result is ignored. Otherwise the dialog's API and id replace the current ones,
        // the chat is cleared and the drawer closes.
        if (readAiDialogBean != null) {
            chatApiBean = readAiDialogBean.getChatApi();
            mAdapter.clear();
            dataBinding.drawerLayout.closeDrawer(GravityCompat.START);
            dialogId = readAiDialogBean.getId();
            if (readAiDialogBean.getHistory() != null && readAiDialogBean.getHistory().size() > 0) {
                ArrayList<ReadAiDialogBean.HistoryBean> historyBeans = readAiDialogBean.getHistory();
                dataBinding.tvTips.setVisibility(View.GONE);
                dataBinding.llCreateNewDialog.setVisibility(View.VISIBLE);
                dataBinding.rvDialog.setVisibility(View.VISIBLE);


                // Rows with role "user" become type 1 items with their plain text and "assistant"
                // rows become type 2 answers. Any other role is skipped.
                for (ReadAiDialogBean.HistoryBean historyBean : historyBeans) {
                    if (historyBean.getRole().equals("user")) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(1);
                        itemBean.setObject(historyBean.getText());
                        mAdapter.add(itemBean);
                    } else if (historyBean.getRole().equals("assistant")) {
                        AiDialogBean aiDialogBean = new AiDialogBean();
                        aiDialogBean.setContent(historyBean.getText());
                        aiDialogBean.setShow(true);
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(2);
                        itemBean.setObject(aiDialogBean);
                        mAdapter.add(itemBean);
                    }
                }

            } else {
                // A dialog with no history shows the empty-tips state, the same as a new dialog.
                dataBinding.tvTips.setVisibility(View.VISIBLE);
                dataBinding.llCreateNewDialog.setVisibility(View.GONE);
                dataBinding.rvDialog.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void deleteAiDialogHistory() {
        // Only a delete of the open dialog leads to creating a new one; other deletes need nothing
        // further.
        if (isCreate) {
            presenter.requestCreateDialog();
        }
    }

    @Override
    public void requestFail(String msg) {
        // Ends a pending send: the loading dialog closes, a non-empty message is toasted and input
        // is enabled again.
        simpleLoadingDialog.dismiss();
        if (msg != null && !msg.isEmpty()) {
            ToastUtil.showToast(msg);
        }
        dataBinding.edSend.setEnabled(true);
    }

    @Override
    public void getChatApi(ChatApiBean chatApiBean, String message) {
        // A null chat API ends the pending send, and the message is not sent.
        if (chatApiBean != null) {
            // The refreshed API is stored so later sends use it directly until it expires in turn.
            this.chatApiBean = chatApiBean;
            presenter.sendDialogMessage(chatApiBean.getUrl(), chatApiBean.getAccessToken(), message);
        } else {
            requestFail(null);
        }
    }


    /**
     * Uses the same pattern as isTime1AfterTime2 so its output parses back cleanly there. The
     * default locale and time zone apply.
     */
    public String getCurrentTimeFormatted() {
        // 创建 SimpleDateFormat 对象，指定日期时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // 获取当前时间
        Date currentDate = new Date();
        // 格式化日期时间并返回
        return sdf.format(currentDate);
    }

    /**
     * Returns true only when time1 is strictly later: on the same day, 10:00:01 against 10:00:00
     * gives true. Equal times, earlier times, or a string that fails to parse (null or another
     * format) give false.
     */
    public boolean isTime1AfterTime2(String time1, String time2) {
        // 创建SimpleDateFormat对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // 将字符串转换为Date对象
            Date date1 = sdf.parse(time1);
            Date date2 = sdf.parse(time2);
            // 比较两个Date对象的时间戳
            return date1.getTime() > date2.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean checkUser() {
        // Ids containing "tourists" mark a guest. Those post a login event and return true so the
        // caller stops before sending.
        String customer_uuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (customer_uuid.contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity<String>(true, "", CommonEvent.EVENT_TO_LOGIN));
            return true;
        }
        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity bean) {
        // EVENT_PAGE_CLOSE marks the activity as closing and then finishes it 100 ms later.
        if (bean.getType() == CommonEvent.EVENT_PAGE_CLOSE) {
            // The flag is set before the delay so an onResume within the 100 ms does not request a
            // new dialog.
            isClose = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 100);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in doBusiness so the bus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-reads each color and image from resources after the mode change and sets them again.
        // It then rebinds both adapters so existing rows redraw and refreshes the popup's
        // resources.
        super.onConfigurationChanged(newConfig);

        // 检查当前的UI模式（夜间或日间）
        int uiMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;


        // 动态更新UI资源，例如背景颜色、文字颜色等
        dataBinding.drawerLayout.setBackgroundColor(getResources().getColor(R.color.night_ff_15));
        dataBinding.rlNavContainer.setBackgroundColor(getResources().getColor(R.color.night_ff_15));
        dataBinding.imgvNavLeftIcon.setImageResource(R.mipmap.product_titlebar_back);
        dataBinding.tvNavCentreText.setTextColor(getResources().getColor(R.color.night_1E1C27));
        dataBinding.ivHistoryDialog.setImageResource(R.mipmap.icon_historical_dialogue);
        dataBinding.ivNewDialog.setImageResource(R.mipmap.icon_create_new_dialog);
        dataBinding.tvHistory.setTextColor(getResources().getColor(R.color.night_33));
        dataBinding.tvNewDialog.setTextColor(getResources().getColor(R.color.night_33));
        dataBinding.edSend.setBackground(getResources().getDrawable(R.drawable.bg_corners_f5f5f5_8));
        dataBinding.edSend.setTextColor(getResources().getColor(R.color.night_black));
        dataBinding.edSend.setHintTextColor(getResources().getColor(R.color.night_66_A7));
        dataBinding.tvTips.setTextColor(getResources().getColor(R.color.night_99));
        dataBinding.rlLeft.setBackgroundColor(getResources().getColor(R.color.night_ff_1f));
        dataBinding.rvAiDialogHistory.setBackgroundColor(getResources().getColor(R.color.night_ff_1f));

        if (historyAdapter != null) {
            historyAdapter.notifyDataSetChanged();
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        aiModelListPopupWindow.setRefreshResources();

        // Dark status bar text is used only in day mode; updateSystemBarsColor then sets the same
        // choice through the insets controller.
        if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
            // 夜间模式下可以执行的操作
            StatusBarUtils.setTextDark(this, false);
        } else {
            // 日间模式下可以执行的操作
            StatusBarUtils.setTextDark(this, true);
        }

        // 更新状态栏和导航栏颜色
        updateSystemBarsColor();
    }

    private void updateSystemBarsColor() {
        // Status bar color follows the nav bar background and navigation bar color follows the
        // drawer background, so the bars match the screen.
        int statusBarColor = getColorFromResource(R.color.night_ff_15);
        int navigationBarColor = getColorFromResource(R.color.night_ff_1f);
        if (getWindow() != null) {
            getWindow().setStatusBarColor(statusBarColor);
            getWindow().setNavigationBarColor(navigationBarColor);
        }

        updateSystemBarsAppearance();
    }

    private int getColorFromResource(int colorResId) {
        return ContextCompat.getColor(this, colorResId);
    }

    private void updateSystemBarsAppearance() {
        if (getWindow() != null && getWindow().getDecorView() != null) {
            WindowInsetsControllerCompat windowInsetsController =
                    ViewCompat.getWindowInsetsController(getWindow().getDecorView());
            if (windowInsetsController != null) {
                // 根据夜间模式设置状态栏和导航栏文字颜色
                int uiMode = getResources().getConfiguration().uiMode;
                // Light bar appearance, meaning dark icons, is turned on only when the night bit
                // is not set.
                boolean isNightMode = (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

                windowInsetsController.setAppearanceLightStatusBars(!isNightMode);
                windowInsetsController.setAppearanceLightNavigationBars(!isNightMode);
            }
        }
    }

}
