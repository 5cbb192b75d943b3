/*
 * Binds a conversation list in which each ItemBean's item_type picks one of three holders: a
 * contact row (0), an empty-list placeholder (-1) or a no-more-data footer (-2). Contact rows show
 * a UserDataEntity's nick, avatar, unread badge, pin marker and a preview parsed from its
 * last-message JSON, plus a swipe menu whose buttons depend on whether a RoleTabBean was given.
 * Menu actions either post to the server through one shared BaseHttpRequest (block, pin or unpin,
 * hide) or open a DeleteUserPopupWindow whose confirmation removes the row. The closeMenu flag
 * stored on each UserDataEntity is the state rows share to coordinate their swipe menus across
 * rebinds.
 */
package com.galsalor.lib_im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.DateUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.dialog.BaseBindingBottomPopupWindow;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.bean.RoleTabBean;
import com.galsalor.lib_im.utils.CustomMessageUtil;
import com.galsalor.lib_im.widget.BadgeView;
import com.galsalor.lib_im.widget.OnSwipeListener;
import com.galsalor.lib_im.widget.SwipeScrollView;
import com.galsalor.lib_im.widget.popup.DeleteUserPopupWindow;
import com.dalrevex.im.database.MessageDataEntity;
import com.dalrevex.im.database.UserDataEntity;
import com.dalrevex.im.processor.bean.content.PbTextMessage;

import java.util.HashMap;
import java.util.Map;

public class ContactsListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Holds the most recently opened delete popup; each delete click builds a new one and
     * overwrites this reference.
     */
    private DeleteUserPopupWindow deleteUserPopupWindow;
    /**
     * When null, rows offer pin or unpin and a hide button labelled as delete; when set, its isBan
     * and isUnbind flags decide whether block and delete are offered.
     */
    private RoleTabBean roleTabBean;
    /**
     * Shared by banUser, topUser and hideUser for all their POST requests.
     */
    private BaseHttpRequest baseHttpRequest;

    public ContactsListAdapter(Context context, RoleTabBean roleTabBean) {
        super(context);
        this.roleTabBean = roleTabBean;

        // The field has no initializer, so this check is always true here and one request object
        // is created per adapter.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * Dispatches on the same item_type used by onCreateViewHolder, so each cast matches the holder
     * created for that type; any other type is left unbound.
     */
    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        if (getItemViewType(position) == 0) {
            TempUserHolder tempUserHolder = ((TempUserHolder) holder);
            tempUserHolder.initView(item, position);
        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder emptyViewHolder = ((EmptyViewHolder) holder);
            emptyViewHolder.initView(item, position);
        } else if (getItemViewType(position) == -2) {
            ContactsListAdapter.NoDataViewHolder noDataViewHolder = ((NoDataViewHolder) holder);
            noDataViewHolder.initView(item, position);
        }
    }

    /**
     * Maps item_type to a layout and holder class; a type other than -2, -1 or 0 returns null,
     * which RecyclerView cannot use, so the list may only hold these three types.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        switch (viewType) {
            case -2:
                holder = new ContactsListAdapter.NoDataViewHolder(
                        LayoutInflater.from(mContext).inflate(R.layout.item_no_more_data, parent, false));
                break;
            case -1:
                holder = new ContactsListAdapter.EmptyViewHolder(
                        LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false));
                break;
            case 0:
                holder = new ContactsListAdapter.TempUserHolder(
                        LayoutInflater.from(mContext).inflate(R.layout.item_contacts_list, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Reads item_type straight from the ItemBean; for example, an item built with type -1 is drawn
     * as the empty placeholder.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    /**
     * Contact row holder; views are looked up once in the constructor and refilled for each item
     * in initView.
     */
    class TempUserHolder extends BaseRecyclerViewHolder {

        SwipeScrollView swipeScrollView;
        ImageView headImg;
        BadgeView redFlag;
        TextView timeText;
        TextView messageText;
        TextView nameText;
        Button btnBan;
        ImageView topImg;
        Button btnTop;
        Button btnHide;
        Button btnDelete;

        public TempUserHolder(View view) {
            super(view);

            swipeScrollView = view.findViewById(R.id.scroll_view);
            headImg = view.findViewById(R.id.head_img);
            redFlag = view.findViewById(R.id.red_flag);
            timeText = view.findViewById(R.id.time_text);
            messageText = view.findViewById(R.id.message_text);
            nameText = view.findViewById(R.id.name_text);
            btnBan = view.findViewById(R.id.btn_ban);
            topImg = view.findViewById(R.id.top_img);
            btnTop = view.findViewById(R.id.btn_top);
            btnHide = view.findViewById(R.id.btn_hide);
            btnDelete = view.findViewById(R.id.btn_delete);
        }

        /**
         * Does nothing unless the item wraps a UserDataEntity. Each label comes from the
         * LocalCacheUtils language cache and falls back to the bundled string resource when the
         * cached value is null or empty.
         */
        private void initView(ItemBean itemBean, int position) {
            if (itemBean.getObject() instanceof UserDataEntity) {
                final UserDataEntity model = (UserDataEntity) itemBean.getObject();
                String text_common_delete = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
                String text_block = LocalCacheUtils.getLanguageKVSName("message", "block");

                // Without a role tab the row shows pin and hide; with one it shows block and
                // delete, each only when its role flag is set.
                if (roleTabBean == null) {
                    btnBan.setVisibility(View.GONE);
                    btnDelete.setVisibility(View.GONE);

                    btnTop.setVisibility(View.VISIBLE);
                    btnHide.setVisibility(View.VISIBLE);

                    btnHide.setText(TextUtils.isEmpty(text_common_delete) ? mContext.getString(R.string.text_common_delete) : text_common_delete);

                    String text_pin = LocalCacheUtils.getLanguageKVSName("message", "pin");
                    String text_unpin1 = LocalCacheUtils.getLanguageKVSName("message", "unpin1");
                    text_unpin1 = TextUtils.isEmpty(text_unpin1) ? mContext.getString(R.string.text_unpin1) : text_unpin1;
                    // The cached text may hold a literal backslash followed by n; turning that
                    // pair into a real newline lets the unpin label span two lines.
                    text_unpin1 = text_unpin1.replace("\\n", "\n");
                    // The label follows the current pin state: a pinned row shows the unpin text,
                    // any other row the pin text.
                    btnTop.setText(model.getTop() ? text_unpin1 : (TextUtils.isEmpty(text_pin) ? mContext.getString(R.string.text_pin) : text_pin));
                } else {
                    btnTop.setVisibility(View.GONE);
                    btnHide.setVisibility(View.GONE);

                    btnBan.setText(TextUtils.isEmpty(text_block) ? mContext.getString(R.string.text_block) : text_block);
                    btnBan.setVisibility(roleTabBean.isBan() ? View.VISIBLE : View.GONE);
                    btnDelete.setVisibility(roleTabBean.isUnbind() ? View.VISIBLE : View.GONE);
                    btnDelete.setText(TextUtils.isEmpty(text_common_delete) ? mContext.getString(R.string.text_common_delete) : text_common_delete);
                }
                redFlag.setBackground(9, Color.parseColor("#FF6E6E"));
                topImg.setVisibility(model.getTop() ? View.VISIBLE : View.GONE);

                // lastMessage is a JSON string of a MessageDataEntity. When it is null, the time
                // and preview text stay empty.
                timeText.setText("");
                messageText.setText("");
                if (model.getLastMessage() != null) {
                    MessageDataEntity messageDataEntity = JSON.parseObject(model.getLastMessage(), MessageDataEntity.class);
                    // A null or empty result from getTimeEndWeekString leaves the time blank.
                    String lastTime = DateUtil.getTimeEndWeekString(mContext, messageDataEntity.getSendTime());
                    timeText.setText(TextUtils.isEmpty(lastTime) ? "" : lastTime);
                    // The preview depends on the item type CustomMessageUtil assigns. Types not
                    // listed below leave messageText empty.
                    ItemBean item = CustomMessageUtil.getMessageItem(messageDataEntity);
                    switch (item.getItem_type()) {
                        // Types 502 and 501 use fixed bracketed labels that are not looked up in
                        // the language cache.
                        case 502:
                            messageText.setText("[订单转接]");
                            break;
                        case 501:
                            messageText.setText("[商品转接]");
                            break;
                        case 1:
                            // Plain text needs a second parse, because the message body is itself
                            // JSON of a PbTextMessage; a null or empty text gives an empty
                            // preview.
                            PbTextMessage textMessage = JSON.parseObject(messageDataEntity.getMessageBody(), PbTextMessage.class);
                            messageText.setText(TextUtils.isEmpty(textMessage.getText()) ? "" : textMessage.getText());
                            break;
                        case 6:
                            // Image (6), chat history (9), order (402) and goods (401) show their
                            // localized label in square brackets, for example a cached label Image
                            // gives [Image].
                            messageText.setText("[" + (TextUtils.isEmpty(LocalCacheUtils.getLanguageKVSName("videoLive", "image")) ? mContext.getString(R.string.text_image)
                                    : LocalCacheUtils.getLanguageKVSName("videoLive", "image")) + "]");
                            break;
                        case 9:
                            messageText.setText("[" + (TextUtils.isEmpty(LocalCacheUtils.getLanguageKVSName("message", "chat_history")) ? mContext.getString(R.string.text_chat_history)
                                    : LocalCacheUtils.getLanguageKVSName("message", "chat_history")) + "]");
                            break;
                        case 402:
                            messageText.setText("[" + (TextUtils.isEmpty(LocalCacheUtils.getLanguageKVSName("message", "order")) ? mContext.getString(R.string.text_message_order)
                                    : LocalCacheUtils.getLanguageKVSName("message", "order")) + "]");
                            break;
                        case 401:
                            messageText.setText("[" + (TextUtils.isEmpty(LocalCacheUtils.getLanguageKVSName("message", "goods")) ? mContext.getString(R.string.text_goods)
                                    : LocalCacheUtils.getLanguageKVSName("message", "goods")) + "]");
                            break;
                    }
                }

                nameText.setText(TextUtils.isEmpty(model.getNick()) ? "" : model.getNick());
                ImageUtils.setNewHeadImage(mContext, model.getAvatar(), headImg);
                // The badge is hidden at zero unread, while the count is set in every case.
                redFlag.setVisibility(model.getUnread() == 0 ? View.GONE : View.VISIBLE);
                redFlag.setBadgeCount(model.getUnread());

                // Rows whose flag is false are closed on bind, so a recycled view does not carry
                // another item's open menu; the flagged row keeps whatever state its view already
                // has.
                if (!model.getCloseMenu()) {
                    swipeScrollView.closeMenu();
                }
                // A new listener is attached on every bind and captures this bind's model and
                // position, which the menu actions below use.
                swipeScrollView.setOnSwipeListener(new OnSwipeListener() {
                    @Override
                    public void onSwipe(boolean isShow, View view) {
                        Log.w("ftx", "swipe = " + isShow);//true拉出菜单，false，收起菜单

                        // This keeps at most one menu open. Other rows with the flag set are
                        // cleared and rebound, which closes them, and this row is marked. It runs
                        // for both open and close swipes. Items not holding a UserDataEntity are
                        // skipped.
                        for (int i = 0; i < getItemCount(); i++) {
                            if (!(getList().get(i).getObject() instanceof UserDataEntity)) {
                                continue;
                            }
                            if (i != position) {
                                if (((UserDataEntity) (getList().get(i).getObject())).getCloseMenu()) {
                                    ((UserDataEntity) (getList().get(i).getObject())).setCloseMenu(false);
                                    ContactsListAdapter.this.notifyItemChanged(i);
                                }
                            } else {
                                ((UserDataEntity) (getList().get(i).getObject())).setCloseMenu(true);
                            }
                        }
                    }

                    @Override
                    public void onClick() {
                        // Row taps go to the adapter's item click listener with the position
                        // captured at bind time.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(TempUserHolder.this, position);
                        }
                    }

                    @Override
                    public void onMenuClick(int menuPosition) {
                        Log.w("ftx", "menuPosition = " + menuPosition);
                        // The menu is closed before any action runs.
                        swipeScrollView.closeMenu();

                        // With both role actions, index 0 blocks and any other index opens the
                        // delete popup; with only one role action enabled, any index runs that one
                        // action.
                        if (roleTabBean != null) {
                            if (roleTabBean.isBan() && roleTabBean.isUnbind()) {
                                if (menuPosition == 0) {
                                    //拉黑用户
                                    banUser(model.getOtherId());
                                } else {
                                    // The popup receives the other user's id and the conversation
                                    // id and is shown at the bottom, anchored on this row's swipe
                                    // view.
                                    deleteUserPopupWindow = new DeleteUserPopupWindow(mContext, model.getOtherId(), model.getConversationId());
                                    deleteUserPopupWindow.showAtLocationBottom(swipeScrollView);
                                    deleteUserPopupWindow.setOnChangeListener(new BaseBindingBottomPopupWindow.OnChangeListener() {
                                        @Override
                                        public void OnClick(String content) {
                                            // Confirming in the popup removes the row at the
                                            // position captured when this row was bound.
                                            remove(position);
                                        }
                                    });
                                    //刪除用戶
                                }
                            } else if (roleTabBean.isBan()) {
                                //拉黑用户
                                banUser(model.getOtherId());
                            } else if (roleTabBean.isUnbind()) {
                                deleteUserPopupWindow = new DeleteUserPopupWindow(mContext, model.getOtherId(), model.getConversationId());
                                deleteUserPopupWindow.showAtLocationBottom(swipeScrollView);
                                deleteUserPopupWindow.setOnChangeListener(new BaseBindingBottomPopupWindow.OnChangeListener() {
                                    @Override
                                    public void OnClick(String content) {
                                        remove(position);
                                    }
                                });
                                //刪除用戶
                            }
                        } else {
                            // Without a role tab, index 2 toggles pinning and index 3 hides the
                            // conversation; any other index does nothing.
                            switch (menuPosition) {
                                case 2: //置顶
                                    // Sends the opposite of the current flag, so a pinned row
                                    // sends top=false; the log below still reads the old value.
                                    topUser(model.getConversationId(), model.getMyselfRole(), !model.getTop());
                                    if (model.getTop()) {
                                        Log.w("ftx", "取消置顶");
                                    } else {
                                        Log.w("ftx", "置顶");
                                    }
                                    break;
                                case 3: //隐藏删除
                                    // Hiding is sent as enable=false for this conversation.
                                    hideUser(model.getConversationId(), model.getMyselfRole(), false);
                                    Log.w("ftx", "隐藏删除");
                                    break;
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Footer shown at the end of the list; its text is set once in the constructor because it does
     * not depend on the item, so initView has nothing to do.
     */
    class NoDataViewHolder extends BaseRecyclerViewHolder {
        public NoDataViewHolder(View view) {
            super(view);

            TextView tvNoMore = view.findViewById(R.id.tv_common_no_more_data);
            String text = LocalCacheUtils.getLanguageKVSName("common", "common_noMoreData");
            tvNoMore.setText(TextUtils.isEmpty(text) ? mContext.getString(R.string.text_common_no_more_data) : text);
        }

        public void initView(ItemBean item, int position) {
        }
    }

    /**
     * Placeholder for an empty list; unlike the footer, it looks up the tip text again on every
     * bind.
     */
    class EmptyViewHolder extends BaseRecyclerViewHolder {

        ImageView icon;
        TextView tvTips;

        public EmptyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            tvTips = view.findViewById(R.id.tv_tips);
        }

        public void initView(ItemBean item, int position) {
            String text = LocalCacheUtils.getLanguageKVSName("common", "common_noData");
            tvTips.setText(TextUtils.isEmpty(text) ? mContext.getString(R.string.text_common_no_data) : text);
        }
    }

    /**
     * Posts the other user's id as banId. On code "0", a data value of "false" shows the blocked
     * tip toast and any other value shows the blocked-success toast; other codes and failures show
     * nothing.
     */
    private void banUser(String banId) {
        Map<String, Object> param = new HashMap<>();
        param.put("banId", banId);
        baseHttpRequest.sendPostData("https://chat.example/api/cs/chat/v0/add_ban_user/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (code.equals("0")) {
                    if (responseData.getData().equals("false")) {
                        String text_blocked_tip = LocalCacheUtils.getLanguageKVSName("message", "blocked_tip");
                        ToastUtil.showToast(TextUtils.isEmpty(text_blocked_tip) ? mContext.getString(R.string.text_blocked_tip) : text_blocked_tip);
                    } else {
                        String text_blocked_success = LocalCacheUtils.getLanguageKVSName("message", "blocked_success");
                        ToastUtil.showToast(TextUtils.isEmpty(text_blocked_success) ? mContext.getString(R.string.text_blocked_success) : text_blocked_success);
                    }
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {

            }
        });
    }

    /**
     * Posts conversationId, myselfRole and the wanted top flag; neither the success nor the
     * failure callback changes the UI.
     */
    private void topUser(String conversationId, String myselfRole, Boolean top) {
        Map<String, Object> param = new HashMap<>();
        param.put("conversationId", conversationId);
        param.put("myselfRole", myselfRole);
        param.put("top", top);
        baseHttpRequest.sendPostData("https://chat.example/api/cs/chat/v0/top_conversation/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (code.equals("0")) {
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {

            }
        });
    }

    /**
     * Same request shape as topUser, with an enable flag in place of top; responses do not change
     * the UI.
     */
    private void hideUser(String conversationId, String myselfRole, Boolean enable) {
        Map<String, Object> param = new HashMap<>();
        param.put("conversationId", conversationId);
        param.put("myselfRole", myselfRole);
        param.put("enable", enable);
        baseHttpRequest.sendPostData("https://chat.example/api/cs/chat/v0/enable_conversation/app", param, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (code.equals("0")) {
                }
            }

            @Override
            public void requestFail(String errorMsg, String code) {

            }
        });
    }
}
