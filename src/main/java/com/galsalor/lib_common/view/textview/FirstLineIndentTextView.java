/*
 * Indents the first line of the view's text by a pixel margin using a LeadingMarginSpan. The
 * margin comes from the firstLineMargin styled attribute in the attribute-set constructors or from
 * setFirstLineMargin. Each text change routed through setText(CharSequence, BufferType) re-applies
 * the span on a posted runnable. appliedSpan remembers the last span so the next pass can strip it
 * before adding a new one.
 */
package com.galsalor.lib_common.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.galsalor.lib_common.R;

public class FirstLineIndentTextView extends AppCompatTextView {
    /**
     * Margin in pixels; zero or below turns the indent off, because applyFirstLineMargin only acts
     * on a positive value.
     */
    private int firstLineMargin = 0;
    private LeadingMarginSpan.Standard appliedSpan;

    public FirstLineIndentTextView(Context context) {
        super(context);
    }

    public FirstLineIndentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FirstLineIndentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FirstLineIndentTextView);

        firstLineMargin = typedArray.getDimensionPixelSize(
                R.styleable.FirstLineIndentTextView_firstLineMargin, 0);

        typedArray.recycle();

        applyFirstLineMargin();
    }

    /**
     * Copies the current text into a SpannableString, removes the previous span so only one
     * remains, and adds a span that indents the first line by firstLineMargin and later lines by
     * 0. Empty text does nothing. The copy is set only when equals reports a difference. It goes
     * through super.setText, which bypasses the override below, so it posts no further pass.
     */
    private void applyFirstLineMargin() {
        CharSequence text = getText();

        if (text != null && text.length() > 0 && firstLineMargin > 0) {
            SpannableString spannableString;
            spannableString = new SpannableString(text);
            if (appliedSpan != null) {
                spannableString.removeSpan(appliedSpan);
            }

            LeadingMarginSpan.Standard firstLineMarginSpan = new LeadingMarginSpan.Standard(firstLineMargin, 0);
            spannableString.setSpan(firstLineMarginSpan, 0, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (!text.equals(spannableString)) {
                appliedSpan = firstLineMarginSpan;
                super.setText(spannableString, TextView.BufferType.SPANNABLE);
            }
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Posting lets the superclass store the text before the span is built from getText(), so
        // the indent shows one message-loop turn later.
        post(new Runnable() {
            @Override
            public void run() {
                applyFirstLineMargin();
            }
        });
    }

    public void setFirstLineMargin(int marginPx) {
        this.firstLineMargin = marginPx;
        applyFirstLineMargin();
    }

    public int getFirstLineMargin() {
        return firstLineMargin;
    }
}
