// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), which no registry
// serves: a bottom dialog with one NumberPicker wheel per date field asked for (year, month, day,
// hour, minute, second) kept within the allowed range. It uses the caller's layout when one was
// given (the wheels go into its LinearLayout with id "timepicker"), or else a title bar with cancel
// and submit. Lunar display can't be had here: the lunar mode is kept as a flag only.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private Dialog dialog;
    private View root;
    private boolean lunarCalendar;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearStart(2100);
    }

    public void show() {
        if (dialog == null) create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    /** Hands the date on the wheels to the listener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            // The root view is passed as the second argument, while the library passes the view
            // that was given to show(View), a method not offered here.
            options.timeSelectListener.onTimeSelect(current().getTime(), root);
        }
    }

    public boolean isLunarCalendar() {
        return lunarCalendar;
    }

    public void setLunarCalendar(boolean lunar) {
        lunarCalendar = lunar;
    }

    private void create() {
        Context context = options.context;
        // This is always a Dialog here, while the library by default adds the picker to the
        // activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout wheelBox;
        if (options.layoutRes != 0) {
            root = LayoutInflater.from(context).inflate(options.layoutRes, null);
            int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            wheelBox = id == 0 ? null : root.findViewById(id);
            if (wheelBox == null) {
                wheelBox = new LinearLayout(context);
                ((ViewGroup) root).addView(wheelBox);
            }
        } else {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            LinearLayout titleBar = new LinearLayout(context);
            titleBar.setBackgroundColor(options.titleBgColor);
            titleBar.setPadding(32, 24, 32, 24);
            TextView cancel = new TextView(context);
            cancel.setText(options.cancelText);
            cancel.setOnClickListener(v -> dismiss());
            titleBar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView submit = new TextView(context);
            submit.setText(options.submitText);
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            titleBar.addView(submit);
            box.addView(titleBar);
            wheelBox = new LinearLayout(context);
            box.addView(wheelBox);
            root = box;
        }
        root.setBackgroundColor(options.bgColor);
        wheelBox.setOrientation(LinearLayout.HORIZONTAL);
        addWheels(context, wheelBox);
        if (options.customListener != null) options.customListener.customLayout(root);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void addWheels(Context context, LinearLayout box) {
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clamp(date);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            final int index = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Every value gets its label whatever centerLabel says, and dividerColor and
            // textColorOut are never applied, while the library applies all three to its wheels.
            wheel.setFormatter(value -> value + LABELS[index]);
            // NumberPicker.setTextColor exists only from API 29, so on older devices the centre
            // text colour is left at the platform default, while the library always applies it.
            if (Build.VERSION.SDK_INT >= 29) wheel.setTextColor(options.textColorCenter);
            wheels[i] = wheel;
            box.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        setRanges(date);
        for (NumberPicker wheel : wheels) {
            if (wheel != null) wheel.setOnValueChangedListener((picker, oldVal, newVal) -> setRanges(current()));
        }
    }

    /** Sets each wheel's bounds for the date (month lengths, the range's ends) and its value. */
    private void setRanges(Calendar date) {
        clamp(date);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) continue;
            int min = date.getActualMinimum(FIELDS[i]);
            int max = date.getActualMaximum(FIELDS[i]);
            if (i == 0) {
                min = start.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
            } else if (samePrefix(date, start, i)) {
                min = start.get(FIELDS[i]);
            }
            if (i > 0 && samePrefix(date, end, i)) {
                max = end.get(FIELDS[i]);
            }
            int shift = i == 1 ? 1 : 0;
            wheel.setMinValue(min + shift);
            wheel.setMaxValue(max + shift);
            wheel.setValue(date.get(FIELDS[i]) + shift);
        }
    }

    private Calendar current() {
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) continue;
            int value = wheels[i].getValue() - (i == 1 ? 1 : 0);
            if (i == 2) {
                day = value;
            } else {
                date.set(FIELDS[i], value);
            }
        }
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp(date);
        return date;
    }

    private void clamp(Calendar date) {
        if (date.before(start)) date.setTimeInMillis(start.getTimeInMillis());
        if (date.after(end)) date.setTimeInMillis(end.getTimeInMillis());
    }

    /** Whether date and other agree on every field before field index i. */
    private static boolean samePrefix(Calendar date, Calendar other, int i) {
        for (int k = 0; k < i; k++) {
            if (date.get(FIELDS[k]) != other.get(FIELDS[k])) return false;
        }
        return true;
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }
}
