/*
 * Draws audio amplitudes as one filled shape clipped to a 4dp rounded rectangle. Each value is a
 * percentage of the height measured from the top, samples are spaced evenly across the width, and
 * the outline closes along the bottom edge. The updateAudioData methods swap the array, one also
 * resizing the view through its layout params, and both trigger onDraw.
 */
package com.cyleto.video.timeline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class WaveformView extends View {
    private Paint paint; // 画笔（绘制音频波形）
    private int[] audioData; // 音频数据（幅度数组）
    private String bgColor = "";
    private String pathColor = "";

    // 构造方法
    public WaveformView(Context context) {
        super(context);
        init();
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // 初始化画笔
    private void init() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#249152")); // 默认波形颜色（绿色）
        paint.setStrokeWidth(2f); // 线宽
        paint.setStyle(Paint.Style.FILL); // 填充样式
    }

    // 设置背景颜色和波形颜色
    public void setColor(String bgColor,String pathColor) {
        // Color.parseColor throws IllegalArgumentException on an unparseable string; bgColor is
        // kept so onDraw also fills it inside the rounded clip.
        paint.setColor(Color.parseColor(pathColor));
        setBackgroundColor(Color.parseColor(bgColor));
        this.bgColor = bgColor;
    }



    // 更新音频数据并重绘
    public void updateAudioData(int[] data) {
        this.audioData = data;
        invalidate(); // 强制重绘
    }

    public void updateAudioData(int[] data,int maxWidth) {
        this.audioData = data;
        // Needs layout params already set, as after the view is added to a parent; requestLayout
        // then applies the new width.
        getLayoutParams().width = maxWidth;
        requestLayout();
        invalidate(); // 强制重绘
    }

    public void updateWidth(int width) {
        getLayoutParams().width = width;
        requestLayout();
        invalidate(); // 强制重绘
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (audioData == null) return; // 数据为空时不绘制

        // 获取控件宽高
        int w = getWidth();
        int h = getHeight();

        // 设置 View 的圆角路径（圆角半径为 4dp）
        Path clipRectPath = new Path();
        float radius = 4 * getResources().getDisplayMetrics().density; // dp 转 px
        clipRectPath.addRoundRect(0, 0, w, h, radius, radius, Path.Direction.CW);
        // Clipping before any drawing rounds the corners of the background fill as well as the
        // waveform.
        canvas.clipPath(clipRectPath); // 设置裁剪区域

        // 绘制背景（可选）
        if (!TextUtils.isEmpty(bgColor)) canvas.drawColor(Color.parseColor(bgColor));

        // 计算每个音频点的宽度
        float pointWidth = w / (float) audioData.length;

        // 绘制波形
        Path path = new Path();
        path.moveTo(0, h);
        for (int i = 0; i < audioData.length; i++) {
            float x = i * pointWidth; // 当前点的 x 坐标（从左到右）
            // For h = 200 and an amplitude of 30, y = 60, so larger values sit lower and 0 touches
            // the top edge.
            float y = h * (audioData[i]) / 100f; // 按幅度百分比计算 y 坐标
            path.lineTo(x, y);
        }

        // The last sample sits at x = w - pointWidth (297 for w = 300 and 100 samples), so this
        // step carries the shape to the right edge; an empty array skips the loop and leaves only
        // the bottom line.
        path.lineTo(w, h); // 最右侧底部
        path.lineTo(0, h); // 结束点（最左侧底部）
        path.close();      // 闭合路径

        // 填充路径
        canvas.drawPath(path, paint);
    }
}
