/*
 * Holds the typed view references for the activity_generate_report layout and the static helpers
 * that inflate or bind that layout. The views include an AccelerateCircularView, two buttons, an
 * included LayoutHeader3Binding header, four LinearLayout and two RelativeLayout containers, and a
 * series of TextViews. All fields are final and assigned only in the protected constructor, so a
 * subclass must supply every view, in parameter order, when it builds the binding. Overloads
 * without a component parameter fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding with R.layout.activity_generate_report and cast
 * the result back to this type.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.yunduo.R;

public abstract class ActivityGenerateReportBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This AccelerateCircularView is a project view class; the binding only keeps a reference and
     * draws nothing itself.
     */
    @NonNull
    public final com.netease.nim.yunduo.utils.view.AccelerateCircularView acvView;
    @NonNull
    public final android.widget.Button btnGenerate;
    @NonNull
    public final android.widget.Button btnLook;
    /**
     * This header is a LayoutHeader3Binding, unlike the LayoutHeader2Binding used by the
     * forgot-password screens, so its nested views differ.
     */
    @NonNull
    public final com.netease.nim.yunduo.databinding.LayoutHeader3Binding header;
    /**
     * The LinearLayout and RelativeLayout fields are containers. Code that hides or shows a group
     * of views can use these references rather than each child TextView.
     */
    @NonNull
    public final android.widget.LinearLayout llNiao;
    @NonNull
    public final android.widget.LinearLayout llXindian;
    @NonNull
    public final android.widget.LinearLayout llXueya;
    @NonNull
    public final android.widget.LinearLayout llXueyang;
    @NonNull
    public final android.widget.RelativeLayout rlJindu;
    @NonNull
    public final android.widget.RelativeLayout rlXuetang;
    /**
     * The fields from here down are all plain TextView, and each one refers to a separate widget
     * in the layout.
     */
    @NonNull
    public final android.widget.TextView textInstruction;
    @NonNull
    public final android.widget.TextView tvAverage;
    @NonNull
    public final android.widget.TextView tvBil;
    @NonNull
    public final android.widget.TextView tvBlo;
    @NonNull
    public final android.widget.TextView tvGlu;
    @NonNull
    public final android.widget.TextView tvHigh;
    @NonNull
    public final android.widget.TextView tvKet;
    @NonNull
    public final android.widget.TextView tvLeu;
    @NonNull
    public final android.widget.TextView tvLow;
    @NonNull
    public final android.widget.TextView tvNit;
    @NonNull
    public final android.widget.TextView tvPh;
    @NonNull
    public final android.widget.TextView tvPro;
    @NonNull
    public final android.widget.TextView tvPulse;
    @NonNull
    public final android.widget.TextView tvSg;
    @NonNull
    public final android.widget.TextView tvSphygmus;
    @NonNull
    public final android.widget.TextView tvSphygmusXindian;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvUro;
    @NonNull
    public final android.widget.TextView tvVc;
    @NonNull
    public final android.widget.TextView tvVul;
    @NonNull
    public final android.widget.TextView tvXindian;
    @NonNull
    public final android.widget.TextView tvXueyang;
    /**
     * The constructor takes thirty-one views after the three base arguments, in the same order as
     * the field declarations. Many of them are TextView, so an argument placed in the wrong
     * position still compiles but binds the wrong widget.
     */
    protected ActivityGenerateReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.netease.nim.yunduo.utils.view.AccelerateCircularView acvView
        , android.widget.Button btnGenerate
        , android.widget.Button btnLook
        , com.netease.nim.yunduo.databinding.LayoutHeader3Binding header
        , android.widget.LinearLayout llNiao
        , android.widget.LinearLayout llXindian
        , android.widget.LinearLayout llXueya
        , android.widget.LinearLayout llXueyang
        , android.widget.RelativeLayout rlJindu
        , android.widget.RelativeLayout rlXuetang
        , android.widget.TextView textInstruction
        , android.widget.TextView tvAverage
        , android.widget.TextView tvBil
        , android.widget.TextView tvBlo
        , android.widget.TextView tvGlu
        , android.widget.TextView tvHigh
        , android.widget.TextView tvKet
        , android.widget.TextView tvLeu
        , android.widget.TextView tvLow
        , android.widget.TextView tvNit
        , android.widget.TextView tvPh
        , android.widget.TextView tvPro
        , android.widget.TextView tvPulse
        , android.widget.TextView tvSg
        , android.widget.TextView tvSphygmus
        , android.widget.TextView tvSphygmusXindian
        , android.widget.TextView tvState
        , android.widget.TextView tvUro
        , android.widget.TextView tvVc
        , android.widget.TextView tvVul
        , android.widget.TextView tvXindian
        , android.widget.TextView tvXueyang
        ) {
        // The base class keeps the binding component and root view and sizes its field-observer
        // storage from _localFieldCount before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one constructor argument into its matching final field. The
        // fields have no setters, so these references stay fixed for the life of the binding.
        this.acvView = acvView;
        this.btnGenerate = btnGenerate;
        this.btnLook = btnLook;
        this.header = header;
        this.llNiao = llNiao;
        this.llXindian = llXindian;
        this.llXueya = llXueya;
        this.llXueyang = llXueyang;
        this.rlJindu = rlJindu;
        this.rlXuetang = rlXuetang;
        this.textInstruction = textInstruction;
        this.tvAverage = tvAverage;
        this.tvBil = tvBil;
        this.tvBlo = tvBlo;
        this.tvGlu = tvGlu;
        this.tvHigh = tvHigh;
        this.tvKet = tvKet;
        this.tvLeu = tvLeu;
        this.tvLow = tvLow;
        this.tvNit = tvNit;
        this.tvPh = tvPh;
        this.tvPro = tvPro;
        this.tvPulse = tvPulse;
        this.tvSg = tvSg;
        this.tvSphygmus = tvSphygmus;
        this.tvSphygmusXindian = tvSphygmusXindian;
        this.tvState = tvState;
        this.tvUro = tvUro;
        this.tvVc = tvVc;
        this.tvVul = tvVul;
        this.tvXindian = tvXindian;
        // Once this last assignment runs, every field is set; any null argument would break the
        // @NonNull promise the fields make to callers.
        this.tvXueyang = tvXueyang;
    }
    @NonNull
    public static ActivityGenerateReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the inflated tree is
        // added to root, otherwise root only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGenerateReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, equal to passing null and false in the three-argument form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGenerateReportBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from activity_generate_report.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGenerateReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the named layout and returns its binding; the cast holds only
        // if that layout maps to this class.
        return (ActivityGenerateReportBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_generate_report, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityGenerateReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot leave the returned root detached, so the caller must
        // add it to a parent.
        return (ActivityGenerateReportBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_generate_report, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityGenerateReportBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view tree, which must be the root of activity_generate_report or the
        // cast fails.
        return (ActivityGenerateReportBinding)bind(component, view, R.layout.activity_generate_report);
    }
}
