// Stand-in for ren.qinc.numberbutton (not served): a "- number +" picker.
package ren.qinc.numberbutton;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberButton extends LinearLayout {
    private final EditText countText;

    public NumberButton(Context context) {
        this(context, null);
    }

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView sub = new TextView(context);
        sub.setText("-");
        sub.setGravity(Gravity.CENTER);
        sub.setMinWidth(dp(32));
        countText = new EditText(context);
        countText.setInputType(InputType.TYPE_CLASS_NUMBER);
        countText.setGravity(Gravity.CENTER);
        countText.setMinWidth(dp(48));
        countText.setText("1");
        TextView add = new TextView(context);
        add.setText("+");
        add.setGravity(Gravity.CENTER);
        add.setMinWidth(dp(32));
        addView(sub);
        addView(countText);
        addView(add);
        sub.setOnClickListener(v -> {
            if (getNumber() > 1) {
                setCurrentNumber(getNumber() - 1);
            }
        });
        // The plus button has no upper bound in this stub. The library's NumberButton stops at its
        // buy maximum and its inventory.
        add.setOnClickListener(v -> setCurrentNumber(getNumber() + 1));
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The number shown; an empty field counts as 1.
     */
    public int getNumber() {
        String text = countText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return 1;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    public NumberButton setCurrentNumber(int number) {
        countText.setText(String.valueOf(Math.max(1, number)));
        countText.setSelection(countText.getText().length());
        return this;
    }
}
