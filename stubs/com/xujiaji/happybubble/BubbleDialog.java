// Stand-in for HappyBubble's BubbleDialog (com.xujiaji.happybubble), which no registry serves: a
// dialog shown as a bubble next to the view that was tapped, its pointer aimed at that view.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {
    /** Where the bubble goes relative to the tapped view. */
    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private BubbleLayout bubbleLayout;
    private View contentView;
    private View clickedView;
    private Position position = Position.TOP;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int margin;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Returns nothing in this stub, and neither do the other setters. HappyBubble's BubbleDialog
     * setters return the dialog, so its calls can be chained up to show().
     */
    public void addContentView(View view) {
        contentView = view;
    }

    public void setBubbleLayout(BubbleLayout bubbleLayout) {
        this.bubbleLayout = bubbleLayout;
    }

    /** The bubble's width and height (px or a LayoutParams constant) and its gap to the tapped view (px). */
    public void setLayout(int width, int height, int margin) {
        this.width = width;
        this.height = height;
        this.margin = margin;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setClickedView(View view) {
        clickedView = view;
    }

    @Override
    public void show() {
        if (bubbleLayout == null) bubbleLayout = new BubbleLayout(getContext());
        if (contentView != null && contentView.getParent() != bubbleLayout) {
            if (contentView.getParent() instanceof ViewGroup) ((ViewGroup) contentView.getParent()).removeView(contentView);
            bubbleLayout.addView(contentView);
        }
        bubbleLayout.setLook(lookFor(position));
        setContentView(bubbleLayout);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window is never dimmed in this stub. HappyBubble's dialog dims what lies behind
            // it unless setTransParentBackground is called.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            params.gravity = Gravity.TOP | Gravity.START;
            place(params);
            window.setAttributes(params);
        }
        super.show();
    }

    private void place(WindowManager.LayoutParams params) {
        if (clickedView == null) {
            params.gravity = Gravity.CENTER;
            return;
        }
        DisplayMetrics screen = getContext().getResources().getDisplayMetrics();
        int[] at = new int[2];
        clickedView.getLocationOnScreen(at);
        int w = width > 0 ? width : (width == ViewGroup.LayoutParams.MATCH_PARENT ? screen.widthPixels : clickedView.getWidth());
        int centreX = at[0] + clickedView.getWidth() / 2;
        int centreY = at[1] + clickedView.getHeight() / 2;
        switch (position) {
            case BOTTOM:
                params.x = Math.max(0, Math.min(screen.widthPixels - w, centreX - w / 2));
                params.y = at[1] + clickedView.getHeight() + margin;
                bubbleLayout.setLookPosition(centreX - params.x);
                break;
            case TOP:
                params.gravity = Gravity.BOTTOM | Gravity.START;
                params.x = Math.max(0, Math.min(screen.widthPixels - w, centreX - w / 2));
                params.y = screen.heightPixels - at[1] + margin;
                bubbleLayout.setLookPosition(centreX - params.x);
                break;
            case LEFT:
                params.gravity = Gravity.TOP | Gravity.END;
                params.x = screen.widthPixels - at[0] + margin;
                params.y = Math.max(0, centreY - clickedView.getHeight());
                bubbleLayout.setLookPosition(centreY - params.y);
                break;
            default:
                params.x = at[0] + clickedView.getWidth() + margin;
                params.y = Math.max(0, centreY - clickedView.getHeight());
                bubbleLayout.setLookPosition(centreY - params.y);
                break;
        }
    }

    private static BubbleLayout.Look lookFor(Position position) {
        switch (position) {
            case BOTTOM:
                return BubbleLayout.Look.TOP;
            case TOP:
                return BubbleLayout.Look.BOTTOM;
            case LEFT:
                return BubbleLayout.Look.RIGHT;
            default:
                return BubbleLayout.Look.LEFT;
        }
    }
}
