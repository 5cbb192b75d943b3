/*
 * Places nine fixed-size text tiles in a grid of three columns on a FrameLayout and lets each tile
 * be dragged by changing its margins. When released, a tile snaps back to its last settled
 * position if it overlaps any other tile; otherwise that new position becomes its settled one. The
 * shared list of tiles is what the overlap check reads, and the lifecycle overrides wrap the
 * standard calls with trace hooks.
 */
package com.frank.ffmpeg.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.welvilio.sdk.agent.engine.external.ActivityInfo;

import java.util.ArrayList;
import java.util.List;

public class FlexboxActivity extends AppCompatActivity {
    public static void start(Context context){
        Intent starter = new Intent();
        starter.setClass(context, FlexboxActivity.class);
        context.startActivity(starter);
    }

    private FrameLayout root;
    /**
     * Sizes and gaps are in pixels; each column step is 300 + 40 = 340 and each row step is 250 +
     * 40 = 290.
     */
    private final int ITEM_WIDTH = 300;
    private final int ITEM_HEIGHT = 250;
    private final int COLUMNS = 3; // 每行3列
    private final int H_MARGIN = 40; // 水平间距
    private final int V_MARGIN = 40; // 垂直间距

    /**
     * Every tile is added here, so each one checks overlap against all the others.
     */
    private final List<ItemView> itemViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);

        root = new FrameLayout(this);
        setContentView(root);

        // 初始化 9 个不可覆盖的 item
        for (int i = 0; i < 9; i++) {
            ItemView item = new ItemView(this);
            item.setText("Item " + i);

            // 计算位置
            int row = i / COLUMNS;
            // For i = 5 the row is 1 and the column is 2, giving a left of 680 and a top of 290.
            int col = i % COLUMNS;
            int left = col * (ITEM_WIDTH + H_MARGIN);
            int top = row * (ITEM_HEIGHT + V_MARGIN);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ITEM_WIDTH, ITEM_HEIGHT);
            lp.leftMargin = left;
            lp.topMargin = top;
            root.addView(item, lp);

            // 保存初始坐标，待固定
            item.setInitialPosition(left, top);
            // The settled position must match the initial margins, or the first snap-back would
            // jump elsewhere.
            itemViews.add(item);
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }
    /**
     * Each override calls its trace hook around the super call, except onStop and finish, which
     * call theirs after it.
     */
    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }
    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }
    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }
    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
    /**
     * A draggable tile whose offsets are measured in raw screen coordinates from the touch-down
     * point.
     */
    class ItemView extends AppCompatTextView {

        private float downX, downY;
        private int originalLeft, originalTop;
        private boolean isDragging = false;

        public ItemView(Context context) {
            super(context);
            setBackgroundColor(0xFFE0E0E0);
            setPadding(20, 20, 20, 20);
            setTextSize(16);

            setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        isDragging = false;
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;

                        // A drag starts only when the finger has moved more than 20 px; dx 12 and
                        // dy 16 give exactly 20, which is not enough.
                        if (!isDragging && Math.hypot(dx, dy) > 20) {
                            isDragging = true;
                        }

                        // Margins are the settled position plus the finger offset, so the tile
                        // follows the finger without drift.
                        if (isDragging) {
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
                            lp.leftMargin = (int) (originalLeft + dx);
                            lp.topMargin = (int) (originalTop + dy);
                            setLayoutParams(lp);
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                        if (isDragging) {
                            // A drop is refused when the tile touches any other one, and the tile
                            // returns to its settled position.
                            if (isOverlappingAny()) {
                                // 回弹
                                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
                                lp.leftMargin = originalLeft;
                                lp.topMargin = originalTop;
                                setLayoutParams(lp);
                            } else {
                                // 更新原始位置
                                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
                                originalLeft = lp.leftMargin;
                                originalTop = lp.topMargin;
                            }
                        }
                        return true;

                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture always snaps back, without any overlap check.
                        if (isDragging) {
                            // 回弹
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
                            lp.leftMargin = originalLeft;
                            lp.topMargin = originalTop;
                            setLayoutParams(lp);
                        }
                        isDragging = false;
                        return true;
                }
                return true;
            });
        }

        public void setInitialPosition(int left, int top) {
            originalLeft = left;
            originalTop = top;
        }

        // 检查当前item是否和其他item重叠
        private boolean isOverlappingAny() {
            // Rect.intersects counts only real overlap, so tiles that share just an edge are not
            // treated as overlapping.
            Rect currentRect = new Rect();
            getHitRect(currentRect);
            for (ItemView other : itemViews) {
                if (other == this) continue;
                Rect otherRect = new Rect();
                other.getHitRect(otherRect);
                if (Rect.intersects(currentRect, otherRect)) {
                    return true;
                }
            }
            return false;
        }
    }
}
