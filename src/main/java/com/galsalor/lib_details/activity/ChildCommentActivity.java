/*
 * Shows a paged list of replies (second-level comments) for one item and lets the user post a
 * reply or a reply to a specific person. The launcher puts the item id, author id, type and flag
 * in a bundle; the activity hands the id and flag to the view model and keeps type and authorId
 * for its own requests. Pull-to-refresh and load-more call requestCommentList, and the
 * comment-list observer rebuilds or extends the adapter from the result. Posting reads the reply
 * target from the view model's PostAddCommentBean, and the add-comment observer clears that target
 * and either resets the input or shows the server's error message.
 */
package com.galsalor.lib_details.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.comment.PostAddCommentBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.SoftKeyBoardListener;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.adapter.DetailsCommentAdapter;
import com.galsalor.lib_details.bean.PostCommentBean;
import com.galsalor.lib_details.databinding.DetailsChildCommentActivityBinding;
import com.galsalor.lib_details.view_model.DetailsMainActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 二级评论列表
 */
public class ChildCommentActivity extends MBaseActivity<DetailsChildCommentActivityBinding, DetailsMainActivityViewModel> {
    private LinearLayoutManager linearLayoutManager;
    private DetailsCommentAdapter mDetailsAdapter;
    private String type;
    private String authorId;
    /**
     * Set from each successful list response as the stringified server value; "1" shows the bottom
     * input bar and any other value hides it. It is also passed to each new adapter built on a
     * first-page load.
     */
    private String openComment = "0"; // 是否开启评论的开关    0 关闭 1 开启
    /**
     * 本地 控制评论显示状态   默认不显示
     */
    private String showComment = "0";

    /**
     * Read from the intent extras (default 0) and forwarded to the view model, which uses it in
     * its own requests.
     */
    private int flag = 0;


    /**
     * The bundle keys here must match the ones initData reads. Navigation goes by the fully
     * qualified class name as a string, so renaming or moving this class means updating that
     * string.
     */
    public static void startChildCommentActivity(Context mContext, String id, String authorId, String paramType, int flag) {
        Bundle bundle = new Bundle();
        bundle.putString("newsId", id);
        bundle.putString("authorId", authorId);
        bundle.putString("type", paramType);
        bundle.putInt("flag", flag);
        ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.ChildCommentActivity", bundle);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.details_child_comment_activity;
    }

    @Override
    protected void createViewModel() {
        // ViewModelProvider(this) scopes the view model to this activity, so it gets its own
        // instance with its own page number and LiveData rather than sharing state with another
        // screen.
        viewModel = new ViewModelProvider(this).get(DetailsMainActivityViewModel.class);
    }

    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvList.setLayoutManager(linearLayoutManager);
        // The adapter is built with the comment type. A first-page load later replaces it with a
        // fresh adapter, so this instance only lasts until the first successful response.
        mDetailsAdapter = new DetailsCommentAdapter(this, type);
        dataBinding.rvList.setAdapter(mDetailsAdapter);
    }


    @Override
    protected void initData() {
        // Only the id and flag go into the view model. Type and authorId stay in fields because
        // the activity passes them explicitly to requestCommentList and requestAddComment.
        if (getIntent() != null) {
            String id = getIntent().getStringExtra("newsId");
            type = getIntent().getStringExtra("type");
            flag = getIntent().getIntExtra("flag", 0);
            authorId = getIntent().getStringExtra("authorId");
            viewModel.setNewsId(id);
            viewModel.setFlag(flag);
        }
        softInputListener(this);
        initLanguage();
    }

    /**
     * 多语言
     */
    private void initLanguage() {
        // Each label prefers the localized text cached under a group and key. When that text is
        // null or empty, it falls back to the bundled string resource.
        String send = LocalCacheUtils.getLanguageKVSName("common", "comments_send");
        dataBinding.btnSend.setText(TextUtils.isEmpty(send) ? getString(R.string.text_comments_send) : send);

        String comment = LocalCacheUtils.getLanguageKVSName("videoLive", "comment_placeholder");
        dataBinding.etInput.setHint(TextUtils.isEmpty(comment) ? mContext.getString(R.string.text_comment_placeholder) : comment);
    }

    private void softInputListener(Activity activity) {
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Whenever the keyboard closes, the hint goes back to the generic placeholder,
                // which removes any "replied to" hint. The reply target itself stays in the view
                // model until a send result clears it.
                String comment = LocalCacheUtils.getLanguageKVSName("videoLive", "comment_placeholder");
                dataBinding.etInput.setHint(TextUtils.isEmpty(comment) ? getString(R.string.text_comment_placeholder) : comment);
            }
        });
    }

    @Override
    protected void initView() {
        initRecyclerView();
        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(this));
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(this));
        loadData();
    }

    public boolean checkUser() {
        // A stored customer uuid containing "tourists" blocks commenting. The method posts an
        // EventBus event with code 55000 and returns true, and both send paths then stop before
        // making a request.
        if (SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        }
        return false;
    }

    @Override
    protected void onListener() {
        dataBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing the keyboard's send action mirrors the send button, except that empty
                // input is ignored without a toast. Every branch returns false, so the action is
                // not marked as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (checkUser()) {
                        return false;
                    }
                    if (StringUtil.isEmpty(dataBinding.etInput.getText())) {
                        return false;
                    }
                    String parentId = null;
                    String toUserId = null;
                    // When a reply target has been chosen, its parent id and receiver id make this
                    // a reply to that comment and user. Otherwise both stay null.
                    if (null != viewModel.getPostAddCommentBean().getValue()) {
                        PostAddCommentBean bean = viewModel.getPostAddCommentBean().getValue();
                        parentId = bean.getParentId();
                        toUserId = bean.getReceiverId();
                    }
                    viewModel.requestAddComment(type, authorId, dataBinding.etInput.getText().toString(), parentId, toUserId);
                }
                return false;
            }
        });

        viewModel.getCommentBean().observe(this, new Observer<PostCommentBean>() {
            @Override
            public void onChanged(PostCommentBean postCommentBean) {
                // Any new PostCommentBean focuses the input and forces the keyboard open.
                // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as hideSoft
                // does after a successful send.
                dataBinding.etInput.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(dataBinding.etInput, InputMethodManager.SHOW_FORCED);
            }
        });

        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 0 and re-enables load-more, which an earlier empty
                // page may have disabled.
                viewModel.setPageNum(0);
                dataBinding.srlLayout.setEnableLoadMore(true);
                viewModel.requestCommentList(type, viewModel.getPageNum() + "", "10");
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request. If the request fails, the list
                // observer rolls it back, so at page 2 a failed load-more sets 3 and then returns
                // to 2.
                viewModel.setPageNum(viewModel.getPageNum() + 1);
                viewModel.requestCommentList(type, viewModel.getPageNum() + "", "10");
            }
        });
        viewModel.getAddCommentResult().observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(Map<String, String> map) {
                // The reply target is cleared on both success and failure. The next send then
                // passes empty parent and receiver ids instead of reusing the previous target.
                if (viewModel.getPostAddCommentBean().getValue() != null) {
                    viewModel.getPostAddCommentBean().getValue().setParentId("");
                    viewModel.getPostAddCommentBean().getValue().setReceiverId("");
                }
                if (map.containsKey("success")) {
                    String send = LocalCacheUtils.getLanguageKVSName("register_login", "send_success");
                    ToastUtil.showToast(TextUtils.isEmpty(send) ? getString(R.string.text_send_success) : send);
                    hideSoft();
                    dataBinding.etInput.setText("");
                } else {
                    // On failure the "fail" entry is parsed as JSON, and its "message" field is
                    // shown only when it is present and non-null. Otherwise nothing is shown.
                    JSONObject jsonObject = JSON.parseObject(map.get("fail"));
                    if (null != jsonObject) {
                        String message = jsonObject.getString("message");
                        if (StringUtil.isNotNull(message)) {
                            ToastUtil.showToast(message);
                        }
                    }
                }
            }
        });

        viewModel.getCommentList().observe(this, new Observer<Map<String, CommentListBean>>() {
            @Override
            public void onChanged(Map<String, CommentListBean> stringCommentListBeanMap) {
                // Both indicators are finished because this one observer serves refresh and
                // load-more alike, and it cannot tell which one started the request.
                dataBinding.srlLayout.finishRefresh();
                dataBinding.srlLayout.finishLoadMore();
                // A failed response undoes the load-more increment. The page > 0 check keeps a
                // failed first page at 0.
                if (!stringCommentListBeanMap.containsKey("success") && viewModel.getPageNum() > 0) {
                    viewModel.setPageNum(viewModel.getPageNum() - 1);
                }
                if (stringCommentListBeanMap.containsKey("success")) {
                    CommentListBean bean = stringCommentListBeanMap.get("success");
                    openComment = bean.getOpenComment() + ""; // 是否开启评论的开关    0 关闭 1 开启
                    showComment = bean.getShowComment() + ""; // 本地 控制评论显示状态   默认不显示
                    if (StringUtil.isNotNull(openComment)) {
                        if (openComment.equals("1")) {
                            dataBinding.bottomLl.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.bottomLl.setVisibility(View.GONE);
                        }
                    }
                    StringBuffer title = new StringBuffer();
                    String pl_count = LocalCacheUtils.getLanguageKVSName("headline", "pl_count");
                    // The title is the total count followed by the localized count label, so a
                    // total of 12 shows "12" plus that label.
                    title.append(bean.getTotal()).append(TextUtils.isEmpty(pl_count) ? mContext.getString(com.galsalor.lib_common.R.string.text_pl_count) : pl_count);
                    dataBinding.include.tvTitle.setText(title);


                    // On the first page, items of type 7 (comment rows) and type 1 (the empty
                    // placeholder) are removed from the old adapter's list. A new adapter carrying
                    // the current openComment value is then installed, so the refreshed list does
                    // not keep stale rows.
                    if (viewModel.getPageNum() == 0) {
                        ItemUtil.clearCurrentList(7, mDetailsAdapter.getList());
                        ItemUtil.clearCurrentList(1, mDetailsAdapter.getList());
                        mDetailsAdapter = new DetailsCommentAdapter(ChildCommentActivity.this, type);
                        mDetailsAdapter.setOpenComment(openComment);
                        dataBinding.rvList.setAdapter(mDetailsAdapter);

                    }
                    // An empty page disables load-more and appends one type-1 placeholder item.
                    // This also happens on a later page, where the placeholder is added after the
                    // existing comments.
                    if (bean == null || bean.getCommentList() == null || bean.getCommentList().size() == 0
                            || bean.getTotal() == 0) {
                        dataBinding.srlLayout.setEnableLoadMore(false);
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(1);
                        mDetailsAdapter.add(itemBean);
                    } else {
                        // The placeholder is removed before real rows are appended, so a list that
                        // was empty does not keep showing it once comments arrive.
                        if (ItemUtil.isExists(1, mDetailsAdapter.getList())) {
                            ItemUtil.clearCurrentList(1, mDetailsAdapter.getList());
                        }
                        // Each comment becomes a type-7 item carrying the comment object. Later
                        // pages are appended to the current adapter.
                        for (int i = 0; i < bean.getCommentList().size(); i++) {
                            ItemBean item = new ItemBean();
                            item.setItem_type(7);
                            item.setObject(bean.getCommentList().get(i));
                            mDetailsAdapter.add(item);
                        }

                    }
                }
            }
        });

        viewModel.getPostAddCommentBean().observe(this, new Observer<PostAddCommentBean>() {
            @Override
            public void onChanged(PostAddCommentBean postAddCommentBean) {
                String reply = LocalCacheUtils.getLanguageKVSName("common", "comments_replied");
                // The hint becomes the localized "replied" label, two spaces, the target's name
                // and a full-width colon. The input then takes focus and the keyboard is forced
                // open so the user can type the reply straight away.
                dataBinding.etInput.setHint((TextUtils.isEmpty(reply) ? mContext.getString(R.string.text_comments_replied) : reply) + "  " + postAddCommentBean.getName() + " ：");
                dataBinding.etInput.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(dataBinding.etInput, InputMethodManager.SHOW_FORCED);
            }
        });

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click handler starts with onClickEventEnter and calls onClickEventEnd on
                // every exit path, including the early returns in the send handler.
                MethodInfo.onClickEventEnter(view, ChildCommentActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ChildCommentActivity.class);
                if (checkUser()) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (StringUtil.isEmpty(dataBinding.etInput.getText())) {
                    // This toast text is a fixed literal, not looked up in the localized cache
                    // like the other labels.
                    ToastUtil.showToast("不能发送空白消息");
                    MethodInfo.onClickEventEnd();
                    return;
                }
                String parentId = null;
                String toUserId = null;
                if (null != viewModel.getPostAddCommentBean().getValue()) {
                    PostAddCommentBean bean = viewModel.getPostAddCommentBean().getValue();
                    parentId = bean.getParentId();
                    toUserId = bean.getReceiverId();
                }
                // The send uses the reply target when one is set. The input is cleared only after
                // the add-comment result reports success, so text is kept after a failure.
                viewModel.requestAddComment(type, authorId, dataBinding.etInput.getText().toString(), parentId, toUserId);
                MethodInfo.onClickEventEnd();
            }
        });
    }

    private void loadData() {
        // The first load requests whatever page the view model currently holds, with the same page
        // size of 10 that refresh and load-more use.
        viewModel.requestCommentList(type, viewModel.getPageNum() + "", "10");
    }

    private void hideSoft() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the input field's window token, which undoes the forced
        // show from the reply and comment observers.
        imm.hideSoftInputFromWindow(dataBinding.etInput.getWindowToken(), 0);
    }

}
