/*
 * Draws a horizontal slider for a bounded float value: a grey track, a filled part up to the
 * thumb, a white thumb with a blurred shadow, and the value printed above the thumb. Range, step
 * and value live in mMin, mMax, mStep and mValue. Each path that changes them re-derives
 * mThumbCenterX from the track ends set in onSizeChanged. A touch drag maps x to a ratio of the
 * track, snaps it to the step, clamps it and rounds away float noise before storing it and
 * notifying the listener. setValue and setRange clamp but neither snap nor notify.
 */
package com.galsalor.lib_video_edit.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;

public class DurationSeekBarView extends View {

    // ===== dp 常量，init() 中转换为 px =====
    private static final float TRACK_HEIGHT_DP = 6f;
    private static final float THUMB_RADIUS_DP = 7f;
    private static final float THUMB_BLUR_DP   = 4f;   // 阴影模糊半径
    private static final float TEXT_SIZE_DP     = 14f;
    private static final float TEXT_GAP_DP      = 4f;   // 文字底到圆圈阴影顶的间距
    private static final float TRACK_CORNER_DP  = 3f;

    // ===== 颜色 =====
    private static final int COLOR_TRACK_BG  = 0xFFE5E5E5;
    private static final int COLOR_TRACK_ACT = 0xFFD6000F;
    private static final int COLOR_THUMB     = 0xFFFFFFFF;
    private static final int COLOR_SHADOW    = 0x66000000;
    private static final int COLOR_TEXT      = 0xFF333333;

    // ===== 像素尺寸（在 init() 中计算）=====
    private float mTrackHeight;
    private float mThumbRadius;
    private float mThumbBlur;
    private float mTextSize;
    private float mTextGap;
    private float mCorner;

    // ===== 取值范围 & 当前值 =====
    private float mMin   = 0.1f;
    private float mMax   = 2.0f;
    private float mStep  = 0.1f;
    /**
     * The defaults give a 0.1 to 2.0 range in 0.1 steps with 0.8 selected.
     */
    private float mValue = 0.8f;

    // ===== 布局坐标 =====
    private float mTrackLeft, mTrackRight, mTrackCenterY, mThumbCenterX;

    // ===== 画笔 =====
    private Paint mTrackBgPaint;
    private Paint mTrackActPaint;
    private Paint mThumbPaint;
    private Paint mShadowPaint;
    private Paint mTextPaint;

    private boolean   mIsDragging = false;
    private OnValueChangeListener mListener;

    // =========================================================
    // 接口
    // =========================================================
    public interface OnValueChangeListener {
        void onValueChanged(float value);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    // =========================================================
    // 构造
    // =========================================================
    public DurationSeekBarView(Context context) {
        this(context, null);
    }

    public DurationSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DurationSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // =========================================================
    // 初始化（计算像素尺寸并创建画笔）
    // =========================================================
    private void init(Context context) {
        float d = context.getResources().getDisplayMetrics().density;
        mTrackHeight = TRACK_HEIGHT_DP * d;
        mThumbRadius = THUMB_RADIUS_DP * d;
        mThumbBlur   = THUMB_BLUR_DP   * d;
        mTextSize    = TEXT_SIZE_DP    * d;
        mTextGap     = TEXT_GAP_DP     * d;
        mCorner      = TRACK_CORNER_DP * d;

        mTrackBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTrackBgPaint.setColor(COLOR_TRACK_BG);
        mTrackBgPaint.setStyle(Paint.Style.FILL);

        mTrackActPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTrackActPaint.setColor(COLOR_TRACK_ACT);
        mTrackActPaint.setStyle(Paint.Style.FILL);

        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setColor(COLOR_SHADOW);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setMaskFilter(new BlurMaskFilter(mThumbBlur, BlurMaskFilter.Blur.NORMAL));
        // BlurMaskFilter 需要软件层绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThumbPaint.setColor(COLOR_THUMB);
        mThumbPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(COLOR_TEXT);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    // =========================================================
    // 公共 API
    // =========================================================
    public void setRange(float min, float max, float step) {
        mMin = min; mMax = max; mStep = step;
        // The current value is pulled into the new range but is not re-snapped to the new step.
        mValue = clamp(mValue);
        updateThumbX();
        invalidate();
    }

    public void setValue(float value) {
        // Clamped only, with no listener call, so a value set from code does not echo back through
        // onValueChanged.
        mValue = clamp(value);
        updateThumbX();
        invalidate();
    }

    public float getValue() { return mValue; }

    // =========================================================
    // 布局测量 & 坐标计算
    // =========================================================
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Twice the distance from the track center to the text top. The thumb radius, blur, gap
        // and text height fit above the center, and the same amount is mirrored below, so the
        // center line lands at h / 2.
        int paddingV = (int) Math.ceil((fm.descent - fm.ascent + mTextGap
                + mThumbRadius + mThumbBlur) * 2f);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Width always comes from the spec size; height uses that computed total unless the parent
        // fixes it exactly.
        int h = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : paddingV;
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 轨道左右各留出圆圈半径加阴影的空间
        mTrackLeft     = mThumbRadius + mThumbBlur;
        mTrackRight    = w - mTrackLeft;
        // 圆心 Y 垂直居中，文字自然出现在上方
        mTrackCenterY  = h / 2f;
        updateThumbX();
    }

    private void updateThumbX() {
        // Both track ends start at zero, so before the first size change this returns and the
        // thumb stays at 0.
        if (mTrackRight <= mTrackLeft) return;
        // Example: value 0.8 in 0.1..2.0 on the 456 px track above lies 0.7 / 1.9 ≈ 0.368 along
        // it, about 190 px from the view's left edge.
        mThumbCenterX = mTrackLeft +
                (mValue - mMin) / (mMax - mMin) * (mTrackRight - mTrackLeft);
    }

    // =========================================================
    // 绘制
    // =========================================================
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = mTrackCenterY;
        float cx = mThumbCenterX;

        // 轨道背景（整段）
        canvas.drawRoundRect(new RectF(mTrackLeft,  cy - mTrackHeight / 2f,
                mTrackRight, cy + mTrackHeight / 2f), mCorner, mCorner, mTrackBgPaint);

        // 轨道进度条（起点到圆心）
        if (cx > mTrackLeft) {
            // Skipped when the thumb is at the track's left end, i.e. at the minimum value.
            canvas.drawRoundRect(new RectF(mTrackLeft, cy - mTrackHeight / 2f,
                    cx, cy + mTrackHeight / 2f), mCorner, mCorner, mTrackActPaint);
        }

        // 圆圈模糊阴影（ANTI_ALIAS 使边缘平滑，MaskFilter 使阴影有渐变感）
        canvas.drawCircle(cx, cy, mThumbRadius, mShadowPaint);

        // 圆圈本体（纯白实心）
        canvas.drawCircle(cx, cy, mThumbRadius, mThumbPaint);

        // 文字：底部位于圆圈阴影顶部上方 mTextGap 处
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Subtracting the descent puts the lowest glyph edge, not the baseline, mTextGap above the
        // shadow's top. The label follows the thumb because it is centered on cx.
        float textBaseline   = cy - mThumbRadius - mThumbBlur - mTextGap - fm.descent;
        canvas.drawText(formatValue(mValue), cx, textBaseline, mTextPaint);
    }

    // =========================================================
    // 触摸交互（可拖拽）
    // =========================================================
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false on the down, so it receives none of the gesture.
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            // A down alone moves the thumb, so a tap anywhere on the track jumps straight to that
            // value.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mIsDragging = true;
                updateValueFromX(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel only end the drag; the value stays wherever the last down or move
                // left it.
                mIsDragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateValueFromX(float touchX) {
        if (mTrackRight <= mTrackLeft) return;
        // Touches beyond either end clamp to ratio 0 or 1, which means mMin or mMax.
        float ratio = Math.max(0, Math.min(1, (touchX - mTrackLeft) / (mTrackRight - mTrackLeft)));
        // 先吸附到最近步进，再 clamp，最后四舍五入到步长的小数位数消除浮点累积误差
        float raw     = mMin + ratio * (mMax - mMin);
        // For example, ratio 0.4 gives raw 0.86, which rounds to 9 steps. 9 × 0.1 is about
        // 0.90000004, and rounding to the step's decimals turns it into 0.9.
        float stepped = Math.round(raw / mStep) * mStep;
        // Counts the decimals in the step: 0.1 gives 1 and 0.25 gives 2. For 10 the stripped scale
        // is negative, and Math.max lifts it to 0.
        int decimals  = Math.max(0, new BigDecimal(Float.toString(mStep)).stripTrailingZeros().scale());
        float factor  = (float) Math.pow(10, decimals);
        // Clamped after snapping because a snapped step can land past mMax. For example, range 0
        // to 1 with step 0.4 snaps a touch at the right end to 1.2, which clamps to 1.
        float value   = Math.round(clamp(stepped) * factor) / factor;
        // The listener fires only when the stored value changes, so moves within the same step are
        // silent.
        if (value != mValue) {
            mValue = value;
            // The thumb is placed from the snapped value, so it jumps between step positions
            // instead of following the finger.
            mThumbCenterX = mTrackLeft + (value - mMin) / (mMax - mMin) * (mTrackRight - mTrackLeft);
            invalidate();
            if (mListener != null) mListener.onValueChanged(mValue);
        }
    }

    // =========================================================
    // 工具
    // =========================================================
    private float clamp(float value) {
        // Caps at mMax first, then lifts to mMin, so the result is never below mMin.
        return Math.max(mMin, Math.min(mMax, value));
    }

    private String formatValue(float value) {
        int intVal = (int) value;
        // Whole numbers print without decimals, e.g. 1.0 becomes "1". Other values get one decimal
        // in the default locale, e.g. "0.8".
        return value == intVal ? String.valueOf(intVal) : String.format("%.1f", value);
    }
}
