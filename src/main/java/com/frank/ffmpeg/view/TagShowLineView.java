/*
 * Lays out the tags held in the view model's tag list as blocks on a timeline, placing each block
 * at the pixel offset of its start time and sizing it to its duration, clipped to the timeline
 * length. updateData rebuilds every block from scratch: when collapsed it stops at the first tag
 * that overlaps the one before it, and when expanded it moves such tags to a new row. Tapping a
 * block selects it and gives it a drag listener. Each block's two handles resize it, and a resize
 * is refused if it would overlap another block in the same row. After a drop, the tag list is
 * reordered by start time, and the block indexes are renumbered to match it. updateLineH then
 * moves the line frame and the list view below the rows in use.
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
import com.frank.ffmpeg.view_model.VideoEditorViewModel;
import com.cyleto.video.timeline.bean.VideoFrameBean;
import com.cyleto.video.timeline.widget.TimeLineBaseValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TagShowLineView extends BaseCustomView<ViewAudioBgBinding> {
    private VideoEditorViewModel viewModel;
    /**
     * Index of the selected tag in the tag list and in itemViews, or -1 when nothing is selected;
     * both lists are kept in the same order, so one index works for each.
     */
    public int selectPosition = -1;
    /**
     * Width limits in pixels, applied only while a block is being resized by its handles.
     */
    private final int ITEM_MIN_WIDTH = 150;
    private final int ITEM_MAX_WIDTH = 600000;
    /**
     * Set from 22dp in the constructor; one row is ITEM_HEIGHT + V_PADDING pixels tall.
     */
    private int ITEM_HEIGHT;
    private final int H_PADDING = 5;
    private final int V_PADDING = 5;

    /**
     * Index of the last row used by the latest updateData pass; updateLineH turns it into a row
     * count.
     */
    private int currentRow = 0; // 当前行号

    private int newTop = 0;

    private TimeLineBaseValue timeLineValue;
    private List<TagItemView> itemViews = new ArrayList<>();
    private LinearLayout viewList;
    private View lineFrame;
    private ImageView audioBgSetting;
    /**
     * 0 means collapsed (overlapping tags are hidden) and 1 means expanded (overlapping tags go on
     * extra rows).
     */
    private int showMore = 0;

    public TagShowLineView(Context mContext, LinearLayout viewGroup, View lineFrame, LinearLayout viewList, ImageView audioBgSetting, VideoEditorViewModel viewModel, TimeLineBaseValue timeLineValue) {
        super(mContext, viewGroup, true);
        this.viewModel = viewModel;
        this.viewList = viewList;
        this.lineFrame = lineFrame;
        this.audioBgSetting = audioBgSetting;
        this.timeLineValue = timeLineValue;
        // Must be set before any updateData call, because every block's height and row position is
        // derived from it.
        ITEM_HEIGHT = SystemUtil.dp2px(mContext, 22);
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

    public void setAudioBgParams(int padding) {
        // 获取当前的布局参数
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        // The container spans the whole timeline plus the padding on both sides, for example
        // 1000px of timeline with padding 40 gives 1080px.
        params.width = (int) timeLineValue.time2px(timeLineValue.getDuration()) + (padding * 2);
        // 设置新的布局参数
        viewGroup.setLayoutParams(params);
    }

    @Override
    protected void initView() {
        viewGroup.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onListener() {//展开/收起更多行
        // The expand toggle is wired only when a view model is present.
        if (viewModel != null) {
            audioBgSetting.setOnClickListener(view -> {
                if (showMore == 0) {
                    showMore = 1;
                    audioBgSetting.setImageResource(R.mipmap.ic_video_edit_show);
                } else {
                    showMore = 0;
                    audioBgSetting.setImageResource(R.mipmap.ic_video_edit_diss);
                }
                // Rebuilding applies the new mode, and updateData may switch straight back to
                // collapsed if no second row turns out to be needed.
                updateData();
            });
        }
    }

    public void updateData() {
        viewGroup.setVisibility(View.VISIBLE);
        currentRow = 0;
        // Views and listeners are rebuilt from nothing, so any block position not written back to
        // its bean is lost here.
        dataBinding.rootLayout.removeAllViews();//将所有子View清除
        itemViews.clear();
        itemViews = new ArrayList<>();
        for (int i = 0; i < viewModel.tagShow.size(); i++) {
            VideoFrameBean videoFrameBean = viewModel.tagShow.get(i); // 获取当前数据项
            if (i == 0) {
                videoFrameBean.setMarkLineNumber(1);
            }
        }
        boolean allAdded = true;
        for (int i = 0; i < viewModel.tagShow.size(); i++) {
            VideoFrameBean data = viewModel.tagShow.get(i);
            // A false result means a collapsed overlap; the loop stops, so that tag and all tags
            // after it are left unshown.
            if (!addItem(data, i)) {
                allAdded = false;
                break;
            }
        }
        // 有未显示的项或已展开时才显示展开/收起按钮
        if ((!allAdded || showMore == 1) && viewModel.state == 5) {
            audioBgSetting.setVisibility(View.VISIBLE);
        } else {
            audioBgSetting.setVisibility(View.GONE);
        }
        if (showMore == 1) {//如果展开了，没添加的话还是收起
            // Expanded but still on a single row means there was nothing extra to reveal, so the
            // mode is reset to collapsed.
            if (currentRow == 0) {
                showMore = 0;
                audioBgSetting.setVisibility(View.GONE);
            }
        }
        updateLineH();
    }

    //清除标签组件的编辑框 不删除
    public void clearSelectedItem() {
        if (selectedItem != null) {
            selectedItem.selectView(-1);
            selectedItem.setOnTouchListener(null);
        }
    }

    //设置标签组件的编辑框
    public void setSelected(int selected) {
        if (selectedItem != null) {
            selectedItem.selectView(-1);
            selectedItem.setOnTouchListener(null);
        }
        selectPosition = selected;
    }

    public void removeData() {
        if (selectPosition != -1) {
            // Removes by index, which works because itemViews and the tag list share the same
            // order.
            viewModel.tagShow.remove(selectPosition);
            selectPosition = -1;
            updateData();
        }
    }

    /**
     * selected must be a valid index into itemViews, otherwise get throws
     * IndexOutOfBoundsException.
     */
    public void setSelectedItem(int selected) {//选择相对应位置的标签组件
        if (selectedItem != null) {
            selectedItem.selectView(-1);
            selectedItem.setOnTouchListener(null);
        }
        selectedItem = itemViews.get(selected);
        selectPosition = selected;
        selectedItem.selectView(selected);
        selectedItem.setOnTouchListener(new DragTouchListener(selectedItem));
    }

    /**
     * Re-inserts the bean before the first tag whose start time is strictly later, so a tag with
     * an equal start goes after the existing ones. For example, with starts [0, 1000, 3000] a bean
     * starting at 1000 lands at index 2.
     */
    private void moveBeanToNewIndex(VideoFrameBean bean) {
        viewModel.tagShow.remove(bean);
        long startTime = bean.getStartMs();
        for (int i = 0; i < viewModel.tagShow.size(); i++) {
            if (startTime < viewModel.tagShow.get(i).getStartMs()) {
                viewModel.tagShow.add(i, bean);
                return;
            }
        }
        // 如果未找到合适的位置，则添加到末尾
        viewModel.tagShow.add(bean);
    }

    /**
     * Returns false only when the view is collapsed and the tag overlaps the previous one;
     * otherwise it adds the block and returns true.
     */
    private boolean addItem(VideoFrameBean data, final int position) {
        TagItemView itemView = new TagItemView(mContext, data, timeLineValue);
        itemView.setPosition(position);
        itemView.setImg(data.getUrl());
        int left = (int) timeLineValue.time2px(data.getStartMs());

        // 与上一项比较，决定是否换行
        if (position != 0 && ((int) timeLineValue.time2px(viewModel.tagShow.get(position - 1).getEndMs())) > left) {
            if (showMore == 0) {
                return false;
            } else {
                currentRow = currentRow + 1;
            }
        }

        // 设置位置参数
        int top = currentRow * (ITEM_HEIGHT + V_PADDING);
        // Durations longer than the timeline are clipped, so no block is wider than the timeline.
        long duration = Math.min(data.getDurationMs(), timeLineValue.getDuration());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) timeLineValue.time2px(duration), ITEM_HEIGHT);
        params.leftMargin = left;
        params.topMargin = top;
        itemView.setLayoutParams(params);
        dataBinding.rootLayout.addView(itemView);

        itemViews.add(itemView);

        itemView.setOnClickListener(v -> {
            if (selectedItem != null) {
                selectedItem.selectView(-1);
                selectedItem.setOnTouchListener(null);
            }
            selectedItem = itemView;
            // The index is read from the block when it is tapped, because a drag can renumber
            // blocks after this listener was created.
            selectPosition = itemView.getPosition();
            selectedItem.selectView(selectPosition);
            selectedItem.setOnTouchListener(new DragTouchListener(selectedItem));
            if (mOnChangeListener != null) {
                mOnChangeListener.OnChange("select", selectPosition);
            }
        });

        // Selection is reapplied as soon as the selected index exists in itemViews, so it survives
        // a rebuild.
        if (selectPosition != -1) {
            if (selectPosition < itemViews.size()) {
                setSelectedItem(selectPosition);
            }
        }
        itemView.rightResizeHandle.setOnTouchListener(new ResizeRightTouchListener(itemView));
        itemView.leftResizeHandle.setOnTouchListener(new ResizeLeftTouchListener(itemView));
        return true;
    }

    private TagItemView selectedItem = null;

    /**
     * Attached only to the selected block; it moves the block freely within the container and
     * decides on release whether to keep the move.
     */
    class DragTouchListener implements View.OnTouchListener {

        private float downX;
        private float downY;
        private final TagItemView itemView;
        private int originalLeft;
        private int originalTop;

        public DragTouchListener(TagItemView itemView) {
            this.itemView = itemView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) itemView.getLayoutParams();

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates keep the delta stable while the view itself moves
                    // under the finger.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    originalLeft = lp.leftMargin;
                    originalTop = lp.topMargin;
                    return true;

                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    int newLeft = originalLeft + (int) dx;
                    newTop = originalTop + (int) dy;

                    // 边界检查
                    int maxLeft = dataBinding.rootLayout.getWidth() - lp.width;
                    int maxTop = dataBinding.rootLayout.getHeight() - lp.height;

                    newLeft = Math.max(0, Math.min(newLeft, maxLeft));
                    newTop = Math.max(0, Math.min(newTop, maxTop));

                    lp.leftMargin = newLeft;
                    lp.topMargin = newTop;
                    itemView.setLayoutParams(lp);
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Any overlap with another block's hit rectangle cancels the drop.
                    if (isOverlapping(itemView)) {
                        // 平滑返回原位
                        animateBack(lp, originalLeft, originalTop);
                    } else {
                        // The new left margin is handed to the block so its data follows the drop.
                        itemView.moveData(lp.leftMargin);
                        snapToRow(lp);//归位
                        // The list is reordered by start time. Each block then takes its bean's
                        // new index, and itemViews is sorted, so both lists share an order again
                        // for selection and removal.
                        moveBeanToNewIndex(itemView.getAudioSubtitleBean());
                        for (TagItemView view : itemViews) {
                            view.setPosition(viewModel.tagShow.indexOf(view.getAudioSubtitleBean()));
                        }
                        Collections.sort(itemViews, (a, b) -> Integer.compare(a.getPosition(), b.getPosition()));
                        selectPosition = itemView.getPosition();
                    }
                    break;

                default:
                    return false;
            }
            return true;
        }

        /**
         * Both animators share the same layout params and run for 200ms at the same time,
         * returning the block to where the drag began.
         */
        private void animateBack(FrameLayout.LayoutParams lp, int targetLeft, int targetTop) {
            ValueAnimator animatorX = ValueAnimator.ofInt(lp.leftMargin, targetLeft);
            animatorX.addUpdateListener(animation -> {
                lp.leftMargin = (int) animation.getAnimatedValue();
                itemView.setLayoutParams(lp);
            });

            ValueAnimator animatorY = ValueAnimator.ofInt(lp.topMargin, targetTop);
            animatorY.addUpdateListener(animation -> {
                lp.topMargin = (int) animation.getAnimatedValue();
                itemView.setLayoutParams(lp);
            });

            animatorX.setDuration(200);
            animatorY.setDuration(200);
            animatorX.start();
            animatorY.start();
        }

        /**
         * Rounds to the nearest row. For example, with ITEM_HEIGHT 66 the row height is 71, and a
         * top of 100 gives 100/71 ≈ 1.41, which is row 1, so the top becomes 71 and the mark line
         * becomes 2.
         */
        private void snapToRow(FrameLayout.LayoutParams lp) {
            int rowHeight = ITEM_HEIGHT + V_PADDING;
            int targetRow = Math.round((float) lp.topMargin / rowHeight);
            lp.topMargin = targetRow * rowHeight;
            itemView.setLayoutParams(lp);
            itemView.getAudioSubtitleBean().setMarkLineNumber(targetRow + 1);//更新行位比
            Log.w("ftx", "MarkLineNumber = " + itemView.getAudioSubtitleBean().getMarkLineNumber());
        }

        /**
         * Rect.intersects needs a strict overlap, so blocks that only share an edge do not count.
         */
        private boolean isOverlapping(View view) {
            Rect viewRect = new Rect();
            view.getHitRect(viewRect);
            for (TagItemView itemView : itemViews) {
                if (itemView == view) continue;
                Rect rect = new Rect();
                itemView.getHitRect(rect);
                if (Rect.intersects(viewRect, rect)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Moves the left edge while keeping the right edge fixed, so the width and left margin change
     * by opposite amounts.
     */
    class ResizeLeftTouchListener implements View.OnTouchListener {
        private final TagItemView itemView;
        private int startX;
        private int startWidth;
        private int startLeft;

        ResizeLeftTouchListener(TagItemView itemView) {
            this.itemView = itemView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) itemView.getLayoutParams();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = (int) event.getRawX();
                    startWidth = lp.width;
                    startLeft = lp.leftMargin;
                    return true;

                case MotionEvent.ACTION_MOVE:
                    int dx = (int) event.getRawX() - startX;

                    // 计算新宽度（负数表示扩大）
                    int newWidth = startWidth - dx;
                    int newLeft = startLeft + dx;

                    // 最小尺寸约束
                    if (newWidth < ITEM_MIN_WIDTH) {
                        newWidth = ITEM_MIN_WIDTH;
                        // Keeps the right edge where it started. For example, with left 100, width
                        // 300 and a drag of 200, the width is clamped to 150 and left becomes 250,
                        // so the right edge stays at 400.
                        newLeft = startLeft + (startWidth - ITEM_MIN_WIDTH);
                    }

                    // 最大尺寸约束
                    if (newWidth > ITEM_MAX_WIDTH) {
                        newWidth = ITEM_MAX_WIDTH;
                        newLeft = startLeft + (startWidth - ITEM_MAX_WIDTH);
                    }

                    // 碰撞检测
                    if (canResize(itemView, newLeft, newWidth)) {
                        lp.width = newWidth;
                        lp.leftMargin = newLeft;  // 更新左边距
                        itemView.setLayoutParams(lp);
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                    //这里已经修改了对应数据中的startMs和endMs等数据
                    itemView.setLeftData(lp.leftMargin);
                    Log.w("ftx", "ResizeLeftTouchListener ACTION_UP + " + lp.leftMargin);
                    break;
            }
            return false;
        }
    }

    /**
     * Changes only the width, keeping the left margin fixed.
     */
    class ResizeRightTouchListener implements View.OnTouchListener {
        private final TagItemView itemView;
        private int startX;
        private int startWidth;

        ResizeRightTouchListener(TagItemView itemView) {
            this.itemView = itemView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) itemView.getLayoutParams();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = (int) event.getRawX();
                    startWidth = lp.width;
                    return true;

                case MotionEvent.ACTION_MOVE:
                    int dx = (int) event.getRawX() - startX;
                    int newWidth = startWidth + dx;

                    // 最小/最大尺寸约束
                    newWidth = Math.max(ITEM_MIN_WIDTH, Math.min(newWidth, ITEM_MAX_WIDTH));

                    // 碰撞检测（保持左边距不变）
                    if (canResize(itemView, lp.leftMargin, newWidth)) {
                        lp.width = newWidth;
                        itemView.setLayoutParams(lp);
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                    //这里已经修改了对应数据中的startMs和endMs等数据
                    itemView.setRightData(lp.width);
                    Log.w("ftx", "ResizeRightTouchListener ACTION_UP " + lp.leftMargin);
                    break;
            }
            return false;
        }
    }

    /**
     * Checks the proposed rectangle against the other blocks on the same row and returns false on
     * the first overlap.
     */
    private boolean canResize(TagItemView target, int newLeft, int newWidth) {
        // 以上边距区分所在行
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) target.getLayoutParams();
        int currentTop = lp.topMargin;
        // Holds a pixel top margin, not a row index; only blocks with exactly this top are treated
        // as being on the same row.
        int currentRow = currentTop;

        // 计算新位置区域
        Rect newRect = new Rect(newLeft, currentTop, newLeft + newWidth, currentTop + ITEM_HEIGHT);

        // 遍历所有item进行碰撞检测
        for (TagItemView item : itemViews) {
            if (item == target) continue;

            FrameLayout.LayoutParams itemLp = (FrameLayout.LayoutParams) item.getLayoutParams();
            if (itemLp.topMargin != currentRow) continue;

            Rect itemRect = new Rect(
                    itemLp.leftMargin,
                    itemLp.topMargin,
                    itemLp.leftMargin + itemLp.width,
                    itemLp.topMargin + itemLp.height
            );

            if (Rect.intersects(newRect, itemRect)) {
                return false;
            }
        }
        return true;
    }

    public void updateLineH() {
        if (viewGroup.getVisibility() == View.VISIBLE) {//可见时才需要调整
            //设置标签的位置与预览画面对齐
            FrameLayout.LayoutParams lineParams = (FrameLayout.LayoutParams) lineFrame.getLayoutParams();
            // The space used by the rows is (currentRow + 1) * 22dp, for example 44dp for two
            // rows. That amount plus 75dp is taken from the view model's line frame height.
            lineParams.bottomMargin = viewModel.lineFrameH - SystemUtil.dp2px(mContext, 75) - ((currentRow + 1) * SystemUtil.dp2px(mContext, 22));
            lineFrame.setLayoutParams(lineParams);
            //动态改变待选列表的位置
            FrameLayout.LayoutParams listParams = (FrameLayout.LayoutParams) viewList.getLayoutParams();
            // Places the list view directly below the rows, using the same 75dp + rows * 22dp
            // offset.
            listParams.topMargin = SystemUtil.dp2px(mContext, 75) + ((currentRow + 1) * SystemUtil.dp2px(mContext, 22));
            viewList.setLayoutParams(listParams);
        }
    }
}
