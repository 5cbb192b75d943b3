/*
 * Binds a recycler list of reply comments in which each ItemBean's item_type picks the row: type
 * 16 is a reply row built from a CommentListBean.CommentList, and type 15 is a toggle row that
 * shows a String label. getItemViewType, onCreateViewHolder and onInitView all key on the same
 * item_type, and onInitView casts the holder to the matching inner class, so each type must stay
 * paired with its holder. Reply rows join the nick, an optional replied or creator label, and the
 * text into one spanned string. They flip the like state locally before asking the shared
 * DetailsMainActivityViewModel to send it, and they hand a PostAddCommentBean to that view model
 * when reply is tapped. The toggle row passes taps to the OnItemMoreClickListener with its bound
 * position.
 */
package com.galsalor.lib_details.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.galsalor.lib_common.bean.comment.PostAddCommentBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.DateFormatUtils;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.NewRadiusBackgroundSpan;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.SPUtils;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_details.R;
import com.galsalor.lib_details.databinding.ItemDetailsCommentReferBinding;
import com.galsalor.lib_details.databinding.ItemReferCommentsMoreBinding;
import com.galsalor.lib_details.view_model.DetailsMainActivityViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class DetailsCommentReperAdapter extends BaseRecyclerAdapter<ItemBean> {
    /**
     * Receives taps on the toggle row. The click handler calls it without a null check, so it has
     * to be set before any toggle row can be tapped.
     */
    private OnItemMoreClickListener listener;
    private int mPosition;
    /**
     * Obtained through ViewModelProvider on the host activity, so it is the activity-scoped
     * instance. Both the like request and the reply target go through it.
     */
    DetailsMainActivityViewModel viewModel;
    /**
     * Drives the reply button on every reply row. "0" hides it and any other value that passes
     * StringUtil.isNotNull shows it. A value that fails that check leaves the visibility as the
     * layout or an earlier bind left it.
     */
    private String openComment = "";

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public DetailsCommentReperAdapter(FragmentActivity context) {
        super(context);
        // ViewModelProvider needs a ViewModelStoreOwner, which is why the constructor takes a
        // FragmentActivity rather than a plain Context.
        viewModel = new ViewModelProvider(context).get(DetailsMainActivityViewModel.class);
    }

    public void setOpenComment(String openComment) {
        this.openComment = openComment;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean bean, int position) {
        // Item types other than 16 and 15 are not bound here.
        if (getItemViewType(position) == 16) {
            ((DetailsReferCommentViewHolder) holder).initView(bean, position);
        } else if (getItemViewType(position) == 15) {
            ((ReferCommentMore) holder).initView(bean, position);
        }

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Types 16 and 15 inflate data-bound layouts. Any other type falls back to the base
        // adapter's holder.
        switch (viewType) {
            case 16:
                ItemDetailsCommentReferBinding summary = DataBindingUtil.inflate(inflater, R.layout.item_details_comment_refer, parent, false);
                holder = new DetailsReferCommentViewHolder(summary);
                break;

            case 15:
                ItemReferCommentsMoreBinding referCommentsMoreBinding = DataBindingUtil.inflate(inflater, R.layout.item_refer_comments_more, parent, false);
                holder = new ReferCommentMore(referCommentsMoreBinding);
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }

        return holder;
    }

    public void setOnItemMoreClickListener(OnItemMoreClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the toggle row. The position it receives is the one the row had when it was
     * bound, not one read again at click time.
     */
    public interface OnItemMoreClickListener {
        void onItemMoreClick(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is whatever item_type the bean carries, so whoever builds the list must set
        // 16 for comment rows and 15 for toggle rows.
        return getItem(position).getItem_type();
    }

    /**
     * Holder for the toggle row. toggleText lives in the holder, so it carries over between binds
     * of the same holder.
     */
    class ReferCommentMore extends BaseRecyclerViewHolder {

        ItemReferCommentsMoreBinding mBinding;
        private String toggleText;

        public ReferCommentMore(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemReferCommentsMoreBinding) binding;
        }

        /**
         * Shows the toggle text and picks the arrow from it. The up arrow appears only when the
         * text equals the collapse label. A non-String object leaves toggleText holding the value from
         * the previous bind of this holder.
         */
        private void initView(ItemBean bean, int position) {

            if (bean.getObject() instanceof String) {
                toggleText = (String) bean.getObject();
            }
            mBinding.tvMoreReplies.setText(toggleText);
            mBinding.tvMoreReplies.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, DetailsCommentReperAdapter.class);
                    listener.onItemMoreClick(position);
                    MethodInfo.onClickEventEnd();
                }
            });

            // The localized collapse label from the cached language table is used first. The
            // bundled text_common_collapse string is used only when that lookup is empty.
            String expand = LocalCacheUtils.getLanguageKVSName("common", "common_collapse");

            // The label the list builder puts in the bean has to match this resolved collapse text
            // exactly. Any other text, such as an expand label, gets the expand-more arrow.
            if (toggleText.equals(TextUtils.isEmpty(expand) ? mContext.getString(R.string.text_common_collapse) : expand)) {
                Drawable drawableHead = mContext.getResources().getDrawable(R.drawable.ic_arrow_up_24);
                // setCompoundDrawables does not measure the drawable, so its bounds are set to its
                // minimum size first. Both branches tint the arrow the same colour and place it at
                // the end of the text.
                drawableHead.setBounds(0, 0, drawableHead.getMinimumWidth(), drawableHead.getMinimumHeight());
                drawableHead.setTint(Color.parseColor("#666666"));
                mBinding.tvMoreReplies.setCompoundDrawables(null, null, drawableHead, null);
            } else {
                Drawable drawableHead = mContext.getResources().getDrawable(R.drawable.ic_expand_more_262626_24dp);
                drawableHead.setBounds(0, 0, drawableHead.getMinimumWidth(), drawableHead.getMinimumHeight());
                drawableHead.setTint(Color.parseColor("#666666"));
                mBinding.tvMoreReplies.setCompoundDrawables(null, null, drawableHead, null);
            }

        }
    }


    /**
     * Holder for one reply comment. commentBean keeps the bean from the latest bind, and the like
     * and reply click listeners read and change that same object.
     */
    class DetailsReferCommentViewHolder extends BaseRecyclerViewHolder {
        ItemDetailsCommentReferBinding mBinding;
        private CommentListBean.CommentList commentBean;

        public DetailsReferCommentViewHolder(ViewDataBinding binding) {
            super(binding);
            mBinding = (ItemDetailsCommentReferBinding) binding;
        }

        private void initView(ItemBean bean, int position) {

            // A non-CommentList object leaves commentBean as it was after the previous bind of
            // this holder.
            if (bean.getObject() instanceof CommentListBean.CommentList) {
                commentBean = (CommentListBean.CommentList) bean.getObject();

                if (commentBean == null) {
                    return;
                }

            }

            // The like count is formatted by RelativeNumberFormatTool. The selected state shows
            // whether the current user has liked the comment.
            mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(commentBean.getThumbs(), "PY"));
            mBinding.tvLikeCount.setSelected(commentBean.isUserThumb());
            // Every branch below appends the nick first, so the nick span always starts at 0.
            StringBuffer strContent = new StringBuffer();

            // The created time is read in the device's default time zone and handed on as epoch
            // milliseconds in string form. When it is empty or fails to parse, tvData is empty.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // Cleared first so a recycled row does not keep the previous comment's date.
                mBinding.tvData.setText("");
                if (StringUtil.isNotNull(commentBean.getCreated())) {
                    Date date = formatter.parse(commentBean.getCreated());
                    long timestamp = date.getTime();
                    mBinding.tvData.setText(DateFormatUtils.getTimeStatus(timestamp + "", mContext));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A reply, or a plain comment that names a receiver, reads "nick label receiver :
            // text". A floor-host comment gets a badge label after the nick. Any other comment
            // reads "nick : text".
            if (commentBean.isReplay()) {
                if (StringUtil.isNotNull(commentBean.getReceiverId())) {
                    String reply_text = LocalCacheUtils.getLanguageKVSName("common", "comments_replied");
                    // After this fallback reply_text is never empty, so the ternary below always
                    // appends reply_text itself, and the span offsets use the length of the text
                    // actually shown.
                    if (TextUtils.isEmpty(reply_text)) reply_text = mContext.getString(R.string.text_comments_replied);
                    strContent.append(commentBean.getNick())
                            .append(" " + (TextUtils.isEmpty(reply_text) ? mContext.getString(R.string.text_comments_replied) : reply_text) + " ")
                            .append(commentBean.getReceiverNick())
                            .append(" : ")
                            .append(commentBean.getText());
                    SpannableStringBuilder ss = new SpannableStringBuilder(strContent);
                    // The space, the replied label and the space before the receiver are skipped.
                    // For example, nick "Amy" (3) and a two-character label place the receiver at 7.
                    // String.valueOf turns a null nick into "null", the same four characters
                    // StringBuffer appends, so the offsets still line up.
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, String.valueOf(commentBean.getNick()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The receiver span ends just before " : ". With nick "Amy", a two-character
                    // label and receiver "Bo", it covers 7 to 9.
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),
                            String.valueOf(commentBean.getNick()).length() + 2 + reply_text.length(),
                            String.valueOf(commentBean.getNick()).length() + 2 + reply_text.length() + String.valueOf(commentBean.getReceiverNick()).length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvContent.setText(ss);

                } else {
                    //回复
                    strContent.append(commentBean.getNick()).append(" : ").append(commentBean.getText());
                    SpannableStringBuilder ss = new SpannableStringBuilder(strContent);
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, String.valueOf(commentBean.getNick()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvContent.setText(ss);
                }
            } else if (commentBean.isFloorHost()) {

                // Same fallback as the replied label, so zhu's length matches the appended label
                // and the badge span covers exactly that label.
                String zhu = LocalCacheUtils.getLanguageKVSName("common", "comments_creator");
                if (TextUtils.isEmpty(zhu)) zhu = mContext.getString(R.string.text_comments_creator);
                // Unlike the reply layout, the label follows the nick with no space. With nick
                // "Amy" and a four-character label, the badge spans 3 to 7 and ": " starts at 7.
                strContent.append(commentBean.getNick())
                        .append(TextUtils.isEmpty(zhu) ? mContext.getString(R.string.text_comments_creator) : zhu).append(": ")
                        .append(commentBean.getText());
                //主楼层（楼主）

                SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder(strContent);
                spanStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),
                        0,
                        String.valueOf(commentBean.getNick()).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Its three size arguments are given in dp and converted to pixels with
                // DensityUtil.
                NewRadiusBackgroundSpan weatherBgSpan = new NewRadiusBackgroundSpan(DensityUtil.dip2px(mContext, 10),
                        DensityUtil.dip2px(mContext, 3),
                        DensityUtil.dip2px(mContext, 2),
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#D6000F"));
                // The badge covers the creator label after the nick; ": " follows it.
                spanStringBuilder.setSpan(weatherBgSpan, String.valueOf(commentBean.getNick()).length(), String.valueOf(commentBean.getNick()).length() + zhu.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvContent.setText(spanStringBuilder);

            } else {
                // A comment that is neither a reply nor a floor host but names a receiver gets the
                // same layout and spans as a reply with a receiver.
                if (StringUtil.isNotNull(commentBean.getReceiverId())) {
                    //回复
                    String reply_text = LocalCacheUtils.getLanguageKVSName("common", "comments_replied");
                    if (TextUtils.isEmpty(reply_text)) reply_text = mContext.getString(R.string.text_comments_replied);
                    strContent.append(commentBean.getNick())
                            .append(" " + (TextUtils.isEmpty(reply_text) ? mContext.getString(R.string.text_comments_replied) : reply_text) + " ")
                            .append(commentBean.getReceiverNick())
                            .append(" : ")
                            .append(commentBean.getText());
                    SpannableStringBuilder ss = new SpannableStringBuilder(strContent);
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, String.valueOf(commentBean.getNick()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),
                            String.valueOf(commentBean.getNick()).length() + 2 + reply_text.length(),
                            String.valueOf(commentBean.getNick()).length() + 2 + reply_text.length() + String.valueOf(commentBean.getReceiverNick()).length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvContent.setText(ss);
                } else {
                    // Without a receiver only the nick is tinted.
                    strContent.append(commentBean.getNick()).append(" : ").append(commentBean.getText());
                    SpannableStringBuilder ss = new SpannableStringBuilder(strContent);
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, String.valueOf(commentBean.getNick()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvContent.setText(ss);
                }


            }

            mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(commentBean.getThumbs(), "PY"));
            mBinding.tvLikeCount.setSelected(commentBean.isUserThumb());
            // The like is toggled in the bean and the view before viewModel.requestCommentLike is
            // called, and the result of that request is not read here. Because the bean itself is
            // changed, the new count and state survive a rebind as long as the list keeps the same
            // bean object.
            mBinding.tvLikeCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, DetailsCommentReperAdapter.class);
                    // Guests are stopped before any change. checkUser has already posted its event
                    // by then.
                    if (checkUser()) {
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    // Removing a like subtracts one and adding a like adds one. For example, a
                    // liked comment with 10 becomes 9 and unselected, and tapping again gives 10
                    // and selected.
                    int like = 0;
                    if (commentBean.isUserThumb()) {
                        like = commentBean.getThumbs() - 1;
                        commentBean.setUserThumb(false);
                    } else {
                        like = commentBean.getThumbs() + 1;
                        commentBean.setUserThumb(true);
                    }

                    commentBean.setThumbs(like);
                    mBinding.tvLikeCount.setText(RelativeNumberFormatTool.relativeNumberFormat(commentBean.getThumbs(), "PY"));
                    mBinding.tvLikeCount.setSelected(commentBean.isUserThumb());
                    viewModel.requestCommentLike(commentBean.getId());
                    MethodInfo.onClickEventEnd();
                }
            });

            if (StringUtil.isNotNull(openComment)) {
                if (openComment.equals("0")) {
                    mBinding.tvComment.setVisibility(View.GONE);
                } else {
                    mBinding.tvComment.setVisibility(View.VISIBLE);

                }
            }

            mBinding.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, DetailsCommentReperAdapter.class);
                    // The new comment target is built from this comment's parent id and sender id.
                    // The name is the nick as String.valueOf prints it, so a missing nick becomes
                    // "null". Observers of getPostAddCommentBean receive the bean.
                    PostAddCommentBean postAddCommentBean = new PostAddCommentBean(commentBean.getParentId(), commentBean.getSenderId());
                    postAddCommentBean.setName(String.valueOf(commentBean.getNick()));
                    viewModel.getPostAddCommentBean().setValue(postAddCommentBean);
                    MethodInfo.onClickEventEnd();
                }
            });


        }

    }


    /**
     * Returns true when the customer uuid stored under sp_customerUuid in the sp_user preferences
     * contains "tourists". In that case it also posts a MessageEventEntity (true, empty text,
     * 55000) on the default EventBus, and callers drop the action. Otherwise it returns false and
     * posts nothing.
     */
    public boolean checkUser() {
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        boolean contains = customerUuid.contains("tourists");
        if (contains) {
            EventBus.getDefault().post(new MessageEventEntity(true, "", 55000));
            return true;
        }
        return false;
    }

}
