/*
 * Drives a RecyclerView list of audio tracks in which each ItemBean's item_type picks the row
 * kind: type 0 gets an audio row bound from a SelectAudioBean, and other types fall back to the
 * base adapter's holders. The adapter keeps the selection and play state in selectPosition and
 * play. setSelectPosition and setSelectPositionPause change that state and call notifyItemChanged
 * so the affected rows rebind. Each audio row reads the state to choose its background, which
 * buttons show and its play icon. It reports taps through OnItemViewClickListener with a type
 * code.
 */
package com.frank.ffmpeg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ItemAudioListBinding;
import com.galsalor.lib_video_edit.util.TimeUtil;
import com.frank.ffmpeg.bean.SelectAudioBean;

public class AudioListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * While empty, each audio row shows its type and author labels; any non-empty value makes them
     * INVISIBLE, so they keep their space.
     */
    private String category = "";

    /**
     * -1 means no row is selected; rows compare their bind position against this value.
     */
    private int selectPosition = -1;
    //0没播放  1播放中
    private int play = 0;

    /**
     * May be null, in which case taps on use and delete report nothing.
     */
    private OnItemViewClickListener mListener;

    public void setOnItemViewClickListener(OnItemViewClickListener mListener) {
        this.mListener = mListener;
    }

    public AudioListAdapter(Context ctx) {
        super(ctx);
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * A new index sets play to 1 and rebinds both the old and the new row: going from 2 to 5
     * redraws rows 2 and 5. Passing 5 again flips play to 0 and redraws only row 5, so repeated
     * taps toggle between playing and paused. Passing -1 also sets play to 1, but then no row is
     * selected.
     */
    public void setSelectPosition(int selectPosition) {
        if (selectPosition != this.selectPosition) {
            //选择其他的马上播放
            play = 1;
            int old = this.selectPosition;
            this.selectPosition = selectPosition;
            // With no earlier selection there is no old row to redraw.
            if (old!=-1)
                notifyItemChanged(old);
            if (selectPosition!=-1)
                notifyItemChanged(selectPosition);
        } else {
            //再次选择同一项时切换播放/暂停
            play = play==1?0:1;
            notifyItemChanged(selectPosition);
        }

    }

    /**
     * Leaves selectPosition unchanged and rebinds only the given index; the icon visibly changes
     * only if that index is the selected row, because other rows hide the icon.
     */
    public void setSelectPositionPause(int selectPosition) {
        play = 0;
        notifyItemChanged(selectPosition);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Type -1 binds an EmptyViewHolder; any other type binds only when the holder really is a
        // NoDataViewHolder, and those holders come from the base adapter.
        if (getItemViewType(position) == 0) {
            AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
            audioViewHolder.init(mContext, item, position);
        }  else if (getItemViewType(position) == -1) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.initView(item, position);
        } else if (holder instanceof NoDataViewHolder) {
            NoDataViewHolder noDataViewHolder = (NoDataViewHolder) holder;
            noDataViewHolder.initView(item, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The data decides the layout, since each item carries its own type.
        return getItem(position).getItem_type();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;

        // Only type 0 is inflated here; every other type goes to the base adapter's factory.
        if (viewType == 0) {
            ItemAudioListBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(mContext), R.layout.item_audio_list, parent, false);
            viewHolder = new AudioViewHolder(binding);
        } else {
            viewHolder = super.onCreateViewHolder(parent, viewType);
        }

        return viewHolder;
    }

    class AudioViewHolder extends BaseViewHolder<ItemAudioListBinding> {
        public AudioViewHolder(ItemAudioListBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context ctx, ItemBean item, int position) {
            // A missing or foreign payload returns early, so a recycled view keeps whatever the
            // previous bind put in it.
            if (item == null || !(item.getObject() instanceof SelectAudioBean)) {
                return;
            }

            SelectAudioBean bean = (SelectAudioBean) item.getObject();

            dataBinding.nameTv.setText(TextUtils.isEmpty(bean.getTitle())?"":bean.getTitle());
            // intValue drops any fraction before the value is multiplied by 1000, so a duration of
            // 65 is passed to getVideoTime as 65000.
            dataBinding.timeTv.setText(TimeUtil.INSTANCE.getVideoTime(bean.getDuration().intValue()*1000));
            dataBinding.typeTv.setText(TextUtils.isEmpty(bean.getCategory())?"":bean.getCategory());
            dataBinding.authorTv.setText(TextUtils.isEmpty(bean.getAuthor())?"":bean.getAuthor());

            if (TextUtils.isEmpty(bean.getFilePath())){
                dataBinding.useTv.setText("下载");
            }else {
                dataBinding.useTv.setText("使用");
            }

            // The file path is read again when the tap happens, so a path set after binding
            // reports 1 even while the label still shows the no-file text.
            dataBinding.useTv.setOnClickListener(v -> {
                MethodInfo.onClickEventEnter(v, AudioViewHolder.class);
                if (mListener != null) {
                    if (TextUtils.isEmpty(bean.getFilePath())){
                        mListener.onItemClick(position, 0);
                    }else {//使用
                        mListener.onItemClick(position, 1);
                    }
                }
                MethodInfo.onClickEventEnd();
            });

            if(TextUtils.isEmpty(category)){
                dataBinding.typeTv.setVisibility(View.VISIBLE);
                dataBinding.authorTv.setVisibility(View.VISIBLE);
            }else {
                dataBinding.typeTv.setVisibility(View.INVISIBLE);
                dataBinding.authorTv.setVisibility(View.INVISIBLE);
            }

            // The selected row gets the darker background and shows the use button and icon; the
            // icon is ic_video_audio_p while play is 0 and trial_icon while it is 1.
            if(position == selectPosition){
                dataBinding.select.setBackgroundColor(Color.parseColor("#181818"));
                dataBinding.useTv.setVisibility(View.VISIBLE);
                dataBinding.show.setVisibility(View.VISIBLE);
                ImageUtils.setImage(mContext,play==0? R.mipmap.ic_video_audio_p:R.drawable.trial_icon, dataBinding.show);
            }else {
                dataBinding.select.setBackgroundColor(Color.parseColor("#000000"));
                dataBinding.useTv.setVisibility(View.INVISIBLE);
                dataBinding.show.setVisibility(View.GONE);
                // The block below runs after this one, so for custom items it shows the delete
                // button again.
                dataBinding.delete.setVisibility(View.GONE);
            }

            // Delete shows only when custom equals "1", whether or not the row is selected.
            if (TextUtils.isEmpty(bean.getCustom()) || !bean.getCustom().equals("1")){
                dataBinding.delete.setVisibility(View.GONE);
            }else {
                dataBinding.delete.setVisibility(View.VISIBLE);
            }

            // The position is captured when the row is bound, so a row moved without a rebind
            // reports its old index.
            dataBinding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodInfo.onClickEventEnter(v, AudioListAdapter.class);
                    if (mListener != null) {
                        mListener.onItemClick(position, 2);
                    }
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    /**
     * type is 0 when the track has no file path, 1 when it has one, and 2 for delete.
     */
    public interface OnItemViewClickListener {
        void onItemClick(int position, int type);
    }
}
