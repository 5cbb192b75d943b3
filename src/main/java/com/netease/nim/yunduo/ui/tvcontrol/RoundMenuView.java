/*
 * Draws a square pad split into equal pie wedges, one per added menu, with an optional centre
 * circle, and turns touches into clicks. onDraw and partAt use the same geometry, so a wedge's
 * drawn area and its touch area agree; the pressed part is set on finger down, cleared on up or
 * cancel, and each change redraws.
 */
package com.netease.nim.yunduo.ui.tvcontrol;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote's round direction pad: the menus added (addRoundMenu) share the ring in equal
 * wedges, starting at the bottom and going clockwise, with the centre button (setCoreMenu) in the
 * middle. A pressed part is drawn in its pressed colour and icon; lifting the finger on it clicks
 * it.
 */
public class RoundMenuView extends View {

    /** One wedge of the ring. */
    public static class RoundMenu {
        public int solidColor = 0xFFFFFFFF;
        public int selectSolidColor = 0xFFDDDDDD;
        public int strokeColor = 0xFFDDDDDD;
        public int strokeSize;
        public Bitmap icon;
        public Bitmap pressedIcon;
        public View.OnClickListener onClickListener;
    }

    private final List<RoundMenu> menus = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int coreColor = 0xFFFFFFFF;
    private int coreSelectColor = 0xFFDDDDDD;
    private int coreStrokeColor = 0xFFDDDDDD;
    private int coreStrokeSize;
    /**
     * Fraction of the outer radius; stays 0 until setCoreMenu, so by default no centre circle is
     * drawn.
     */
    private double coreWidthPercent;
    private Bitmap coreIcon;
    private View.OnClickListener coreClickListener;
    /** The part pressed: a wedge's index, CORE, or NONE. */
    private int pressed = NONE;
    private static final int NONE = -2;
    private static final int CORE = -1;

    public RoundMenuView(Context context) {
        super(context);
    }

    public RoundMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addRoundMenu(RoundMenu menu) {
        menus.add(menu);
        invalidate();
    }

    /**
     * The centre button: its colours and stroke, its size as a part of the pad's width, its icon and
     * what a click does.
     */
    public void setCoreMenu(int color, int selectColor, int strokeColor, int strokeSize, double widthPercent,
                            Bitmap icon, View.OnClickListener onClickListener) {
        coreColor = color;
        coreSelectColor = selectColor;
        coreStrokeColor = strokeColor;
        coreStrokeSize = strokeSize;
        coreWidthPercent = widthPercent;
        coreIcon = icon;
        coreClickListener = onClickListener;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height is forced to the width, keeping the pad square whatever height the parent offers.
        setMeasuredDimension(width, width);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    private float coreRadius() {
        // For a 400 px wide pad with widthPercent 0.3: radius 200, centre radius 60.
        return (float) (radius() * coreWidthPercent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        if (!menus.isEmpty()) {
            float sweep = 360f / menus.size();
            for (int i = 0; i < menus.size(); i++) {
                RoundMenu menu = menus.get(i);
                // Canvas angles run clockwise from the positive x axis; with 4 menus the sweep is
                // 90, and wedge 0 starts at 90 - 45 = 45, so it spans 45 to 135, centred on the
                // bottom, then the left, top and right follow.
                float start = 90 - sweep / 2 + i * sweep;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(pressed == i ? menu.selectSolidColor : menu.solidColor);
                // useCenter true draws a filled pie slice reaching to the centre; the centre
                // circle is drawn over its inner part afterwards.
                canvas.drawArc(oval, start, sweep, true, paint);
                if (menu.strokeSize > 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(menu.strokeSize);
                    paint.setColor(menu.strokeColor);
                    canvas.drawArc(oval, start, sweep, true, paint);
                }
                Bitmap icon = pressed == i && menu.pressedIcon != null ? menu.pressedIcon : menu.icon;
                if (icon != null) {
                    double middle = Math.toRadians(start + sweep / 2);
                    // Icons sit halfway between the centre circle's edge and the rim: with radius
                    // 200 and centre 60, 130 px out along the wedge's middle angle.
                    float distance = (r + coreRadius()) / 2;
                    float ix = (float) (cx + distance * Math.cos(middle));
                    float iy = (float) (cy + distance * Math.sin(middle));
                    canvas.save();
                    // Turns the icon about its own centre by the wedge's middle angle, e.g. 90
                    // degrees for the bottom wedge.
                    canvas.rotate(start + sweep / 2, ix, iy);
                    canvas.drawBitmap(icon, ix - icon.getWidth() / 2f, iy - icon.getHeight() / 2f, paint);
                    canvas.restore();
                }
            }
        }
        float core = coreRadius();
        if (core > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(pressed == CORE ? coreSelectColor : coreColor);
            canvas.drawCircle(cx, cy, core, paint);
            if (coreStrokeSize > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(coreStrokeSize);
                paint.setColor(coreStrokeColor);
                canvas.drawCircle(cx, cy, core, paint);
            }
            if (coreIcon != null) {
                canvas.drawBitmap(coreIcon, cx - coreIcon.getWidth() / 2f, cy - coreIcon.getHeight() / 2f, paint);
            }
        }
    }

    /** The part at a point of the pad. */
    private int partAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance <= coreRadius()) {
            return CORE;
        }
        // Touches beyond the rim, or any touch outside the centre when no menus exist, hit
        // nothing.
        if (distance > radius() || menus.isEmpty()) {
            return NONE;
        }
        float sweep = 360f / menus.size();
        // Same angle system as onDraw, shifted so wedge 0 starts at 0 and kept positive by adding
        // 720 before the modulo. With 4 menus, a touch straight above the centre gives atan2 -90,
        // minus 45 is -135, plus 720 is 585, mod 360 is 225, and 225 / 90 gives wedge 2, the top.
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) - (90 - sweep / 2) + 720) % 360;
        return (int) (angle / sweep) % menus.size();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = partAt(event.getX(), event.getY());
                invalidate();
                // Returning true claims the gesture, so the view keeps getting the move, up and
                // cancel events.
                return true;
            case MotionEvent.ACTION_UP:
                int part = partAt(event.getX(), event.getY());
                // A finger that slid onto another part before lifting clicks nothing; a press and
                // lift both outside the pad match as NONE but click nothing since NONE is below 0.
                if (part == pressed) {
                    if (part == CORE && coreClickListener != null) {
                        coreClickListener.onClick(this);
                    } else if (part >= 0 && menus.get(part).onClickListener != null) {
                        menus.get(part).onClickListener.onClick(this);
                    }
                }
                pressed = NONE;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressed = NONE;
                invalidate();
                return true;
            default:
                // Moves are consumed but do not change the pressed part, so the highlight stays
                // where the finger went down.
                return true;
        }
    }
}
