package com.frank.ffmpeg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_video_edit.R;

/**
 * Square frame around an image, with four corner handles: 0 top-left deletes, 1 top-right and 2
 * bottom-left scale, 3 bottom-right rotates.
 */
public class TagFrameView extends FrameLayout {
    private RectF mFrameRect = new RectF();  // The frame's rectangle
    private Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ImageView mImageView;

    // Corner images and their positions
    private Bitmap[] mCornerBitmaps = new Bitmap[4];
    /**
     * The regions are in the frame's unrotated space; touches are rotated back before they are
     * tested against them.
     */
    private Rect[] mCornerRects = new Rect[4]; // Clickable regions for the corners
    private PointF[] mCorners = new PointF[4]; // Points representing the corner positions
    /**
     * -1 means none; 0 to 3 follow the order of mCorners.
     */
    private int mSelectedCorner = -1; // Nothing selected at start
    private float mLastX, mLastY; // For tracking drag movement

    // Constants for touch area, corner icons and frame stroke
    private static final int TOUCH_SLOP = 20; // Pixels to expand touch area
    private static final int CORNER_SIZE = 50; // Size of the corner icons
    private static final int FRAME_WIDTH = 5; // Stroke width of the frame
    /**
     * At density 3 this is 15px.
     */
    private final int IMAGE_PADDING = dpToPx(5); // Final padding in pixels

    // Flag to determine if the whole frame is being dragged
    private boolean mDraggingWholeFrame = false;

    private OnDeleteClickListener mDeleteListener;
    private float mDefaultSizePx;
    private float mRotationAngle = 0; // Current rotation angle in degrees

    // 标志位用于控制框是否显示
    private boolean mShowFrame = true;
    private final int DEFAULT_SIZE_DP = 64; // Default frame size in dp

    public void setFrameVisible(boolean visible) {
        mShowFrame = visible;
        invalidate();
    }

    // Optional: Add method to check if frame is visible
    public boolean isFrameVisible() {
        return mShowFrame;
    }

    public TagFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // A ViewGroup skips onDraw by default, so without this the frame and handles would never
        // be drawn.
        setWillNotDraw(false);

        // Set up frame paint
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(FRAME_WIDTH);
        mFramePaint.setColor(Color.WHITE);

        mCornerBitmaps[0] = BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.ic_video_tag_delete);
        mCornerBitmaps[1] = BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.ic_video_tag_select);
        mCornerBitmaps[2] = BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.ic_video_tag_select);

        //rotation
        mCornerBitmaps[3] = BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.ic_video_tag_rotate);

        // Set corner regions
        for (int i = 0; i < 4; i++) {
            // Every icon is forced to 50x50, so offsetting by CORNER_SIZE / 2 centres it on its
            // corner point.
            mCornerBitmaps[i] = Bitmap.createScaledBitmap(mCornerBitmaps[i], CORNER_SIZE, CORNER_SIZE, true);
            mCornerRects[i] = new Rect();  // The region to detect clicks
            mCorners[i] = new PointF();    // The point that represents the corner's center
        }

        // Initialize the frame view for user images
        mImageView = new ImageView(getContext());
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The child is later placed by margins in updateLayout, so MATCH_PARENT is only the
        // starting size.
        addView(mImageView, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        ));

    }

    private int dpToPx(int dp) {
        // Truncates, so 64dp at density 2.75 gives 176px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        mDeleteListener = listener;
    }

    // Centers a frame of the default size in the view
    public void resetToDefault() {
        // At density 2 this is 128px, and a 1080x600 view gets the frame (476,236)-(604,364). The
        // rotation angle is not reset.
        mDefaultSizePx = dpToPx(DEFAULT_SIZE_DP);
        float center_x = (getWidth() - mDefaultSizePx) / 2;
        float center_y = (getHeight() - mDefaultSizePx) / 2;
        mFrameRect.set(
                center_x,
                center_y,
                center_x + mDefaultSizePx,
                center_y + mDefaultSizePx
        );
        updateLayout();  // Reflect the changes
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change recentres the frame at its default size, discarding earlier moves and
        // scaling.
        resetToDefault();
    }

    private void updateLayout() {
        updateCornerPositions();
        LayoutParams imageParams = (LayoutParams) mImageView.getLayoutParams();
        // 添加图片边距
        imageParams.leftMargin = (int) mFrameRect.left + IMAGE_PADDING;
        imageParams.topMargin = (int) mFrameRect.top + IMAGE_PADDING;
        // A 128px frame with 10px padding leaves a 108px image. The inset is the same on both
        // sides, so the image shares the frame's centre and rotates about the same point.
        imageParams.width = (int) (mFrameRect.width() - (IMAGE_PADDING * 2));
        imageParams.height = (int) (mFrameRect.height() - (IMAGE_PADDING * 2));
        mImageView.setLayoutParams(imageParams);

        // Apply the rotation to the ImageView
        mImageView.setRotation(mRotationAngle);

        invalidate();
    }

    private void updateCornerPositions() {
        mCorners[0].set(mFrameRect.left, mFrameRect.top);
        mCorners[1].set(mFrameRect.right, mFrameRect.top);
        mCorners[2].set(mFrameRect.left, mFrameRect.bottom);
        mCorners[3].set(mFrameRect.right, mFrameRect.bottom);

        for (int i = 0; i < 4; i++) {
            // Each hit region reaches 25 + 20 = 45px from its corner, a 90px square. At the 105px
            // minimum side, neighbouring regions never overlap.
            mCornerRects[i].set(
                    (int) (mCorners[i].x - CORNER_SIZE / 2 - TOUCH_SLOP),
                    (int) (mCorners[i].y - CORNER_SIZE / 2 - TOUCH_SLOP),
                    (int) (mCorners[i].x + CORNER_SIZE / 2 + TOUCH_SLOP),
                    (int) (mCorners[i].y + CORNER_SIZE / 2 + TOUCH_SLOP)
            );
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Hiding skips this drawing: the image child still draws, and ACTION_DOWN is still
        // handled, though the delete corner does not fire.
        if (!mShowFrame) {
            return;
        }
        canvas.save();
        // Frame and handles are drawn rotated about the frame centre. The touch mapping below must
        // use the same centre with the opposite angle.
        canvas.rotate(mRotationAngle, mFrameRect.centerX(), mFrameRect.centerY());

        // Draw the main frame
        canvas.drawRect(mFrameRect, mFramePaint);

        // Draw corner icons
        for (int i = 0; i < 4; i++) {
            canvas.drawBitmap(mCornerBitmaps[i], mCorners[i].x - CORNER_SIZE / 2f, mCorners[i].y - CORNER_SIZE / 2f, null);
        }

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float rawX = x;
        float rawY = y;

        // Transform touch point based on the current rotation
        if (mRotationAngle != 0) {
            float[] touchPoints = new float[]{x, y};
            Matrix rotateMatrix = new Matrix();
            // Maps the screen touch into the frame's unrotated space, so mFrameRect and
            // mCornerRects can be tested directly.
            rotateMatrix.postRotate(-mRotationAngle, mFrameRect.centerX(), mFrameRect.centerY());
            rotateMatrix.mapPoints(touchPoints);
            x = touchPoints[0];
            y = touchPoints[1];
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Check which corner is touched
                mSelectedCorner = getTouchedCorner(x, y);
                if (mSelectedCorner != -1) {
                    // Handle delete corner
                    if (mSelectedCorner == 0 && mShowFrame && mDeleteListener != null) {
                        mDeleteListener.onDeleteClick();
                        // The delete corner never moves or resizes the frame.
                        return true;
                    }
                    // If a corner is selected, start dragging
                    mLastX = rawX;
                    mLastY = rawY;
                } else if (mFrameRect.contains(x, y)) {
                    mDraggingWholeFrame = true;
                    mLastX = rawX;
                    mLastY = rawY;
                }
                // Any down event is consumed, even outside the frame, so this view takes the whole
                // gesture.
                return true;

            case MotionEvent.ACTION_MOVE:
                // If frame is not visible, skip movement handling
                if (!mShowFrame) {
                    return true;
                }
                float dx = rawX - mLastX;
                float dy = rawY - mLastY;

                if (mSelectedCorner == 3) {
                    // Calculate rotation angle
                    float deltaAngle = getRotationAngleDelta(rawX, rawY, mLastX, mLastY);
                    // The remainder keeps the sign, so the result lies in (-360, 360). For
                    // example, 350 + 15 gives 5, and -10 stays -10.
                    float newAngle = (mRotationAngle + deltaAngle) % 360;

                    // Check if new rotation angle is allowed
                    if (canRotateTo(newAngle)) {
                        mRotationAngle = newAngle;
                    }
                } else if (mSelectedCorner == 1 || mSelectedCorner == 2) {
                    scaleFrame(x, y);
                } else if (mDraggingWholeFrame) {
                    // Just move the entire frame, no resizing
                    mFrameRect.offset(dx, dy);
                }

                // Ensure frame stays within bounds
                constrainFrameWithRotation();

                updateLayout();
                mLastX = rawX;
                mLastY = rawY;
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSelectedCorner = -1;
                mDraggingWholeFrame = false;
                break;
        }
        return true;
    }

    // Helper method to check if rotation is allowed
    private boolean canRotateTo(float angle) {
        RectF boundsAfterRotation = calculateRotatedBounds(angle);
        // Uses the axis-aligned box around the rotated frame, which is at least as large as the
        // frame itself.
        return boundsAfterRotation.left >= 0 &&
                boundsAfterRotation.top >= 0 &&
                boundsAfterRotation.right <= getWidth() &&
                boundsAfterRotation.bottom <= getHeight();
    }

    // Helper method to calculate bounds after rotation
    private RectF calculateRotatedBounds(float angle) {
        RectF bounds = new RectF(mFrameRect);
        if (angle != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle, bounds.centerX(), bounds.centerY());
            matrix.mapRect(bounds);
        }
        return bounds;
    }

    // Helper method to constrain frame position and size
    private void constrainFrameWithRotation() {
        // Ensure minimum size
        if (mFrameRect.width() < 105) {
            float cx = mFrameRect.centerX();
            float cy = mFrameRect.centerY();
            mFrameRect.set(cx - 52.5f, cy - 52.5f, cx + 52.5f, cy + 52.5f);
        }

        // Check boundaries considering rotation
        RectF boundsAfterRotation = calculateRotatedBounds(mRotationAngle);

        float dx = 0;
        float dy = 0;

        if (boundsAfterRotation.left < 0) {
            dx = -boundsAfterRotation.left;
        }
        // If the box is wider than the view, this right-edge shift replaces the left one, so the
        // left edge can stay negative.
        if (boundsAfterRotation.right > getWidth()) {
            dx = getWidth() - boundsAfterRotation.right;
        }

        if (boundsAfterRotation.top < 0) {
            dy = -boundsAfterRotation.top;
        }
        if (boundsAfterRotation.bottom > getHeight()) {
            dy = getHeight() - boundsAfterRotation.bottom;
        }

        // The frame is only shifted here, never shrunk.
        mFrameRect.offset(dx, dy);
    }

    // Helper method to handle diagonal scaling
    private void scaleFrame(float x, float y) {
        if (mSelectedCorner == 1) { // Top-right corner
            // The frame stays square with its bottom-left anchored. With left 100 and bottom 400,
            // a touch at (300,250) gives side max(200,150) = 200, so the new frame is
            // (100,200)-(300,400).
            float newSize = Math.max(105, Math.max(x - mFrameRect.left, mFrameRect.bottom - y));
            RectF newRect = new RectF(
                    mFrameRect.left,
                    mFrameRect.bottom - newSize,
                    mFrameRect.left + newSize,
                    mFrameRect.bottom
            );

            Matrix matrix = new Matrix();
            matrix.postRotate(mRotationAngle, newRect.centerX(), newRect.centerY());
            RectF rotatedBounds = new RectF();
            // If the rotated box would leave the view, the whole step is dropped rather than
            // clipped.
            matrix.mapRect(rotatedBounds, newRect);

            // Check boundaries
            if (rotatedBounds.left >= 0 &&
                    rotatedBounds.top >= 0 &&
                    rotatedBounds.right <= getWidth() &&
                    rotatedBounds.bottom <= getHeight()) {
                mFrameRect.set(newRect);
            }
        } else if (mSelectedCorner == 2) { // Bottom-left corner
            // Mirror of the top-right case, with the top-right corner anchored.
            float newSize = Math.max(105, Math.max(mFrameRect.right - x, y - mFrameRect.top));
            RectF newRect = new RectF(
                    mFrameRect.right - newSize,
                    mFrameRect.top,
                    mFrameRect.right,
                    mFrameRect.top + newSize
            );

            Matrix matrix = new Matrix();
            matrix.postRotate(mRotationAngle, newRect.centerX(), newRect.centerY());
            RectF rotatedBounds = new RectF();
            matrix.mapRect(rotatedBounds, newRect);

            // Check boundaries
            if (rotatedBounds.left >= 0 &&
                    rotatedBounds.top >= 0 &&
                    rotatedBounds.right <= getWidth() &&
                    rotatedBounds.bottom <= getHeight()) {
                mFrameRect.set(newRect);
            }
        }
    }


    private float getRotationAngleDelta(float currentX, float currentY, float lastX, float lastY) {
        float cx = mFrameRect.centerX();
        float cy = mFrameRect.centerY();

        // Calculate the initial angle in degrees
        float initialVectorX = lastX - cx;
        float initialVectorY = lastY - cy;
        // atan2 yields an angle in [-180, 180]. Because screen y points down, a positive
        // difference is clockwise, the same direction canvas.rotate uses.
        float initialAngle = (float) Math.toDegrees(Math.atan2(initialVectorY, initialVectorX));

        // Calculate the final angle in degrees
        float finalVectorX = currentX - cx;
        float finalVectorY = currentY - cy;
        float finalAngle = (float) Math.toDegrees(Math.atan2(finalVectorY, finalVectorX));

        // Return the difference in angle
        return finalAngle - initialAngle;
    }


    private int getTouchedCorner(float x, float y) {
        // Check if the touch is within any of the corner regions
        for (int i = 0; i < 4; i++) {
            // Coordinates are truncated, and the first matching region wins.
            if (mCornerRects[i].contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    public void setImage(String imagePath) {
        // Set the user-selected image into the frame
        ImageUtils.setImage(getContext(), imagePath, mImageView);
    }

    // Returns a copy of the current frame rect
    public RectF getFrameRect() {
        // A copy in unrotated coordinates; combine it with getRotationAngle for the on-screen
        // pose.
        return new RectF(mFrameRect);
    }

    // Optional: Method to get current rotation angle
    public float getRotationAngle() {
        // In degrees, always within (-360, 360).
        return mRotationAngle;
    }


    // Interface for delete callback
    public interface OnDeleteClickListener {
        void onDeleteClick();
    }
}
