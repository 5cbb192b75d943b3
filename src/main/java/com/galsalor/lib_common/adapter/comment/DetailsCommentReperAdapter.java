/*
 * Binds the second-level reply list under a comment. Each ItemBean's item type picks a reply row
 * or a show-more/collapse row; onCreateViewHolder creates that row and onInitView fills it. Reply
 * rows build a colored spannable line from the CommentListBean.CommentList fields, show a relative
 * time and a like count, and pass reply taps to the OnChildCommentClickListener. A like tap
 * updates the bean and the view at once, then posts the commentId, a type mapped from the
 * adapter's type, and the uuid as relationId. The listeners and setBtnSwitch are set by the
 * caller, and openComment decides whether reply rows show the reply button.
 */
package com.galsalor.lib_common.adapter.comment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.databinding.ItemVideoCommentReferBinding;
import com.galsalor.lib_common.databinding.ItemVideoReferCommentsMoreBinding;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.NewRadiusBackgroundSpan;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论回复的适配器
 */
public class DetailsCommentReperAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Only the three-argument constructor creates this, and requestCommentLike posts through it.
     */
    private BaseHttpRequest baseHttpRequest;
    /**
     * Sent as relationId with every like request.
     */
    private String uuid = "";//relationId
    /**
     * Content type string given to the constructor; requestCommentLike maps it to the type field
     * it sends.
     */
    private String type = "";
    private int mPosition;

    private OnItemMoreClickListener listener;//展开或打开被折叠回复
    private OnChildCommentClickListener addcommentlistener;//评论回复
    /**
     * When this equals "1", reply rows show the tvComment reply button; any other value, including
     * empty, hides it. setBtnSwitch sets it.
     */
    private String openComment = "";
    private String showComment = "";


    /**
     * Leaves type and uuid empty and does not create baseHttpRequest.
     */
    public DetailsCommentReperAdapter(Context context) {
        super(context);
    }

    public DetailsCommentReperAdapter(Context mContext, String type, String uuid) {
        super(mContext);
        this.mContext = mContext;
        this.type = type;
        this.uuid = uuid;
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        // View type 16 is a reply row and 15 is the more/collapse row. The casts hold because
        // onCreateViewHolder builds the matching holder for the same type. Rows of other types
        // bind nothing here.
        if (getItemViewType(position) == 16) {
            DetailsCommentReperAdapter.DetailsReferCommentViewHolder comment = (DetailsCommentReperAdapter.DetailsReferCommentViewHolder) holder;
            comment.initView(itemBean, position);
        } else if (getItemViewType(position) == 15) {
            DetailsCommentReperAdapter.ReferCommentMore more = (DetailsCommentReperAdapter.ReferCommentMore) holder;
            more.initView(itemBean, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Types other than 16 and 15 fall back to the base adapter's holder.
        switch (viewType) {
            case 16:
                ItemVideoCommentReferBinding mCommentReferBinding = DataBindingUtil.inflate(inflater, R.layout.item_video_comment_refer, parent, false);
                holder = new DetailsReferCommentViewHolder(mCommentReferBinding);
                break;
            case 15:
                ItemVideoReferCommentsMoreBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_video_refer_comments_more, parent, false);
                holder = new ReferCommentMore(binding);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    /**
     * 评论回复点击事件的回调接口
     */
    public interface OnChildCommentClickListener {
        /**
         * Receives the holder's layout position at tap time and the tapped reply bean, so the
         * caller can open a reply to that comment.
         */
        void onAddChildCommentClick(int position, CommentListBean.CommentList commentBean);


    }

    /**
     * 展开或打开没折叠回复的回调接口
     */
    public interface OnItemMoreClickListener {
        /**
         * Receives the position captured when the more row was last bound.
         */
        void onItemMoreClick(int position);
    }


    public void setOnItemMoreClickListener(OnItemMoreClickListener listener) {
        this.listener = listener;
    }


    /**
     * 设置评论回复点击事件的回调
     */
    public void setOnChildCommentClickListener(OnChildCommentClickListener addcommentlistener) {
        this.addcommentlistener = addcommentlistener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data itself, so whoever builds the ItemBean list decides each
        // row's kind.
        ItemBean itemBean = getItem(position);
        return itemBean.getItem_type();
    }

    /**
     * 二级回复
     */
    class DetailsReferCommentViewHolder extends BaseRecyclerViewHolder {
        ItemVideoCommentReferBinding mBinding;
        /**
         * Kept on the holder so the click listeners, created at bind time, act on the bean from
         * the latest bind.
         */
        private CommentListBean.CommentList commentBean;

        public DetailsReferCommentViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemVideoCommentReferBinding) binding;
        }

        private void initView(ItemBean itemBean, int position) {
            // If the item's object is not a CommentList, the views keep whatever an earlier bind
            // of this recycled holder set.
            if (itemBean.getObject() instanceof CommentListBean.CommentList) {
                commentBean = (CommentListBean.CommentList) itemBean.getObject();
                if (commentBean == null) return;
                mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(commentBean.getThumbs(), "PY"));
                mBinding.tvLikeCount.setSelected(commentBean.isUserThumb());

                StringBuffer stringBuffer = new StringBuffer();
                Long timeLong = 0L;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // An empty or unparseable created value leaves tvData empty. The parse uses
                    // the device's default time zone.
                    mBinding.tvData.setText("");
                    if (StringUtil.isNotNull(commentBean.getCreated())) {

                        Date date = simpleDateFormat.parse(commentBean.getCreated());
                        timeLong = date.getTime();
                        // getTime gives epoch milliseconds, which are passed as a decimal string
                        // to DateFormatUtils.getTimeStatus to get a relative label.
                        mBinding.tvData.setText(DateFormatUtils.getTimeStatus(timeLong.toString(), mContext));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Text layouts follow: a reply with a receiver, a reply without one, the floor
                // host with a badge, and a plain comment with or without a receiver.
                if (commentBean.isReplay()) {//是否是回复评论,是
                    if (StringUtil.isNotNull(commentBean.getReceiverId())) {//接收者id不为空
                        String replied = LocalCacheUtils.getLanguageKVSName("common", "comments_replied");
                        if (TextUtils.isEmpty(replied)) replied = mContext.getString(R.string.text_comments_replied);
                        // The text reads nick, space, replied label, space, receiver nick, " : ",
                        // text. For example, with a one-character label L it reads "Ann L Bobby :
                        // hi".
                        stringBuffer.append(commentBean.getNick()).append(" " + (TextUtils.isEmpty(replied) ? mContext.getString(R.string.text_comments_replied) : replied) + " ").append(commentBean.getReceiverNick()).append(" : ").append(commentBean.getText());
                        SpannableStringBuilder builder = new SpannableStringBuilder(stringBuffer);
                        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));//昵称的颜色
                        // String.valueOf and StringBuffer.append both write "null" for a null
                        // nick, so the span length still matches the text that was appended.
                        builder.setSpan(foregroundColorSpan, 0, String.valueOf(commentBean.getNick()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ForegroundColorSpan receiverNickSpan = new ForegroundColorSpan(Color.parseColor("#666666"));//回复昵称的颜色
                        // The offset covers the space, the replied label and the space after it.
                        // For example, nick "Ann" (3), a two-character label and receiver nick
                        // "Bobby" (5) give a receiver span of 7..12.
                        builder.setSpan(receiverNickSpan, String.valueOf(commentBean.getNick()).length() + 2 + replied.length(), String.valueOf(commentBean.getNick()).length() + 2 + replied.length() + String.valueOf(commentBean.getReceiverNick()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mBinding.tvContent.setText(builder);
                    } else {
                        // With no receiver id, only the nick is colored, in the form "nick :
                        // text".
                        stringBuffer.append(commentBean.getNick()).append(" : ").append(commentBean.getText());
                        SpannableStringBuilder builder = new SpannableStringBuilder(stringBuffer);
                        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));//昵称的颜色
                        builder.setSpan(foregroundColorSpan, 0, String.valueOf(commentBean.getNick()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mBinding.tvContent.setText(builder);
                    }
                } else {//普通评论(二条评论)
                    if (commentBean.isFloorHost()) {//楼主(题主)
                        String strCreator = LocalCacheUtils.getLanguageKVSName("common", "comments_creator");
                        if (TextUtils.isEmpty(strCreator)) strCreator = mContext.getString(R.string.text_comments_creator);
                        // No space separates the nick from the creator label. For example, nick
                        // "Ann" and a two-character label put the nick at 0..3 and the label at
                        // 3..5, followed by ": " and the text.
                        stringBuffer.append(commentBean.getNick()).append(TextUtils.isEmpty(strCreator) ? mContext.getString(R.string.text_comments_creator) : strCreator).append(": ").append(commentBean.getText());
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuffer);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));//昵称的颜色
                        spannableStringBuilder.setSpan(foregroundColorSpan, 0, String.valueOf(commentBean.getNick()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The badge sizes are converted from dp to pixels with DensityUtil, so the
                        // badge scales with screen density.
                        NewRadiusBackgroundSpan backgroundSpan = new NewRadiusBackgroundSpan(DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 3), DensityUtil.dip2px(mContext, 2), Color.parseColor("#FFFFFF"), Color.parseColor("#D6000F"));//题主的背景
                        // The badge span covers the creator label after the nick.
                        spannableStringBuilder.setSpan(backgroundSpan, String.valueOf(commentBean.getNick()).length(), String.valueOf(commentBean.getNick()).length() + strCreator.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mBinding.tvContent.setText(spannableStringBuilder);
                    } else if (StringUtil.isNotNull(commentBean.getReceiverId())) {//回复评论
                        String replied = LocalCacheUtils.getLanguageKVSName("common", "comments_replied");
                        if (TextUtils.isEmpty(replied)) replied = mContext.getString(R.string.text_comments_replied);
                        stringBuffer.append(commentBean.getNick()).append(" " + (TextUtils.isEmpty(replied) ? mContext.getString(R.string.text_comments_replied) : replied) + " ").append(commentBean.getReceiverNick()).append(" : ").append(commentBean.getText());
                        SpannableStringBuilder builder = new SpannableStringBuilder(stringBuffer);
                        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));//昵称的颜色
                        builder.setSpan(foregroundColorSpan, 0, String.valueOf(commentBean.getNick()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ForegroundColorSpan receiverNickSpan = new ForegroundColorSpan(Color.parseColor("#666666"));//回复昵称的颜色
                        // Same offset rule as the isReplay branch: one space, the replied label,
                        // then one space before the receiver nick.
                        builder.setSpan(receiverNickSpan, String.valueOf(commentBean.getNick()).length() + 2 + replied.length(), String.valueOf(commentBean.getNick()).length() + 2 + replied.length() + String.valueOf(commentBean.getReceiverNick()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mBinding.tvContent.setText(builder);
                    } else {
                        stringBuffer.append(commentBean.getNick()).append(" : ").append(commentBean.getText());
                        SpannableStringBuilder builder = new SpannableStringBuilder(stringBuffer);
                        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));//昵称的颜色
                        builder.setSpan(foregroundColorSpan, 0, String.valueOf(commentBean.getNick()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mBinding.tvContent.setText(builder);
                    }
                }
                mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(commentBean.getThumbs(), "PY"));
                mBinding.tvLikeCount.setSelected(commentBean.isUserThumb());
                // The listener is replaced on every bind, and it reads the holder's commentBean
                // field when tapped.
                mBinding.tvLikeCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodInfo.onClickEventEnter(view, DetailsCommentReperAdapter.class);
                        // Visitor accounts stop here: checkUser has already posted the login
                        // event, so nothing is changed or sent.
                        if (checkUser()) {
                            MethodInfo.onClickEventEnd();
                            return;
                        }
                        int i = 0;
                        // The toggle is applied before the request. For example, 10 likes not
                        // liked becomes 11 liked, and tapping again returns to 10 not liked.
                        if (commentBean.isUserThumb()) {
                            i = commentBean.getThumbs() - 1;
                            commentBean.setUserThumb(false);
                        } else {
                            i = commentBean.getThumbs() + 1;
                            commentBean.setUserThumb(true);
                        }
                        commentBean.setThumbs(i);
                        mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(commentBean.getThumbs(), "PY"));
                        mBinding.tvLikeCount.setSelected(commentBean.isUserThumb());
                        // The request result is not applied to the bean, so the view keeps the
                        // local toggle whether or not the post succeeds.
                        requestCommentLike(commentBean.getId());//赞的post
                        MethodInfo.onClickEventEnd();
                    }
                });
                if (StringUtil.isNotNull(openComment) && openComment.equals("1")) {
                    mBinding.tvComment.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvComment.setVisibility(View.GONE);
                }

                mBinding.tvComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodInfo.onClickEventEnter(v, DetailsCommentReperAdapter.class);
                        Log.e("TAHHH", commentBean.getId());
                        // Uses getLayoutPosition at tap time rather than the bound position, so
                        // the index reflects moves made after binding.
                        addcommentlistener.onAddChildCommentClick(getLayoutPosition(), commentBean);//点击回复事件
                        MethodInfo.onClickEventEnd();
                    }
                });

            }
        }
    }

    /**
     * 回复下面的阅读更多
     */
    class ReferCommentMore extends BaseRecyclerViewHolder {
        ItemVideoReferCommentsMoreBinding mBinding;
        /**
         * Kept across binds. If the object is not a String, the text from the previous bind stays.
         */
        private String moreText;

        public ReferCommentMore(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemVideoReferCommentsMoreBinding) binding;
        }

        private void initView(ItemBean itemBean, int position) {
            if (itemBean.getObject() instanceof String) {
                moreText = (String) itemBean.getObject();
            }
            mBinding.tvMoreReplies.setText(moreText);
            mBinding.tvMoreReplies.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, DetailsCommentReperAdapter.class);
                    // position is the value captured at bind time and is not read again on tap.
                    listener.onItemMoreClick(position);//展开或收起
                    MethodInfo.onClickEventEnd();
                }
            });
            // The collapse label is the cached language string or, if that is empty, the bundled
            // resource. The ItemBean text must equal it exactly for the up arrow to show; any
            // other text gets the expand arrow.
            String collapse = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");
            if (moreText.equals(TextUtils.isEmpty(collapse) ? mContext.getString(R.string.text_common_collapse) : collapse)) {
                Drawable mIcon = mContext.getResources().getDrawable(R.drawable.ic_arrow_up_24);
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // minimum size first.
                mIcon.setBounds(0, 0, mIcon.getMinimumWidth(), mIcon.getMinimumHeight());
                mIcon.setTint(Color.parseColor("#666666"));
                mBinding.tvMoreReplies.setCompoundDrawables(null, null, mIcon, null);
            } else {
                Drawable mIcon = mContext.getResources().getDrawable(R.drawable.ic_expand_more_262626_24dp);
                mIcon.setBounds(0, 0, mIcon.getMinimumWidth(), mIcon.getMinimumHeight());
                mIcon.setTint(Color.parseColor("#666666"));
                mBinding.tvMoreReplies.setCompoundDrawables(null, null, mIcon, null);
            }
        }
    }

    /**
     * 点赞请求
     */
    public void requestCommentLike(String id) {
        // The request body holds commentId, a mapped type and relationId.
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", id);
        // Maps the adapter type to the server type: "1" to "2", "2" to "3", "3" to "1", "4" to
        // "3". Any other value sends no type key.
        switch (type) {
            case "1":
                map.put("type", "2");
                break;
            case "2":
                map.put("type", "3");
                break;
            case "3":
                map.put("type", "1");
                break;
            case "4":
                map.put("type", "3");
                break;
        }
        map.put("relationId", uuid);
        // Posted with the access token. Success ignores the result, and failure only logs the
        // message.
        baseHttpRequest.requestPostWithAccessToken(mContext, "https://api.example/api/newapi/v1/comment/add/like", map, new BaseHttpRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String message, String code) {

            }

            @Override
            public void requestFail(String message, String code) {
                Log.e("fail", message);

            }
        });
    }


    /**
     * 游客判断
     */
    public boolean checkUser() {
        // Reads the stored customer uuid from the sp_user preferences; a value containing
        // "tourists" marks a visitor.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (customerUuid.contains("tourists")) {
            // Posts a MessageEventEntity through EventBus for its subscribers, then returns true
            // so the caller stops.
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        }
        return false;
    }

    /**
     * New values take effect only when a row is next bound, because initView reads openComment
     * during binding.
     */
    public void setBtnSwitch(String openComment, String showComment) {
        this.openComment = openComment;
        this.showComment = showComment;
    }


}
