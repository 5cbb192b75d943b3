/*
 * Draws a blue line under each stored text range after the normal text is drawn, with one segment
 * per line when a range wraps. Ranges are copied in setSpecialSymbolList and clamped to the
 * current text length at draw time, so out-of-bounds offsets don't throw.
 */
package com.galsalor.lib_exam.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galsalor.lib_exam.bean.AnswerRange;

import java.util.ArrayList;
import java.util.List;

/**
 * 填空题题干：在每个空白（AnswerRange 标出的文字）下面画一条下划线，空白换行时每行各画一段。
 */
public class RichTextView extends AppCompatTextView {

    private final List<AnswerRange> specialSymbolList = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.parseColor("#2D84FE"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * 需要画下划线的空白位置，列表在此复制一份
     */
    public void setSpecialSymbolList(List<AnswerRange> ranges) {
        specialSymbolList.clear();
        if (ranges != null) {
            for (AnswerRange range : ranges) {
                // Copying start and end means later changes to the caller's objects don't move the
                // lines.
                specialSymbolList.add(new AnswerRange(range.start, range.end));
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        if (layout == null || specialSymbolList.isEmpty()) {
            return;
        }
        int length = getText().length();
        for (AnswerRange range : specialSymbolList) {
            // Clamps the range into 0..length with end no less than start. For example, range
            // 5..40 on 30 characters draws 5..30, and a range starting past the end collapses to
            // empty and is skipped.
            int start = Math.max(0, Math.min(range.start, length));
            int end = Math.max(start, Math.min(range.end, length));
            if (start == end) {
                continue;
            }
            int firstLine = layout.getLineForOffset(start);
            int lastLine = layout.getLineForOffset(end);
            for (int line = firstLine; line <= lastLine; line++) {
                // The middle lines of a wrapped range are underlined from the line's left edge to
                // its right edge; only the first and last lines stop at the range's own offsets.
                float left = line == firstLine ? layout.getPrimaryHorizontal(start) : layout.getLineLeft(line);
                float right = line == lastLine ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
                // The line sits two stroke widths below the baseline, about 2dp, since the stroke
                // is 1dp.
                float y = layout.getLineBaseline(line) + linePaint.getStrokeWidth() * 2;
                // Layout coordinates exclude padding, so the padding is added to place the line
                // under the drawn text.
                canvas.drawLine(getPaddingLeft() + left, getPaddingTop() + y, getPaddingLeft() + right, getPaddingTop() + y, linePaint);
            }
        }
    }
}
