/*
 * Binds a mixed list of ItemBean rows to RecyclerView cells, choosing the layout from each item's
 * item_type: 0 is a compact video card, 1 is a full video card with counters and actions, 2 is a
 * single button, and other types such as -1 and -2 go to the base adapter's holders. Full video
 * cards build a second VideoHomeMainAdapter of type-2 rows for their button strip, so one class
 * serves both the outer list and the nested button list. Clicks are reported through
 * mOnItemViewClickListener with the outer row position, an action code and a payload object.
 */
package com.galsalor.lib_video_edit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.videolive.ButtonBean;
import com.galsalor.lib_common.bean.videolive.VideoInfoBean;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.ScreenUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ItemVideoButtonVideoBinding;
import com.galsalor.lib_video_edit.databinding.ItemVideoHomeMainBinding;
import com.galsalor.lib_video_edit.databinding.ItemVideoHomeVideoBinding;

public class VideoHomeMainAdapter extends BaseRecyclerAdapter<ItemBean> {

    public VideoHomeMainAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(final BaseRecyclerViewHolder holder, final ItemBean itemBean, final int position) {
        if (getItemViewType(position) == 0) {
            ((ViewHolder) holder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == 1) {
            ((ViewVideoHolder) holder).init(mContext, itemBean, position);
        }else if (getItemViewType(position) == 2) {
            ((ViewButtonHolder) holder).init(mContext, itemBean, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) holder).initView(itemBean, position);
        } else if (getItemViewType(position) == -2) {
            ((NoDataViewHolder) holder).initView(itemBean, position);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder;
        if (viewType == 0) {
            final ItemVideoHomeMainBinding mainBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_video_home_main, parent, false);
            holder = new ViewHolder(mainBinding);
        } else if (viewType == 1){
            final ItemVideoHomeVideoBinding mainBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_video_home_video, parent, false);
            holder = new ViewVideoHolder(mainBinding);
        } else if(viewType==2){
            final ItemVideoButtonVideoBinding mainBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_video_button_video, parent, false);
            holder = new ViewButtonHolder(mainBinding);
        }else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    /**
     * Compact card for type 0; the item's object is cast without a check, so a type-0 row must
     * carry a VideoInfoBean, which supplies the title, duration, nickname, cover and avatar.
     */
    class ViewHolder extends BaseViewHolder<ItemVideoHomeMainBinding> {

        public ViewHolder(@NonNull ItemVideoHomeMainBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean itemBean, int position) {

            if (itemBean == null) {
                return;
            }
            final VideoInfoBean videoInfoBean = (VideoInfoBean) itemBean.getObject();
            dataBinding.title.setText(videoInfoBean.getTitle());
            dataBinding.time.setText(videoInfoBean.getDuration());
            dataBinding.author.setText(videoInfoBean.getNickName());
            ImageUtils.setRoundCorner4NoTrImage(mContext,
                    videoInfoBean.getCoverUrl(), dataBinding.icon);
            ImageUtils.setCircleImage(mContext, videoInfoBean.getHeadPortrait(), dataBinding.head);
        }
    }

    /**
     * Full card for type 1. Sizes, texts, the nested button list, visibility and click listeners
     * are all set again on every bind, so state left over from a recycled row is overwritten.
     */
    class ViewVideoHolder extends BaseViewHolder<ItemVideoHomeVideoBinding> {

        public ViewVideoHolder(@NonNull ItemVideoHomeVideoBinding binding) {
            super(binding);
        }

        /**
         * The lint check is suppressed because position is captured in the click listeners below,
         * so each click reports the index the row had when it was bound.
         */
        @SuppressLint("RecyclerView")
        @Override
        public void init(Context context, final ItemBean itemBean, final int position) {

            if (itemBean == null) {
                return;
            }
            //根据屏幕大小设置视频区域大小
            final int videoW = ScreenUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30);
            // Width is the screen width minus a 30dp margin, and the height keeps 16:9 for both
            // the cover and the compound-plan view; on a 1080px screen at density 3, 30dp is 90px,
            // so videoW = 990 and videoH = 990 * 9 / 16 = 556 after integer division.
            final int videoH = videoW * 9 / 16;
            ((RelativeLayout.LayoutParams) dataBinding.ivCover.getLayoutParams()).height = videoH;
            ((RelativeLayout.LayoutParams) dataBinding.videoCompoundPlan.getLayoutParams()).height
                    = videoH;
            final VideoInfoBean videoInfoBean = (VideoInfoBean) itemBean.getObject();
            dataBinding.tvVideoTitle.setText(TextUtils.isEmpty(videoInfoBean.getTitle()) ? "" :
                    videoInfoBean.getTitle());
            // The like view is drawn selected only when praiseState is exactly 1; any other value
            // shows it unselected.
            dataBinding.tvLike.setSelected(videoInfoBean.getPraiseState() == 1);
            dataBinding.tvLike.setText(RelativeNumberFormatTool.relativeNumberFormat(videoInfoBean.getPraiseAmount(), "PY"));
            dataBinding.tvComment.setText(RelativeNumberFormatTool.relativeNumberFormat(videoInfoBean.getCommentsAmount(), "PY"));
            dataBinding.tvShare.setText(RelativeNumberFormatTool.relativeNumberFormat(videoInfoBean.getForwardingAmount(), "PY"));
            // The combined line is the formatted play amount, then the play label, then the
            // duration, or nothing after the label when the duration is empty.
            final StringBuffer sb = new StringBuffer().append(RelativeNumberFormatTool.relativeNumberFormat(videoInfoBean.getPlayAmount(), "PY"))
                            .append(" 次播放  ")
                            .append(TextUtils.isEmpty(videoInfoBean.getDuration()) ? "" :
                                    videoInfoBean.getDuration());
            dataBinding.tvWatchAndTime.setText(sb.toString());

            final String time = TextUtils.isEmpty(videoInfoBean.getDuration()) ? "" :
                    videoInfoBean.getDuration();
            dataBinding.tvTime.setText(time);
            //视频封面
            ImageUtils.setRoundCornerImage(mContext, videoInfoBean.getCoverUrl(), dataBinding.ivCover);
            // A fresh horizontal layout manager and nested adapter are created on every bind, so
            // the button strip never shows buttons from a previously bound row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            //设置按钮
            dataBinding.buttonRv.setLayoutManager(linearLayoutManager);
            final VideoHomeMainAdapter videoHomeMainAdapter = new VideoHomeMainAdapter(mContext);
            videoHomeMainAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerViewHolder holder, int buttonPosition) {
                    if (mOnItemViewClickListener != null) {
                        // A button tap is reported with action code 0, the outer row's position
                        // and the tapped ButtonBean rather than the video; buttonPosition only
                        // indexes the nested adapter.
                        mOnItemViewClickListener.onItemViewClick(ViewVideoHolder.this, position, 0, videoHomeMainAdapter.getItem(buttonPosition).getObject());
                    }
                }
            });
            dataBinding.buttonRv.setAdapter(videoHomeMainAdapter);
            // getButtonList() must be non-null here; each button becomes a type-2 row, so the
            // nested adapter creates ViewButtonHolder cells for it.
            for (int i = 0; i < videoInfoBean.getButtonList().size(); i++) {
                videoHomeMainAdapter.add(new ItemBean(2, videoInfoBean.getButtonList().get(i)));
            }
            // All three status-dependent views are hidden first, and then only the ones for the
            // current status are shown; without this reset, a recycled holder could keep another
            // row's views visible.
            dataBinding.tvTime.setVisibility(View.GONE);
            dataBinding.line.setVisibility(View.GONE);
            dataBinding.dataLl.setVisibility(View.GONE);
            // Status "0" shows the duration and divider, and any other value shows the data block
            // instead; getStatus() must not be null, because a switch on a String dereferences it.
            switch (videoInfoBean.getStatus()) {
                case "0":
                    dataBinding.tvTime.setVisibility(View.VISIBLE);
                    dataBinding.line.setVisibility(View.VISIBLE);
                    break;
                default:
                    dataBinding.dataLl.setVisibility(View.VISIBLE);
                    break;
            }
            // This check has to run after the status switch, because a non-empty compound plan
            // shows its text and hides the divider and duration even when status "0" has just
            // shown them.
            if (TextUtils.isEmpty(videoInfoBean.getVideoCompoundPlan())) {
                dataBinding.videoCompoundPlan.setVisibility(View.GONE);
            } else {
                dataBinding.videoCompoundPlan.setVisibility(View.VISIBLE);
                dataBinding.line.setVisibility(View.GONE);
                dataBinding.tvTime.setVisibility(View.GONE);
                dataBinding.videoCompoundPlan.setText(videoInfoBean.getVideoCompoundPlan());
            }
            // The distribute info view is shown only when it has text and is hidden otherwise, so
            // an empty value never leaves old text visible.
            if (TextUtils.isEmpty(videoInfoBean.getDistributeShowInfo())) {
                dataBinding.distributeShowInfo.setVisibility(View.GONE);
            } else {
                dataBinding.distributeShowInfo.setVisibility(View.VISIBLE);
                dataBinding.distributeShowInfo.setText(videoInfoBean.getDistributeShowInfo());
            }
            //点赞
            dataBinding.tvLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Like, share, comment and play report action codes 3, 4, 5 and 6
                    // respectively, with the whole item object as payload; nothing is sent when no
                    // listener is set.
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(ViewVideoHolder.this, position, 3, itemBean.getObject());
                    }
                }
            });
            //转发
            dataBinding.tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(ViewVideoHolder.this, position, 4, itemBean.getObject());
                    }
                }
            });
            //评论
            dataBinding.tvComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(ViewVideoHolder.this, position, 5, itemBean.getObject());
                    }
                }
            });
            //视频播放按钮
            dataBinding.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(ViewVideoHolder.this, position, 6, itemBean.getObject());
                    }
                }
            });
        }
    }

    /**
     * Button cell for type 2, used by the nested strip; it sets the label only when the item
     * carries a ButtonBean, and a null item or object is skipped.
     */
    class ViewButtonHolder extends BaseViewHolder<ItemVideoButtonVideoBinding> {

        public ViewButtonHolder(@NonNull ItemVideoButtonVideoBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean itemBean, int position) {

            if (itemBean == null||!(itemBean.getObject()instanceof ButtonBean)) {
                return;
            }
            final ButtonBean buttonBean = (ButtonBean) itemBean.getObject();
            dataBinding.button.setText(buttonBean.getButtonName());
        }
    }
}
