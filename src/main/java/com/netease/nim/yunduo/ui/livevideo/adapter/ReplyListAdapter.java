/*
 * Binds a list of video replays, choosing each row's layout from its item's own type: -2 is a
 * no-data placeholder, -1 an empty-state row and 0 a replay row. A replay row shows the cover,
 * title and introduction. When a button list has been set, the row also shows a horizontal strip
 * of those buttons. Every user action is turned into a Message on the Handler given to the
 * constructor: what 0 carries the row's layout position, what 1 carries the replay id after a
 * delete is confirmed, and what 2 carries the replay id for the relation action.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.databinding.ItemReplyBinding;
import com.netease.nim.yunduo.ui.livevideo.bean.ReplyListInfo;
import com.netease.nim.yunduo.ui.order.dialog.DelOrderDialog;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.List;

public class ReplyListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Receives every click as a Message; when null, all clicks in the rows are silently ignored.
     */
    private Handler handler;

    /**
     * One button set shared by every replay row, read when a row is bound.
     */
    private List<ReplyListInfo.Buttons> buttons;

    public ReplyListAdapter(Context mContext, Handler handler) {
        super(mContext);
        this.handler = handler;
    }

    /**
     * Does not notify the adapter, so rows already bound keep their old buttons until they are
     * bound again.
     */
    public void setButtonList(List<ReplyListInfo.Buttons> buttons){
        this.buttons = buttons;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseHolder, ItemBean baseBean, int position) {
        // Type -2 rows have no data to bind, so only types 0 and -1 are initialised here.
        if (getItemViewType(position) == 0) {
            ((ViewHolder) baseHolder).initView(baseBean, position);
        } else if (getItemViewType(position) == -1) {
            ((EmptyViewHolder) baseHolder).initView(baseBean, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflate = LayoutInflater.from(mContext);
        BaseRecyclerViewHolder mHolder = null;
        switch (viewType) {
            // Each case creates the holder type that onInitView later casts to, so the view type
            // and the holder class must stay in step.
            case -2:
                // placeholder item without data
                View dataView = mInflate.inflate(R.layout.item_lesson_period_no_data, viewGroup, false);
                mHolder = new BaseRecyclerViewHolder(dataView);
                break;
            case -1:
                ViewDataBinding baseEmptyBinding = DataBindingUtil.inflate(mInflate, R.layout.item_empty, viewGroup, false);
                mHolder = new EmptyViewHolder(baseEmptyBinding,mContext);
                break;
            case 0:
                ItemReplyBinding itemReplyBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_reply, viewGroup, false);
                mHolder = new ViewHolder(itemReplyBinding);
                break;
        }
        return mHolder;
    }

    /**
     * Return the view type of the item at position for the purposes
     * of view recycling.
     *
     * <p>The default implementation of this method returns 0, making the assumption of
     * a single view type for the adapter. Unlike ListView adapters, types need not
     * be contiguous. Consider using id resources to uniquely identify item view types.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * <code>position</code>. Type codes need not be contiguous.
     */
    @Override
    public int getItemViewType(int position) {
        // The type comes from each item's item_type, so the data decides the layout; getItem must
        // return a non-null item for every position.
        return getItem(position).getItem_type();
    }


    class ViewHolder extends BaseRecyclerViewHolder {

        private ItemReplyBinding mBinding;
        public ViewHolder(ItemReplyBinding binding) {
            super(binding);
            mBinding = binding;
        }

        public void initView(ItemBean item, int position) {
            // The payload of a type 0 item must be a VideoReplay, or the cast throws
            // ClassCastException; on null the row returns early and a recycled view keeps its
            // previous content.
            ReplyListInfo.VideoReplay videoReplay = (ReplyListInfo.VideoReplay) item.getObject();
            if(videoReplay == null){
                return;
            }
            ImageUtils.setRoundCorner4Image(mContext, videoReplay.getCoverUrl(), mBinding.icon);
            mBinding.title.setText(videoReplay.getTitle());
            mBinding.tvContent.setText(videoReplay.getVideoIntroduced());
            // Read once per bind and captured by the delete dialog below; an empty value falls
            // back to the bundled cancel string.
            String commonCancelText = LocalCacheUtils.getLanguageKVSName("common", "common_cancel");
            // A null or empty button list hides the whole button bar instead of showing an empty
            // strip.
            if(buttons!=null && buttons.size()>0) {
                mBinding.llButton.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mBinding.buttonRecycler.setLayoutManager(manager);
                // A fresh layout manager and nested adapter are built on every bind, so each row
                // always reflects the current button list.
                ReplyBottomAdapter adapter = new ReplyBottomAdapter(mContext);
                mBinding.buttonRecycler.setAdapter(adapter);
                adapter.setList(buttons);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerViewHolder baseRecyclerViewHolder, int pos) {
                        // Buttons are matched by key; any key other than del, relation or view
                        // does nothing.
                        switch (buttons.get(pos).getKey()) {
                            case "del":
                                String commonText = LocalCacheUtils.getLanguageKVSName("common", "common_delete");
                                // The cancel label sits in the dialog's positive slot and delete
                                // in the negative slot. Only the negative button sends a message.
                                // setCancelable(false) means the dialog closes only through its
                                // buttons.
                                new DelOrderDialog.Builder(mContext).setTitle("确认删除此回放？")
                                        .setPositiveButton(TextUtils.isEmpty(commonCancelText) ? mContext.getString(R.string.text_common_cancel) : commonCancelText, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).setNegativeButton(TextUtils.isEmpty(commonText) ? mContext.getString(R.string.text_common_delete) : commonText, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (handler != null) {
                                            Message message = Message.obtain();
                                            message.what = 1;
                                            // The id comes from the replay captured at bind time,
                                            // so the message names the replay the dialog was
                                            // opened for.
                                            message.obj = videoReplay.getId();
                                            handler.sendMessage(message);
                                        }
                                    }
                                }).setCancelable(false).show();
                                break;
                            case "relation":
                                if (handler != null) {
                                    Message message = Message.obtain();
                                    message.what = 2;
                                    message.obj = videoReplay.getId();
                                    handler.sendMessage(message);
                                }
                                break;
                            case "view":
                                if (handler != null) {
                                    Message message = Message.obtain();
                                    message.what = 0;
                                    // Sends the layout position read at click time rather than an
                                    // id; the receiver must look up the item itself, so the
                                    // position reflects any later changes to the list.
                                    message.obj = getLayoutPosition();
                                    handler.sendMessage(message);
                                }
                                break;
                        }
                    }
                });
            }else{
                mBinding.llButton.setVisibility(View.GONE);
            }
            // Tapping the cover area or the title sends the same what 0 message as the view
            // button.
            mBinding.rlIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (handler != null) {
                        Message message = Message.obtain();
                        message.what = 0;
                        message.obj = getLayoutPosition();
                        handler.sendMessage(message);
                    }
                }
            });
            mBinding.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (handler != null) {
                        Message message = Message.obtain();
                        message.what = 0;
                        message.obj = getLayoutPosition();
                        handler.sendMessage(message);
                    }
                }
            });
        }
    }

    protected OnViewClickListener mOnViewClickListener;

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        mOnViewClickListener = onViewClickListener;
    }

    public interface OnViewClickListener {
        void onViewClick(int position, int currentId);
    }
}
