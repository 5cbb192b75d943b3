package com.frank.ffmpeg.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

public class HexColorInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Any edit at position 0 other than a lone "#" or "#" followed by hex digits is replaced
        // by "#". Typing "A" first gives "#", and deleting the leading "#" puts it back.
        if (dstart==0 && !"#".equals(source.toString())) return source.toString().matches("#[0-9A-Fa-f]+") ? null : "#";
        // A mixed paste such as "1G" is dropped whole. An empty source (a deletion) returns "",
        // which keeps the deletion.
        if (source.toString().matches("[0-9A-Fa-f]+")) {
            return null; // 允许输入
        }
        return ""; // 禁止其他字符输入
    }

    // 应用过滤器的工具方法
    public static void applyFilter(EditText editText) {
        editText.setFilters(new InputFilter[]{
                new HexColorInputFilter(),
                new InputFilter.LengthFilter(7) // #RRGGBB 格式限制为7个字符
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
                // Resets the field to a single "#" with the cursor at the end.
                if (!s.toString().startsWith("#")) {
                    editText.setText("#");
                    editText.setSelection(editText.getText().length());
                }
            }
        });
    }
}
