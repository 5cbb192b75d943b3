// Stand-in for HappyBubble's BubbleLayout (com.xujiaji.happybubble), which no registry serves: a
// rounded bubble with a pointer ("look") on one side, drawn behind its content.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    /** The side the pointer sits on. */
    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private int bubbleColor = Color.WHITE;
    private int shadowColor = Color.GRAY;
    private int bubblePadding;
    private int lookWidth;
    private int lookLength;
    private int lookPosition = -1;
    private Look look = Look.TOP;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    /**
     * Here attrs only reaches FrameLayout. HappyBubble's BubbleLayout reads its own XML
     * attributes, such as the pointer's side, position and size, the radius and the colours,
     * whereas this stub keeps the fixed defaults below.
     */
    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        bubblePadding = (int) (8 * density);
        lookWidth = (int) (13 * density);
        lookLength = (int) (12 * density);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        applyPadding();
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        invalidate();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    /** The space between the bubble's edge and its content, in dp. */
    public void setBubblePadding(int paddingDp) {
        bubblePadding = (int) (paddingDp * density);
        applyPadding();
    }

    /** The width of the pointer's base, in px. */
    public void setLookWidth(int lookWidth) {
        this.lookWidth = lookWidth;
        invalidate();
    }

    /**
     * Package-private in this stub, as is setLookPosition, so code outside com.xujiaji.happybubble
     * cannot move the pointer. HappyBubble's BubbleLayout makes both public.
     */
    void setLook(Look look) {
        this.look = look;
        applyPadding();
    }

    /** Where along its side the pointer's middle sits, in px from the bubble's left or top edge. */
    void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    private void applyPadding() {
        int shadow = (int) (2 * density);
        setPadding(bubblePadding + shadow + (look == Look.LEFT ? lookLength : 0),
                bubblePadding + shadow + (look == Look.TOP ? lookLength : 0),
                bubblePadding + shadow + (look == Look.RIGHT ? lookLength : 0),
                bubblePadding + shadow + (look == Look.BOTTOM ? lookLength : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float shadow = 2 * density;
        RectF box = new RectF(shadow + (look == Look.LEFT ? lookLength : 0), shadow + (look == Look.TOP ? lookLength : 0),
                getWidth() - shadow - (look == Look.RIGHT ? lookLength : 0), getHeight() - shadow - (look == Look.BOTTOM ? lookLength : 0));
        float radius = 8 * density;
        path.reset();
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        boolean horizontal = look == Look.TOP || look == Look.BOTTOM;
        float centre = lookPosition >= 0 ? lookPosition : (horizontal ? getWidth() / 2f : getHeight() / 2f);
        float min = radius + lookWidth / 2f + shadow;
        float max = (horizontal ? getWidth() : getHeight()) - min;
        centre = Math.max(min, Math.min(max, centre));
        Path pointer = new Path();
        switch (look) {
            case TOP:
                pointer.moveTo(centre - lookWidth / 2f, box.top);
                pointer.lineTo(centre, box.top - lookLength);
                pointer.lineTo(centre + lookWidth / 2f, box.top);
                break;
            case BOTTOM:
                pointer.moveTo(centre - lookWidth / 2f, box.bottom);
                pointer.lineTo(centre, box.bottom + lookLength);
                pointer.lineTo(centre + lookWidth / 2f, box.bottom);
                break;
            case LEFT:
                pointer.moveTo(box.left, centre - lookWidth / 2f);
                pointer.lineTo(box.left - lookLength, centre);
                pointer.lineTo(box.left, centre + lookWidth / 2f);
                break;
            default:
                pointer.moveTo(box.right, centre - lookWidth / 2f);
                pointer.lineTo(box.right + lookLength, centre);
                pointer.lineTo(box.right, centre + lookWidth / 2f);
                break;
        }
        pointer.close();
        path.op(pointer, Path.Op.UNION);
        paint.setColor(bubbleColor);
        paint.setShadowLayer(shadow, 0, 0, shadowColor);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
