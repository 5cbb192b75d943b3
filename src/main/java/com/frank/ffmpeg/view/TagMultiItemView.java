/*
 * Overlays movable, rotatable image items on a video preview, each backed by a VideoFrameBean that
 * stores its placement in video coordinates. Each item keeps a padded frame rectangle in view
 * pixels, and updateLayout turns that rectangle into its ImageView's margins, size and rotation
 * and recomputes the rotated corner points used for hit tests. onTouchEvent selects the topmost
 * visible selectable item, then drags it, or rotates, scales or deletes it through its corner
 * buttons; on release, getSelectedItemPositionInfo writes the result back to the bean divided by
 * originalScale and saves a history state. setOriginalScale must precede addImage for coordinates
 * to be converted, and setRatio must supply the previous size before updateRate or
 * mapChildByRatio.
 */
package com.frank.ffmpeg.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.galsalor.lib_common.utils.ImageUtils;
import com.galsalor.lib_video_edit.R;
import com.frank.ffmpeg.bean.VideoBgBean;
import com.frank.ffmpeg.util.HistoryDataManager;
import com.cyleto.video.timeline.bean.VideoFrameBean;

import java.util.ArrayList;
import java.util.List;

public class TagMultiItemView extends FrameLayout {
    /**
     * Gap in pixels between an image view and its frame rectangle on every side; at density 2.0 it
     * is 10 px, and the cast truncates fractional results.
     */
    public static final int IMAGE_PADDING = dpToPxStatic(5);

    /**
     * ACTION_DOWN scans this list from the last index down, so where items overlap, the one added
     * later takes the touch.
     */
    private List<ImageItem> imageItems = new ArrayList<>();

    private static final int CORNER_SIZE = 50; // size of the corner button bitmaps
    private static final int TOUCH_SLOP = 30;  // extra touch area around a corner button
    private static final int FRAME_WIDTH = 5; // stroke width of the selection frame

    /**
     * Index into imageItems of the item whose frame is drawn and which touch moves, or -1 for
     * none; it refers to a list position, so removing an item shifts what later indices mean.
     */
    private int selectedIndex = -1;
    /**
     * Index of the selected "artistic" item that a quick tap may pass to onSelectedInput, or -1
     * when no item is eligible.
     */
    private int selectedInput = -1;
    /**
     * Corner grabbed on ACTION_DOWN (0 delete, 1 and 2 scale, 3 rotate), or -1; ACTION_UP and
     * ACTION_CANCEL reset it.
     */
    private int selectedCorner = -1;
    /**
     * True while a touch that began inside an item's body is moving it, so ACTION_MOVE translates
     * instead of scaling or rotating.
     */
    private boolean draggingWholeFrame = false;
    /**
     * Previous touch point; each move applies only the difference from it.
     */
    private float lastX, lastY;

    private OnDeleteClickListener deleteListener;
    private OnSelectStateChangeListener selectStateChangeListener;

    /**
     * Set on ACTION_DOWN and zeroed when a touch only changes selection, so that release yields a
     * huge elapsed time and is never taken as a tap.
     */
    private long downTime;
    private static final long CLICK_TIMEOUT = 300; // ms

    /**
     * Factor from video coordinates to view pixels, -1 until set; several write-backs divide by it
     * unconditionally, so it must be set and nonzero before they run.
     */
    private float originalScale = -1;

    /**
     * Stored by setRatio; oldW and oldH are the view size before a size change and serve as
     * denominators when items are re-centred.
     */
    private float ratio = -1;
    private int oldW, oldH;


    public TagMultiItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // FrameLayout skips onDraw by default, and without this the selection frame and corner
        // icons would never be painted.
        setWillNotDraw(false);
    }

    /**
     * Uses the system display metrics, so it works in a static initializer without a Context.
     */
    private static int dpToPxStatic(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public float getRatio() {
        return ratio;
    }

    /**
     * Only stores the values; nothing is relaid out until updateRate or mapChildByRatio reads oldW
     * and oldH.
     */
    public void setRatio(float newRatio,int oldW,int oldH) {
        ratio = newRatio;
        this.oldW=oldW;
        this.oldH=oldH;

    }

    /**
     * Shows each item whose bean range contains the time, inclusive at both ends: with start 1000
     * and end 3000 it is visible at 1000 and 3000 and GONE at 3001, and GONE items are skipped by
     * touch hit tests.
     */
    public void checkShow(long time){
        for (int i = 0; i < imageItems.size(); i++) {
            VideoFrameBean videoFrameBean = imageItems.get(i).getVideoFrameBean();
            long startMs = videoFrameBean.getStartMs();
            long endMs = videoFrameBean.getEndMs();

            if (time >= startMs && time <= endMs){
                imageItems.get(i).imageView.setVisibility(View.VISIBLE);
            }else {
                imageItems.get(i).imageView.setVisibility(View.GONE);
            }
        }
    }

    public void setOriginalScale(float originalScale) {
        this.originalScale = originalScale;
    }

    /**
     * Restores an item from a bean saved in video coordinates; with x 101, width 200 and
     * originalScale 0.5, the int compound assignments give view x 50 (truncated) and width 100.
     */
    public void addImage(VideoFrameBean videoFrameBean) {
        int viewX = (int) videoFrameBean.getX();
        int viewY = (int) videoFrameBean.getY();
        int width = videoFrameBean.getWidth();
        int height = videoFrameBean.getHeight();

        // Convert from video coordinates to view coordinates
        if (originalScale != -1 & originalScale != 0) {
            viewX *= originalScale;
            viewY *= originalScale;
            width *= originalScale;
            height *= originalScale;
        }

        ImageItem item = new ImageItem(getContext(), viewX, viewY, width, height, videoFrameBean);
        item.selectable = true;
        item.rotationAngle = videoFrameBean.getRotate();
        // The constructor already laid the item out with angle 0; this second pass applies the
        // bean's rotation to the view and to the corner points.
        item.updateLayout();
        imageItems.add(item);
        addView(item.imageView);
        // Loads the bean's image into the view, passing the current time as the signature.
        ImageUtils.setImageSignature(getContext(), videoFrameBean.getUrl(), item.imageView, System.currentTimeMillis() + "");

        // The posted call applies the bean's rotation to the image view again once it is attached.
        item.imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                item.imageView.setRotation(item.rotationAngle);
            }
        }, 50);

        item.bringToFront();
        // Items that start after zero begin INVISIBLE until checkShow runs, and ACTION_DOWN
        // ignores them because it requires VISIBLE.
        if (videoFrameBean.getStartMs() > 0)
            item.imageView.setVisibility(View.INVISIBLE);
        invalidate();
    }

    /**
     * Adds an item placed in view pixels, builds its frame before any conversion, then stores
     * video coordinates in the bean; with viewLeft 100 and originalScale 0.5, the bean gets x 200
     * and markX 200 minus IMAGE_PADDING.
     */
    public void addImage(String bitmap, int viewLeft, int viewTop, int viewWidth, int viewHeight, VideoFrameBean videoFrameBean, boolean selectable) {
        videoFrameBean.setUrl(bitmap);
        ImageItem item = new ImageItem(getContext(), viewLeft, viewTop, viewWidth, viewHeight,videoFrameBean);
        if (originalScale != -1 & originalScale != 0) {
            viewLeft /= originalScale;
            viewTop /= originalScale;
            viewWidth /= originalScale;
            viewHeight /= originalScale;
        }

        videoFrameBean.setX(viewLeft + "");
        videoFrameBean.setY(viewTop + "");
        videoFrameBean.setWidth(viewWidth);
        videoFrameBean.setHeight(viewHeight);

        videoFrameBean.setMarkX(viewLeft - IMAGE_PADDING);
        videoFrameBean.setMarkY(viewTop - IMAGE_PADDING);
        videoFrameBean.setMarkWidth(viewWidth + (IMAGE_PADDING * 2));
        videoFrameBean.setMarkHeight(viewHeight + (IMAGE_PADDING * 2));

        item.selectable = selectable;
        item.rotationAngle = videoFrameBean.getRotate();

        imageItems.add(item);
        addView(item.imageView);
        ImageUtils.setImageSignature(getContext(), bitmap, item.imageView, System.currentTimeMillis() + "");
        // The new item becomes both selected and input-selected, so a quick tap on it can request
        // editing at once; no listener is told about this selection.
        selectedIndex = imageItems.size() - 1;
        selectedInput = selectedIndex;

        item.bringToFront();
        invalidate();

        // Waits for the layout pass so that getSelectedItemPositionInfo reads the view's real
        // bounds instead of zeros, then saves a history state.
        item.imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getSelectedItemPositionInfo();
            }
        }, 100);
    }

    /**
     * Reloads the selected item's image under a fresh signature; selectedIndex must be a valid
     * index here, since there is no guard.
     */
    public void updateImage() {
        ImageUtils.setImageSignature(getContext(), imageItems.get(selectedIndex).videoFrameBean.getUrl(), imageItems.get(selectedIndex).imageView, System.currentTimeMillis() + "");
    }

    /**
     * Rewrites each bean so the item keeps its pixel size while its centre keeps the same relative
     * position in a view changing from oldW x oldH to the new size: with oldW 1000, x 400 and
     * width 200, the centre fraction is 0.5 and at width 800 the new left is 300. Only the beans
     * change; the views are not moved.
     */
    public void updateRate(int newViewW,int newViewH) {
        Log.w("ftx","originalScale = " + originalScale);
        for (int i = 0; i < imageItems.size(); i++) {
            int w = imageItems.get(i).imageView.getWidth();
            int h = imageItems.get(i).imageView.getHeight();
            float x = imageItems.get(i).imageView.getX();
            float y = imageItems.get(i).imageView.getY();

            // Keep the center at the same relative position in the new size
            float cx = x + w / 2f;
            float cy = y + h / 2f;

            float centerXPercent = cx / (float) oldW;
            float centerYPercent = cy / (float) oldH;

            float newLeft = newViewW * centerXPercent - w / 2f;
            float newTop  = newViewH * centerYPercent - h / 2f;

            imageItems.get(i).videoFrameBean.setX("" + (newLeft / originalScale));
            imageItems.get(i).videoFrameBean.setY("" + (newTop / originalScale));
            imageItems.get(i).videoFrameBean.setWidth((int) (w / originalScale));
            imageItems.get(i).videoFrameBean.setHeight((int) (h / originalScale));

            imageItems.get(i).videoFrameBean.setMarkX((newLeft - IMAGE_PADDING) / originalScale);
            imageItems.get(i).videoFrameBean.setMarkY((newTop - IMAGE_PADDING) / originalScale);
            imageItems.get(i).videoFrameBean.setMarkWidth(((w + IMAGE_PADDING * 2) / originalScale));
            imageItems.get(i).videoFrameBean.setMarkHeight(((h + IMAGE_PADDING * 2) / originalScale));
        }
    }

    /**
     * Applies the same centre-preserving mapping as updateRate to one child's margins instead of a
     * bean; the child must use FrameLayout.LayoutParams, because of the cast.
     */
    public void mapChildByRatio(View child, int newW, int newH) {
        int w = child.getWidth();
        int h = child.getHeight();

        float x = child.getX();
        float y = child.getY();

        // Keep the center at the same relative position in the new size
        float cx = x + w / 2f;
        float cy = y + h / 2f;

        float centerXPercent = cx / (float) oldW;
        float centerYPercent = cy / (float) oldH;

        float newLeft = newW * centerXPercent - w / 2f;
        float newTop  = newH * centerYPercent - h / 2f;

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
        lp.leftMargin = Math.round(newLeft);
        lp.topMargin  = Math.round(newTop);
        child.setLayoutParams(lp);
    }

    /**
     * Receives the index the item had before it was removed from the list.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(int index);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    /**
     * onSelected fires when an item's body is touched, onSelectedInput on a quick tap of an
     * already selected "artistic" item, and onRestData when setSelectable(boolean) drops an empty
     * "artistic" item.
     */
    public interface OnSelectStateChangeListener {
        void onSelected(int index);
        void onSelectedInput(int index, VideoFrameBean videoFrameBean);
        void onUnselected(int index);
        void onRestData(int index);
    }

    public void setOnSelectStateChangeListener(OnSelectStateChangeListener listener) {
        this.selectStateChangeListener = listener;
    }

    private void notifySelected(int index) {
        if (selectStateChangeListener != null) {
            selectStateChangeListener.onSelected(index);
        }
    }

    private void notifyUnselected(int index) {
        if (selectStateChangeListener != null) {
            selectStateChangeListener.onUnselected(index);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View.draw calls onDraw before the children are drawn, so where an image view overlaps
        // the frame or its icons, the image covers them.
        super.onDraw(canvas);

        if (selectedIndex < 0 || selectedIndex >= imageItems.size()) return;

        ImageItem item = imageItems.get(selectedIndex);
        if (item.selectable && item.imageView.isShown()) {
            canvas.save();
            // Rotating about the frame centre matches the ImageView, whose default pivot is its
            // own centre, which is the frame centre because the padding is equal on every side.
            canvas.rotate(item.rotationAngle, item.frameRect.centerX(), item.frameRect.centerY());
            canvas.drawRect(item.frameRect, item.framePaint);

            // Corner buttons: 0 delete, 1 and 2 scale, 3 rotate
            for (int i = 0; i < 4; i++) {
                float cx = (i % 2 == 0) ? item.frameRect.left : item.frameRect.right;
                float cy = (i < 2) ? item.frameRect.top : item.frameRect.bottom;
                canvas.drawBitmap(item.cornerBitmaps[i], cx - CORNER_SIZE / 2f, cy - CORNER_SIZE / 2f, null);
            }

            canvas.restore();
        }
    }

    @Override
    public void removeAllViews() {
        // Also empties the item list and clears the selection, so no stale index points into the
        // emptied list.
        super.removeAllViews();
        imageItems.clear();
        selectedIndex = -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                for (int i = imageItems.size() - 1; i >= 0; i--) {
                    ImageItem item = imageItems.get(i);
                    if (!item.selectable || item.imageView.getVisibility() != View.VISIBLE) continue;
                    // Corner buttons only react on the selected item
                    int cornerIndex = getTouchedCornerByCircle(item, x, y);
                    if (cornerIndex != -1 && selectedIndex == i) {
                        selectedCorner = cornerIndex;
                        lastX = x;
                        lastY = y;
                        item.bringToFront();

                        // Deletion needs a listener; without one, corner 0 just consumes the
                        // touch, and later moves do nothing because no branch handles corner 0.
                        if (selectedCorner == 0 && deleteListener != null) {
                            removeView(imageItems.get(i).imageView);
                            imageItems.remove(i);
                            deleteListener.onDeleteClick(i);
                            selectedIndex = -1;
                            return true;
                        }
                        draggingWholeFrame = false;
                        return true;
                    }

                    // Tests the rotated quadrilateral, so a touch in the blank area of a rotated
                    // item's bounding box does not select it.
                    if (isInsidePolygon(x, y, item.corners)) {
                        selectedIndex = i;
                        selectedCorner = -1;
                        lastX = x;
                        lastY = y;
                        downTime = System.currentTimeMillis();
                        draggingWholeFrame = true;
                        notifySelected(selectedIndex);

                        // The first touch on an "artistic" item makes it the input item and zeroes
                        // downTime, so that release is not a tap; a touch on it when it is already
                        // the input item keeps downTime, so a quick release requests editing.
                        // Other types clear selectedInput.
                        if (item.getVideoFrameBean() != null && !TextUtils.isEmpty(item.getVideoFrameBean().getType()) && (item.getVideoFrameBean().getType().equals("artistic"))) {
                            if (selectedIndex != selectedInput) {
                                selectedInput = selectedIndex;
                                downTime = 0;
                            }
                        } else {
                            selectedInput = -1;
                            downTime = 0;
                        }
                        item.bringToFront();
                        return true;
                    }
                }
                // The touch missed every item; the current selection is kept and only a redraw is
                // requested.
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                // Guards against a selection left pointing past the end of the list after items
                // were removed.
                if (selectedIndex == -1 || imageItems.size() <= selectedIndex) return true;

                ImageItem selectedItem = imageItems.get(selectedIndex);

                if (draggingWholeFrame) {
                    float dx = x - lastX;
                    float dy = y - lastY;
                    selectedItem.frameRect.offset(dx, dy);

                    // Clamping right after the offset keeps even a rotated frame from being
                    // dragged out of the view.
                    selectedItem.constrainInsideParent();

                    selectedItem.updateLayout();
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (selectedCorner == 3) {
                    // Adds the angle swept around the frame centre, then reverts the new angle if
                    // the rotated bounds still exceed the view after the frame is shifted back
                    // inside.
                    float angle = getRotationDelta(selectedItem.frameRect, lastX, lastY, x, y);
                    float oldAngle = selectedItem.rotationAngle;
                    selectedItem.rotationAngle += angle;

                    // Undo the rotation if the item would leave the view
                    selectedItem.constrainInsideParent();
                    if (!isRectInsideParentAfterRotate(selectedItem.frameRect, selectedItem.rotationAngle)) {
                        selectedItem.rotationAngle = oldAngle;
                    }

                    selectedItem.updateLayout();
                    invalidate();
                } else if (selectedCorner == 1 || selectedCorner == 2) {
                    scaleItem(selectedItem, x, y, selectedCorner);
                    selectedItem.updateLayout();
                    invalidate();
                }

                // Keeps lastX and lastY current for the rotate and scale branches, so the next
                // delta is measured from this event.
                lastX = x;
                lastY = y;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (selectedInput != -1 && selectedInput == selectedIndex) {
                    // A quick tap on an already selected text item requests editing
                    long clickTime = System.currentTimeMillis();
                    // With the down at time t and the up at t + 200 ms, the difference is under
                    // CLICK_TIMEOUT, so the item's bean is sent for editing.
                    if (clickTime - downTime < CLICK_TIMEOUT) {
                        ImageItem imageItem = imageItems.get(selectedIndex);

                        if (selectStateChangeListener != null)
                            selectStateChangeListener.onSelectedInput(selectedIndex, imageItem.getVideoFrameBean());
                    }
                }

                // Every release, even one that selected nothing new, writes the selected item's
                // placement back to its bean and saves a history state.
                getSelectedItemPositionInfo();

                draggingWholeFrame = false;
                selectedCorner = -1;
                invalidate();
                break;
        }
        return true;
    }

    /**
     * A radius of 55 px, well beyond half of CORNER_SIZE, so the small icons are easy to hit;
     * comparing squared distances avoids a square root.
     */
    private static final int HIT_CIRCLE_RADIUS_SQUARED = 55 * 55;

    /**
     * Returns the first corner within the circle, checking in order 0 to 3, so on a frame small
     * enough for the circles to overlap, the delete corner wins.
     */
    private int getTouchedCornerByCircle(ImageItem item, float x, float y) {
        for (int i = 0; i < 4; i++) {
            float dx = x - item.corners[i].x;
            float dy = y - item.corners[i].y;
            if (dx * dx + dy * dy <= HIT_CIRCLE_RADIUS_SQUARED) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds a region from the closed corner path, clipped to its bounds; both the bounds and the
     * touch point are truncated to whole pixels.
     */
    private boolean isInsidePolygon(float x, float y, PointF[] corners) {
        Path path = new Path();
        path.moveTo(corners[0].x, corners[0].y);
        for (int i = 1; i < 4; i++) {
            path.lineTo(corners[i].x, corners[i].y);
        }
        path.close();

        Region region = new Region();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        return region.contains((int) x, (int) y);
    }

    /**
     * Takes the difference of atan2 angles around the centre and wraps it into the range -180 to
     * 180, so crossing the ±180 line does not jump: old 170 and new -170 give -340, wrapped to
     * +20.
     */
    private float getRotationDelta(RectF rect, float oldX, float oldY, float newX, float newY) {
        float cx = rect.centerX();
        float cy = rect.centerY();
        float oldAngle = (float) Math.toDegrees(Math.atan2(oldY - cy, oldX - cx));
        float newAngle = (float) Math.toDegrees(Math.atan2(newY - cy, newX - cx));
        float delta = newAngle - oldAngle;
        if (delta > 180) delta -= 360;
        else if (delta < -180) delta += 360;
        return delta;
    }

    /**
     * Resizes keeping originalAspectRatio, using the finger's unrotated view coordinates. Corner 1
     * keeps left and bottom fixed: with left 100, x 400 and ratio 1.5, the width is 300 and the
     * height 200. Corner 2 keeps right and top fixed and takes the height from y. The width never
     * drops below 105, and a result whose rotated bounds would leave the view is ignored.
     */
    private void scaleItem(ImageItem item, float x, float y, int corner) {
        float minWidth = 105;
        float minHeight = minWidth / item.originalAspectRatio;

        if (corner == 1) {
            float newWidth = Math.max(minWidth, x - item.frameRect.left);
            float newHeight = newWidth / item.originalAspectRatio;
            RectF newRect = new RectF(item.frameRect.left, item.frameRect.bottom - newHeight, item.frameRect.left + newWidth, item.frameRect.bottom);
            if (isRectInsideParentAfterRotate(newRect, item.rotationAngle)) {
                item.frameRect.set(newRect);
            }
        } else if (corner == 2) {
            float newHeight = Math.max(minHeight, y - item.frameRect.top);
            float newWidth = newHeight * item.originalAspectRatio;
            RectF newRect = new RectF(item.frameRect.right - newWidth, item.frameRect.top, item.frameRect.right, item.frameRect.top + newHeight);
            if (isRectInsideParentAfterRotate(newRect, item.rotationAngle)) {
                item.frameRect.set(newRect);
            }
        }
    }

    /**
     * Checks the axis-aligned bounds of the rotated rectangle, which are larger than the rectangle
     * itself at any angle other than a multiple of 90 degrees.
     */
    private boolean isRectInsideParentAfterRotate(RectF rect, float rotationAngle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngle, rect.centerX(), rect.centerY());

        RectF rotatedRect = new RectF();
        matrix.mapRect(rotatedRect, rect);

        return rotatedRect.left >= 0 && rotatedRect.top >= 0 &&
                rotatedRect.right <= getWidth() &&
                rotatedRect.bottom <= getHeight();
    }

    /**
     * Replaces the selected item's image, and when the aspect ratio differs by more than 0.01,
     * keeps the frame's height and horizontal centre: a frame 110 high with padding 10 has content
     * 90, so ratio 2 gives content width 180 and frame width 200.
     */
    public void updateCurData(VideoBgBean textBgBean) {
        if (selectedIndex == -1) return;

        ImageItem item = imageItems.get(selectedIndex);

        item.videoFrameBean.setUrl(textBgBean.getUrl());
        item.videoFrameBean.setOriginWidth(textBgBean.getWidth());
        item.videoFrameBean.setOriginHeight(textBgBean.getHeight());

        float newAspectRatio = (float) textBgBean.getWidth() / (float) textBgBean.getHeight();
        boolean ratioChanged = Math.abs(item.originalAspectRatio - newAspectRatio) > 0.01f;

        if (ratioChanged) {
            // Keep the height and horizontal center, adapt the width to the new aspect ratio
            float centerX = item.frameRect.centerX();

            float oldHeight = item.frameRect.height();
            float newContentHeight = oldHeight - IMAGE_PADDING * 2;
            float newContentWidth = newContentHeight * newAspectRatio;
            float newFrameWidth = newContentWidth + IMAGE_PADDING * 2;

            item.originalAspectRatio = newAspectRatio;
            item.frameRect.set(
                    centerX - newFrameWidth / 2,
                    item.frameRect.top,
                    centerX + newFrameWidth / 2,
                    item.frameRect.bottom
            );

            item.constrainInsideParent();

            item.updateLayout();
            invalidate();
        }

        // Loads the new image even when the frame is unchanged; the delayed write-back then allows
        // time for the new layout before the bean and history are saved.
        updateImage();

        imageItems.get(selectedIndex).imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getSelectedItemPositionInfo();
            }
        }, 500);
    }

    /**
     * Out-of-range indices are ignored; a non-selectable item is skipped by hit tests and gets no
     * frame in onDraw.
     */
    public void setSelectable(int index, boolean selectable) {
        if (index < 0 || index >= imageItems.size()) return;
        imageItems.get(index).selectable = selectable;
        invalidate();
    }

    /**
     * Applies the flag to every item, then drops the selected "artistic" item if its text is
     * empty, reporting its former index through onRestData, and finally clears both selections.
     */
    public void setSelectable(boolean selectable) {
        for (int i = 0; i < imageItems.size(); i++)
            setSelectable(i, selectable);
        if (selectedIndex >= 0 && selectedIndex < imageItems.size() && imageItems.get(selectedIndex).getVideoFrameBean().getType().equals("artistic") && TextUtils.isEmpty(imageItems.get(selectedIndex).getVideoFrameBean().getText())) {
            removeView(imageItems.get(selectedIndex).imageView);
            imageItems.remove(selectedIndex);
            if (selectStateChangeListener != null) selectStateChangeListener.onRestData(selectedIndex);
        }
        selectedIndex = -1;
        selectedInput = -1;
    }

    /**
     * Does not check the index or notify listeners; onDraw and the touch handlers guard against an
     * invalid value.
     */
    public void setSelectItem(int index) {
        selectedIndex = index;
        selectedInput = selectedIndex;
        invalidate();
    }

    /**
     * Removes the selected item without calling the delete listener, then clears the selection so
     * it cannot point at the shifted list.
     */
    public void removeData() {
        if (selectedIndex == -1) return;
        if (selectedIndex >= imageItems.size()) return;
        removeView(imageItems.get(selectedIndex).imageView);
        imageItems.remove(selectedIndex);
        invalidate();
        selectedIndex = -1;
    }

    /**
     * Returns the axis-aligned bounds of the rotated frame, padding included: a 100 x 100 frame at
     * 45 degrees gives about 141 x 141.
     */
    public RectF getSelectedFrameRect() {
        if (selectedIndex < 0 || selectedIndex >= imageItems.size())
            return null;

        ImageItem item = imageItems.get(selectedIndex);

        Matrix matrix = new Matrix();
        matrix.postRotate(item.rotationAngle, item.frameRect.centerX(), item.frameRect.centerY());

        RectF rotatedRect = new RectF();
        matrix.mapRect(rotatedRect, item.frameRect);

        return rotatedRect;
    }

    /**
     * Same as getSelectedFrameRect but for the content area, which is the frame shrunk by
     * IMAGE_PADDING on each side before rotating.
     */
    public RectF getSelectedImageViewRect(){
        if (selectedIndex < 0 || selectedIndex >= imageItems.size())
            return null;

        ImageItem item = imageItems.get(selectedIndex);
        RectF paddedRect = new RectF(
                item.frameRect.left + IMAGE_PADDING,
                item.frameRect.top + IMAGE_PADDING,
                item.frameRect.right - IMAGE_PADDING,
                item.frameRect.bottom - IMAGE_PADDING
        );

        Matrix matrix = new Matrix();
        matrix.postRotate(item.rotationAngle, item.frameRect.centerX(), item.frameRect.centerY());

        RectF rotatedRect = new RectF();
        matrix.mapRect(rotatedRect, paddedRect);

        return rotatedRect;
    }

    /**
     * Writes the position, size, mark area and rotation of the selected image item into its
     * VideoFrameBean and saves the history state.
     * @return always null.
     */
    public float[] getSelectedItemPositionInfo() {
        // Nothing is written or saved when no valid item is selected.
        if (selectedIndex < 0 || selectedIndex >= imageItems.size()) {
            return null;
        }

        ImageItem item = imageItems.get(selectedIndex);
        VideoFrameBean bean = item.getVideoFrameBean();

        // Content area of the image view, without padding
        RectF contentRect = new RectF(item.imageView.getLeft(), item.imageView.getTop(), item.imageView.getRight(), item.imageView.getBottom());

        bean.setX(contentRect.left / originalScale + "");
        bean.setY(contentRect.top / originalScale + "");
        bean.setWidth((int) (contentRect.width() / originalScale));
        bean.setHeight((int) (contentRect.height() / originalScale));

        // Stores the centre as a fraction of this view's size, e.g. a centre at 540 in a 1080-wide
        // view gives 0.5.
        float newCenterXPercent = contentRect.centerX() / this.getWidth();
        float newCenterYPercent = contentRect.centerY() / this.getHeight();

        Log.w("ftx","centerXPercent = " + newCenterXPercent);
        Log.w("ftx","centerYPercent = " + newCenterYPercent);

        bean.setCenterXPercent(newCenterXPercent);
        bean.setCenterYPercent(newCenterYPercent);

        // Rotated outer frame, including padding
        RectF markRect = getSelectedFrameRect();

        // The mark area is the rotated bounding box; width and height are cast to int before
        // dividing by originalScale.
        bean.setMarkX(markRect.left / originalScale);
        bean.setMarkY(markRect.top / originalScale);
        bean.setMarkWidth((int) markRect.width() / originalScale);
        bean.setMarkHeight((int) markRect.height() / originalScale);

        // Java's remainder keeps the sign, so 370 becomes 10 and -370 becomes -10.
        item.rotationAngle %= 360f;

        bean.setRotate(item.rotationAngle);

        Log.w("ftx","getMarkWidth = "  + bean.getMarkWidth());
        Log.w("ftx","item.rotationAngle = "  + bean.getRotate());

        HistoryDataManager.getInstance().saveState();

        return null;
    }


    /**
     * Inner, non-static class, because clamping and invalidation use the enclosing view's size and
     * methods.
     */
    private class ImageItem {
        ImageView imageView;
        VideoFrameBean videoFrameBean;
        RectF frameRect = new RectF();
        Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap[] cornerBitmaps = new Bitmap[4];
        Rect[] cornerRects = new Rect[4];
        PointF[] corners = new PointF[4];
        float rotationAngle = 0f;
        boolean selectable = true;
        float originalAspectRatio;

        /**
         * The frame is the content rectangle grown by IMAGE_PADDING on every side; the aspect
         * ratio comes from the unpadded content size.
         */
        ImageItem(Context context, int viewX, int viewY, int imgWidth, int imgHeight,  VideoFrameBean videoFrameBean) {
            imageView = new ImageView(context);
            this.videoFrameBean = videoFrameBean;
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            frameRect.set(viewX - IMAGE_PADDING, viewY - IMAGE_PADDING, viewX + imgWidth + IMAGE_PADDING, viewY + imgHeight + IMAGE_PADDING);

            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(FRAME_WIDTH);
            framePaint.setColor(Color.WHITE);

            for (int i = 0; i < 4; i++) {
                cornerRects[i] = new Rect();
                corners[i] = new PointF();
            }

            originalAspectRatio = imgWidth / (float) imgHeight;
            initCornerBitmaps(context);
            updateLayout();
        }

        public VideoFrameBean getVideoFrameBean() {
            return videoFrameBean;
        }

        public void setVideoFrameBean(VideoFrameBean videoFrameBean) {
            this.videoFrameBean = videoFrameBean;
        }

        void initCornerBitmaps(Context context) {
            // Decodes the three icon resources; slots 1 and 2 share the scale icon.
            cornerBitmaps[0] = BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.ic_video_tag_delete);
            cornerBitmaps[1] = BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.ic_video_tag_select);
            cornerBitmaps[2] = BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.ic_video_tag_select);
            cornerBitmaps[3] = BitmapFactoryInstrumentation.decodeResource(context.getResources(), R.mipmap.ic_video_tag_rotate);
            for (int i = 0; i < 4; i++) {
                // Every icon is scaled to a CORNER_SIZE square, which onDraw relies on when
                // centring each one on its corner.
                cornerBitmaps[i] = Bitmap.createScaledBitmap(cornerBitmaps[i], CORNER_SIZE, CORNER_SIZE, true);
            }
        }

        void updateLayout() {
            // Clamping first means the margins, the rotation and the corner hit points are all
            // derived from the frame's final, in-bounds position.
            constrainInsideParent();

            // The view gets the frame's size minus the padding on both sides, offset by the
            // padding, so it sits centred inside the frame.
            LayoutParams params = new LayoutParams( (int) frameRect.width() - IMAGE_PADDING * 2,  (int) frameRect.height() - IMAGE_PADDING * 2);
            params.leftMargin = (int) frameRect.left + IMAGE_PADDING;
            params.topMargin = (int) frameRect.top + IMAGE_PADDING;
            imageView.setLayoutParams(params);
            imageView.setRotation(rotationAngle);

            updateCornerPositions();
        }

        void bringToFront() {
            imageView.bringToFront();
            TagMultiItemView.this.invalidate();
        }

        /**
         * Rotates the four frame corners about the frame centre, so hit tests follow the drawn,
         * rotated icons.
         */
        void updateCornerPositions() {
            PointF[] anchorPoints = new PointF[] {
                    new PointF(frameRect.left, frameRect.top),
                    new PointF(frameRect.right, frameRect.top),
                    new PointF(frameRect.left, frameRect.bottom),
                    new PointF(frameRect.right, frameRect.bottom)};

            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle, frameRect.centerX(), frameRect.centerY());

            for (int i = 0; i < 4; i++) {
                float[] mappedPoint = new float[]{anchorPoints[i].x, anchorPoints[i].y};
                matrix.mapPoints(mappedPoint);

                corners[i].set(mappedPoint[0], mappedPoint[1]);

                // Each rectangle spans the icon plus TOUCH_SLOP on every side, giving 110 px
                // squares around the rotated corner points.
                cornerRects[i].set(
                        (int) (corners[i].x - CORNER_SIZE / 2f - TOUCH_SLOP),
                        (int) (corners[i].y - CORNER_SIZE / 2f - TOUCH_SLOP),
                        (int) (corners[i].x + CORNER_SIZE / 2f + TOUCH_SLOP),
                        (int) (corners[i].y + CORNER_SIZE / 2f + TOUCH_SLOP)
                );
            }
        }

        /**
         * Shifts the frame, never resizing it, until its rotated bounds fit the view: rotated left
         * at -20 gives an offset of 20. When the bounds are wider than the view, the right-edge
         * check runs last and wins.
         */
        void constrainInsideParent() {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle, frameRect.centerX(), frameRect.centerY());

            RectF rotatedRect = new RectF();
            matrix.mapRect(rotatedRect, frameRect);

            float offsetX = 0;
            if (rotatedRect.left < 0) offsetX = -rotatedRect.left;
            if (rotatedRect.right > getWidth()) offsetX = getWidth() - rotatedRect.right;

            float offsetY = 0;
            if (rotatedRect.top < 0) offsetY = -rotatedRect.top;
            if (rotatedRect.bottom > getHeight()) offsetY = getHeight() - rotatedRect.bottom;

            frameRect.offset(offsetX, offsetY);
        }
    }
}
