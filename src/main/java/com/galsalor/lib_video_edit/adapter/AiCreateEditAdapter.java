/*
 * A RecyclerView adapter over ItemBean rows, where each row's item_type picks its layout. Type 4
 * inflates a picture row, type 5 a duration choice with a selected or unselected icon, type 6 an
 * uploaded file with a thumbnail, delete button and duration, and any other type falls back to the
 * base adapter's holder. The setSelector field holds the one chosen position that duration rows
 * compare against when bound. The viewMode flag decides whether upload rows offer deletion, and a
 * tapped delete is reported by position to an OnUploadDeleteListener.
 */
package com.galsalor.lib_video_edit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.bean.main.FileUploadBean;
import com.galsalor.lib_common.databinding.ItemPictureAiDefBinding;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.bean.VideoTimeLabelBean;
import com.galsalor.lib_video_edit.databinding.ItemAiTimeListBinding;
import com.galsalor.lib_video_edit.databinding.ItemAiUploadFileBinding;
import com.galsalor.lib_video_edit.util.TimeUtil;

public class AiCreateEditAdapter extends BaseRecyclerAdapter<ItemBean> {
    public AiCreateEditAdapter(Context context) {
        super(context);
    }

    /**
     * Position of the selected duration row, or -1 for none; each duration row compares its bind
     * position against it.
     */
    private int setSelector=-1;
    /**
     * When true, upload rows hide their delete button and register no click handler.
     */
    private boolean viewMode=false;

    public void setOnUploadDeleteListener(OnUploadDeleteListener onUploadDeleteListener) {
        this.onUploadDeleteListener = onUploadDeleteListener;
    }

    private OnUploadDeleteListener onUploadDeleteListener;

    public void setViewMode(boolean viewMode) {
        this.viewMode = viewMode;
    }

    public boolean isViewMode() {
        return viewMode;
    }

    /**
     * Changing the selection redraws only the previous and new rows, so each icon flips without a
     * full refresh, and setting the same value does nothing. The bounds checks skip -1 and any
     * position past the current count: moving from -1 to 2 notifies only row 2.
     */
    public void setSetSelector(int setSelector) {
        if(setSelector!=this.setSelector){
            int old=this.setSelector;
            this.setSelector = setSelector;
            if (old >= 0 && old < getItemCount()) {
                notifyItemChanged(old);
            }
            if (setSelector >= 0 && setSelector < getItemCount()) {
                notifyItemChanged(setSelector);
            }
        }

    }

    public int getSetSelector() {
        return setSelector;
    }
/**
 * Dispatch uses the same view type that onCreateViewHolder switched on, so each cast matches the
 * holder made for that type; -1 is bound through the base adapter's EmptyViewHolder.
 */
@Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean t, int position) {
       if(getItemViewType(position)==4){
           ((PictureAiDefListViewHolder)holder).init(mContext,t,position);
       }else  if(getItemViewType(position)==5){
           ((ItemTimeListViewHolder)holder).init(t,position);
       }else   if(getItemViewType(position)==6){
           ((UploadFileViewHolder)holder).init(mContext,t,position);
       }else if(getItemViewType(position)==-1){
           ((EmptyViewHolder) holder).initView(t, position);
       }

    }

    /**
     * The layout is decided by the data: the view type is the item_type stored in the ItemBean at
     * that position.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        BaseRecyclerViewHolder viewHolder;
        // Types 4, 5 and 6 inflate their own data-bound layouts; every other type, including -1,
        // gets the base adapter's holder, which onInitView casts to EmptyViewHolder for -1.
        if (viewType == 4) {
            ItemPictureAiDefBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_picture_ai_def, parent, false);
            viewHolder = new PictureAiDefListViewHolder(mBinding);
        }else if (viewType == 5) {
            ItemAiTimeListBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ai_time_list, parent, false);
            viewHolder = new ItemTimeListViewHolder(mBinding);
        }else if (viewType == 6) {
            ItemAiUploadFileBinding mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_ai_upload_file, parent, false);
            viewHolder = new UploadFileViewHolder(mBinding);
        } else {
            viewHolder = super.onCreateViewHolder(parent, viewType);
        }
        return viewHolder;
    }
    class PictureAiDefListViewHolder  extends BaseViewHolder<ItemPictureAiDefBinding> {
        public PictureAiDefListViewHolder(ItemPictureAiDefBinding dataBinding) {
            super(dataBinding);
        }
        @Override
        public void init(Context context, ItemBean item, int position) {

        }
    }
    class  ItemTimeListViewHolder extends BaseRecyclerViewHolder<ItemAiTimeListBinding> {
        public ItemTimeListViewHolder(ItemAiTimeListBinding dataBinding) {
            super(dataBinding);
        }

        public void init(ItemBean item, int position) {
           if(item.getObject() instanceof VideoTimeLabelBean){
               VideoTimeLabelBean timeLabelBean=(VideoTimeLabelBean)item.getObject();
               StringBuffer stringBuffer=new StringBuffer();
               // The label is formatted by TimeUtil and the unit is appended directly, with no
               // separator between them.
               stringBuffer.append(TimeUtil.INSTANCE.formatTimeValue(timeLabelBean.getLabel())).append(timeLabelBean.getUnit());
               dataBinding.duration.setText(stringBuffer.toString());
               // Because the icon depends on setSelector at bind time, setSetSelector must
               // re-notify both the old and new rows for the change to show.
               if(position==setSelector){
                   dataBinding.select.setImageResource(R.mipmap.ic_def_select_yes);
               }else{
                   dataBinding.select.setImageResource(R.mipmap.ic_def_select_no);
               }
           }
        }
    }
    class  UploadFileViewHolder extends BaseViewHolder<ItemAiUploadFileBinding> {
        public UploadFileViewHolder(ItemAiUploadFileBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean item, int position) {
           if(item!=null&&(item.getObject() instanceof FileUploadBean)){
               FileUploadBean uploadBean=(FileUploadBean)item.getObject();
               // The thumbnail prefers the first image and falls back to the remote path; if both
               // are empty, no image is loaded.
               if(!TextUtils.isEmpty(uploadBean.getFirstImage())){
                   ImageUtils.setRoundCorner5Image(context,uploadBean.getFirstImage(),dataBinding.uploadImg);
               }else  if(!TextUtils.isEmpty(uploadBean.getRemotePaths())){
                   ImageUtils.setRoundCorner5Image(context,uploadBean.getRemotePaths(),dataBinding.uploadImg);
               }
               if(viewMode){
                   dataBinding.clearImg.setVisibility(View.GONE);
               }else{
                   dataBinding.clearImg.setVisibility(View.VISIBLE);
                   // The listener receives the position captured at bind time. The adapter does
                   // not remove the item itself, so the caller owns the list change.
                   dataBinding.clearImg.setOnClickListener(v -> {
                       if(onUploadDeleteListener!=null){
                           onUploadDeleteListener.onDelete(position);
                       }
                   });
               }
               // The duration label is shown only when there is text and is hidden otherwise, so a
               // reused row does not keep a value from another file.
               if(!TextUtils.isEmpty(uploadBean.getTimeLength())){
                 dataBinding.durationText.setText(uploadBean.getTimeLength());
                 dataBinding.durationText.setVisibility(View.VISIBLE);
               }else{
                   dataBinding.durationText.setVisibility(View.GONE);
               }
           }
        }
    }
    /**
     * Receives the adapter position of the upload row whose delete button was tapped.
     */
    public interface OnUploadDeleteListener{
        void onDelete(int position);
    }
}
