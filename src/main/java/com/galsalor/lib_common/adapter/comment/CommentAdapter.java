/*
 * Binds a RecyclerView of comments: each top-level comment row shows its author, text, time and
 * like count, plus a nested list of replies that can be paged in on demand. onCreateViewHolder
 * picks a layout from each ItemBean's item type, and type 7 rows get a DetailsCommentViewHolder
 * that builds a fresh DetailsCommentReperAdapter for its replies on every bind.
 * requestChildCommentList publishes each reply page to the adapter-wide childCommentList LiveData,
 * and each holder's observer picks out only the responses meant for its own comment. setUuid,
 * setType and setBtnSwitch are read at bind and request time, so they need to be set before rows
 * are bound.
 */
package com.galsalor.lib_common.adapter.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.databinding.ItemCommonCommentBinding;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommentAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Sent as relationId in both requests and passed to each nested reply adapter.
     */
    private String id = "";
    private String liveId = "";
    /**
     * Selects the "type" value sent in both requests through the same mapping, and is passed to
     * each nested reply adapter.
     */
    private String type = "";
    /**
     * Only the value "1" makes the reply button visible; it is also passed on to each nested reply
     * adapter, as is showComment.
     */
    private String openComment = "";
    private String showComment = "";
    private Context mContext;
    /**
     * One LiveData shared by every holder carries each child-list response, keyed "success" or
     * "fail" and also by the parent comment id.
     */
    private MutableLiveData<Map<String, CommentListBean>> childCommentList = new MutableLiveData<>();
    private OnChildCommentListener listener;
    private BaseHttpRequest baseHttpRequest;
    private OnChildCommentAddClickListener addlistener;

    /**
     * Creates the one BaseHttpRequest that both the like request and the reply-list request use.
     */
    public CommentAdapter(Context context) {
        super(context);
        this.mContext = context;
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }


    public void setUuid(String id) {
        this.id = id;
    }

    public void setliveId(String liveId) {
        this.liveId = liveId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBtnSwitch(String openComment, String showComment) {
        this.openComment = openComment;
        this.showComment = showComment;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Only type 7 rows are bound here; rows of any other type, including the type 1 row, get
        // no binding from this method.
        if (getItemViewType(position) == 7) {
            DetailsCommentViewHolder mHolder = (DetailsCommentViewHolder) holder;
            // Keeps RecyclerView from putting this holder in its pool for reuse at another
            // position, so its observer and nested adapter stay tied to one comment.
            mHolder.setIsRecyclable(false);
            mHolder.initView(item, position);
        }

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case 7:
                ItemCommonCommentBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_common_comment, parent, false);
                holder = new DetailsCommentViewHolder(binding);
                break;
            case 1:
                //查看更多
                ViewDataBinding bindingMore = DataBindingUtil.inflate(inflater, R.layout.item_common_comment_more, parent, false);
                holder = new BaseRecyclerViewHolder(bindingMore);
                break;
            default:
                // Any type other than 7 or 1 falls back to the base adapter's holder.
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }


    @Override
    public int getItemViewType(int position) {
        // The item_type that callers set on each ItemBean decides both the layout and whether
        // onInitView binds the row.
        return getItem(position).getItem_type();
    }


    public void setOnChildCommentClickListener(OnChildCommentListener listener) {
        this.listener = listener;
    }

    public void setOnChildCommentAddClickListener(OnChildCommentAddClickListener addlistener) {
        this.addlistener = addlistener;
    }

    /**
     * Holds one top-level comment row: the comment it shows, its reply-paging state, and its
     * subscription to the shared reply LiveData.
     */
    class DetailsCommentViewHolder extends BaseRecyclerViewHolder {
        ItemCommonCommentBinding mBinding;
        private CommentListBean.CommentList commentBean;
        /**
         * Page number sent with the next reply request. It starts at 0, returns to 0 on collapse,
         * and goes up by one for each successful response this row acts on.
         */
        private int PageNum = 0;
        /**
         * Set just before this row sends a reply request and cleared when a response for its
         * comment arrives, so a row that never asked ignores responses.
         */
        private boolean first = false;
        /**
         * The observer currently registered for this row; it is replaced on every bind.
         */
        private Observer<Map<String, CommentListBean>> childObserver;
        /**
         * The last response this row acted on. LiveData hands its current value again to an
         * observer added anew (on a rebind or a re-attach); that response is not acted on twice.
         */
        private Map<String, CommentListBean> handled;

        public DetailsCommentViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemCommonCommentBinding) binding;
            // Detached rows stop observing the shared LiveData and start again when reattached;
            // the re-added observer gets the current value again, which the handled check filters
            // out.
            mBinding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (childObserver != null) {
                        childCommentList.observe((LifecycleOwner) mContext, childObserver);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (childObserver != null) {
                        childCommentList.removeObserver(childObserver);
                    }
                }
            });
        }

        private void initView(ItemBean itemBean, int position) {
            // When the object is not a CommentList, commentBean keeps whatever it held before.
            if (itemBean.getObject() instanceof CommentListBean.CommentList) {
                commentBean = (CommentListBean.CommentList) itemBean.getObject();
            }
            ImageUtils.setHeadImage(mContext, commentBean.getAvatar(), mBinding.ivHeader);
            // With no nick, tvName is left as it was.
            if (StringUtil.isNotNull(commentBean.getNick())) {
                mBinding.tvName.setText(String.valueOf(commentBean.getNick()));
            }
            mBinding.tvContent.setText(String.valueOf(commentBean.getText()));

            // Parses the server time into epoch milliseconds and passes them as a string to
            // DateFormatUtils; a missing or unparseable time leaves tvData unchanged.
            SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                if (StringUtil.isNotNull(commentBean.getCreated())) {
                    Long time = sdr.parse(commentBean.getCreated()).getTime();
                    mBinding.tvData.setText(DateFormatUtils.getTimeStatus("" + time, mContext));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat((Integer.valueOf(commentBean.getThumbs())), "PY"));
            mBinding.tvLikeCount.setSelected(commentBean.isUserThumb());

            mBinding.tvLikeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // checkUser returns true when the stored user id contains "tourists"; the tap
                    // then ends before any count changes.
                    if (checkUser()) {
                        return;
                    }
                    // The count and the selected state are changed locally before the request is
                    // sent, and neither request callback changes them back. For example, 4 thumbs
                    // with no user thumb becomes 5 and selected.
                    int count;
                    if (commentBean.isUserThumb()) {
                        count = commentBean.getThumbs() - 1;
                        commentBean.setUserThumb(false);
                    } else {
                        count = commentBean.getThumbs() + 1;
                        commentBean.setUserThumb(true);
                    }
                    commentBean.setThumbs(count);
                    mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat((Integer.valueOf(commentBean.getThumbs())), "PY"));
                    mBinding.tvLikeCount.setSelected(commentBean.isUserThumb());
                    requestCommentLike(commentBean.getId());
                }
            });

            // The isNotNull check comes first, so a null openComment hides the button without
            // calling equals.
            if (StringUtil.isNotNull(openComment) && openComment.equals("1")) {
                mBinding.tvComment.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvComment.setVisibility(View.GONE);
            }

            mBinding.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getLayoutPosition is read at tap time, so it reflects the row's current
                        // place rather than the position it was bound at.
                        listener.onAddChildCommentClick(getLayoutPosition(), commentBean);
                    }
                }
            });


            // The old observer holds the previous bind's nested adapter, so it has to be removed
            // before a new one is made. Otherwise, responses would also go into a nested adapter
            // no longer on screen.
            if (childObserver != null) {
                childCommentList.removeObserver(childObserver);
                childObserver = null;
            }

            // The nested list is shown when the server reports replies or when replies came
            // preloaded with the comment. Each bind builds a new nested adapter, so replies loaded
            // earlier are not kept.
            if (commentBean.getReplies() > 0 || (commentBean.getCommentList() != null && commentBean.getCommentList().size() > 0)) {
                mBinding.rvCommentRefer.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.rvCommentRefer.setLayoutManager(manager);
                DetailsCommentReperAdapter mCommonDetailsCommentReperAdapter = new DetailsCommentReperAdapter(mContext, type, id);
                mCommonDetailsCommentReperAdapter.setBtnSwitch(openComment, showComment);
                mBinding.rvCommentRefer.setAdapter(mCommonDetailsCommentReperAdapter);

                if (commentBean.getCommentList() != null && commentBean.getCommentList().size() > 0) {
                    // Each preloaded reply is inserted at position 0, so the list comes out
                    // reversed: preloaded [A, B] shows as B, A.
                    for (int i = 0; i < commentBean.getCommentList().size(); i++) {
                        ItemBean itemData = new ItemBean();
                        itemData.setItem_type(16);
                        itemData.setObject(commentBean.getCommentList().get(i));
                        mCommonDetailsCommentReperAdapter.add(0, itemData);
                    }
                }

                // Adds a single type 15 row at the end whose text is the first label, the reply
                // count, then the second label. Each label comes from the language cache, or from
                // a string resource when the cache is empty. For 5 replies it reads label1 + "5" +
                // label2.
                if (commentBean.getReplies() > 0 && !ItemUtil.isExists(15, mCommonDetailsCommentReperAdapter.getList())) {
                    ItemBean itemData = new ItemBean();
                    String btnTxt1 = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore1");
                    String btnTxt2 = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore2");
                    itemData.setItem_type(15);
                    itemData.setObject((TextUtils.isEmpty(btnTxt1) ? mContext.getString(R.string.text_common_expand_1) : btnTxt1) + commentBean.getReplies() + (TextUtils.isEmpty(btnTxt2) ? mContext.getString(R.string.text_comments_show_more_2) : btnTxt2));
                    mCommonDetailsCommentReperAdapter.add(itemData);
                }

                mCommonDetailsCommentReperAdapter.setOnItemMoreClickListener(new DetailsCommentReperAdapter.OnItemMoreClickListener() {
                    @Override
                    public void onItemMoreClick(int position) {
                        String btnTxt = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
                        // The row's current text is the only thing that tells collapse mode from
                        // load mode: if it equals the collapse label, the tap collapses; otherwise
                        // it loads the next page.
                        if (mCommonDetailsCommentReperAdapter.getItem(position).getObject().equals(TextUtils.isEmpty(btnTxt) ? mContext.getString(R.string.text_common_collapse) : btnTxt)) {
                            PageNum = 0;
                            // Collapse works only when reply rows exist. It removes every type 16
                            // row, puts back the preloaded replies in the same reversed order as
                            // the first bind, and restores the count label on the type 15 row.
                            if (ItemUtil.isExists(16, mCommonDetailsCommentReperAdapter.getList())) {
                                ItemUtil.clearCurrentList(16, mCommonDetailsCommentReperAdapter.getList());
                                mCommonDetailsCommentReperAdapter.notifyDataSetChanged();
                                if (commentBean.getCommentList() != null && commentBean.getCommentList().size() > 0) {
                                    for (int i = 0; i < commentBean.getCommentList().size(); i++) {
                                        ItemBean itemData = new ItemBean();
                                        itemData.setItem_type(16);
                                        itemData.setObject(commentBean.getCommentList().get(i));
                                        mCommonDetailsCommentReperAdapter.add(0, itemData);
                                    }
                                }

                                String btnTxt1 = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore1");
                                int index = ItemUtil.getIndex(15, mCommonDetailsCommentReperAdapter.getList());
                                String btnTxt2 = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore2");
                                mCommonDetailsCommentReperAdapter.getItem(index).setObject((TextUtils.isEmpty(btnTxt1) ? mContext.getString(R.string.text_common_expand_1) : btnTxt1) + commentBean.getReplies() + (TextUtils.isEmpty(btnTxt2) ? mContext.getString(R.string.text_comments_show_more_2) : btnTxt2));
                                mCommonDetailsCommentReperAdapter.notifyItemChanged(index);
                            }
                        } else {
                            // The first preloaded child's id is sent as toppingId, together with
                            // the page number and a page size of 20. PageNum is incremented when
                            // the request succeeds, not when it is sent.
                            if (commentBean.getCommentList() != null && commentBean.getCommentList().size() > 0) {
                                first = true;
                                requestChildCommentList(PageNum + "", "20", commentBean.getId(), commentBean.getCommentList().get(0).getId());
                            } else {
                                first = true;
                                requestChildCommentList(PageNum + "", "20", commentBean.getId(), "");
                            }
                        }
                    }
                });

                // mContext is cast to LifecycleOwner, so the adapter must be built with a
                // LifecycleOwner context such as an activity, or this cast throws
                // ClassCastException. Every holder observes the same childCommentList, and a
                // holder acts on a value only when it carries its own comment id and its own
                // first flag is set.
                childObserver = new Observer<Map<String, CommentListBean>>() {
                    @Override
                    public void onChanged(Map<String, CommentListBean> stringCommentListBeanMap) {
                        // A response for this comment clears first; a "fail" response changes
                        // nothing else, so the same page is requested again on the next tap.
                        if (stringCommentListBeanMap.containsKey(commentBean.getId()) && first && stringCommentListBeanMap != handled) {
                            first = false;
                            handled = stringCommentListBeanMap;
                            if (!stringCommentListBeanMap.containsKey("success")) {
                                return;
                            }
                            PageNum++;
                            CommentListBean commentListBean = stringCommentListBeanMap.get("success");

                            // Picks the next label for the type 15 row. A non-empty page shorter
                            // than 20 items or an empty page is taken as the end and shows the
                            // collapse label; a page of 20 or more shows "show more". For example,
                            // a page of 7 replies switches to collapse, while a page of 20 keeps
                            // loading possible with PageNum now 1.
                            if (commentListBean.getCommentList() != null && commentListBean.getCommentList().size() != 0) {
                                if (commentListBean.getCommentList().size() < 20) {
                                    //数据少于二十条
                                    String btnTxt = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
                                    int index = ItemUtil.getIndex(15, mCommonDetailsCommentReperAdapter.getList());
                                    mCommonDetailsCommentReperAdapter.getItem(index).setObject((TextUtils.isEmpty(btnTxt) ? mContext.getString(R.string.text_common_collapse) : btnTxt));
                                    mCommonDetailsCommentReperAdapter.notifyItemChanged(index);
                                } else {
                                    String btnTxt = LocalCacheUtils.getLanguageKVSName("common", "comments_showMore");
                                    int index = ItemUtil.getIndex(15, mCommonDetailsCommentReperAdapter.getList());
                                    mCommonDetailsCommentReperAdapter.getItem(index).setObject(TextUtils.isEmpty(btnTxt) ? mContext.getString(R.string.text_comments_show_more) : btnTxt);
                                    mCommonDetailsCommentReperAdapter.notifyItemChanged(index);
                                }
                            } else {
                                String btnTxt = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
                                int index = ItemUtil.getIndex(15, mCommonDetailsCommentReperAdapter.getList());
                                mCommonDetailsCommentReperAdapter.getItem(index).setObject(TextUtils.isEmpty(btnTxt) ? mContext.getString(R.string.text_common_collapse) : btnTxt);
                                mCommonDetailsCommentReperAdapter.notifyItemChanged(index);
                            }

                            if (mCommonDetailsCommentReperAdapter == null)
                                return;
                            // The index of the type 15 row is read once, and every matching reply
                            // is inserted at that same index. Each new one therefore lands before
                            // the previous, above the type 15 row: page [C, D] shows as D, C.
                            // Replies whose parentId is another comment's id are skipped.
                            int index = ItemUtil.getIndex(15, mCommonDetailsCommentReperAdapter.getList());
                            for (int i = 0; i < commentListBean.getCommentList().size(); i++) {
                                if (commentBean.getId().equals(commentListBean.getCommentList().get(i).getParentId())) {
                                    ItemBean itemData = new ItemBean();
                                    itemData.setItem_type(16);
                                    itemData.setObject(commentListBean.getCommentList().get(i));
                                    mCommonDetailsCommentReperAdapter.add(index, itemData);
                                }
                            }
                        }
                    }
                };
                // Registers right after building the observer, so a response to a tap on this bind
                // reaches it even before any attach event fires.
                childCommentList.observe((LifecycleOwner) mContext, childObserver);

                // Reply taps inside the nested list go to addlistener, while the top-level reply
                // button uses listener.
                mCommonDetailsCommentReperAdapter.setOnChildCommentClickListener(new DetailsCommentReperAdapter.OnChildCommentClickListener() {
                    @Override
                    public void onAddChildCommentClick(int layoutPosition, CommentListBean.CommentList bean) {
                        //二级评论回复
                        addlistener.onClick(layoutPosition, bean);
                        Log.e("TAHHH", "二级====" + bean.getId());
                    }
                });

            } else {
                mBinding.rvCommentRefer.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Posts a like for one comment with an access token, using the adapter's id as relationId. A
     * success response is ignored and a failure is only logged.
     */
    public void requestCommentLike(String uuid) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", uuid);
        params.put("relationId", id);
        // Maps the adapter type to the value the server receives: "1"→"2", "2"→"3", "3"→"1",
        // "4"→"3". Any other type sends no type parameter.
        switch (type) {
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

        baseHttpRequest.requestPostWithAccessToken(mContext, "https://api.news.example/api/newapi/v1/comment/add/like", params, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {

            }

            @Override
            public void requestFail(String fail, String code) {
                Log.e("fail", fail);
            }
        });
    }

    /**
     * Posts a request for one page of replies to a parent comment, with an access token. Every
     * outcome, success or failure, ends in one new map published to childCommentList.
     */
    public void requestChildCommentList(String PageNum, String pageSize, String uuid, String fId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", PageNum);
        params.put("pageSize", pageSize);
        params.put("parentId", uuid);
        switch (type) {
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
        params.put("relationId", id);
        // toppingId is added only when fId passes StringUtil.isNotNull; otherwise the request
        // carries no toppingId.
        if (StringUtil.isNotNull(fId)) {
            params.put("toppingId", fId);
        }
        baseHttpRequest.requestPostWithAccessToken(mContext, "https://api.news.example/api/newapi/v1/comment/query/childList", params, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String msg, String code) {
                // Both keys are needed: the parent id lets the matching holder pick this response
                // out, and "success" or "fail" tells it whether to act on it.
                Map<String, CommentListBean> map = new HashMap<>();
                // Only a code of "200" counts as success; any other code is published like a
                // failed request, with null values.
                if (code.equals("200")) {
                    CommentListBean commentListBean = GsonUtil.changeGsonToBean(result, CommentListBean.class);
                    map.put("success", commentListBean);
                    map.put(uuid, commentListBean);
                } else {
                    map.put("fail", null);
                    map.put(uuid, null);
                }

                // LiveData.setValue works only on the main thread, so these callbacks have to be
                // delivered there.
                childCommentList.setValue(map);
            }

            @Override
            public void requestFail(String fail, String code) {
                Log.e("fail", fail);
                // A transport failure publishes the same shape as a non-200 response, so the
                // waiting holder clears its first flag and keeps PageNum.
                Map<String, CommentListBean> map = new HashMap<>();
                map.put("fail", null);
                map.put(uuid, null);
                childCommentList.setValue(map);
            }
        });
    }


    /**
     * Reads the stored user id and, if it contains "tourists", posts a MessageEventEntity on the
     * default EventBus and returns true so the caller stops. Otherwise it returns false.
     */
    public boolean checkUser() {
        String userId = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (userId.contains("tourists")) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        }
        return false;
    }


    /**
     * Receives taps on a top-level comment's reply button, with that row's layout position and
     * comment.
     */
    public interface OnChildCommentListener {
        void onAddChildCommentClick(int layoutPosition, CommentListBean.CommentList bean);
    }

    /**
     * Receives reply taps from inside a comment's nested reply list, with the position and reply
     * that the nested adapter reports.
     */
    public interface OnChildCommentAddClickListener {
        void onClick(int layoutPosition, CommentListBean.CommentList bean);
    }

}
