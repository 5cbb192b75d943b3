package com.galsalor.lib_common.bean.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Background of one module of an activity page: the module's row type (index), its skin, and where
 * its rows are on screen (locationStart/End rows, top/bottom in content pixels, -1 while unknown).
 * A skin background image is loaded into bitmap when the bean is built; until then (or without
 * one) the skin colour is drawn.
 */
public class ActionBgBean {
    private int index;
    private ActionSkinBean actionSkinBean;
    private Bitmap bitmap;
    private boolean show;
    private int locationStart = -1;
    private int locationEnd = -1;
    private int top = -1;
    private int bottom = -1;

    public ActionBgBean(int index, ActionSkinBean actionSkinBean, Context context) {
        this.index = index;
        this.actionSkinBean = actionSkinBean;
        if (actionSkinBean != null && !TextUtils.isEmpty(actionSkinBean.getBgImg()) && context != null) {
            Glide.with(context).asBitmap().load(actionSkinBean.getBgImg()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    bitmap = resource;
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    bitmap = null;
                }
            });
        }
    }

    public int getIndex() {
        return index;
    }

    public ActionSkinBean getActionSkinBean() {
        return actionSkinBean;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getLocationStart() {
        return locationStart;
    }

    public void setLocationStart(int locationStart) {
        this.locationStart = locationStart;
    }

    public int getLocationEnd() {
        return locationEnd;
    }

    public void setLocationEnd(int locationEnd) {
        this.locationEnd = locationEnd;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
