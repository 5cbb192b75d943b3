/*
 * Fills each row of the item_comment layout from one comment: its text, its star rating, the
 * reviewer's nickname and creation time, and a round avatar image. BaseQuickAdapter calls convert
 * once for each row that it binds.
 */
package com.netease.nim.yunduo.ui.comment.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galsalor.lib_common.bean.comment.CommentListBean;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentListBean.CommentList, BaseViewHolder> {
    public CommentAdapter(List<CommentListBean.CommentList> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.CommentList item) {
        helper.setText(R.id.comment_content,item.getText());
        ((RatingBar)helper.getView(R.id.comment_star)).setRating(item.getProductScore());
        helper.setText(R.id.comment_user_name,item.getNick());
        helper.setText(R.id.comment_user_time,item.getCreated());

        // mContext is the adapter's own context field, taken from BaseQuickAdapter and not from
        // the holder.
        ImageUtils.setCircleImage(mContext,item.getAvatar(),(ImageView) helper.getView(R.id.comment_user_head));
    }
}
