// Stand-in for AndroidTagView's TagView (co.lujun.androidtagview), which no registry serves: one
// rounded, bordered text tag of a TagContainerLayout.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

public class TagView extends TextView {
    private final GradientDrawable shape = new GradientDrawable();
    private int backgroundColor;
    private int selectedBackgroundColor;

    public TagView(Context context, String text, int[] colors) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setText(text);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setPadding((int) (10 * density), (int) (5 * density), (int) (10 * density), (int) (5 * density));
        shape.setCornerRadius(15 * density);
        backgroundColor = colors[0];
        selectedBackgroundColor = colors.length > 3 ? colors[3] : colors[0];
        shape.setColor(backgroundColor);
        shape.setStroke((int) Math.max(1, density / 2), colors[1]);
        setTextColor(colors[2]);
        setBackground(shape);
    }

    public void setTagBackgroundColor(int color) {
        backgroundColor = color;
        shape.setColor(color);
    }

    public void setTagSelectedBackgroundColor(int color) {
        selectedBackgroundColor = color;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            shape.setColor(selectedBackgroundColor);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            shape.setColor(backgroundColor);
        }
        return super.onTouchEvent(event);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
