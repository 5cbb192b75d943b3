/*
 * Binds a timeline track in one RecyclerView adapter, where each item's type picks the layout:
 * audio rows, subtitle frames or marker labels. An audio row sets its frame width, fills a
 * waveform from cached wave data for its time range, and places the waveform between two filler
 * views. It then builds a nested instance of this same adapter for the row's subtitles, and setRv
 * copies the row's left offset and widths onto each subtitle so its fillers line up with the
 * waveform. In select model 1 the waveform can be dragged sideways, and taps on the waveform or a
 * subtitle update a shared last-click time and row, so two taps within 300 ms count as a double
 * click. Results go out through OnItemClickListener with a type code.
 */
package com.cyleto.video.timeline.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseViewHolder;
import com.galsalor.lib_common.utils.SystemUtil;
import com.cyleto.video.R;
import com.cyleto.video.databinding.ItemAudioSubtitleFrameBinding;
import com.cyleto.video.databinding.ItemSubtitleFrameBinding;
import com.cyleto.video.databinding.ItemSubtitleMainBinding;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.cyleto.video.timeline.common.ItemConstants;
import com.cyleto.video.timeline.widget.TimeLineBaseValue;
import com.cyleto.video.timeline.widget.WaveformView;
import com.cyleto.video.util.SaveDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The same class serves the outer track list and each audio row's nested subtitle list; an
 * instance's own selectModel and selectPosition only affect the subtitle rows it binds, since
 * audio rows read the select model from their bean.
 */
public class AudioSubtitleFrameAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * In a nested subtitle adapter this holds the listener that the owning audio row installs each
     * time it is bound.
     */
    private OnItemClickListener mListener;
    /**
     * Audio rows call time2px on this when the duration or leftWidthMs is nonzero, so it must be
     * set before such rows bind; the nested adapters built by audio rows are not given one, and
     * subtitle rows never read it.
     */
    private TimeLineBaseValue timeLineValue;
    /**
     * -1 means no subtitle row is selected.
     */
    private int selectPosition = -1;
    private int isFirst = -1;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public TimeLineBaseValue getTimeLineValue() {
        return timeLineValue;
    }

    public void setTimeLineValue(TimeLineBaseValue timeLineValue) {
        this.timeLineValue = timeLineValue;
    }

    /**
     * selectModel = 0;//单帧 不可选
     * selectModel = 1;//多帧 可选
     * selectModel = 2;//尾帧 多帧末尾 不可选
     */
    private int selectModel = 0;

    public int getSelectModel() {
        return selectModel;
    }

    /**
     * Redraws every row because the model changes the background of each subtitle row, not only
     * the selected one.
     */
    public void setSelectModel(int selectModel) {
        this.selectModel = selectModel;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // An unchanged position does nothing; otherwise only the old and new rows are redrawn, so
        // moving from 2 to 5 notifies rows 2 and 5, and -1 on either side is skipped.
        if (selectPosition != this.selectPosition) {
            int lastSelectPosition = this.selectPosition;
            this.selectPosition = selectPosition;
            if (lastSelectPosition != -1) {
                notifyItemChanged(lastSelectPosition);
            }
            if (selectPosition != -1) {
                notifyItemChanged(selectPosition);
            }
        }
    }

    public AudioSubtitleFrameAdapter(Context context) {
        super(context);
    }

    public AudioSubtitleFrameAdapter(Context context, List<ItemBean> data) {
        super(context);
        // The passed list becomes the backing list itself, so later changes to that list show up
        // in this adapter.
        mList = data;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean object, int position) {
        // The holder cast below matches because onCreateViewHolder built the holder from the same
        // view type; items of any other type are left unbound.
        if (getItemViewType(position) == ItemConstants.TYPE_AUDIO_FRAME) {
            AudioSubtitleViewHolder viewHolder = (AudioSubtitleViewHolder) holder;
            viewHolder.init(mContext, object, position);
        } else if (getItemViewType(position) == ItemConstants.TYPE_SUBTITLE_FRAME) {
            SubtitleViewHolder viewHolder = (SubtitleViewHolder) holder;
            viewHolder.init(mContext, object, position);
        } else if (getItemViewType(position) == ItemConstants.TYPE_SUBTITLE_MAIN) {
            SubtitleMainViewHolder viewHolder = (SubtitleMainViewHolder) holder;
            viewHolder.init(mContext, object, position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder holder = null;
        // A view type outside the three constants leaves holder null.
        switch (viewType) {
            case ItemConstants.TYPE_AUDIO_FRAME:
                ItemAudioSubtitleFrameBinding audioSubtitleFrameBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_audio_subtitle_frame, parent, false);
                holder = new AudioSubtitleViewHolder(audioSubtitleFrameBinding);
                break;
            case ItemConstants.TYPE_SUBTITLE_FRAME:
                ItemSubtitleFrameBinding subtitleFrameBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_subtitle_frame, parent, false);
                holder = new SubtitleViewHolder(subtitleFrameBinding);
                break;
            case ItemConstants.TYPE_SUBTITLE_MAIN:

                ItemSubtitleMainBinding subtitleMainBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_subtitle_main, parent, false);
                holder = new SubtitleMainViewHolder(subtitleMainBinding);
                break;
        }
        return holder;
    }


    @Override
    public int getItemViewType(int position) {
        // The item's own type picks the layout, so one list can mix audio rows, subtitle frames
        // and marker items.
        return getItem(position).getItem_type();
    }


    class AudioSubtitleViewHolder extends BaseViewHolder<ItemAudioSubtitleFrameBinding> {
        public AudioSubtitleViewHolder(ItemAudioSubtitleFrameBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean object, int position) {
            if (object != null && object.getObject() instanceof AudioSubtitleBean) {
                AudioSubtitleBean item = (AudioSubtitleBean) object.getObject();

                // The waveform and filler positions below are all measured inside this frame
                // width.
                dataBinding.areaLl.getLayoutParams().width = item.getFrameWidth();

                setWaveformView(dataBinding.waveFormView, item);

                // A zero pixel offset with a nonzero millisecond offset means pixels were never
                // derived, so they are computed once from the timeline scale; later binds keep the
                // stored pixels, including values set by dragging.
                if (item.getLeftWidth() == 0 && item.getLeftWidthMs() != 0) {
                    item.setLeftWidth((int) timeLineValue.time2px(item.getLeftWidthMs()));
                }

                // isMove 0 skips the right-edge clamp and the -3 callback; 2dp is added here
                // because setView subtracts the gap again, so any non-negative leftWidth comes
                // back unchanged.
                setView(dataBinding.audioLeftLl, dataBinding.waveFormView, dataBinding.audioRightLl, item.getLeftWidth() + SystemUtil.dp2px(mContext, 2), item, 0);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                dataBinding.rv.setLayoutManager(manager);
                // A fresh nested adapter is built on every bind, so the subtitle list is rebuilt
                // from the bean; it starts with subtitle 0 selected and takes the row's select
                // model.
                AudioSubtitleFrameAdapter adapter = new AudioSubtitleFrameAdapter(mContext);
                adapter.setIsFirst(position);
                adapter.setSelectPosition(0);
                adapter.setSelectModel(item.getSelectModel());
                dataBinding.rv.setAdapter(adapter);
                // Only model 1 can drag; other models clear any listener a recycled view still
                // carries.
                if (item.getSelectModel() == 1) {
                    dataBinding.waveFormView.setOnTouchListener(new View.OnTouchListener() {
                        private float startX;
                        private float startY;
                        private float initialX;

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // Both fillers are hidden while the finger is down;
                                    // ACTION_UP's setView shows them again where space allows.
                                    dataBinding.audioLeftLl.setVisibility(View.INVISIBLE);
                                    dataBinding.audioRightLl.setVisibility(View.INVISIBLE);
                                    if (item.getSelectModel() == 1) {
                                        dataBinding.waveFormView.setBackgroundResource(R.drawable.btn_rect_tr_4_00a1ff);
                                        // Clears the subtitle selection in the nested list while
                                        // the waveform is the touched element.
                                        adapter.setSelectPosition(-1);
                                    }
                                    long clickTime = System.currentTimeMillis();
                                    // lastClickTime is the outer adapter's field. The subtitle
                                    // listener below reads and writes the same field, so a
                                    // waveform tap followed by a subtitle tap in the same row
                                    // within 300 ms also counts as a double click.
                                    if (clickTime - lastClickTime < 300 && lastClickRow == item) {
                                        Log.w("ftx", "双击事件触发!");
                                        if (mListener != null) {
                                            mListener.onItemClick(position, -1, item);
                                        }
                                    }

                                    // Recorded after the check, so the current tap starts the next
                                    // pair and a third quick tap fires again.
                                    lastClickTime = clickTime;
                                    lastClickRow = item;

                                    // Hide 0 makes every subtitle drop its fillers while the
                                    // waveform is being touched.
                                    setRv(adapter, item, 0, true);

                                    // Raw screen coordinates make the offsets relative to where
                                    // the finger started, no matter how the waveform moves under
                                    // it; initialX is the waveform's position when the touch
                                    // began.
                                    startX = event.getRawX();
                                    startY = event.getRawY();
                                    initialX = dataBinding.waveFormView.getX();
                                    Log.w("ftx", "initialX = " + initialX);
                                    Log.w("ftx", "startX = " + startX);
                                    Log.w("ftx", "startY = " + startY);


                                    //解决与RecyclerView横向滑动冲突
                                    for (ViewParent parent = v.getParent(); parent != null && parent instanceof ViewGroup; parent = parent.getParent()) {
                                        ((ViewGroup) parent).requestDisallowInterceptTouchEvent(true);
                                    }

                                    // Consuming the down event is what makes this view receive the
                                    // following move and up events.
                                    return true;
                                case MotionEvent.ACTION_MOVE:
                                    float offsetX = event.getRawX() - startX;
                                    float offsetY = event.getRawY() - startY;

                                    // Only moves more horizontal than vertical shift the waveform,
                                    // and no clamping happens until ACTION_UP; with initialX 100
                                    // and the finger 30px right and 10px down, the waveform moves
                                    // to 130.
                                    if (Math.abs(offsetX) > Math.abs(offsetY)) {
                                        //横向移动时
                                        dataBinding.waveFormView.setX(initialX + offsetX);
                                        // Here leftWidth holds the raw X with no gap subtracted;
                                        // ACTION_UP's setView replaces it with X minus the gap.
                                        item.setLeftWidth((int) (initialX + offsetX));

                                        // Redrawing the subtitles on each move keeps their margins
                                        // following the waveform under the finger.
                                        setRv(adapter, item, 0, true);

                                    }
                                    return true;
                                case MotionEvent.ACTION_UP:

                                    initialX = dataBinding.waveFormView.getX();
                                    Log.w("ftx", "initialX = " + initialX);

                                    Log.w("ftx", "getFrameWidth = " + item.getFrameWidth());
                                    Log.w("ftx", "getAudioWidth = " + item.getAudioWidth());

                                    Log.w("ftx", "getWidth = " + dataBinding.waveFormView.getWidth());
                                    Log.w("ftx", "getWidth2 = " + itemView.getWidth());


                                    // The final position is read back from the view; setView
                                    // clamps it into the frame, lays out the fillers, stores
                                    // leftWidth and sends the -3 callback, then setRv passes the
                                    // new offset on with hide 1 so subtitle fillers show again.
                                    setView(dataBinding.audioLeftLl, dataBinding.waveFormView, dataBinding.audioRightLl, initialX, item);
                                    setRv(adapter, item, 1, true);

                                    //解除与RecyclerView横向滑动冲突
                                    for (ViewParent parent = v.getParent(); parent != null && parent instanceof ViewGroup; parent = parent.getParent()) {
                                        ((ViewGroup) parent).requestDisallowInterceptTouchEvent(false);
                                    }
                                    return true;
                            }
                            return true;
                        }
                    });
                } else {
                    dataBinding.waveFormView.setOnTouchListener(null);
                }

                // Model 1 gets the selectable frame, model 2 leaves whatever background the view
                // already has, and any other value gets the default.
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

                // With no subtitles the nested list is hidden and gets no click listener or items.
                if (item.getSubTitleList().size() == 0) { // 不显示字幕
                    dataBinding.rv.setVisibility(View.GONE);
                } else {
                    dataBinding.rv.setVisibility(View.VISIBLE);

                    // Subtitle clicks arrive with their index in the nested list; a plain
                    // selection restores the waveform's selectable background and forwards the
                    // audio row's position with the subtitle index passed as the type.
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int subtitleIndex, int type, Object object) {
                            long clickTime = System.currentTimeMillis();
                            if (clickTime - lastClickTime < 300 && lastClickRow == item) {
                                // The nested entry's object is the VideoFrameBean that setRv
                                // added.
                                VideoFrameBean bean = (VideoFrameBean) adapter.getItem(subtitleIndex).getObject();
                                SaveDataUtil.getInstance().subtitleIndex = subtitleIndex;
                                Log.w("ftx", "字幕 双击事件触发!");
                                if (mListener != null) {
                                    mListener.onItemClick(subtitleIndex, -2, bean.getText());
                                }
                            }
                            lastClickTime = clickTime;
                            lastClickRow = item;

                            if (type == 0) {
                                dataBinding.waveFormView.setBackgroundResource(R.drawable.btn_rect_tr_4_ffffff);
                                if (mListener != null) {
                                    mListener.onItemClick(position, subtitleIndex, item);
                                }
                            }
                        }
                    });

                    // isChange false appends one item per subtitle to the fresh nested adapter,
                    // with hide 1 so subtitle fillers show.
                    setRv(adapter, item, 1, false);
                }
            }
        }
    }

    class SubtitleViewHolder extends BaseViewHolder<ItemSubtitleFrameBinding> {
        public SubtitleViewHolder(ItemSubtitleFrameBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean object, int position) {
            if (object != null && object.getObject() instanceof VideoFrameBean) {
                VideoFrameBean item = (VideoFrameBean) object.getObject();

                // Null or empty text becomes an empty string, which also clears text left over
                // from a recycled view.
                if (!TextUtils.isEmpty(item.getText())) {
                    dataBinding.subtitle.setText(item.getText());
                } else {
                    dataBinding.subtitle.setText("");
                }

                // Positions the subtitle block and fillers from the geometry setRv copied from the
                // audio row.
                setView(dataBinding.subtitleLeftLl, dataBinding.subtitle, dataBinding.subtitleRightLl, item);

                // Hide 0 is set while the waveform is being touched; whatever setView chose, the
                // fillers are forced gone here.
                if (item.getHide() == 0) {
                    dataBinding.subtitleLeftLl.setVisibility(View.GONE);
                    dataBinding.subtitleRightLl.setVisibility(View.GONE);
                }

                // Clicks select only in model 1; inside a nested adapter, mListener is the
                // listener the owning audio row installed.
                dataBinding.areaLl.setOnClickListener(v -> {
                    MethodInfo.onClickEventEnter(v, SubtitleViewHolder.class);
                    Log.w("ftx", " ----position----- " + position);
                    if (selectModel == 1) {
                        setSelectPosition(position);
                        if (mListener != null) {
                            mListener.onItemClick(position, 0, item);
                        }
                    }
                    MethodInfo.onClickEventEnd();
                });

                // Selected and unselected rows differ only in model 1; in any other model every
                // row gets the same plain background.
                if (selectPosition == position) {
                    if (selectModel == 1) {
                        dataBinding.subtitle.setBackgroundResource(R.drawable.btn_rect_a84330_4_00a1ff);
                    } else {
                        dataBinding.subtitle.setBackgroundResource(R.drawable.btn_rect_a84330_4);
                    }
                } else {
                    if (selectModel == 1) {
                        dataBinding.subtitle.setBackgroundResource(R.drawable.btn_rect_a84330_4_ffffff);
                    } else {
                        dataBinding.subtitle.setBackgroundResource(R.drawable.btn_rect_a84330_4);
                    }
                }


            }
        }
    }

    class SubtitleMainViewHolder extends BaseViewHolder<ItemSubtitleMainBinding> {
        public SubtitleMainViewHolder(ItemSubtitleMainBinding binding) {
            super(binding);
        }

        @Override
        public void init(Context context, ItemBean object, int position) {
            // The object is an Integer marker: 0 gets one text color and any other value the
            // other; -1 also makes the label invisible while it keeps its space.
            if (object != null && object.getObject() instanceof Integer) {
                int item = (int) object.getObject();
                if (item == 0) {
                    dataBinding.main.setTextColor(Color.parseColor("#FF3000"));
                } else {
                    dataBinding.main.setTextColor(Color.parseColor("#000000"));
                }
                if (item == -1) {
                    dataBinding.main.setVisibility(View.INVISIBLE);
                } else {
                    dataBinding.main.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 根据音频时间范围填充波形数据
     */
    private void setWaveformView(WaveformView waveformView, AudioSubtitleBean audioSubtitleBean) {

        // A zero duration gives an audio width of 0, as a silent entry has, so setRv gives the
        // subtitles the frame width. The waveform is then cleared and drawn across the frame width
        // minus 2dp.
        if (audioSubtitleBean.getDurationMs() == 0) {
            audioSubtitleBean.setAudioWidth(0);
            waveformView.updateAudioData(null, audioSubtitleBean.getFrameWidth() - SystemUtil.dp2px(mContext, 2));
        } else {
            // Otherwise the audio width is the duration in pixels minus 2dp; a duration mapping to
            // 300px gives 300 minus the gap.
            audioSubtitleBean.setAudioWidth((int) timeLineValue.time2px(audioSubtitleBean.getDurationMs()) - SystemUtil.dp2px(mContext, 2));
        }
        // Wave data comes from the bean or, failing that, from the shared cache keyed by the
        // original file URL, and is stored on the bean; with neither, the waveform is hidden and
        // nothing is drawn.
        if (audioSubtitleBean.getWaveBean() == null) {
            if (SaveDataUtil.getInstance().audioWaveBean.containsKey(audioSubtitleBean.getOriginalFileUrl())) {
                audioSubtitleBean.setWaveBean(SaveDataUtil.getInstance().audioWaveBean.get(audioSubtitleBean.getOriginalFileUrl()));
            } else {
                waveformView.setVisibility(View.INVISIBLE);
                return;
            }
        }
        waveformView.setVisibility(View.VISIBLE);

        List<Integer> audios = new ArrayList<>();

        // Each point's first value, times 1000, is compared with the row's start and end in ms,
        // start included and end excluded; with start 2000 and end 5000, a point at 2.0 is kept
        // and one at 5.0 is dropped.
        for (int i = 0; i < audioSubtitleBean.getWaveBean().getData().size(); i++) {
            Float[] point = audioSubtitleBean.getWaveBean().getData().get(i);
            if (point[0] * 1000 >= audioSubtitleBean.getStartAtMs() && point[0] * 1000 < audioSubtitleBean.getEndAtMs()) {
                // Samples keep their order, and the int cast drops each one's fractional part.
                audios.add((int) point[1].floatValue());
            }
        }

        int[] audioDatas = new int[audios.size()];

        for (int i = 0; i < audios.size(); i++) {
            audioDatas[i] = audios.get(i);
        }

        waveformView.updateAudioData(audioDatas, audioSubtitleBean.getAudioWidth());
    }

    private void setWidth(View v, int width) {
        v.setVisibility(View.VISIBLE);
        v.getLayoutParams().width = width;
    }

    private void setRv(AudioSubtitleFrameAdapter adapter, AudioSubtitleBean item, int subVisits, boolean isChange) {
        // Every subtitle bean gets the row's hide flag, left offset and widths, so its layout
        // mirrors the row.
        for (int i = 0; i < item.getSubTitleList().size(); i++) {
            item.getSubTitleList().get(i).setHide(subVisits);
            item.getSubTitleList().get(i).setLeftWidth(item.getLeftWidth());
            // An audio width of 0 is replaced by the frame width, so subtitles span the whole
            // frame when there is no duration.
            item.getSubTitleList().get(i).setAudioWidth(item.getAudioWidth() == 0 ? item.getFrameWidth() : item.getAudioWidth());
            item.getSubTitleList().get(i).setFrameWidth(item.getFrameWidth());
            // true redraws the nested rows with matching indexes; false appends a new item per
            // bean, so two calls with false on one adapter list each subtitle twice.
            if (isChange) {
                adapter.notifyItemChanged(i);
            } else {
                adapter.add(new ItemBean(ItemConstants.TYPE_SUBTITLE_FRAME, item.getSubTitleList().get(i)));
            }
        }
    }

    /**
     * 设置中间补全音轨跟随导条移动 才可设置 leftWidth
     */
    private void setView(View leftView, View centreView, View rightView, float X, AudioSubtitleBean item) {
        // Runs the layout with isMove 1, then reports type -3 with position -1 and the row's bean.
        setView(leftView, centreView, rightView, X, item, 1);
        if (mListener != null) {
            mListener.onItemClick(-1, -3, item);
        }
    }

    private void setView(View leftView, View centreView, View rightView, float X, AudioSubtitleBean item, int isMove) {

        // X is the waveform's left edge in frame pixels; the left filler runs up to X minus the
        // gap, and the right filler runs from the audio's end plus the gap up to the frame width
        // minus the gap.
        int gapPx = SystemUtil.dp2px(mContext, 2);
        if (isMove == 1 && item.getAudioWidth() + X > item.getFrameWidth() - gapPx) {
            X = item.getFrameWidth() - gapPx - item.getAudioWidth();
        }

        // This left clamp applies in both modes, so the stored leftWidth is never below 0.
        if (X < gapPx) {
            X = gapPx;
        }

        // Example with gapPx = 4, frameWidth 500, audioWidth 200 and X = 100: the left filler is
        // 96 wide, the right filler starts at 304 and is 192 wide, and leftWidth becomes 96. With
        // X = 350 and isMove 1, X is clamped to 296 and the right filler is hidden.
        int x = (int) X;
        // At exactly X == gapPx there is no room for a filler, so it is removed from layout.
        if (X > gapPx) {
            leftView.setVisibility(View.VISIBLE);
            setLeftWidth(leftView, x - gapPx);
        } else {
            leftView.setVisibility(View.GONE);
        }

        centreView.setX(X);

        // The right filler is shown only when at least 2·gapPx of space remains after the audio.
        if (item.getAudioWidth() + X < item.getFrameWidth() - gapPx * 2) {
            int leftMargin = x + item.getAudioWidth() + gapPx;
            setRightWidth(rightView, item.getFrameWidth() - gapPx - leftMargin, leftMargin);
        } else {
            rightView.setVisibility(View.GONE);
        }

        // The stored leftWidth leaves out the gap, matching the bind path, which adds 2dp back
        // before calling this method.
        item.setLeftWidth(x - gapPx);
    }

    private void setView(View leftView, View centreView, View rightView, VideoFrameBean item) {
        int gapPx = SystemUtil.dp2px(mContext, 2);
        // The copied leftWidth is used as the subtitle's left margin as is, with no clamp.
        int x = item.getLeftWidth();

        if (x > gapPx) {
            leftView.setVisibility(View.VISIBLE);
            setLeftWidth(leftView, x - gapPx);
        } else {
            leftView.setVisibility(View.GONE);
        }

        // The subtitle block takes the audio width that setRv copied, which is the frame width
        // when the row has no duration.
        setRightWidth(centreView, item.getAudioWidth(), x);

        if (item.getAudioWidth() + x < item.getFrameWidth() - gapPx * 2) {
            int leftMargin = x + item.getAudioWidth() + gapPx;
            setRightWidth(rightView, item.getFrameWidth() - gapPx - leftMargin, leftMargin);
        } else {
            rightView.setVisibility(View.GONE);
        }
    }

    private void setLeftWidth(View v, int width) {
        v.setVisibility(View.VISIBLE);
        // The cast assumes the parent is a FrameLayout and throws ClassCastException otherwise;
        // setLayoutParams makes the new width take effect on the next layout pass.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
        layoutParams.width = width;
        v.setLayoutParams(layoutParams);
    }

    /**
     * Serves both the right fillers and the subtitle block: leftMargin places the view inside its
     * FrameLayout and width sizes it.
     */
    private void setRightWidth(View v, int width, int leftMargin) {
        v.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
        layoutParams.width = width;
        layoutParams.leftMargin = leftMargin;
        v.setLayoutParams(layoutParams);
    }


    public interface OnItemClickListener {
        // type: 0 选中字幕, -1 音频双击, -2 字幕双击(object 为字幕text), -3 音频拖动结束, 其他为选中字幕的下标
        void onItemClick(int position, int type, Object object);
    }

    /**
     * Shared by the waveform and subtitle handlers of every audio row this adapter binds; a double
     * click needs both the time window and the same row bean, compared by identity, so quick taps
     * on two different rows do not combine.
     */
    private long lastClickTime = 0;
    private AudioSubtitleBean lastClickRow;
}
