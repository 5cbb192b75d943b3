/*
 * Binds a detail page's comment list, where each ItemBean's item type picks the row layout and
 * comment rows show author, text, relative time, like count and a nested reply list run by a
 * DetailsCommentReperAdapter. Row actions go through the activity-scoped
 * DetailsMainActivityViewModel: a like updates the row first and then calls requestCommentLike,
 * the reply button publishes a PostAddCommentBean, and paging replies calls
 * requestChildCommentList. Paged replies come back on one child-comment LiveData that every
 * comment row with replies observes, and a row acts only on an answer keyed by its own comment id
 * after it has sent a request. setOpenComment has to be called before rows bind for the
 * reply-button rule to reach them.
 */
package com.galsalor.lib_details.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.comment.PostAddCommentBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.activity.ChildCommentActivity;
import com.galsalor.lib_details.databinding.ItemDetailsCommentBinding;
import com.galsalor.lib_details.databinding.ItemDetailsCommentEmptyBinding;
import com.galsalor.lib_details.view_model.DetailsMainActivityViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Row types built here are 7 (comment), 11 (empty placeholder), and 1 and 14 (layouts this class
 * binds no data into); any other type is built by the base adapter.
 */
public class DetailsCommentAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Passed unchanged as the first argument of every requestChildCommentList call made by a
     * comment row.
     */
    private String type;
    /**
     * Shared by the adapter and every holder; because it comes from the activity's
     * ViewModelProvider, the rows and the activity work on the same LiveData.
     */
    DetailsMainActivityViewModel viewModel;
    private FragmentActivity activity;
    /**
     * The value "0" hides the reply button on comment rows; the value is also passed to each
     * nested reply adapter when it is created.
     */
    private String openComment = "";


    public DetailsCommentAdapter(FragmentActivity activity, String type) {
        super(activity);
        this.activity = activity;
        this.type = type;
        viewModel = new ViewModelProvider(activity).get(DetailsMainActivityViewModel.class);

    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // The type comes from the bean itself (see getItemViewType), so the same number that chose
        // the holder in onCreateViewHolder also chooses the binding here.
        int itemType = getItemViewType(position);
        switch (itemType) {
            case 7:
                DetailsCommentViewHolder commentViewHolder = (DetailsCommentViewHolder) holder;
                // The holder keeps per-comment state (page counter, request flag, last handled
                // answer, observer), so it is kept out of recycling rather than handed to another
                // comment.
                commentViewHolder.setIsRecyclable(false);
                commentViewHolder.initView(bean, position);
                break;

        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewDataBinding binding;
        switch (viewType) {
            case 7:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_details_comment, parent, false);
                holder = new DetailsCommentViewHolder(binding);
                break;
            case 11:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_details_comment_empty, parent, false);
                holder = new EmptyViewHolder(binding);
                break;
            case 1:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_new_comment_display_all, parent, false);
                holder = new BaseRecyclerViewHolder(binding);
                break;
            case 14:
                binding = DataBindingUtil.inflate(inflater, R.layout.item_new_comment_title, parent, false);
                holder = new BaseRecyclerViewHolder(binding);
                break;
            // Unknown types are not an error: the base adapter decides what to build for them.
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // getItem(position) must not return null, or the list cannot be laid out; the item's own
        // type number drives both holder creation and binding.
        return getItem(position).getItem_type();
    }

    /**
     * Returns true for a guest session, after posting an event on the default EventBus; callers
     * then stop. Example: a stored customer id containing "tourists" posts the event and returns
     * true, any other id returns false with no event.
     */
    public boolean checkUser() {
        String customUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (customUuid.contains("tourists")) {
            MessageEventEntity messageEventEntity = new MessageEventEntity(true, "", 55000);
            EventBus.getDefault().post(messageEventEntity);
            return true;
        } else {
            return false;
        }
    }


    /**
     * 空
     */
    class EmptyViewHolder extends BaseRecyclerViewHolder {

        ItemDetailsCommentEmptyBinding mBinding;

        public EmptyViewHolder(ViewDataBinding itemView) {
            super(itemView);
            mBinding = (ItemDetailsCommentEmptyBinding) itemView;
            // A missing or empty translation from the language cache falls back to the bundled
            // string resource.
            String text = LocalCacheUtils.getLanguageKVSName("common", "comments_noData");
            if (TextUtils.isEmpty(text)) {
                text = mContext.getString(R.string.text_comments_no_data);
            }
            mBinding.tvCommentsNoData.setText(text);
        }
    }

    /**
     * 评论
     */
    class DetailsCommentViewHolder extends BaseRecyclerViewHolder {
        /**
         * The comment bound last; click listeners and the observer read this field when they fire,
         * not a copy taken at bind time.
         */
        private CommentListBean.CommentList commentBean;
        ItemDetailsCommentBinding mBinding;
        /**
         * Built anew on every bind that has replies, so items from an earlier bind are dropped
         * with the old adapter.
         */
        private DetailsCommentReperAdapter mCommonDetailsCommentReperAdapter;
        /**
         * The next reply page to request: 0 until a page arrives, raised by one per successful
         * page, and set back to 0 on collapse.
         */
        private int PageNum = 0;
        /**
         * Set when a page is requested and cleared by the first matching answer, so one request
         * produces at most one insertion of replies.
         */
        private boolean first = false;
        private Observer<Map<String, CommentListBean>> childObserver;
        /**
         * The last answer this row acted on. LiveData hands its current value again to an
         * observer added anew (on a rebind or a re-attach); that answer is not acted on twice.
         */
        private Map<String, CommentListBean> handled;
        /**
         * Inflation happens in onCreateViewHolder; the binding passed in must be an
         * ItemDetailsCommentBinding, or the cast throws.
         */
        public DetailsCommentViewHolder(ViewDataBinding mBinding) {
            super(mBinding);
            this.mBinding = (ItemDetailsCommentBinding) mBinding;
            // The row observes the shared answers only while it is shown, so a dropped row is let go.
            this.mBinding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (childObserver != null) {
                        viewModel.getChildCommentList().observe((ChildCommentActivity) mContext, childObserver);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (childObserver != null) {
                        viewModel.getChildCommentList().removeObserver(childObserver);
                    }
                }
            });
        }

        private void initView(ItemBean bean, int position) {
            // Beans holding any other object leave the row as the layout was inflated.
            if (bean.getObject() instanceof CommentListBean.CommentList) {
                commentBean = (CommentListBean.CommentList) bean.getObject();
                ImageUtils.setHeadImage(mContext, commentBean.getAvatar(), mBinding.ivHeader);
                if (StringUtil.isNotNull(commentBean.getNick())) {
                    mBinding.tvName.setText(String.valueOf(commentBean.getNick()));
                }
                mBinding.tvContent.setText(String.valueOf(commentBean.getText()));


                // The created time must match this pattern; it is read in the device's default
                // time zone and the milliseconds are passed on as a decimal string.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    if (StringUtil.isNotNull(commentBean.getCreated())) {
                        Date creat = sdf.parse(commentBean.getCreated());
                        Long createdLong = creat.getTime(); // 毫秒值；
                        mBinding.tvData.setText(DateFormatUtils.getTimeStatus(createdLong + "", mContext));
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(commentBean.getThumbs(), "PY"));
                mBinding.tvLikeCount.setSelected(commentBean.isUserThumb());
                mBinding.tvLikeCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, DetailsCommentAdapter.class);
                        // Guests cannot like: the count and the selected state stay unchanged and
                        // no request is sent.
                        if (checkUser()) {
                            MethodInfo.onClickEventEnd();
                            return;
                        }
                        int data;
                        // The count is updated on screen before the server replies. Example: 5
                        // thumbs and not yet liked gives 6 and a selected label; clicking again
                        // gives 5 and an unselected label.
                        if (commentBean.isUserThumb()) {
                            data = commentBean.getThumbs() - 1;
                            commentBean.setUserThumb(false);
                        } else {
                            data = commentBean.getThumbs() + 1;
                            commentBean.setUserThumb(true);
                        }
                        commentBean.setThumbs(data);
                        mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(commentBean.getThumbs(), "PY"));
                        mBinding.tvLikeCount.setSelected(commentBean.isUserThumb());
                        // Sent after the local change; nothing here rolls the count back if the
                        // request fails.
                        viewModel.requestCommentLike(commentBean.getId());
                        MethodInfo.onClickEventEnd();
                    }
                });
                // Only a value StringUtil.isNotNull accepts changes visibility; "0" hides the
                // reply button and any other value shows it.
                if (StringUtil.isNotNull(openComment)) {
                    if (openComment.equals("0")) {
                        mBinding.tvComment.setVisibility(View.GONE);
                    } else {
                        mBinding.tvComment.setVisibility(View.VISIBLE);
                    }
                }

                mBinding.tvComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, DetailsCommentAdapter.class);
                        // The reply target is this comment's id with empty text and the nick as
                        // name, set on the view model's LiveData for its observers to act on.
                        PostAddCommentBean commentBean1 = new PostAddCommentBean(commentBean.getId(), "");
                        commentBean1.setName(String.valueOf(commentBean.getNick()));
                        viewModel.getPostAddCommentBean().setValue(commentBean1);
                        MethodInfo.onClickEventEnd();
                    }
                });
                // Dropping the previous observer first keeps a rebound row from holding two
                // observers on the shared LiveData.
                if (childObserver != null) {
                    viewModel.getChildCommentList().removeObserver(childObserver);
                    childObserver = null;
                }
                // The nested list is shown when the server reports replies or when the comment
                // already carries some inline.
                if (commentBean.getReplies() > 0 || (commentBean.getCommentList() != null && commentBean.getCommentList().size() > 0)) {
                    mBinding.rvCommentRefer.setVisibility(View.VISIBLE);


                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    mBinding.rvCommentRefer.setLayoutManager(manager);

                    mCommonDetailsCommentReperAdapter = new DetailsCommentReperAdapter(activity);
                    mCommonDetailsCommentReperAdapter.setOpenComment(openComment);
                    mBinding.rvCommentRefer.setAdapter(mCommonDetailsCommentReperAdapter);
                    if (commentBean.getCommentList() != null && commentBean.getCommentList().size() > 0) {
                        // Each inline reply is inserted at index 0, so the order is reversed:
                        // inline replies a, b, c end up as c, b, a.
                        for (int t = 0; t < commentBean.getCommentList().size(); t++) {
                            ItemBean bean1 = new ItemBean();
                            bean1.setItem_type(16);
                            bean1.setObject(commentBean.getCommentList().get(t));
                            mCommonDetailsCommentReperAdapter.add(0, bean1);
                        }
                    }

                    // The "more" row (type 15) goes after the inline replies. Example: 12 replies
                    // gives showMore1 + "12" + showMore2, each part falling back to a resource
                    // when its translation is empty.
                    if (commentBean.getReplies() > 0 && !ItemUtil.isExists(15, mCommonDetailsCommentReperAdapter.getList())) {
                        String languageKVSName_common = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore1");
                        String languageKVSName_common2 = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore2");

                        ItemBean bean1 = new ItemBean();
                        bean1.setItem_type(15);
                        bean1.setObject((TextUtils.isEmpty(languageKVSName_common) ? mContext.getString(R.string.text_common_expand_1) : languageKVSName_common) + commentBean.getReplies() + (TextUtils.isEmpty(languageKVSName_common2) ? mContext.getString(R.string.text_comments_show_more_2) : languageKVSName_common2));
                        mCommonDetailsCommentReperAdapter.add(bean1);
                    }
                    mCommonDetailsCommentReperAdapter.setOnItemMoreClickListener(new DetailsCommentReperAdapter.OnItemMoreClickListener() {
                        @Override
                        public void onItemMoreClick(int position) {


                            String languageKVSName_common = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
                            String languageKVSName_common1 = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore1");
                            String languageKVSName_common2 = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore2");

                            ItemBean bean = mCommonDetailsCommentReperAdapter.getItem(position);
                            // The more row is recognised as collapsed only by comparing its text
                            // with the current collapse label; any other text means "load the next
                            // page".
                            if (bean.getObject().equals(TextUtils.isEmpty(languageKVSName_common)?mContext.getString(R.string.text_common_collapse):languageKVSName_common)) {
                                PageNum = 0;
                                if (ItemUtil.isExists(16, mCommonDetailsCommentReperAdapter.getList())) {
                                    // Collapsing removes every reply row and re-adds the inline
                                    // ones, putting the list back as it was first bound.
                                    ItemUtil.clearCurrentList(16, mCommonDetailsCommentReperAdapter.getList());
                                    mCommonDetailsCommentReperAdapter.notifyDataSetChanged();

                                    if (commentBean.getCommentList() != null && commentBean.getCommentList().size() > 0) {
                                        for (int t = 0; t < commentBean.getCommentList().size(); t++) {
                                            ItemBean bean1 = new ItemBean();
                                            bean1.setItem_type(16);
                                            bean1.setObject(commentBean.getCommentList().get(t));
                                            mCommonDetailsCommentReperAdapter.add(0, bean1);
                                        }
                                    }
                                    // The more row gets its original "show N more" text back,
                                    // since it was switched to the collapse label after the last
                                    // page.
                                    int position2 = ItemUtil.getIndex(15, mCommonDetailsCommentReperAdapter.getList());
                                    ItemBean item = mCommonDetailsCommentReperAdapter.getItem(position2);
                                    item.setObject((TextUtils.isEmpty(languageKVSName_common1) ? mContext.getString(R.string.text_common_expand_1) : languageKVSName_common1) + commentBean.getReplies() + (TextUtils.isEmpty(languageKVSName_common2) ? mContext.getString(R.string.text_comments_show_more_2) : languageKVSName_common2));
                                    mCommonDetailsCommentReperAdapter.notifyItemChanged(position2);
                                }
                            } else {
                                // The last argument is the id of the first inline reply, or an
                                // empty string when the comment carries none; the page size asked
                                // for is 20.
                                if (commentBean.getCommentList() != null && commentBean.getCommentList().size() > 0) {
                                    first = true;

                                    viewModel.requestChildCommentList(type, PageNum + "", "20", commentBean.getId(), commentBean.getCommentList().get(0).getId());
                                } else {
                                    first = true;
                                    Log.e("sfff", PageNum + "< 0");
                                    viewModel.requestChildCommentList(type, PageNum + "", "20", commentBean.getId(), "");
                                }
                                // The counter advances when the page arrives. The first click
                                // asks for page 0, the second for page 1, a failed page is asked
                                // for again, and collapsing resets it to 0.
                            }
                        }
                    });
                    // Each bind replaces this row's observer on the one child-list LiveData that
                    // all rows share. Only the row that sent a request, whose comment id the
                    // answer carries, consumes it. The context must be a ChildCommentActivity, or
                    // this cast throws.
                    childObserver = new Observer<Map<String, CommentListBean>>() {
                        @Override
                        public void onChanged(Map<String, CommentListBean> commentBeanMap) {
                            // An answer keyed by another comment's id belongs to another row, and
                            // the same map object as the last handled one is a replayed value, so
                            // both are ignored.
                            if (commentBeanMap.containsKey(commentBean.getId()) && commentBeanMap != handled) {
                                if (first) {
                                    first = false;
                                    handled = commentBeanMap;
                                    // An answer without "success" still consumes the request but
                                    // does not raise PageNum, so the next click asks for the same
                                    // page again.
                                    if (!commentBeanMap.containsKey("success")) {
                                        return;
                                    }
                                    PageNum++;
                                    CommentListBean bean = commentBeanMap.get("success");
                                    String languageKVSName_common2 = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");

                                    // A page with fewer than 20 replies is taken as the last one
                                    // and the more row becomes the collapse control. Example: 7
                                    // replies switches to the collapse label, while exactly 20
                                    // keeps "show more".
                                    if (bean.getCommentList() == null || bean.getCommentList().size() == 0 || bean.getCommentList().size() < 20) {
                                        int position2 = ItemUtil.getIndex(15, mCommonDetailsCommentReperAdapter.getList());
                                        ItemBean item = mCommonDetailsCommentReperAdapter.getItem(position2);
                                        item.setObject(TextUtils.isEmpty(languageKVSName_common2) ? mContext.getString(R.string.text_common_collapse) : languageKVSName_common2);
                                        mCommonDetailsCommentReperAdapter.notifyItemChanged(position2);
                                    } else {
                                        String languageKVSName = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore");
                                        int position2 = ItemUtil.getIndex(15, mCommonDetailsCommentReperAdapter.getList());
                                        ItemBean item = mCommonDetailsCommentReperAdapter.getItem(position2);
                                        item.setObject(TextUtils.isEmpty(languageKVSName) ? mContext.getString(com.galsalor.lib_common.R.string.text_comments_show_more) : languageKVSName);
                                        mCommonDetailsCommentReperAdapter.notifyItemChanged(position2);
                                    }
                                    if (mCommonDetailsCommentReperAdapter == null) {
                                        return;
                                    }
                                    // a response without a reply list has nothing to insert
                                    if (bean.getCommentList() == null) {
                                        return;
                                    }
                                    // New replies go just before the more row, so that row stays
                                    // at the bottom of the nested list.
                                    int index = ItemUtil.getIndex(15, mCommonDetailsCommentReperAdapter.getList());

                                    for (int t = 0; t < bean.getCommentList().size(); t++) {
                                        // Only replies whose parentId equals this comment's id are
                                        // inserted; others in the page are skipped.
                                        if (commentBean.getId().equals(bean.getCommentList().get(t).getParentId())) {
                                            ItemBean bean1 = new ItemBean();
                                            bean1.setItem_type(16);
                                            bean1.setObject(bean.getCommentList().get(t));
                                            // Every insert uses the same index, so a page of x, y
                                            // ends up as y, x followed by the more row.
                                            mCommonDetailsCommentReperAdapter.add(index, bean1);
                                        }
                                    }
                                }
                            }
                        }
                    };
                    // Observing with the activity as lifecycle owner means mContext must be a
                    // ChildCommentActivity; the attach listener re-adds this same observer when
                    // the row returns to the window.
                    viewModel.getChildCommentList().observe((ChildCommentActivity) mContext, childObserver);
                } else {
                    // No observer is registered for a row without replies, so its attach listener
                    // does nothing.
                    mBinding.rvCommentRefer.setVisibility(View.GONE);

                }

            }
        }
    }

    /**
     * Only wraps its binding; it binds no data of its own.
     */
    class DisPlayAll extends BaseRecyclerViewHolder {
        public DisPlayAll(ViewDataBinding itemView) {
            super(itemView);
        }
    }

    /**
     * Read when a comment row binds and when its reply adapter is created, so rows bound before
     * this call keep the earlier value until they bind again.
     */
    public void setOpenComment(String openComment) {
        this.openComment = openComment;
    }
}
