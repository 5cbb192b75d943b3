/*
 * Draws a scrolling background behind a RecyclerView's items: an optional bitmap scaled to the
 * view's width and tiled down the content, plus per-section backgrounds, each a solid colour or a
 * tiled bitmap spanning one section's items. A scroll listener sums dy into scrollY so bounds can
 * be held in content coordinates, and setLocation maps each section to an adapter range and
 * measures its top and bottom from the visible children. onDraw recomputes those bounds, paints
 * the backgrounds shifted up by scrollY, then calls super. Section ranges are rebuilt only once
 * both setItemBeanList and setActionBgBeans have supplied data.
 */
package com.galsalor.lib_common.view.listview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.action.ActionBgBean;
import com.galsalor.lib_common.bean.action.ActionSkinBean;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.PatternUtils;
import com.galsalor.lib_common.utils.SystemUtil;

import java.util.List;

public class BackgroundRecyclerView extends RecyclerView {

    /**
     * Total vertical scroll in pixels, built from each scroll event's dy plus setScrollY calls;
     * content y minus scrollY gives screen y.
     */
    private int scrollY = 0;
    /**
     * Height of one background tile after scaling the bitmap to the measured width, set in
     * onMeasure.
     */
    private float drawHeight;
    private int bitmapWidth, bitmapHeight;
    private Paint paint;
    private int widthPixels = 0;
    private Bitmap bitmap;
    /**
     * Measured width divided by bitmap width; also scales the tile width in onDraw.
     */
    private float ratio;
    private List<ItemBean> itemBeanList;
    /**
     * Sections with their own background; setLocation rewrites their range, bottom and show flag
     * on each pass, and their top when the first item is on screen.
     */
    private List<ActionBgBean> actionBgBeans;

    public BackgroundRecyclerView(Context context) {
        super(context);
        init();
    }

    public BackgroundRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackgroundRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Re-runs init so bitmapWidth and bitmapHeight come from the new bitmap, then requests layout
     * so onMeasure recomputes ratio and drawHeight.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        init();
        requestLayout();
    }

    public void setItemBeanList(List<ItemBean> itemBeanList) {
        this.itemBeanList = itemBeanList;
    }

    public void setActionBgBeans(List<ActionBgBean> actionBgBeans) {
        this.actionBgBeans = actionBgBeans;
    }

    private void init() {
        // The context must be an Activity, or this cast throws ClassCastException.
        widthPixels = SystemUtil.getWidthPixels((Activity) getContext());
        setLocation();
        // Each init call, including every setBitmap, sets a fresh listener that adds dy to scrollY
        // and recomputes section bounds after every scroll.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                getChildLayoutPosition(getChildAt(0));
                getChildLayoutPosition(getChildAt(getChildCount() - 1));

                setLocation();
            }
        });
        // While no bitmap is set the sizes keep their previous values, zero at first.
        if (bitmap != null) {
            bitmapWidth = bitmap.getWidth();
            bitmapHeight = bitmap.getHeight();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Runs in two passes. The first, needing both lists, turns each section's index into an
     * adapter position, ends it at the first later section that resolves to something other than
     * -1 (or at the last item for the final section), and resets bottom to -1 and show to false.
     * The second shows sections owning a visible child and widens their bottom; top is taken only
     * from the section's first item, so it keeps an older value while that item is off screen.
     */
    public void setLocation() {
        if (itemBeanList != null && actionBgBeans != null) {
            for (int i = 0; i < actionBgBeans.size(); i++) {
                int index = ItemUtil.getIndex(actionBgBeans.get(i).getIndex(), itemBeanList);
                actionBgBeans.get(i).setLocationStart(index);
                if (i != actionBgBeans.size() - 1) {
                    for (int j = i + 1; j < actionBgBeans.size(); j++) {
                        int indexEnd = ItemUtil.getIndex(actionBgBeans.get(j).getIndex(), itemBeanList);
                        if (indexEnd != -1) {
                            actionBgBeans.get(i).setLocationEnd(indexEnd);
                            break;
                        }
                    }
                } else {
                    // Example: with 40 items the final section ends at 39, which the second pass
                    // treats as inclusive.
                    actionBgBeans.get(i).setLocationEnd(itemBeanList.size() - 1);
                }
                actionBgBeans.get(i).setBottom(-1);
                actionBgBeans.get(i).setShow(false);
            }
        }

        if (getChildCount() > 0 && actionBgBeans != null) {
            int position;
            for (int i = 0; i < getChildCount(); i++) {
                position = getChildLayoutPosition(getChildAt(i));
                for (int j = 0; j < actionBgBeans.size(); j++) {
                    // Non-final sections cover [start, end) because end is the next section's
                    // first item; the final one covers [start, end]. Example: starts 0 and 10 over
                    // 20 items give 0–9 and 10–19.
                    if (position >= actionBgBeans.get(j).getLocationStart()
                            && (position < actionBgBeans.get(j).getLocationEnd()
                            || (j == actionBgBeans.size() - 1 && position <= actionBgBeans.get(j).getLocationEnd()))) {
                        actionBgBeans.get(j).setShow(true);
                        if (position == actionBgBeans.get(j).getLocationStart()) {
                            // Adding scrollY turns the child's on-screen top into a content
                            // coordinate that stays valid as the list scrolls.
                            int top = scrollY + getChildAt(i).getTop();
                            actionBgBeans.get(j).setTop(top);
                        }
                        int bottom = scrollY + getChildAt(i).getBottom();
                        // Keeping the largest value leaves the bottom of the section's lowest
                        // visible child.
                        if (bottom > actionBgBeans.get(j).getBottom()) {
                            actionBgBeans.get(j).setBottom(bottom);
                        }


                    }
                }
            }
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);
        // Example: a 1080-pixel width and a 540×960 bitmap give ratio 2 and drawHeight 1920.
        ratio = width / ((float) bitmapWidth);
        drawHeight = bitmapHeight * ratio;

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (bitmap != null) {
            // Tiles needed to cover the view down to the scroll depth, drawn from content y 0.
            // Example: height 1920, scrollY 500, drawHeight 1920 give 2420 / 1920 = 1, plus 1, so
            // tiles at y -500 and 1420.
            int a = (int) ((getHeight() + scrollY) / drawHeight) + 1;
            for (int i = 0; i < a; i++) {
                canvas.drawBitmap(bitmap, null,
                        new RectF(0, i * drawHeight - scrollY, bitmapWidth * ratio, (i + 1) * drawHeight - scrollY),
                        paint);
            }
        }
        if (actionBgBeans != null) {

            // Bounds are recomputed here as well as on scroll, so they match the children as laid
            // out at draw time.
            setLocation();

            ActionBgBean item;
            for (int i = 0; i < actionBgBeans.size(); i++) {
                item = actionBgBeans.get(i);
                if (item.isShow()) {
                    if (item.getBitmap() == null) {
                        // A colour fill is drawn only when the string passes PatternUtils.isColor
                        // before reaching Color.parseColor, and only once a top has been recorded.
                        if (item.getActionSkinBean() != null && PatternUtils.isColor(item.getActionSkinBean().getBgColor())
                                && item.getTop() != -1) {
                            int height = item.getBottom() - item.getTop();
                            if (height > 0) {
                                // The fill goes through a new widthPixels-wide bitmap created on
                                // each draw of the section.
                                Bitmap bitmap = Bitmap.createBitmap(widthPixels, height, Bitmap.Config.ARGB_8888);
                                Canvas canvasColor = new Canvas(bitmap);
                                canvasColor.drawColor(Color.parseColor(item.getActionSkinBean().getBgColor()));
                                canvas.drawBitmap(bitmap, null,
                                        new Rect(0, item.getTop() - scrollY, widthPixels, item.getBottom() - scrollY),
                                        paint);
                            }

                        }
                    } else {
                        if (item.getBottom() != -1 && item.getTop() != -1) {
                            int height = item.getBottom() - item.getTop();
                            if (height > 0) {
                                if (height > item.getBitmap().getHeight()) {
                                    // Tile the bitmap vertically; the last tile is cropped to the remaining height
                                    int a = height / item.getBitmap().getHeight();
                                    Rect mSrcRect, mDestRect;
                                    // Example: height 500 with a 200-pixel bitmap gives a = 2, so
                                    // j = 0 and 1 draw full tiles at top and top+200, and j = 2
                                    // draws 100 rows at top+400.
                                    for (int j = 0; j < a + 1; j++) {
                                        if (j == a) {
                                            int value = height - item.getBitmap().getHeight() * j;

                                            mSrcRect = new Rect(
                                                    0,
                                                    0,
                                                    item.getBitmap().getWidth(),
                                                    value
                                            );
                                            mDestRect = new Rect(
                                                    0,
                                                    item.getTop() + item.getBitmap().getHeight() * j - scrollY,
                                                    widthPixels,
                                                    item.getTop() + item.getBitmap().getHeight() * j + value - scrollY
                                            );
                                        } else {
                                            mSrcRect = new Rect(
                                                    0,
                                                    0,
                                                    item.getBitmap().getWidth(),
                                                    item.getBitmap().getHeight()
                                            );
                                            mDestRect = new Rect(
                                                    0,
                                                    item.getTop() + item.getBitmap().getHeight() * j - scrollY,
                                                    widthPixels,
                                                    item.getTop() + item.getBitmap().getHeight() * (j + 1) - scrollY
                                            );
                                        }
                                        canvas.drawBitmap(item.getBitmap(),
                                                mSrcRect,
                                                mDestRect,
                                                paint);
                                    }
                                } else {
                                    // Sections no taller than the bitmap show only its top height
                                    // rows, stretched across widthPixels.
                                    Rect mSrcRect = new Rect(
                                            0,
                                            0,
                                            item.getBitmap().getWidth(),
                                            height
                                    );
                                    Rect mDestRect = new Rect(
                                            0,
                                            item.getTop() - scrollY,
                                            widthPixels,
                                            item.getTop() + height - scrollY
                                    );
                                    canvas.drawBitmap(item.getBitmap(),
                                            mSrcRect,
                                            mDestRect,
                                            paint);
                                }
                            }
                        }
                    }

                }
            }

        }
        // Called last, so item decorations and the children, which are drawn after onDraw, appear
        // over the backgrounds.
        super.onDraw(canvas);
    }

    /**
     * Gives v a solid colour only when the skin has no background image and a non-empty colour;
     * otherwise resource 0 removes v's background.
     */
    public void setBgColor(View v, ActionSkinBean actionSkinBean) {
        if (actionSkinBean != null
                && TextUtils.isEmpty(actionSkinBean.getBgImg())
                && !TextUtils.isEmpty(actionSkinBean.getBgColor())) {
            v.setBackgroundColor(Color.parseColor(actionSkinBean.getBgColor()));
        } else {
            v.setBackgroundResource(0);
        }
    }

    /**
     * Adds to the tracked offset instead of replacing it and skips the View implementation, so the
     * argument acts as a delta and the view's own scroll position is untouched.
     */
    @Override
    public void setScrollY(int scrollY) {
        this.scrollY += scrollY;
    }
}
