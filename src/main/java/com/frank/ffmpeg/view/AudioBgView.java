/*
 * Lays out a project's background audio clips as bars on a timeline strip and lets the user
 * select, drag and trim them. updateData rebuilds the strip from viewModel.audioBgs. For each
 * clip, addItem converts its start and duration to pixels through timeLineValue. It stacks a clip
 * that overlaps the previous one onto a new row only in expanded mode. Tapping a bar attaches a
 * drag listener to it, and its edge handles carry resize listeners. On release, those listeners
 * write pixel positions back to the clip through AudioItemView, and updateLineH shifts
 * neighbouring views to fit the rows in use.
 */
package com.frank.ffmpeg.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galsalor.lib_common.base.BaseCustomView;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_video_edit.R;
import com.galsalor.lib_video_edit.databinding.ViewAudioBgBinding;
import com.frank.ffmpeg.bean.SelectAudioBean;
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.timeline.bean.AudioSubtitleBean;
import com.cyleto.video.timeline.widget.TimeLineBaseValue;

import java.util.ArrayList;
import java.util.List;

public class AudioBgView extends BaseCustomView<ViewAudioBgBinding> {

    private VideoEditorViewModel viewModel;
    /**
     * Bar height in pixels, set from 22 dp in the constructor; row spacing, snapping and the
     * candidate rectangle in canResize are all built from it.
     */
    private int ITEM_HEIGHT;
    /**
     * Pixel bounds that both resize listeners clamp a bar's width to.
     */
    private final int ITEM_MIN_WIDTH = 150;
    private final int ITEM_MAX_WIDTH = 600000;
    private final int H_PADDING = 5;
    private final int V_PADDING = 5;
    /**
     * Index in viewModel.audioBgs of the bar last tapped, -1 until a bar is tapped.
     */
    public int selectPosition = -1;
    /**
     * Bars currently in rootLayout, in list order; every overlap check walks this list, so it is
     * rebuilt together with the layout.
     */
    private List<AudioItemView> itemViews = new ArrayList<>();
    /**
     * Highest row index used by the last rebuild; updateLineH treats currentRow + 1 as the number
     * of rows shown.
     */
    private int currentRow = 0;
    private int newTop = 0;
    private int showMore = 0; // 0不展示，1展示
    private LinearLayout viewList;
    private View lineFrame;
    private ImageView audioBgSetting;
    private AudioBgListView audioBgListView;
    private AudioItemView selectedItem = null; // 当前选中的视图
    private TimeLineBaseValue timeLineValue;

    public AudioBgView(Context context, LinearLayout viewGroup, View lineFrame, LinearLayout viewList, ImageView audioBgSetting, VideoEditorViewModel viewModel, TimeLineBaseValue baseValue) {
        super(context, viewGroup,true);
        this.viewModel = viewModel;
        this.viewList = viewList;
        this.lineFrame = lineFrame;
        this.audioBgSetting = audioBgSetting;
        // The list view draws into viewList, and onListener forwards its selections.
        audioBgListView = new AudioBgListView(context, viewList, viewModel);
        this.timeLineValue = baseValue;

        ITEM_HEIGHT = SystemUtil.dp2px(mContext, 22);

        // The fields are assigned before these calls because onListener reads viewModel and
        // audioBgSetting.
        initData();
        initView();
        onListener();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_audio_bg;
    }

    @Override
    protected void initData() {

    }

    /**
     * Sizes the container to the full timeline length in pixels plus leftMargin on each side.
     */
    public void setAudioBgParams(int leftMargin) {
        ViewGroup.LayoutParams params = this.viewGroup.getLayoutParams();
        params.width = (int) timeLineValue.time2px(timeLineValue.getDuration()) + (leftMargin * 2);
        this.viewGroup.setLayoutParams(params);
    }

    @Override
    protected void initView() {
        this.viewGroup.setVisibility(View.VISIBLE);
    }

    public void release() {
        audioBgListView.release();
    }

    @Override
    protected void onListener() {
        // Listeners are installed only when a view model was supplied.
        if (viewModel != null) {
            audioBgListView.setOnChangeListener(new AudioBgListView.OnViewChangeListener() {
                @Override
                public void OnClick(SelectAudioBean selectAudioBean, int position) {
                    if (mOnChangeListener != null) {
                        // A pick in the list view is passed on with the key audio_url and the
                        // chosen bean.
                        mOnChangeListener.OnChange("audio_url",selectAudioBean);
                    }
                }

                @Override
                public void OnLoad(String faceId) {

                }
            });
            // Toggles collapsed and expanded mode, swaps the icon, and rebuilds the bars, since
            // row placement in addItem depends on showMore.
            audioBgSetting.setOnClickListener(view -> {
                if (showMore == 0) {
                    showMore = 1;
                    audioBgSetting.setImageResource(R.mipmap.ic_video_edit_show);
                }else {
                    showMore = 0;
                    audioBgSetting.setImageResource(R.mipmap.ic_video_edit_diss);
                }
                updateData();
            });
        }
    }

    /**
     * 获取索引位置的选择数据
     * @param position 索引
     */
    public void selectAudioBgData(int position) {
        // Delegates to the list view, which owns the selectable audio entries.
        audioBgListView.selectAudioBgData(position);
    }

    /**
     * Rebuilds every bar from viewModel.audioBgs. In collapsed mode the loop stops at the first
     * clip that overlaps its predecessor, so that clip and every later one stay hidden. In
     * expanded mode each such clip moves one row further down. Layout offsets are recomputed even
     * when the list is empty.
     */
    public void updateData() {
        currentRow = 0;
        // Old bars and the tracking list are dropped together so the overlap checks match what is
        // drawn.
        dataBinding.rootLayout.removeAllViews();
        itemViews.clear();
        itemViews = new ArrayList<>();
        if (viewModel.audioBgs != null && viewModel.audioBgs.size() > 0) {
            boolean hasHidden = false;
            for ( int i = 0 ; i < viewModel.audioBgs.size() ; i++) {
                if (!addItem(viewModel.audioBgs.get(i), i)) {
                    hasHidden = true;
                    break;
                }
            }
            // 有未展示的条目或已展开时才显示展开按钮
            if ((hasHidden || showMore == 1) && viewModel.state == 1) {
                // Besides hidden clips or expanded mode, the button also needs viewModel.state to
                // be 1.
                audioBgSetting.setVisibility(View.VISIBLE);
            }else {
                audioBgSetting.setVisibility(View.GONE);
            }
            // If expanded mode produced no extra row, it is switched off and the button hidden,
            // since there is nothing to collapse.
            if (showMore == 1 && currentRow == 0) {
                showMore = 0;
                audioBgSetting.setVisibility(View.GONE);
            }
        }
        updateLineH();
    }

    /**
     * Creates one bar for the clip at position. It returns false without adding the bar when
     * collapsed mode hides the clip. Clips of type bg get one label and any other type gets the
     * other.
     */
    private boolean addItem(AudioSubtitleBean bean, int position) {
        AudioItemView itemView = new AudioItemView(mContext, viewModel, bean, timeLineValue);
        itemView.setPosition(position);
        itemView.setText(bean.getType().equals("bg") ? "背景声音" : "背景音乐");

        int currentLeft = (int) timeLineValue.time2px(bean.getCutStartAtMs());
        // Compares this clip only with the one just before it: its left edge in pixels is tested
        // against that clip's start plus duration. Example: the previous clip starts at 0 ms and
        // lasts 5000 ms, and this one starts at 3000 ms; px(3000) < px(0) + px(5000), so it
        // overlaps.
        if (position != 0 && currentLeft < ((int) timeLineValue.time2px(viewModel.audioBgs.get(position - 1).getCutStartAtMs()) + (int) timeLineValue.time2px(viewModel.audioBgs.get(position - 1).getDurationMs()))) {
            if (showMore == 0) {
                return false;
            }
            currentRow++;
        }

        // Rows are ITEM_HEIGHT + V_PADDING apart, so row 2 sits at 2 * (ITEM_HEIGHT + 5).
        int currentTop = currentRow * (ITEM_HEIGHT + V_PADDING);

        // The shown duration is cut to what is left of the timeline and is never negative.
        // Example: on a 10000 ms timeline, a clip at 8000 ms lasting 5000 ms gives min(5000, 2000)
        // = 2000 ms. A clip starting past the end gives 0.
        long duration = Math.max(0, Math.min(bean.getDurationMs(), timeLineValue.getDuration() - bean.getCutStartAtMs()));

        int width = (int) timeLineValue.time2px((duration));

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                width,
                ITEM_HEIGHT
        );
        layoutParams.leftMargin = currentLeft;
        layoutParams.topMargin = currentTop;
        itemView.setLayoutParams(layoutParams);
        // The bar goes into both rootLayout and itemViews so the overlap checks see it.
        dataBinding.rootLayout.addView(itemView);
        itemViews.add(itemView);
        itemView.setWaveformView(bean);

        // Tapping clears the previous selection and moves the drag listener to this bar, so only
        // the selected bar can be dragged.
        itemView.setOnClickListener((view) -> {
            if (selectedItem != null) {
                selectedItem.selectView(-1);
                selectedItem.setOnTouchListener(null);
            }
            itemView.setWaveformView(bean);
            selectedItem = itemView;
            selectPosition = itemView.getPosition();
            // Passing the bar's own position makes selectView show its frame and handles.
            itemView.selectView(selectPosition);
            itemView.setOnTouchListener(new DragTouchListener(itemView));

            if (mOnChangeListener != null) {
                // Listeners receive the key 0 with no payload on every tap.
                mOnChangeListener.OnChange("0", null);
            }

        });

        // The resize handles get listeners at creation, but they are visible only while the bar is
        // selected.
        itemView.rightResizeHandle.setOnTouchListener(new ResizeRightTouchListener(itemView));
        itemView.leftResizeHandle.setOnTouchListener(new ResizeLeftTouchListener(itemView));
        return true;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    // 拖动监听器
    class DragTouchListener implements View.OnTouchListener {
        /**
         * Raw touch coordinates and margins recorded on press are the reference for the whole
         * gesture, so moves are applied as offsets from the starting position.
         */
        private float downX, downY;
        private int originalLeft, originalTop;
        private final AudioItemView itemView;

        public DragTouchListener(AudioItemView itemView) {
            this.itemView = itemView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemView.getLayoutParams();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录初始触摸点和布局位置
                    downX = event.getRawX();
                    downY = event.getRawY();
                    originalLeft = params.leftMargin;
                    originalTop = params.topMargin;
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // 计算新位置
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;

                    int newLeft = originalLeft + (int) dx;
                    newTop = originalTop + (int) dy;

                    // 边界检查
                    int maxX = dataBinding.rootLayout.getWidth() - params.width;
                    // Keeps the bar fully inside rootLayout.
                    int maxY = dataBinding.rootLayout.getHeight() - params.height;

                    // Example: with rootLayout 1000 px wide and a bar 300 px wide, a left of 800
                    // becomes 700 and a left of -20 becomes 0.
                    newLeft = Math.max(0, Math.min(newLeft, maxX));
                    newTop = Math.max(0, Math.min(newTop, maxY));

                    // 更新视图位置
                    params.leftMargin = newLeft;
                    params.topMargin = newTop;
                    itemView.setLayoutParams(params);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Overlap is tested at the released position before any snapping. When it
                    // overlaps, the return animation is still running when the data is written, so
                    // originalLeft is passed explicitly instead of being read from params.
                    boolean overlapping = isOverlapping(itemView);
                    if (!overlapping) {
                        // 没有重叠则吸附到最近的行
                        snapToRow(params);
                    } else {
                        // 重叠则回到原来的位置
                        animateBack(params, originalLeft, originalTop);
                    }
                    // 更新数据
                    itemView.moveData(overlapping ? originalLeft : params.leftMargin);
                    return true;
            }
            return false;
        }

        /**
         * Runs two 200 ms animations side by side, one per margin. Both write into the same params
         * object and reapply it on each frame.
         */
        private void animateBack(FrameLayout.LayoutParams params, int targetLeft, int targetTop) {
            ValueAnimator xAnimator = ValueAnimator.ofInt(params.leftMargin, targetLeft);
            xAnimator.addUpdateListener(animation -> {
                params.leftMargin = (int) animation.getAnimatedValue();
                itemView.setLayoutParams(params);
            });

            ValueAnimator yAnimator = ValueAnimator.ofInt(params.topMargin, targetTop);
            yAnimator.addUpdateListener(animation -> {
                params.topMargin = (int) animation.getAnimatedValue();
                itemView.setLayoutParams(params);
            });

            xAnimator.setDuration(200);
            yAnimator.setDuration(200);
            xAnimator.start();
            yAnimator.start();
        }

        /**
         * Rounds the top margin to the nearest multiple of ITEM_HEIGHT + 5 and leaves the left
         * margin where the bar was dropped. Example: if ITEM_HEIGHT were 66 px, the row height is
         * 71, and a top of 100 gives 100 / 71 ≈ 1.41, which rounds to row 1 with top 71.
         */
        private void snapToRow(FrameLayout.LayoutParams params) {
            int rowHeight = ITEM_HEIGHT + 5;
            float currentRow = (float) params.topMargin / rowHeight;
            int nearestRow = Math.round(currentRow);
            int snapTop = nearestRow * rowHeight;

            // 直接更新位置（可改为动画）
            params.topMargin = snapTop;
            itemView.setLayoutParams(params);
        }

        /**
         * Compares the dragged bar's hit rectangle with every other bar's. Rect.intersects needs
         * shared area, so bars that only touch at an edge do not count as overlapping.
         */
        private boolean isOverlapping(View draggedView) {
            Rect draggedRect = new Rect();
            draggedView.getHitRect(draggedRect);
            for (AudioItemView other : itemViews) {
                if (other == draggedView) continue;
                Rect otherRect = new Rect();
                other.getHitRect(otherRect);
                if (Rect.intersects(draggedRect, otherRect)) {
                    return true;
                }
            }
            return false;
        }
    }

    // 放大缩小监听器
    class ResizeRightTouchListener implements View.OnTouchListener {
        /**
         * Drags the right edge: the width follows the horizontal finger movement, is clamped to
         * the width bounds, and is applied only when canResize allows it, so the bar stops growing
         * at a neighbour on the same row.
         */
        private int startWidth;
        private int startX;
        private final AudioItemView itemView;

        ResizeRightTouchListener(AudioItemView itemView) {
            this.itemView = itemView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemView.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = (int) event.getRawX();
                    startWidth = params.width;
                    return true;

                case MotionEvent.ACTION_MOVE:
                    int dx = (int) event.getRawX() - startX;
                    int newWidth = startWidth + dx;

                    // 限制最小和最大尺寸
                    newWidth = Math.max(ITEM_MIN_WIDTH, Math.min(newWidth, ITEM_MAX_WIDTH));

                    // 检查新尺寸下是否与其他视图重叠
                    if (canResize(itemView, params.leftMargin, newWidth)) {
                        // A rejected move leaves params unchanged, so the last allowed width
                        // stays.
                        params.width = newWidth;
                        itemView.setLayoutParams(params);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // The final width in pixels is passed on, and setRightData turns it into a
                    // duration.
                    itemView.setRightData(params.width);
                    Log.w("ftx", "ResizeRightTouchListener ACTION_UP " + params.leftMargin);
                    break;
            }
            return false;
        }
    }

    // 放大缩小监听器
    class ResizeLeftTouchListener implements View.OnTouchListener {
        /**
         * Drags the left edge while the right edge stays fixed: the width shrinks by as much as
         * the left edge moves right.
         */
        private int startWidth, startX, startLeft;
        private final AudioItemView itemView;

        ResizeLeftTouchListener(AudioItemView itemView) {
            this.itemView = itemView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemView.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = (int) event.getRawX();
                    startWidth = params.width;
                    startLeft = params.leftMargin;
                    return true;

                case MotionEvent.ACTION_MOVE:
                    int dx = (int) event.getRawX() - startX;

                    int newWidth = startWidth - dx;
                    int newLeft = startLeft + dx;

                    // When the width is clamped, the left edge is recomputed from the clamped
                    // width so the right edge stays at startLeft + startWidth. Example: left 100,
                    // width 300 and dx 200 give width 100, which is clamped to 150 with left 250,
                    // so the right edge stays at 400.
                    if (newWidth < ITEM_MIN_WIDTH) {
                        newWidth = ITEM_MIN_WIDTH;
                        newLeft = startLeft + (startWidth - ITEM_MIN_WIDTH);
                    }

                    if (newWidth > ITEM_MAX_WIDTH) {
                        newWidth = ITEM_MAX_WIDTH;
                        newLeft = startLeft + (startWidth - ITEM_MAX_WIDTH);
                    }

                    // 检查新尺寸下是否与其他视图重叠
                    if (canResize(itemView, newLeft, newWidth)) {
                        params.width = newWidth;
                        params.leftMargin = newLeft;
                        itemView.setLayoutParams(params);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // Only the left edge is written; setLeftData shifts the clip's source start by
                    // the same time difference.
                    itemView.setLeftData(params.leftMargin);
                    Log.w("ftx", "ResizeLeftTouchListener ACTION_UP + " + params.leftMargin);
                    break;
            }
            return false;
        }
    }

    // 检查调整大小后是否与其他视图重叠
    private boolean canResize(AudioItemView currentView, int newLeft, int newWidth) {
        // Checks only bars whose top margin exactly equals this bar's, so bars on other rows never
        // block a resize. The strict intersection test lets an edge sit exactly on a neighbour's
        // edge.
        FrameLayout.LayoutParams currentParams = (FrameLayout.LayoutParams) currentView.getLayoutParams();
        int top = currentParams.topMargin;
        int right = newLeft + newWidth;

        Rect newRect = new Rect(newLeft, top, right, top + ITEM_HEIGHT);

        for (AudioItemView other : itemViews) {
            if (other == currentView) continue;

            FrameLayout.LayoutParams otherParams = (FrameLayout.LayoutParams) other.getLayoutParams();
            if (otherParams.topMargin == top) {
                Rect otherRect = new Rect(
                        otherParams.leftMargin,
                        otherParams.topMargin,
                        otherParams.leftMargin + otherParams.width,
                        otherParams.topMargin + otherParams.height
                );

                if (Rect.intersects(newRect, otherRect)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Moves lineFrame and viewList by one 22 dp step for each row in use, on top of a 75 dp base;
     * with one row, the list sits 97 dp from the top. Nothing changes while the container is
     * hidden.
     */
    private void updateLineH() {
        if (viewGroup.getVisibility() == View.VISIBLE) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lineFrame.getLayoutParams();
            layoutParams.bottomMargin = viewModel.lineFrameH - SystemUtil.dp2px(mContext, 75) - (currentRow + 1) * SystemUtil.dp2px(mContext, 22);
            lineFrame.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams paramsList = (FrameLayout.LayoutParams) viewList.getLayoutParams();
            paramsList.topMargin = SystemUtil.dp2px(mContext, 75) + (currentRow + 1) * SystemUtil.dp2px(mContext, 22);
            viewList.setLayoutParams(paramsList);
        }
    }
}
