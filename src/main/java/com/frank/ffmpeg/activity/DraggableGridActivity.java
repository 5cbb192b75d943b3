/*
 * Shows twelve labelled boxes in a FrameLayout, each placed only by its left and top margins,
 * which the user can drag or resize from either edge. The drag listener moves a box by the
 * finger's offset from touch-down. On release it animates the box back if it now meets another
 * box, or else snaps its top to the nearest row. The two resize listeners clamp the width and
 * apply it only when canResize finds no overlap in the same row. All listeners read the shared
 * itemViews list, and each lifecycle override wraps its superclass call in ActivityInfo calls.
 */
package com.frank.ffmpeg.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;

import java.util.ArrayList;
import java.util.List;

public class DraggableGridActivity extends AppCompatActivity {
    private FrameLayout rootLayout;
    /**
     * Every added item, in insertion order; addItem uses its size to choose the next grid slot,
     * and both overlap checks scan it.
     */
    private final List<ItemView> itemViews = new ArrayList<>();
    /**
     * Raw pixel values passed straight to LayoutParams; one row step is ITEM_HEIGHT + V_PADDING =
     * 270 px.
     */
    private final int ITEM_HEIGHT = 250;
    private final int ITEM_MIN_WIDTH = 150, ITEM_MAX_WIDTH = 600;
    private final int H_PADDING = 20;
    private final int V_PADDING = 20;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DraggableGridActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        rootLayout = new FrameLayout(this);
        setContentView(rootLayout);
        // 初始化示例条目
        for (int i = 0; i < 12; i++) {
            // Twelve items in three columns fill rows 0 to 3.
            addItem("Item " + i);
        }
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }
    private void addItem(String text) {
        ItemView itemView = new ItemView(this);
        itemView.setText(text);
        // Example: the fifth item sees size 4, so row 1 and column 1, giving left 1 * 170 = 170
        // and top 1 * 270 = 270.
        int row = itemViews.size() / 3;
        int col = itemViews.size() % 3;
        // Every item starts at the minimum width, so column slots are 150 + 20 = 170 px apart.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ITEM_MIN_WIDTH, ITEM_HEIGHT);
        params.leftMargin = col * (ITEM_MIN_WIDTH + H_PADDING);
        params.topMargin = row * (ITEM_HEIGHT + V_PADDING);
        itemView.setLayoutParams(params);
        rootLayout.addView(itemView);
        itemViews.add(itemView);
        // The body gets the drag listener, while each handle has its own resize listener; a handle
        // that consumes the touch keeps it from reaching the body's listener.
        itemView.setOnTouchListener(new DragTouchListener(itemView));
        itemView.rightResizeHandle.setOnTouchListener(new ResizeRightTouchListener(itemView));
        itemView.leftResizeHandle.setOnTouchListener(new ResizeLeftTouchListener(itemView));
    }
    // 拖拽功能
    class DragTouchListener implements View.OnTouchListener {
        private final ItemView itemView;
        /**
         * Gesture origin in raw screen coordinates, so moving the view during the drag does not
         * shift the reference point.
         */
        private float downX, downY;
        private int originalLeft, originalTop;

        public DragTouchListener(ItemView view) {
            this.itemView = view;
        }
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemView.getLayoutParams();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    // Margins at touch-down; drags are computed from these and a rejected drop
                    // returns to them.
                    originalLeft = params.leftMargin;
                    originalTop = params.topMargin;
                    // Returning true for DOWN is what lets this listener go on to receive MOVE and
                    // UP.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // Offsets are truncated toward zero, e.g. left 170 with dx 35.7 becomes 205.
                    params.leftMargin = originalLeft + (int) dx;
                    params.topMargin = originalTop + (int) dy;
                    itemView.setLayoutParams(params);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // 检测是否发生遮挡
                    if (isOverlapping(itemView)) {
                        animateBack(params, originalLeft, originalTop);
                    } else {
                        // 自动吸附到最近的行
                        snapToRow(params);
                    }
                    return true;
            }
            return false;
        }
        /**
         * Two 200 ms animators start together and each writes one margin into the same params
         * object, so both axes return in parallel.
         */
        private void animateBack(FrameLayout.LayoutParams params, int targetLeft, int targetTop) {
            ValueAnimator leftAnim = ValueAnimator.ofInt(params.leftMargin, targetLeft);
            leftAnim.addUpdateListener(animation -> {
                params.leftMargin = (int) animation.getAnimatedValue();
                itemView.setLayoutParams(params);
            });

            ValueAnimator topAnim = ValueAnimator.ofInt(params.topMargin, targetTop);
            topAnim.addUpdateListener(animation -> {
                params.topMargin = (int) animation.getAnimatedValue();
                itemView.setLayoutParams(params);
            });

            leftAnim.setDuration(200);
            topAnim.setDuration(200);
            leftAnim.start();
            topAnim.start();
        }

        private void snapToRow(FrameLayout.LayoutParams params) {
            // Example: top 400 gives 400 / 270 = 1.48, which rounds to row 1 and top 270; top 410
            // gives 1.52, which rounds to row 2 and top 540.
            int row = Math.round((float) params.topMargin / (ITEM_HEIGHT + V_PADDING));
            params.topMargin = row * (ITEM_HEIGHT + V_PADDING);
            itemView.setLayoutParams(params);
        }
        /**
         * Rect.intersects needs a positive-area overlap, so boxes that only share an edge do not
         * count.
         */
        private boolean isOverlapping(View current) {
            Rect currentRect = new Rect();
            current.getHitRect(currentRect);
            for (ItemView otherView : itemViews) {
                if (otherView == current) continue;
                Rect otherRect = new Rect();
                otherView.getHitRect(otherRect);
                if (Rect.intersects(currentRect, otherRect)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Tests the proposed bounds at the item's current top with the fixed item height, and returns
     * false on the first intersection.
     */
    private boolean canResize(ItemView itemView, int newLeft, int newWidth) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemView.getLayoutParams();
        int top = layoutParams.topMargin;
        int right = newLeft + newWidth;
        Rect newRect = new Rect(newLeft, top, right, top + ITEM_HEIGHT);

        for (ItemView other : itemViews) {
            if (other == itemView) continue;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) other.getLayoutParams();
            // Tops must match exactly, so items on other rows are skipped even if they overlap
            // vertically.
            if (params.topMargin != top) continue; // 只检查同一行

            // The other item's size comes from the explicit pixel width and height stored in its
            // params.
            Rect otherRect = new Rect(params.leftMargin, params.topMargin, params.leftMargin + params.width, params.topMargin + params.height);
            if (Rect.intersects(newRect, otherRect)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(this.getClass().getName());
    }

    @Override
    public void onPause() {
        // Each lifecycle override brackets the superclass call between a paired start and end
        // ActivityInfo call that carries the class name.
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(this.getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(this.getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unlike the other hooks, this call passes no class name and is made after the superclass
        // call.
        ActivityInfo.stopActivity();
    }

    // 左侧缩放功能
    class ResizeLeftTouchListener implements View.OnTouchListener {
        private final ItemView itemView;
        private int startX, startWidth, startLeft;

        ResizeLeftTouchListener(ItemView view) {
            this.itemView = view;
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
                    int deltaX = (int) event.getRawX() - startX;
                    // Dragging right shrinks the width and moves the left edge by the same amount,
                    // so the right edge stays at startLeft + startWidth.
                    int newWidth = startWidth - deltaX;
                    int newLeft = startLeft + deltaX;
                    // Example: left 170, width 150 and deltaX 40 give width 110, which is clamped
                    // to 150 with left 170, so the right edge stays at 320.
                    if (newWidth < ITEM_MIN_WIDTH) {
                        newWidth = ITEM_MIN_WIDTH;
                        newLeft = startLeft + startWidth - ITEM_MIN_WIDTH;
                    }
                    // Example: left 300, width 500 and deltaX -200 give width 700, which is
                    // clamped to 600 with left 200, so the right edge stays at 800.
                    if (newWidth > ITEM_MAX_WIDTH) {
                        newWidth = ITEM_MAX_WIDTH;
                        newLeft = startLeft + (startWidth - ITEM_MAX_WIDTH);
                    }
                    // A blocked move leaves the last accepted size in place; later moves are still
                    // measured from touch-down, so backing off can succeed again.
                    if (canResize(itemView, newLeft, newWidth)) {
                        params.width = newWidth;
                        params.leftMargin = newLeft;
                        itemView.setLayoutParams(params);
                    }
                    return true;
            }
            // UP and other actions fall through, so a resize ends without snapping.
            return false;
        }
    }

    // 右侧缩放功能
    class ResizeRightTouchListener implements View.OnTouchListener {
        private final ItemView itemView;
        private int startX, startWidth;
        ResizeRightTouchListener(ItemView view) {
            this.itemView = view;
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
                    int deltaX = (int) event.getRawX() - startX;
                    // Example: startWidth 150 with deltaX 500 gives 650, which is clamped to 600;
                    // deltaX -100 gives 50, which is clamped to 150.
                    int newWidth = startWidth + deltaX;
                    newWidth = Math.max(ITEM_MIN_WIDTH, Math.min(newWidth, ITEM_MAX_WIDTH));
                    // 检查右侧边界
                    if (canResize(itemView, params.leftMargin, newWidth)) {
                        params.width = newWidth;
                        itemView.setLayoutParams(params);
                    }
                    return true;
            }
            return false;
        }
    }

    /**
     * A grey box holding the label and a 30 px blue strip at each side, used as resize handles.
     */
    static class ItemView extends FrameLayout {
        private final TextView textView;
        public final View leftResizeHandle, rightResizeHandle;
        public ItemView(Context context) {
            super(context);
            setBackgroundColor(0xFFE0E0E0);

            textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setPadding(20, 20, 20, 20);

            leftResizeHandle = new View(context);
            leftResizeHandle.setBackgroundColor(0xFF1976D2);

            rightResizeHandle = new View(context);
            rightResizeHandle.setBackgroundColor(0xFF1976D2);

            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            LayoutParams leftParams = new LayoutParams(30, LayoutParams.MATCH_PARENT);
            leftParams.leftMargin = 0;
            addView(leftResizeHandle, leftParams);
            LayoutParams rightParams = new LayoutParams(30, LayoutParams.MATCH_PARENT);
            // This gravity is overridden in practice, because onLayout below places every child by
            // hand.
            rightParams.gravity = Gravity.END;
            addView(rightResizeHandle, rightParams);
        }
        public void setText(String text) {
            textView.setText(text);
        }
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int width = getWidth();
            int height = getHeight();
            int handleWidth = leftResizeHandle.getLayoutParams().width;

            // 左侧缩放手柄
            leftResizeHandle.layout(0, 0, handleWidth, height);
            // 右侧缩放手柄
            rightResizeHandle.layout(width - handleWidth, 0, width, height);
            // 布局文本
            textView.layout(handleWidth, 0, width - handleWidth, height);
        }
    }
}
