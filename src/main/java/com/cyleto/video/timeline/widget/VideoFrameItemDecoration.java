/*
 * Adds a right gap after each item that ends a clip, except in the last clip, and can draw an
 * outline around each clip over the items. Clip boundaries come from the ClipEndProvider. With
 * none set, every adapter item counts as its own clip and the last adapter position as the last
 * clip. The outline walks the visible children in layout order and joins the items from a clip
 * start to a clip end into one rectangle.
 */
package com.cyleto.video.timeline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleto.video.util.Utils;

/**
 * Leaves a gap after the last frame of every clip but the last one and, while {@link #hasBorder}
 * is set, outlines each clip.
 */
public class VideoFrameItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Tells the decoration where a clip ends; a track without clips uses every item as a clip.
     */
    public interface ClipEndProvider {
        boolean isClipStart(int position);

        boolean isClipEnd(int position);

        boolean isLastClip(int position);
    }

    private final int decorationWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hasBorder = false;
    /**
     * true selects white and false selects gray, but the paint follows this flag only through
     * setBorderColor.
     */
    private boolean borderColor = true;
    private ClipEndProvider clipEndProvider;

    public VideoFrameItemDecoration(Context context) {
        decorationWidth = (int) Utils.dp2px(context, 2f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(Utils.dp2px(context, 1.5f));
        borderPaint.setColor(Color.WHITE);
    }

    public int getDecorationWidth() {
        return decorationWidth;
    }

    public void setClipEndProvider(ClipEndProvider clipEndProvider) {
        this.clipEndProvider = clipEndProvider;
    }

    public boolean getHasBorder() {
        return hasBorder;
    }

    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
    }

    /**
     * true: white outline (editing the video), false: grey outline (another track is active).
     */
    public void setBorderColor(boolean borderColor) {
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor ? Color.WHITE : Color.GRAY);
    }

    public boolean getBorderColor() {
        return borderColor;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item with no adapter position gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean clipEnd = clipEndProvider == null || clipEndProvider.isClipEnd(position);
        // Without a provider, only the last adapter position is last, so every other item gets a
        // gap.
        boolean lastClip = clipEndProvider == null ? position == state.getItemCount() - 1 : clipEndProvider.isLastClip(position);
        if (clipEnd && !lastClip) {
            outRect.right = decorationWidth;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasBorder) {
            return;
        }
        float half = borderPaint.getStrokeWidth() / 2f;
        // This holds the left edge of the clip being outlined, and it is null between clips.
        Float clipLeft = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean start = clipEndProvider == null || clipEndProvider.isClipStart(position);
            boolean end = clipEndProvider == null || clipEndProvider.isClipEnd(position);
            // A clip whose start item is scrolled off begins at the first visible child.
            if (start || clipLeft == null) {
                clipLeft = (float) child.getLeft();
            }
            // A clip cut off at the last visible child is closed there, so a partly visible clip
            // is still outlined up to the edge.
            if (end || i == parent.getChildCount() - 1) {
                // The rect is inset by half the stroke on every side so the stroke stays inside
                // the items; its top and bottom come from the closing child.
                c.drawRect(clipLeft + half, child.getTop() + half, child.getRight() - half, child.getBottom() - half, borderPaint);
                clipLeft = null;
            }
        }
    }
}
