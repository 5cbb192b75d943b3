/*
 * Exposes typed references to 27 views of the activity_digital_human layout, among them an
 * EditText, a TwoWaysSeekBar and a RelativeLayout held in the field root. It also offers static
 * factories that inflate the layout or bind one that is already inflated. The subclass finds the
 * views and hands them to the protected constructor in parameter order, and the constructor only
 * stores them. The overloads without a component add the default DataBindingComponent and delegate
 * to the deprecated ones, which call the ViewDataBinding helpers with
 * R.layout.activity_digital_human.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.TwoWaysSeekBar;
import com.netease.nim.yunduo.R;

public abstract class ActivityDigitalHumanBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;
    /**
     * This is the only EditText among the fields; the rest are TextViews, ImageViews, containers
     * and the seek bar.
     */
    @NonNull
    public final EditText digitahumanName;
    @NonNull
    public final ImageView imgHeadLeft;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout llSeekBar;
    @NonNull
    public final LinearLayout llVoice;
    @NonNull
    public final RelativeLayout rlCreate;
    @NonNull
    public final RelativeLayout rlData;
    @NonNull
    public final RelativeLayout rlFigure;
    @NonNull
    public final RelativeLayout rlMouth;
    @NonNull
    public final RelativeLayout rlName;
    /**
     * rlNext is a LinearLayout, as is rlPreviewDigitalhuman, while the other rl fields are
     * RelativeLayouts. The casts in the subclass must keep these types.
     */
    @NonNull
    public final LinearLayout rlNext;
    @NonNull
    public final LinearLayout rlPreviewDigitalhuman;
    @NonNull
    public final RelativeLayout rlVoice;
    /**
     * root is the layout's top-level RelativeLayout, taken from slot 0 by the subclass. It is a
     * field of this class, not the ViewGroup parameter named root in inflate.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * A view type from lib_common. The subclass casts slot 16 to it, so the layout must declare
     * that class under R.id.seek_bar.
     */
    @NonNull
    public final TwoWaysSeekBar seekBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView tvHeadCenter;
    @NonNull
    public final TextView tvMouth;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvPreviewTitle;
    @NonNull
    public final TextView tvSzrName;
    @NonNull
    public final TextView tvSzrXzsw;
    @NonNull
    public final TextView tvVoice;
    /**
     * The parameters are ordered alphabetically by field name, not by layout position, and the
     * subclass passes views positionally. Swapping two views of the same type, such as tvMouth and
     * tvNoData, would still compile but would bind the wrong view.
     */
    protected ActivityDigitalHumanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnNext
        , EditText digitahumanName
        , ImageView imgHeadLeft
        , ImageView ivCover
        , ImageView ivDelete
        , ImageView ivMore
        , LinearLayout llSeekBar
        , LinearLayout llVoice
        , RelativeLayout rlCreate
        , RelativeLayout rlData
        , RelativeLayout rlFigure
        , RelativeLayout rlMouth
        , RelativeLayout rlName
        , LinearLayout rlNext
        , LinearLayout rlPreviewDigitalhuman
        , RelativeLayout rlVoice
        , RelativeLayout root
        , TwoWaysSeekBar seekBar
        , TextView title
        , RelativeLayout titleBar
        , TextView tvHeadCenter
        , TextView tvMouth
        , TextView tvNoData
        , TextView tvPreviewTitle
        , TextView tvSzrName
        , TextView tvSzrXzsw
        , TextView tvVoice
    ) {
        // The base class receives the root view and local field count. Every other argument is
        // simply stored in a final field below.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.digitahumanName = digitahumanName;
        this.imgHeadLeft = imgHeadLeft;
        this.ivCover = ivCover;
        this.ivDelete = ivDelete;
        this.ivMore = ivMore;
        this.llSeekBar = llSeekBar;
        this.llVoice = llVoice;
        this.rlCreate = rlCreate;
        this.rlData = rlData;
        this.rlFigure = rlFigure;
        this.rlMouth = rlMouth;
        this.rlName = rlName;
        this.rlNext = rlNext;
        this.rlPreviewDigitalhuman = rlPreviewDigitalhuman;
        this.rlVoice = rlVoice;
        this.root = root;
        this.seekBar = seekBar;
        this.title = title;
        this.titleBar = titleBar;
        this.tvHeadCenter = tvHeadCenter;
        this.tvMouth = tvMouth;
        this.tvNoData = tvNoData;
        this.tvPreviewTitle = tvPreviewTitle;
        this.tvSzrName = tvSzrName;
        this.tvSzrXzsw = tvSzrXzsw;
        this.tvVoice = tvVoice;
    }
    @NonNull
    public static ActivityDigitalHumanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDigitalHumanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Here root is the parent ViewGroup. With attachToRoot false it only provides layout
        // params.
        return ViewDataBinding.<ActivityDigitalHumanBinding>inflateInternal(inflater, R.layout.activity_digital_human, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDigitalHumanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDigitalHumanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned binding's root is detached.
        return ViewDataBinding.<ActivityDigitalHumanBinding>inflateInternal(inflater, R.layout.activity_digital_human, null, false, component);
    }
    public static ActivityDigitalHumanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDigitalHumanBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of activity_digital_human for the lookup by layout id and the cast
        // to succeed.
        return (ActivityDigitalHumanBinding)bind(component, view, R.layout.activity_digital_human);
    }
}
