/*
 * Limits an EditText to whole numbers within a range by checking the full text an edit would
 * produce. applyFilter sets the range to 0–255, caps the length at 3 characters and strips leading
 * zeros after each change.
 */
package com.frank.ffmpeg.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

public class RangeInputFilter implements InputFilter {
    private final int minValue;
    private final int maxValue;

    public RangeInputFilter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would look after the edit. With "25" shown, typing "6" at the end
        // gives "256", which is rejected, while typing "5" gives "255", which is allowed.
        String input = dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length());
        // An edit that empties the field is always allowed.
        if (input.isEmpty()) return null;

        try {
            int value = Integer.parseInt(input);
            if (value >= minValue && value <= maxValue) {
                return null;
            }
        } catch (NumberFormatException ignored) {}
        // Non-numbers such as "-" and out-of-range values end up here. Returning "" drops the
        // inserted text.
        return "";
    }

    public static void applyFilter(EditText editText) {
        editText.setFilters(new InputFilter[]{
                new RangeInputFilter(0, 255),
                new InputFilter.LengthFilter(3)
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String ret = s.toString();
                // "007" becomes "7", while a lone "0" is kept. The new text has no leading zero,
                // so the setText call does not trigger this again, and the cursor moves to the
                // end.
                if (ret.length() > 1 && ret.startsWith("0")) {
                    int res = Integer.parseInt(ret);
                    editText.setText(String.valueOf(res));
                    editText.setSelection(editText.getText().length());
                }
            }
        });
    }
}
