/*
 * Lets the user pick a color by dragging on two stacked regions: a saturation–brightness square
 * tinted with the current hue, and a horizontal hue strip below it. The hue, saturation and
 * brightness fields are the source of truth. Each touch handler updates one or two of them,
 * rebuilds currentColor through updateColorFromHSV, redraws and notifies the listener. setColor
 * and setInitialColor go the other way: they split an int color into HSV so both indicators move,
 * and they never call notifyColorChanged. The layout rects are set in onSizeChanged and read by
 * every draw and touch path, so they stay empty until the view has a size.
 */
package com.galsalor.lib_video_edit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 自定义颜色选择器：上方饱和度-亮度渐变面板，下方色相条，支持滑动选色
 */
public class ColorPickerView extends View {

    private static final float SV_PANEL_HEIGHT_DP = 200f;
    private static final float HUE_BAR_HEIGHT_DP = 18f;
    private static final float GAP_DP             = 16f;
    private static final float CORNER_DP          = 8f;
    private static final float SV_INDICATOR_R_DP  = 8f;
    private static final float HUE_INDICATOR_R_DP = 11f;
    private static final float INDICATOR_BORDER_DP = 2f;

    /** 当前色相 [0, 360) */
    private float hue        = 0f;
    /** 当前饱和度 [0, 1] */
    private float saturation = 0f;
    /** 当前亮度 [0, 1] */
    private float brightness = 0f;
    /**
     * Starts as opaque black, which matches the initial HSV of all zeros. updateColorFromHSV keeps
     * it in step with the three fields, and setColorInternal overwrites it directly.
     */
    private int   currentColor = 0xFF000000;

    /**
     * Pixel sizes converted from the dp constants in init; svHeight, gap and hueHeight together
     * give the wrap-content height in onMeasure.
     */
    private float svHeight;
    private float hueHeight;
    private float gap;
    private float corner;
    private float svIndicatorR;
    private float hueIndicatorR;
    private float indicatorBorder;

    /**
     * Both rects are filled in onSizeChanged; an empty rect makes the matching draw methods skip.
     */
    private final RectF svRect  = new RectF();
    private final RectF hueRect = new RectF();

    /**
     * The white and black paints carry a shader only while drawSVPanel runs, and it is cleared at
     * the end of that method.
     */
    private final Paint svBasePaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint svWhitePaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint svBlackPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint huePaint      = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnColorChangedListener listener;
    /** 程序化设色时抑制回调 */
    private boolean updatingFromCode = false;

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public ColorPickerView(Context context) { this(context, null); }
    public ColorPickerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public ColorPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        svHeight        = SV_PANEL_HEIGHT_DP * density;
        hueHeight       = HUE_BAR_HEIGHT_DP  * density;
        gap             = GAP_DP             * density;
        corner          = CORNER_DP          * density;
        svIndicatorR    = SV_INDICATOR_R_DP  * density;
        hueIndicatorR   = HUE_INDICATOR_R_DP * density;
        indicatorBorder = INDICATOR_BORDER_DP * density;

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1f * density);
        borderPaint.setColor(0xFFDDDDDD);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setOnColorChangedListener(OnColorChangedListener l) { this.listener = l; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Example at density 2: 400 + 32 + 36 gives 468 px when the parent does not fix the
        // height.
        int totalH = (int) (svHeight + gap + hueHeight);
        // 宽度用父容器给的，高度优先用 EXACTLY，否则用内容总高度
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int h = (hMode == MeasureSpec.EXACTLY) ? MeasureSpec.getSize(heightMeasureSpec) : totalH;
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // SV 面板 —— 不超过可用高度，避免遮挡 Hue 条
        svRect.set(0, 0, w, Math.min(svHeight, h - gap - hueHeight));
        // Hue 条
        float hueTop = svRect.bottom + gap;
        // If the view is shorter than its content, the SV panel shrinks first: with h = 300 at
        // density 2 it ends at 232, and the hue strip spans 264 to 300. If h is below gap plus hue
        // height, the SV rect gets a negative height and is skipped when drawn.
        hueRect.set(0, hueTop, w, Math.min(hueTop + hueHeight, h));

        // Refreshes currentColor from the HSV fields after a resize; the size itself does not
        // change the color.
        updateColorFromHSV();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: the panel and strip are drawn first and the indicators last, so the
        // indicators sit on top.
        drawSVPanel(canvas);
        drawHueBar(canvas);
        drawSVIndicator(canvas);
        drawHueIndicator(canvas);
    }

    private void drawSVPanel(Canvas canvas) {
        if (svRect.isEmpty()) return;

        // The base fill is the pure hue at full saturation and brightness; the two gradient layers
        // drawn over it turn it into the full SV square.
        int hueColor = Color.HSVToColor(new float[]{hue, 1f, 1f});
        svBasePaint.setColor(hueColor);
        canvas.drawRoundRect(svRect, corner, corner, svBasePaint);

        // 水平：白 → 透明（饱和度 0→1）
        svWhitePaint.setShader(new LinearGradient(
                svRect.left, 0, svRect.right, 0,
                0xFFFFFFFF, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(svRect, corner, corner, svWhitePaint);

        // 垂直：透明 → 黑（亮度 1→0）
        svBlackPaint.setShader(new LinearGradient(
                0, svRect.top, 0, svRect.bottom,
                0x00000000, 0xFF000000, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(svRect, corner, corner, svBlackPaint);

        // Detaches this frame's shaders so they are not held between draws; the next draw builds
        // new ones from the current rect.
        svWhitePaint.setShader(null);
        svBlackPaint.setShader(null);

        // 边框
        canvas.drawRoundRect(svRect, corner, corner, borderPaint);
    }

    private void drawHueBar(Canvas canvas) {
        if (hueRect.isEmpty()) return;

        // One slice per pixel of width, at least one. A 720 px strip gives 720 slices whose hue
        // advances by 0.5 degrees each, from 0 up to just under 360.
        int steps  = Math.max(1, (int) hueRect.width());
        float step = hueRect.width() / steps;
        float[] hsv = {0f, 1f, 1f};
        for (int i = 0; i < steps; i++) {
            hsv[0] = (i / (float) steps) * 360f;
            huePaint.setColor(Color.HSVToColor(hsv));
            canvas.drawRect(hueRect.left + i * step, hueRect.top,
                    hueRect.left + (i + 1) * step, hueRect.bottom, huePaint);
        }

        // 边框
        canvas.drawRoundRect(hueRect, corner, corner, borderPaint);
    }

    private void drawSVIndicator(Canvas canvas) {
        if (svRect.isEmpty()) return;

        // Saturation maps left to right, and brightness maps top to bottom inverted, so the
        // top-left corner is S 0, V 1 and the bottom row is V 0.
        float ex = svRect.left + saturation * svRect.width();
        float ey = svRect.top  + (1f - brightness) * svRect.height();

        // 白色底圆
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(ex, ey, svIndicatorR, indicatorPaint);

        // 灰色描边
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(indicatorBorder);
        indicatorPaint.setColor(0xFFAAAAAA);
        canvas.drawCircle(ex, ey, svIndicatorR, indicatorPaint);

        // 实心显示当前颜色
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(currentColor);
        // The inner disc shows the picked color. At density 2 the ring radius is 16 px and the
        // disc radius is 16 − 6 = 10 px, which leaves a white band around it.
        canvas.drawCircle(ex, ey, svIndicatorR - indicatorBorder * 1.5f, indicatorPaint);
    }

    private void drawHueIndicator(Canvas canvas) {
        if (hueRect.isEmpty()) return;

        // Hue 180 sits at the middle of the strip, and hue 360 at its right edge.
        float ex = hueRect.left + (hue / 360f) * hueRect.width();
        float ey = hueRect.top  + hueRect.height() / 2f;
        // 确保圆圈不超出轨道边界
        float r  = Math.min(hueIndicatorR, hueRect.height() / 2f + 2f);

        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(ex, ey, r, indicatorPaint);

        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(indicatorBorder);
        indicatorPaint.setColor(0xFFAAAAAA);
        canvas.drawCircle(ex, ey, r, indicatorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        int action = event.getActionMasked();

        // 仅在手势起点或后续移动命中本控件时处理，避免父级滚动误触
        if (action == MotionEvent.ACTION_DOWN) {
            // Only a down that lands in either rect returns true; otherwise the view declines the
            // gesture and gets no further events for it.
            return svRect.contains(x, y) || hueRect.contains(x, y);
        }

        // During a move, the midpoint of the gap picks the target. Above it the finger drives the
        // SV panel even outside its rect; below it, the hue strip. A drag can therefore slide off
        // an edge and keep updating with clamped values.
        if (svRect.contains(x, y) || (action == MotionEvent.ACTION_MOVE && y < hueRect.bottom)) {
            if (y <= svRect.bottom + gap / 2f) {
                handleSVTouch(x, y);
                return true;
            }
        }
        if (hueRect.contains(x, y) || (action == MotionEvent.ACTION_MOVE && y >= svRect.bottom + gap / 2f)) {
            if (y > svRect.bottom + gap / 2f) {
                handleHueTouch(x);
                return true;
            }
        }
        // Reached for an up or cancel outside both rects, which falls back to the default View
        // handling.
        return super.onTouchEvent(event);
    }

    private void handleSVTouch(float x, float y) {
        // Clamping pins a drag outside the panel at 0 or 1. With a 720 × 400 panel at the origin,
        // x 180 and y 100 give saturation 0.25 and brightness 0.75.
        x = Math.max(svRect.left, Math.min(x, svRect.right));
        y = Math.max(svRect.top,  Math.min(y, svRect.bottom));

        saturation = (x - svRect.left) / svRect.width();
        brightness = 1f - (y - svRect.top) / svRect.height();

        updateColorFromHSV();
        invalidate();
        notifyColorChanged();
    }

    private void handleHueTouch(float x) {
        x = Math.max(hueRect.left, Math.min(x, hueRect.right));
        // Maps the clamped x linearly onto 0..360: x 360 on a 720 px strip gives hue 180, and the
        // right edge gives exactly 360.
        hue = ((x - hueRect.left) / hueRect.width()) * 360f;

        updateColorFromHSV();
        invalidate();
        notifyColorChanged();
    }

    private void updateColorFromHSV() {
        // HSVToColor returns an opaque color, so touch-driven results always have full alpha.
        currentColor = Color.HSVToColor(new float[]{hue, saturation, brightness});
    }

    private void notifyColorChanged() {
        // Only the touch handlers call this, and they do so after currentColor has been rebuilt.
        if (listener != null && !updatingFromCode) listener.onColorChanged(currentColor);
    }

    /** 获取当前选中颜色 */
    public int getColor() { return currentColor; }

    /** 程序化设色，触发重绘但抑制回调，避免反馈循环 */
    public void setColor(int color) {
        setColorInternal(color, false);
    }

    /** 强制刷新内部 HSV 并重绘（即使颜色未变） */
    public void setInitialColor(int color) {
        setColorInternal(color, true);
    }

    private void setColorInternal(int color, boolean force) {
        // Equal colors are skipped unless forced, so setInitialColor re-splits the HSV even when
        // the stored int already matches.
        if (!force && color == currentColor) return;
        updatingFromCode = true;
        float[] hsv = new float[3];
        // The int is split into HSV for the indicators, while currentColor keeps the int as
        // passed, alpha included, until the next touch rebuilds it.
        Color.colorToHSV(color, hsv);
        hue        = hsv[0];
        saturation = hsv[1];
        brightness = hsv[2];
        currentColor = color;
        invalidate();
        updatingFromCode = false;
    }
}
