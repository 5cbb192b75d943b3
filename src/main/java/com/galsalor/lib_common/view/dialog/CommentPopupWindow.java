/*
 * Shows a bottom popup that lists comments for one piece of media and lets the signed-in user post
 * new comments or replies. Showing the popup, refreshing or calling initUuid resets to page 0 and
 * reloads through getCommentsDataList. Scrolling to the end loads the next page into the same
 * CommentAdapter. Tapping reply in the adapter stores a reply target in parentId and receiverId,
 * which sendData reads when posting. A soft-keyboard listener grows the input bar while the
 * keyboard is up and clears the reply target when it hides. Server flags for whether commenting is
 * open and whether comments are shown drive the input bar and are forwarded to an optional
 * OnViewChangeListener.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.comment.CommentAdapter;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.comment.CommentBean;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.SoftKeyBoardListener;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommentPopupWindow extends BaseBottomPopupWindow {

    private ImageView formCloseImg;
    private CommentAdapter adapter;
    private List<CommentBean> commentBeanList;
    private String uuid = "";
    private String liveId = "";
    /**
     * Client-side media type, translated to the comment service's type code before each request;
     * it defaults to "2" when only the one-argument constructor is used.
     */
    private String mediaType = "2";
    /**
     * Zero-based page index; load-more increments it and a failed request rolls it back.
     */
    private int pageNum = 0;
    /**
     * Also the threshold for the last page: a page with fewer than 20 items ends paging.
     */
    private int pageSize = 20;
    private int total = 0;
    /**
     * Server flag; "0" hides the input bar (bottomTopLl) and is passed to the adapter as a button
     * switch.
     */
    private String openComment = "0";
    private String showComment = "0";
    /**
     * User id of the thread owner; sendData marks a comment as floorHost when the sender id equals
     * it.
     */
    private String floorHostId = "";
    /**
     * Reply target, empty for a top-level comment; set by the adapter's reply callbacks and
     * cleared when the keyboard hides.
     */
    private String parentId = "";
    private String receiverId = "";
    TextView tittleText;
    EditText inputEdit;
    TextView sendText;
    RecyclerView formRv;
    LinearLayout bottomLl;
    LinearLayout bottomTopLl;
    SmartRefreshLayout srlLayout;
    protected BaseHttpRequest baseHttpRequest;
    /**
     * Localized title text, kept so the title can be restored when a reload reports zero comments.
     */
    private String commonComments;

    /**
     * The context must be an Activity, because it is cast for the screen height and the keyboard
     * listener. initView must run before onClick, since onClick uses views that initView looks up.
     * The height is the screen height plus 28dp, for example 2000px plus 84px at density 3, giving
     * 2084px.
     */
    public CommentPopupWindow(Context context) {
        super(context, R.layout.popup_comment_rv, true, false);

        setGoldenHeight();
        initView();
        onClick();
        int screenHeight = SystemUtil.getHeightPixels((Activity) context);
        int navigationBarHeight = SystemUtil.dp2px(context, 28);
        setHeight(screenHeight + navigationBarHeight);
    }

    /**
     * Only stores the ids and fetches nothing; the first load happens when the popup is shown.
     */
    public CommentPopupWindow(Context context, String uuid, String mediaType) {
        this(context);
        this.uuid = uuid;
        this.mediaType = mediaType;
    }

    /**
     * Rebinds the popup to different media and reloads from the first page, so the adapter's old
     * rows are replaced rather than appended.
     */
    public void initUuid(String uuid, String mediaType, String floorHostId, String liveId) {
        this.uuid = uuid;
        this.mediaType = mediaType;
        this.floorHostId = floorHostId;
        this.liveId = liveId;
        pageNum = 0;
        getCommentsDataList();
    }

    /**
     * Each label uses the cached localized string when one exists and otherwise falls back to the
     * bundled string resource.
     */
    private void initView() {
        if (baseHttpRequest == null) baseHttpRequest = new BaseHttpRequest();
        if (adapter == null) adapter = new CommentAdapter(mContext);
        tittleText = mMenuView.findViewById(R.id.tittle_text);
        inputEdit = mMenuView.findViewById(R.id.input_edit);
        sendText = mMenuView.findViewById(R.id.send_text);
        formRv = mMenuView.findViewById(R.id.form_rv);
        bottomLl = mMenuView.findViewById(R.id.bottom_ll);
        bottomTopLl = mMenuView.findViewById(R.id.bottom_top_ll);
        srlLayout = mMenuView.findViewById(R.id.srl_layout);
        formCloseImg = mMenuView.findViewById(R.id.form_close_img);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        formRv.setLayoutManager(layoutManager);
        formRv.setAdapter(adapter);
        String sendLanguage = LocalCacheUtils.getLanguageKVSName("common","comments_send");
        sendText.setText(TextUtils.isEmpty(sendLanguage) ? mContext.getString(R.string.text_comments_send) : sendLanguage);
        commonComments = LocalCacheUtils.getLanguageKVSName("common","comments");
        tittleText.setText(TextUtils.isEmpty(commonComments) ? mContext.getString(R.string.text_comments) : commonComments);
        String placeholderLanguage = LocalCacheUtils.getLanguageKVSName("videoLive","comment_placeholder");
        inputEdit.setHint(TextUtils.isEmpty(placeholderLanguage) ? mContext.getString(R.string.text_comment_placeholder) : placeholderLanguage);

        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load more is turned back on because an earlier short or empty page turned it
                // off.
                pageNum = 0;
                srlLayout.setEnableLoadMore(true);
                getCommentsDataList();
            }
        });
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this request fails, requestFail decrements pageNum again, so the next
                // load-more asks for the same page.
                pageNum++;
                getCommentsDataList();
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // comments are limited to 100 characters
                if(s.toString().length()>100){
                    inputEdit.setText(s.toString().substring(0,100));
                    inputEdit.setSelection(100);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Reply to a top-level comment: that comment's id becomes the parent and there is no
        // specific receiver.
        adapter.setOnChildCommentClickListener(new CommentAdapter.OnChildCommentListener() {
            @Override
            public void onAddChildCommentClick(int position, CommentListBean.CommentList data) {
                String replyLanguage = LocalCacheUtils.getLanguageKVSName("common","comments_replied");
                inputEdit.setHint((TextUtils.isEmpty(replyLanguage) ? mContext.getString(R.string.text_comments_replied) : replyLanguage) + "  " + data.getNick() + " ：");
                parentId = data.getId();
                receiverId = "";
                inputEdit.requestFocus();
                InputMethodManager mImm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                mImm.showSoftInput(inputEdit, 0);
            }
        });
        // Reply inside a thread: the new comment is attached to the same parent as the tapped
        // reply and addressed to that reply's sender.
        adapter.setOnChildCommentAddClickListener(new CommentAdapter.OnChildCommentAddClickListener() {
            @Override
            public void onClick(int position, CommentListBean.CommentList data) {
                String replyLanguage = LocalCacheUtils.getLanguageKVSName("common","comments_replied");
                inputEdit.setHint((TextUtils.isEmpty(replyLanguage) ? mContext.getString(R.string.text_comments_replied) : replyLanguage) + "  " + data.getNick() + " ：");
                parentId = data.getParentId();
                receiverId = data.getSenderId();
                inputEdit.requestFocus();
                InputMethodManager mImm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                mImm.showSoftInput(inputEdit, 0);
            }
        });
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideInput(mContext, inputEdit);
            }
        });
        // Registered once per popup instance, on the Activity the popup was built with.
        softInputListener((Activity) mContext);
    }


    public void onClick() {
        sendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendData();
            }
        });

        formCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.w("ftx", "form_close_img");
                hideInput(mContext, inputEdit);
                dismiss();
            }
        });

    }

    private void softInputListener(Activity mContext) {
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // temp_height keeps the bar's height from before the first keyboard show so
                // keyBoardHide can restore it. The new height adds the keyboard height, for
                // example a 120px bar and an 800px keyboard give 920px.
                ViewGroup.LayoutParams params = bottomLl.getLayoutParams();
                if (temp_height == 0) {
                    temp_height = bottomLl.getHeight();
                }
                params.height = bottomLl.getMeasuredHeight() + height;
                bottomLl.setLayoutParams(params);
                bottomLl.invalidate();
            }

            @Override
            public void keyBoardHide(int height) {
                // Closing the keyboard abandons any reply in progress: the target is cleared and
                // the hint goes back to the default placeholder.
                parentId = "";
                receiverId = "";
                String placeholderLanguage = LocalCacheUtils.getLanguageKVSName("videoLive","comment_placeholder");
                inputEdit.setHint(TextUtils.isEmpty(placeholderLanguage) ? mContext.getString(R.string.text_comment_placeholder) : placeholderLanguage);
                ViewGroup.LayoutParams params = bottomLl.getLayoutParams();
                params.height = temp_height;
                bottomLl.setLayoutParams(params);
                bottomLl.invalidate();
            }
        });
    }

    /**
     * Returns true, meaning stop, when the stored customer id marks a guest. In that case it posts
     * event code 55000 on EventBus for other code to handle. Returns false for any other id.
     */
    public boolean checkUser() {
        SPUtils sp_user = SPUtils.getInstance("sp_user");
        String sp_customerUuid = sp_user.getString("sp_customerUuid");
        if (sp_customerUuid.contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        }
        return false;
    }


    /**
     * Posting is blocked for guests and for empty input; the toast explains that empty input is
     * not allowed.
     */
    private void sendData() {
        if (checkUser()) return;
        if (TextUtils.isEmpty(inputEdit.getText().toString())) {
            ToastUtils.showLong(mContext, "评论内容不能为空");
            return;
        }
        hideInput(mContext, inputEdit);
        Map<String, Object> params = new HashMap<>();
        // map the media type to the comment service's type code
        switch (mediaType) {
            case "1":
                params.put("type", "2");
                break;
            case "2":
                params.put("type", "3");
                break;
            case "3":
                params.put("type", "1");
                break;
            case "4":
                params.put("type", "3");
                break;
        }
        params.put("floorHostId", floorHostId);
        params.put("relationId", uuid);
        params.put("text", inputEdit.getText().toString());
        params.put("parentId", parentId);
        params.put("receiverId", receiverId);
        // The sender id comes from the same stored user preferences that checkUser reads.
        String sp_customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (!TextUtils.isEmpty(sp_customerUuid)) {
            params.put("senderId", sp_customerUuid);
        } else {
            params.put("senderId", "");
        }
        if (floorHostId.equals(sp_customerUuid)) {
            params.put("floorHost", true);
        } else {
            params.put("floorHost", false);
        }
        Log.e("TAGGG", "parentId" + parentId);
        Log.e("TAGGG", "receiverId" + receiverId);
        // The input is cleared as soon as the request is queued, before the server answers.
        inputEdit.setText("");
        baseHttpRequest.requestPostWithAccessToken(mContext, "https://comments.example/api/newapi/v1/comment/add/commit", params, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                // A success toast appears only when the response code is "200"; the list is not
                // reloaded here.
                if (code.equals("200"))
                    ToastUtils.showLong(mContext, "评论成功");
            }

            @Override
            public void requestFail(String response, String code) {
                // The failure body is parsed as JSON, and its "message" is shown only if the body
                // parses and the message is non-empty.
                JSONObject resultData = JSON.parseObject(response);
                if (resultData != null) {
                    String message = resultData.getString("message");
                    if (StringUtil.isNotNull(message))
                        ToastUtil.showToast(message);
                }
            }
        });

    }

    private void getData() {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("id", uuid);
        requestData.put("mediaType", mediaType);
        requestData.put("pageNum", String.valueOf(pageNum));
        requestData.put("pageSize", String.valueOf(pageSize));
        baseHttpRequest.sendPostData("https://comments.example/api/comments/v0/list/app", requestData, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {

                JSONObject obj = JSON.parseObject(data.getData());
                srlLayout.finishLoadMore();
                srlLayout.finishRefresh();
                if (obj.containsKey("openComment")) {
                    openComment = obj.get("openComment").toString();
                    if (mOnViewChangeListener != null)
                        mOnViewChangeListener.OnOpen(openComment);
                    bottomTopLl.setVisibility(openComment.equals("0") ? View.GONE : View.VISIBLE);
                }
                if (obj.containsKey("showComment")) {
                    showComment = obj.get("showComment").toString();
                    if (mOnViewChangeListener != null)
                        mOnViewChangeListener.OnShow(showComment, total + "");
                }
            }

            @Override
            public void requestFail(String failcontent, String code) {
                Log.e("fail", failcontent);
            }
        });
    }

    /**
     * Fetches page pageNum and merges it into the adapter. Page 0 replaces the old rows, while
     * later pages are appended.
     */
    private void getCommentsDataList() {
        Map<String, Object> params = new HashMap<>();
        // This placeholder type is replaced by the switch for media types "1" to "4". Any other
        // value is sent unchanged.
        params.put("type", mediaType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        switch (mediaType) {
            case "1":
                params.put("type", "2");
                break;
            case "2":
                params.put("type", "3");
                break;
            case "3":
                params.put("type", "1");
                break;
            case "4":
                params.put("type", "3");
                break;
        }
        params.put("relationId", uuid);
        baseHttpRequest.requestPostWithAccessToken(mContext, "https://comments.example/api/newapi/v1/comment/query/list", params, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String msg, String code) {
                // Both spinners are stopped first, so they end whether this is a refresh or a
                // load-more.
                srlLayout.finishLoadMore();
                srlLayout.finishRefresh();
                CommentListBean bean = GsonUtil.changeGsonToBean(response, CommentListBean.class);
                total = bean.getTotal();
                // With zero comments the plain title is shown; otherwise the count comes first,
                // for example total 12 gives "12" followed by the localized count label.
                if (total == 0)
                    tittleText.setText(TextUtils.isEmpty(commonComments) ? mContext.getString(R.string.text_comments) : commonComments);
                else {
                    String pinglunLangage = LocalCacheUtils.getLanguageKVSName("headline","pl_count");
                    tittleText.setText(String.format("%d" + (TextUtils.isEmpty(pinglunLangage) ? mContext.getString(R.string.text_pl_count) : pinglunLangage), total));
                }
                openComment = bean.getOpenComment() + "";
                if (mOnViewChangeListener != null)
                    mOnViewChangeListener.OnOpen(openComment);
                bottomTopLl.setVisibility(openComment.equals("0") ? View.GONE : View.VISIBLE);
                showComment = bean.getShowComment() + "";
                if (mOnViewChangeListener != null)
                    mOnViewChangeListener.OnShow(showComment, total + "");
                // A first page removes earlier comment rows (type 7), the empty placeholder (type
                // -1) and the end footer (type 1). Without this, a refresh would append a
                // duplicate list.
                if (pageNum == 0) {
                    ItemUtil.clearCurrentList(7, adapter.getList());
                    ItemUtil.clearCurrentList(-1, adapter.getList());
                    ItemUtil.clearCurrentList(1, adapter.getList());
                    adapter.setBtnSwitch(openComment, showComment);
                }
                // An empty first page shows one placeholder row and stops paging. An empty later
                // page goes to the else branch and only adds the footer.
                if ((bean.getCommentList() == null || bean.getCommentList().size() == 0) && pageNum == 0) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(-1);
                    adapter.add(itemBean);
                    srlLayout.setEnableLoadMore(false);
                } else {
                    if (bean.getCommentList() != null && bean.getCommentList().size() > 0) {
                        for (int i = 0; i < bean.getCommentList().size(); i++) {
                            ItemBean item = new ItemBean();
                            item.setObject(bean.getCommentList().get(i));
                            item.setItem_type(7);
                            adapter.add(item);
                        }
                    }
                    // A short page is treated as the last one. For example, with 35 comments page
                    // 0 returns 20 and page 1 returns 15; 15 is under 20, so a footer is added and
                    // load more is disabled.
                    if (bean.getCommentList() == null || bean.getCommentList().size() < pageSize) {
                        ItemBean footer = new ItemBean();
                        footer.setItem_type(1);
                        adapter.add(footer);
                        srlLayout.setEnableLoadMore(false);
                    }

                    // The adapter is given the current ids so its own row actions know which media
                    // they belong to.
                    adapter.setType(mediaType);
                    adapter.setliveId(liveId);
                    adapter.setUuid(uuid);
                }
            }

            @Override
            public void requestFail(String response, String code) {
                // Passing false ends the spinners in their failed state.
                srlLayout.finishLoadMore(false);
                srlLayout.finishRefresh(false);
                if (pageNum > 0) pageNum--;
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        pageNum = 0;
        getCommentsDataList();
    }

    /**
     * Optional observer of the open and show flags; it is checked for null before each call.
     */
    private OnViewChangeListener mOnViewChangeListener;

    public void setViewOnChangeListener(OnViewChangeListener onChangeListener) {
        mOnViewChangeListener = onChangeListener;
    }

    /**
     * OnOpen receives the openComment flag. OnShow receives the showComment flag together with the
     * total comment count as a string.
     */
    public interface OnViewChangeListener {
        public void OnOpen(String content);

        public void OnShow(String content, String num);

        public void OnClick(String type);
    }
}
