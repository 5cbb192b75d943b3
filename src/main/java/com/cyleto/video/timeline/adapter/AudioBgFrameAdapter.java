/*
 * Shows background-audio clips as rows on a timeline, each row drawing a waveform slice whose
 * width comes from the clip's duration through TimeLineBaseValue. Dragging a row's left or right
 * handle trims the clip's start or end time on its AudioSubtitleBean and then redraws the slice.
 * Tapping a row toggles a single selection, which redraws the affected rows and reports the new
 * selection through the base adapter's item-view listener. setTimeLineValue must be called before
 * rows bind, because binding and dragging both convert between pixels and milliseconds through it.
 * Waveform samples are loaded lazily from SaveDataUtil's cache, keyed by the clip's original file
 * URL.
 */
package com.cyleto.video.timeline.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.cyleto.video.R;
import com.cyleto.video.databinding.ItemAudioBgFrameBinding;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.common.ItemConstants;
import com.cyleto.video.timeline.widget.TimeLineBaseValue;
import com.cyleto.video.timeline.widget.WaveformView;
import com.cyleto.video.util.SaveDataUtil;

import java.util.ArrayList;
import java.util.List;

public class AudioBgFrameAdapter extends BaseRecyclerAdapter<ItemBean> {

    private TimeLineBaseValue timeLineValue;

    /**
     * Index of the selected row, or -1 when no row is selected; only the row at this index shows
     * its frame and trim handles.
     */
    private int selectPosition = -1;

    private int isFirst = -1;

    private int selectModel = 0;

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    private OnItemClickListener mListener;

    public int getSelectModel() {
        return selectModel;
    }

    /**
     * Stores the mode and rebinds every row; the per-row background itself is chosen from each
     * bean's own getSelectModel().
     */
    public void setSelectModel(int selectModel) {
        this.selectModel = selectModel;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Acts as a toggle: passing the current index clears the selection. With row 3 selected,
     * passing 3 leaves -1 and redraws row 3, while passing 5 redraws rows 3 and 5. Only the rows
     * whose state changed are redrawn.
     */
    public void setSelectPosition(int selectPosition) {
        if (selectPosition != this.selectPosition) {
            int oldPosition = this.selectPosition;
            this.selectPosition = selectPosition;
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition);
            }
            if (selectPosition != -1) {
                notifyItemChanged(selectPosition);
            }
        } else {
            int oldPosition = this.selectPosition;
            this.selectPosition = -1;
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition);
            }
        }
        // Reports the resulting selection, which is -1 when it was cleared, with a null view and
        // zero coordinates.
        if (null != mOnItemViewClickListener) {
            mOnItemViewClickListener.onItemViewClick(null, this.selectPosition, 0, 0);
        }
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public AudioBgFrameAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list itself as the backing data.
     */
    public AudioBgFrameAdapter(Context context, List<ItemBean> mList) {
        super(context);
        this.mList = mList;
    }

    public TimeLineBaseValue getTimeLineValue() {
        return timeLineValue;
    }

    public void setTimeLineValue(TimeLineBaseValue timeLineValue) {
        this.timeLineValue = timeLineValue;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean item, int position) {
        // Only audio-background rows are bound; other view types are left untouched.
        if (getItemViewType(position) == ItemConstants.TYPE_AUDIO_BG_FRAME) {
            AudioBgViewHolder viewHolder = (AudioBgViewHolder) holder;
            viewHolder.init(mContext, item, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerAdapter.BaseRecyclerViewHolder holder = null;
        // Any view type other than TYPE_AUDIO_BG_FRAME leaves the holder null.
        switch (viewType) {
            case ItemConstants.TYPE_AUDIO_BG_FRAME:
                ItemAudioBgFrameBinding bgFrameBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_audio_bg_frame, parent, false);
                holder = new AudioBgViewHolder(bgFrameBinding);
                break;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read from each ItemBean's item_type, so every item must carry
        // TYPE_AUDIO_BG_FRAME to get a holder.
        return getItem(position).getItem_type();
    }

    class AudioBgViewHolder extends BaseViewHolder<ItemAudioBgFrameBinding> {

        public AudioBgViewHolder(ItemAudioBgFrameBinding dataBinding) {
            super(dataBinding);
        }

        @Override
        public void init(Context context, ItemBean data, int position) {
            // Rows whose payload is not an AudioSubtitleBean keep whatever the recycled view last
            // showed.
            if (data != null && data.getObject() instanceof AudioSubtitleBean) {
                AudioSubtitleBean item = (AudioSubtitleBean) data.getObject();
                // The label depends on whether the type equals "bg"; getType() must not be null,
                // because equals is called on it.
                dataBinding.main.setText(item.getType().equals("bg") ? "背景声音" : "背景音乐");
                // Uses the frameWidth already stored on the bean; setWaveformView recomputes that
                // width from the duration right after.
                dataBinding.areaLl.getLayoutParams().width = item.getFrameWidth();
                setWaveformView(dataBinding.waveFormView, item);
                dataBinding.waveFormView.setColor("#249152", "#2BB365");
                // Mode 1 and the default case set a background, while mode 2 keeps the background
                // the recycled view already had.
                switch (item.getSelectModel()) {
                    case 1:
                        dataBinding.waveFormView.setBackgroundResource(R.drawable.btn_rect_tr_4_ffffff);
                        break;
                    case 2:
                        break;
                    default:
                        dataBinding.waveFormView.setBackgroundResource(R.drawable.btn_rect_343434_4);
                        break;
                }
                // The frame and both trim handles appear only on the selected row.
                if (AudioBgFrameAdapter.this.selectPosition == position) {
                    dataBinding.rectV.setVisibility(View.VISIBLE);
                    dataBinding.rightImg.setVisibility(View.VISIBLE);
                    dataBinding.leftImg.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.rectV.setVisibility(View.GONE);
                    dataBinding.rightImg.setVisibility(View.GONE);
                    dataBinding.leftImg.setVisibility(View.GONE);
                }
                // The left handle trims the clip's start: dragging right narrows the row and moves
                // the start later.
                dataBinding.leftImg.setOnTouchListener(new View.OnTouchListener() {

                    // Per-gesture state. A new listener is created on each bind, so these values
                    // never carry over from one bind to the next.
                    private float startX;
                    private int originalWidth;
                    private long dis;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            // Records the gesture origin and blocks touch interception on every
                            // ancestor, so the scrolling parents don't take over the horizontal
                            // drag.
                            case MotionEvent.ACTION_DOWN:
                                startX = event.getRawX();
                                originalWidth = dataBinding.areaLl.getWidth();
                                dis = item.getStartAtMs();
                                ViewParent parent = v.getParent();
                                while (parent != null && parent instanceof ViewGroup) {
                                    ((ViewGroup) parent).requestDisallowInterceptTouchEvent(true);
                                    parent = parent.getParent();
                                }
                                return true;
                            case MotionEvent.ACTION_MOVE:
                                float diffX = event.getRawX() - startX;
                                long deltaTime = (long) timeLineValue.px2time(diffX);
                                Log.w("ftx", "deltaTime = " + deltaTime);
                                // A positive diffX narrows the row. Moves that would go below 100
                                // px are dropped, and dis keeps its last accepted value; for
                                // example, originalWidth 300 with diffX 250 gives 50 and is
                                // ignored.
                                int newWidth = originalWidth - (int) diffX;
                                if (newWidth < 100) {
                                    return true;
                                }
                                // Computed from the stored start plus the total offset since the
                                // press, not step by step. The row is only resized while the
                                // result stays positive.
                                dis = item.getStartAtMs() + deltaTime;
                                if (dis > 0) {
                                    setView(dataBinding.areaLl, newWidth);
                                }
                                return true;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                // Commits the new start, clamped at 0, then redraws. For example,
                                // a start of 2000 ms with a delta of -3000 ms gives -1000, which
                                // is stored as 0. Interception is then re-enabled on the
                                // ancestors.
                                item.setStartAtMs(dis > 0 ? dis : 0);
                                setWaveformView(dataBinding.waveFormView, item);
                                // 重置触摸拦截状态
                                ViewParent currentParent = v.getParent();
                                while (currentParent != null && currentParent instanceof ViewGroup) {
                                    ((ViewGroup) currentParent).requestDisallowInterceptTouchEvent(false);
                                    currentParent = currentParent.getParent();
                                }
                                return true;
                        }
                        // Any other action is not consumed.
                        return false;
                    }
                });

                // The right handle trims the clip's end: dragging right widens the row and moves
                // the end later, subject to the same 100 px minimum width.
                dataBinding.rightImg.setOnTouchListener(new View.OnTouchListener() {

                    private float startX;
                    private int originalWidth;
                    private long dis;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                startX = event.getRawX();
                                originalWidth = dataBinding.areaLl.getWidth();
                                dis = item.getEndAtMs();
                                ViewParent parent = v.getParent();
                                while (parent != null && parent instanceof ViewGroup) {
                                    ((ViewGroup) parent).requestDisallowInterceptTouchEvent(true);
                                    parent = parent.getParent();
                                }
                                return true;
                            case MotionEvent.ACTION_MOVE:
                                float diffX = event.getRawX() - startX;
                                int newWidth = originalWidth + (int) diffX;
                                long deltaTime = (long) timeLineValue.px2time(diffX);
                                if (newWidth < 100) {
                                    return true;
                                }
                                dis = item.getEndAtMs() + deltaTime;
                                // Resizing stops once the new end would pass the clip's original
                                // duration, but dis still holds the overshooting value.
                                if (dis <= item.getOriginalDurationMs()) {
                                    setView(dataBinding.areaLl, newWidth);
                                }
                                return true;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                // Caps the end at the original duration. For example, an end of
                                // 9000 ms plus 2000 ms on a 10000 ms source gives 11000, which is
                                // stored as 10000.
                                item.setEndAtMs(dis > item.getOriginalDurationMs() ? item.getOriginalDurationMs() : dis);
                                setWaveformView(dataBinding.waveFormView, item);
                                // 重置触摸拦截状态
                                ViewParent currentParent = v.getParent();
                                while (currentParent != null && currentParent instanceof ViewGroup) {
                                    ((ViewGroup) currentParent).requestDisallowInterceptTouchEvent(false);
                                    currentParent = currentParent.getParent();
                                }
                                return true;
                        }
                        return false;
                    }
                });

                // A tap toggles this row's selection through setSelectPosition, using the position
                // captured when the row was bound.
                dataBinding.audioLl.setOnClickListener(view -> {
                    MethodInfo.onClickEventEnter(view, AudioBgViewHolder.class);
                    AudioBgFrameAdapter.this.setSelectPosition(position);
                    MethodInfo.onClickEventEnd();
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int type, int position, Object object);
    }


    /**
     * Writes the params back with setLayoutParams so that a layout is requested and the width
     * changes while the drag is in progress.
     */
    private void setView(LinearLayout areaLl, int w) {
        ViewGroup.LayoutParams arealp = areaLl.getLayoutParams();
        arealp.width = w;
        areaLl.setLayoutParams(arealp);
    }

    /**
     * If the bean has no wave data and the cache has no entry for its file URL, the method returns
     * without redrawing or updating any widths.
     */
    private void setWaveformView(WaveformView videoFrameNian, AudioSubtitleBean item) {
        //设置音频波形
        //取起止时间区间内的波形数据加在一个新的list内
        List<Integer> newAudioList = new ArrayList<>();
        if (item.getWaveBean() == null) {
            if (SaveDataUtil.getInstance().audioWaveBean.containsKey(item.getOriginalFileUrl())) {
                item.setWaveBean(SaveDataUtil.getInstance().audioWaveBean.get(item.getOriginalFileUrl()));
            } else {
                return;
            }
        }
        // Each entry holds a time in seconds at index 0 and an amplitude at index 1. An entry is
        // kept when its time in milliseconds lies in [start, end); for example, with start 1000
        // and end 3000, an entry at 1.5 s is kept and one at 3.0 s is not.
        for (int j = 0; j < item.getWaveBean().getData().size(); j++) {
            Float[] floats = item.getWaveBean().getData().get(j);
            if (floats[0] * 1000 >= item.getStartAtMs() && floats[0] * 1000 < item.getEndAtMs()) {
                newAudioList.add((int) (floats[1].floatValue()));
            }
        }
        // Copies the kept amplitudes into the int array that updateAudioData takes.
        int[] newAudioArray = new int[newAudioList.size()];
        for (int m = 0; m < newAudioList.size(); m++) {
            newAudioArray[m] = newAudioList.get(m);
        }
        // Frame and audio widths are both derived from the duration through time2px. The frame
        // width is also passed to the waveform, so that the drawing and the row use the same span.
        item.setFrameWidth((int) timeLineValue.time2px(item.getDurationMs()));
        item.setAudioWidth((int) timeLineValue.time2px(item.getDurationMs()));
        videoFrameNian.updateAudioData(newAudioArray, item.getFrameWidth());
    }
}
