/*
 * Draws a white stroked rectangle with a bitmap icon near each corner, lets the user drag an icon
 * to resize the rectangle or drag inside it to move it, and can keep the rectangle at a fixed
 * width-to-height ratio. mFrameRect holds the frame; updateCornerPositions derives the icon
 * centres and their touch areas from it after every change. A corner drag works the other way
 * round: the touched corner point moves first, then updateFrameRect rebuilds the rectangle from it
 * and derives the corners again. The public getters return new objects built from mFrameRect.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galsalor.lib_video_edit.R;

public class ResizableFrameView extends View {
    private RectF mFrameRect = new RectF();
    private Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index order is top-left, top-right, bottom-left, bottom-right, and the same order is used by
     * mCornerRects, mCorners, updateCornerPositions and updateFrameRect.
     */
    private Bitmap[] mCornerBitmaps = new Bitmap[4];
    private Rect[] mCornerRects = new Rect[4];
    /**
     * Centres of the corner icons, pulled CORNER_INSET inside the frame edges and moved back by
     * half the stroke width.
     */
    private PointF[] mCorners = new PointF[4];
    /**
     * -1 while no corner is being dragged; otherwise an index into mCorners.
     */
    private int mSelectedCorner = -1;
    private float mLastX, mLastY;
    private static final int CORNER_SIZE = 50;
    private static final int CORNER_INSET = 20;
    private static final int TOUCH_SLOP = 20;
    private static final int FRAME_WIDTH = 5;
    private boolean mDraggingWholeFrame = false;
    /**
     * Any value at or below zero means free resizing; a positive value is width divided by height.
     */
    private float mAspectRatio = -1;

    public ResizableFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(FRAME_WIDTH);
        mFramePaint.setColor(Color.WHITE);

        // 加载四个角标图片
        mCornerBitmaps[0] = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_video_left_top );
        mCornerBitmaps[1] = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_video_right_top );
        mCornerBitmaps[2] = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_video_left_bottom );
        mCornerBitmaps[3] = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_video_right_bottom );

        // 缩放角标图片并计算位置
        for (int i = 0; i < 4; i++) {
            // Every icon is scaled to a CORNER_SIZE square, which the half-size offset in onDraw
            // and the touch areas rely on.
            mCornerBitmaps[i] = Bitmap.createScaledBitmap(mCornerBitmaps[i], CORNER_SIZE, CORNER_SIZE, true);
            mCornerRects[i] = new Rect();
            mCorners[i] = new PointF();
        }
        // The corner arrays must be filled before this call, because it writes into the existing
        // PointF and Rect objects.
        updateCornerPositions();
    }

    public void setAspectRatio(float aspectRatio) {
        mAspectRatio = aspectRatio;
        // A ratio at or below zero is only stored, and the frame keeps its current shape.
        if (aspectRatio > 0) {
            // 根据当前尺寸和新的宽高比重新计算宽或高
            float centerX = mFrameRect.centerX();
            float centerY = mFrameRect.centerY();
            float width = mFrameRect.width();
            float height = mFrameRect.height();

            // Shrinks the dimension that is too long around the same centre and never enlarges the
            // frame. For example, 400x300 with ratio 1 gives 400/300 = 1.33 > 1, so the width
            // becomes 300.
            if (width / height > mAspectRatio) {
                width = height * mAspectRatio;
            } else {
                height = width / mAspectRatio;
            }

            mFrameRect.set(
                    centerX - width / 2,
                    centerY - height / 2,
                    centerX + width / 2,
                    centerY + height / 2
            );
            updateCornerPositions();
            invalidate();
        }
    }

    // 设置宽高比和初始尺寸和位置的方法
    public void setAspectRatio(float aspectRatio, float x, float y, float width, float height) {
        mAspectRatio = aspectRatio;
        // Uses the given rectangle only when its own ratio matches within 0.001. For example,
        // 160x90 matches 16/9. Otherwise the one-argument overload reshapes the current frame, and
        // x, y, width and height are ignored.
        if(Math.abs(width/height - aspectRatio) < 0.001f) {
            mFrameRect.set(
                    x,
                    y,
                    x + width,
                    y + height
            );
            updateCornerPositions();
            invalidate();
        } else {
            setAspectRatio(aspectRatio);
        }
    }

    // 重置到全屏
    public void resetToFullScreen() {
        if (mAspectRatio <= 0) {
            // 如果没有设置宽高比，使用全屏
            mFrameRect.set(5, 5, getWidth() - 5, getHeight() - 5);
        } else {
            // 根据宽高比计算全屏尺寸
            float width = getWidth() - 10;
            float height = getHeight() - 10;

            // Same shrinking rule applied to the view minus 5 px on each side, then centred. For
            // example, a 1000x600 view with ratio 1 gives 990x590, then width 590, x = 205, y = 5.
            if (width / height > mAspectRatio) {
                width = height * mAspectRatio;
            } else {
                height = width / mAspectRatio;
            }

            float x = (getWidth() - width) / 2;
            float y = (getHeight() - height) / 2;

            mFrameRect.set(x, y, x + width, y + height);
        }

        updateCornerPositions();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The current frame is kept while it still fits the view. Otherwise it is reset to the
        // whole view inset by FRAME_WIDTH, then shaped to the aspect ratio if one is set.
        if (mFrameRect.isEmpty() || mFrameRect.left < 0 || mFrameRect.top < 0
                || mFrameRect.right > w || mFrameRect.bottom > h) {
            mFrameRect.set(
                    FRAME_WIDTH,
                    FRAME_WIDTH,
                    w - FRAME_WIDTH,
                    h - FRAME_WIDTH
            );
            // The reshape also refreshes the corners and redraws; the call after this block still
            // covers the case where the old frame was kept.
            if (mAspectRatio > 0) {
                setAspectRatio(mAspectRatio);
            }
        }
        updateCornerPositions();
    }

    /**
     * Inverse of the formulas in updateFrameRect. For example, a left edge at 5 gives a corner x
     * of 5 + 20 - 2.5 = 22.5.
     */
    private void updateCornerPositions() {
        mCorners[0].set(
                mFrameRect.left + CORNER_INSET - FRAME_WIDTH / 2f,
                mFrameRect.top + CORNER_INSET - FRAME_WIDTH / 2f
        );
        mCorners[1].set(
                mFrameRect.right - CORNER_INSET + FRAME_WIDTH / 2f,
                mFrameRect.top + CORNER_INSET - FRAME_WIDTH / 2f
        );
        mCorners[2].set(
                mFrameRect.left + CORNER_INSET - FRAME_WIDTH / 2f,
                mFrameRect.bottom - CORNER_INSET + FRAME_WIDTH / 2f
        );
        mCorners[3].set(
                mFrameRect.right - CORNER_INSET + FRAME_WIDTH / 2f,
                mFrameRect.bottom - CORNER_INSET + FRAME_WIDTH / 2f
        );

        // Each touch area is the icon square widened by TOUCH_SLOP on every side: 25 + 20 = 45 px
        // from the centre, a 90 px square, truncated to whole pixels.
        for (int i = 0; i < 4; i++) {
            mCornerRects[i].set(
                    (int) (mCorners[i].x - CORNER_SIZE / 2f - TOUCH_SLOP),
                    (int) (mCorners[i].y - CORNER_SIZE / 2f - TOUCH_SLOP),
                    (int) (mCorners[i].x + CORNER_SIZE / 2f + TOUCH_SLOP),
                    (int) (mCorners[i].y + CORNER_SIZE / 2f + TOUCH_SLOP)
            );
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The frame is drawn before the icons so the icons cover the stroke where they overlap.
        canvas.drawRect(mFrameRect.left, mFrameRect.top, mFrameRect.right, mFrameRect.bottom, mFramePaint);
        for (int i = 0; i < 4; i++) {
            canvas.drawBitmap(mCornerBitmaps[i], mCorners[i].x - CORNER_SIZE / 2f, mCorners[i].y - CORNER_SIZE / 2f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested before the frame interior, so a touch near a corner inside
                // the frame resizes rather than moves.
                mSelectedCorner = getTouchedCorner(x, y);
                if (mSelectedCorner != -1) {
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                    return true;
                } else if (mFrameRect.contains(x, y)) {
                    mDraggingWholeFrame = true;
                    mLastX = x;
                    mLastY = y;
                    return true;
                }
                // Returning false on a touch outside both means this view gets no further events
                // for that gesture.
                return false;

            case MotionEvent.ACTION_MOVE:
                // The deltas are relative to the last handled event, so mLastX and mLastY are
                // updated after every move that is used.
                float dx = x - mLastX;
                float dy = y - mLastY;

                if (mSelectedCorner != -1) {
                    // 调整角标位置
                    mCorners[mSelectedCorner].offset(dx, dy);

                    // 限制角标不超出View边界
                    mCorners[mSelectedCorner].x = Math.max(
                            CORNER_SIZE / 2f,
                            Math.min(mCorners[mSelectedCorner].x, getWidth() - CORNER_SIZE / 2f)
                    );
                    mCorners[mSelectedCorner].y = Math.max(
                            CORNER_SIZE / 2f,
                            Math.min(mCorners[mSelectedCorner].y, getHeight() - CORNER_SIZE / 2f)
                    );

                    // The rectangle is rebuilt from the moved corner, which can also reposition
                    // the other corners when a ratio or the minimum size applies.
                    updateFrameRect();
                    invalidate();
                    mLastX = x;
                    mLastY = y;
                    return true;
                }
                else if (mDraggingWholeFrame) {
                    mFrameRect.offset(dx, dy);

                    // 限制框不超出View边界，但保持宽高
                    float maxX = getWidth() - FRAME_WIDTH;
                    float maxY = getHeight() - FRAME_WIDTH;

                    float offsetX = 0;
                    float offsetY = 0;

                    if (mFrameRect.left < FRAME_WIDTH) {
                        offsetX = FRAME_WIDTH - mFrameRect.left;
                    }
                    if (mFrameRect.right > maxX) {
                        offsetX = maxX - mFrameRect.right;
                    }

                    if (mFrameRect.top < FRAME_WIDTH) {
                        offsetY = FRAME_WIDTH - mFrameRect.top;
                    }
                    if (mFrameRect.bottom > maxY) {
                        offsetY = maxY - mFrameRect.bottom;
                    }

                    mFrameRect.offset(offsetX, offsetY);
                    updateCornerPositions();
                    invalidate();
                    mLastX = x;
                    mLastY = y;
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends either kind of drag, so the next move is ignored until a new down event
                // selects something.
                mSelectedCorner = -1;
                mDraggingWholeFrame = false;
                invalidate();
                return true;
        }
        // Move events with nothing selected, and any other actions, go to the default View
        // handling.
        return super.onTouchEvent(event);
    }

    private int getTouchedCorner(float x, float y) {
        // Returns the first hit in index order, so when touch areas overlap on a small frame the
        // lower index wins.
        for (int i = 0; i < 4; i++) {
            if (mCornerRects[i].contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    private void updateFrameRect() {
        float left = mFrameRect.left;
        float top = mFrameRect.top;
        float right = mFrameRect.right;
        float bottom = mFrameRect.bottom;

        // 根据选中的角标调整对应的边
        switch (mSelectedCorner) {
            case 0:
                // Converts the corner centre back to an edge. For example, 22.5 - 20 + 2.5 = 5.
                left = mCorners[0].x - CORNER_INSET + FRAME_WIDTH / 2f;
                top = mCorners[0].y - CORNER_INSET + FRAME_WIDTH / 2f;
                break;

            case 1:
                right = mCorners[1].x + CORNER_INSET - FRAME_WIDTH / 2f;
                top = mCorners[1].y - CORNER_INSET + FRAME_WIDTH / 2f;
                break;

            case 2:
                left = mCorners[2].x - CORNER_INSET + FRAME_WIDTH / 2f;
                bottom = mCorners[2].y + CORNER_INSET - FRAME_WIDTH / 2f;
                break;

            case 3:
                right = mCorners[3].x + CORNER_INSET - FRAME_WIDTH / 2f;
                bottom = mCorners[3].y + CORNER_INSET - FRAME_WIDTH / 2f;
                break;
        }

        // 如果设置了宽高比，强制保持宽高比
        if (mAspectRatio > 0) {
            float centerX = (left + right) / 2;
            float centerY = (top + bottom) / 2;
            float width = right - left;
            float height = bottom - top;

            if (width / height > mAspectRatio) {
                width = height * mAspectRatio;
            } else {
                height = width / mAspectRatio;
            }

            left = centerX - width / 2;
            right = centerX + width / 2;
            top = centerY - height / 2;
            bottom = centerY + height / 2;
        }

        // 确保框的最小尺寸
        if (right - left < CORNER_SIZE + FRAME_WIDTH) {
            float centerX = (left + right) / 2;
            left = centerX - (CORNER_SIZE + FRAME_WIDTH) / 2f;
            right = centerX + (CORNER_SIZE + FRAME_WIDTH) / 2f;
        }
        if (bottom - top < CORNER_SIZE + FRAME_WIDTH) {
            float centerY = (top + bottom) / 2;
            top = centerY - (CORNER_SIZE + FRAME_WIDTH) / 2f;
            bottom = centerY + (CORNER_SIZE + FRAME_WIDTH) / 2f;
        }

        mFrameRect.set(left, top, right, bottom);
        updateCornerPositions();
    }

    // 获取当前框选区域的RectF
    public RectF getFrameRect() {
        // Returns a copy, so callers cannot change the frame without going through this view.
        return new RectF(mFrameRect);
    }

    // 获取框选区域的位置和尺寸：x, y, width, height
    public float[] getFramePosition() {
        // Order is x, y, width, height in this view's pixel coordinates.
        return new float[]{
                mFrameRect.left,
                mFrameRect.top,
                mFrameRect.width(),
                mFrameRect.height()
        };
    }

    // 获取框选区域的中心点坐标
    public PointF getFrameCenter() {
        return new PointF(mFrameRect.centerX(), mFrameRect.centerY());
    }

    // 获取当前宽高比
    public float getFrameAspectRatio() {
        return mFrameRect.width() / mFrameRect.height();
    }
}
