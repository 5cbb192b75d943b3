// Stand-in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku.ui.widget), which no registry
// serves: comment lines enter at the right edge in free rows and scroll left at a steady speed.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;

public class DanmakuView extends View implements IDanmakuView {
    /** Pixels per second. */
    private static final float SPEED_DP = 80f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Item> items = new ArrayList<>();
    private long lastFrame;
    private boolean paused;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setShadowLayer(2, 0, 0, Color.BLACK);
    }

    /**
     * Takes plain text and a colour and draws with no prepare() or start() call, unlike
     * DanmakuFlameMaster, whose addDanmaku takes a BaseDanmaku built from a DanmakuContext and
     * whose view draws nothing until it has been prepared with a parser and that context.
     */
    @Override
    public void addDanmaku(CharSequence text, int color) {
        float rowHeight = paint.getTextSize() * 1.4f;
        int rows = Math.max(1, (int) (getHeight() / rowHeight));
        float width = getWidth();
        int row = 0;
        for (int r = 0; r < rows; r++) {
            boolean free = true;
            for (Item item : items) {
                if (item.row == r && item.x + item.width > width) {
                    free = false;
                    break;
                }
            }
            if (free) {
                row = r;
                break;
            }
        }
        items.add(new Item(text.toString(), color, width, row, paint.measureText(text.toString())));
        lastFrame = SystemClock.uptimeMillis();
        postInvalidateOnAnimation();
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
        lastFrame = SystemClock.uptimeMillis();
        postInvalidateOnAnimation();
    }

    @Override
    public void release() {
        items.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        float step = paused ? 0 : (now - lastFrame) / 1000f * SPEED_DP * getResources().getDisplayMetrics().density;
        lastFrame = now;
        float rowHeight = paint.getTextSize() * 1.4f;
        Iterator<Item> it = items.iterator();
        while (it.hasNext()) {
            Item item = it.next();
            item.x -= step;
            if (item.x + item.width < 0) {
                it.remove();
                continue;
            }
            paint.setColor(item.color);
            canvas.drawText(item.text, item.x, rowHeight * (item.row + 1), paint);
        }
        if (!items.isEmpty() && !paused) postInvalidateOnAnimation();
    }

    private static class Item {
        final String text;
        final int color;
        final int row;
        final float width;
        float x;

        Item(String text, int color, float x, int row, float width) {
            this.text = text;
            this.color = color;
            this.x = x;
            this.row = row;
            this.width = width;
        }
    }
}
