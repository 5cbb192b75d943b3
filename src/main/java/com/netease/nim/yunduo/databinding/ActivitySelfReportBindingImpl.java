/*
 * Concrete binding for activity_self_report. The constructor collects 30 slots from the view tree,
 * casts each into its typed field, and registers the four included bindings as children of this
 * one. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding and then on the includes, always in the order header, layoutHealthReport,
 * layoutHealthRemaind, layoutHealthManager. mDirtyFlags holds one bit per include plus a
 * whole-layout bit and is guarded by locking on this.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_self_report: view lookups only, plus forwarding to the included layout_header2, text_health_report.
 */
public class ActivitySelfReportBindingImpl extends ActivitySelfReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots, because 1 root + 4 includes + 25 id-mapped views = 30, matching the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // All four includes sit directly under slot 0 and take slots 1 to 4. Slot 1 holds
        // layout_header2, and slots 2, 3 and 4 each hold a separate text_health_report instance.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header2", "text_health_report", "text_health_report", "text_health_report"},
            new int[] {1, 2, 3, 4},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header2, com.netease.nim.yunduo.R.layout.text_health_report, com.netease.nim.yunduo.R.layout.text_health_report, com.netease.nim.yunduo.R.layout.text_health_report});
        // The 25 ids take slots 5 to 29, one each. For example, tv_report_doctor is 5 and ll_more
        // is 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_report_doctor, 5);
        sViewsWithIds.put(R.id.report_rv_remind, 6);
        sViewsWithIds.put(R.id.ll_doctor, 7);
        sViewsWithIds.put(R.id.health_manager_rv, 8);
        sViewsWithIds.put(R.id.ll_remen, 9);
        sViewsWithIds.put(R.id.tv_trending_rec, 10);
        sViewsWithIds.put(R.id.ll_healthreport, 11);
        sViewsWithIds.put(R.id.health_hot_rv, 12);
        sViewsWithIds.put(R.id.ll_hot, 13);
        sViewsWithIds.put(R.id.ll_not_familydoctor, 14);
        sViewsWithIds.put(R.id.ll_familydoctor, 15);
        sViewsWithIds.put(R.id.pic_head, 16);
        sViewsWithIds.put(R.id.text_name, 17);
        sViewsWithIds.put(R.id.text_position, 18);
        sViewsWithIds.put(R.id.text_hospital, 19);
        sViewsWithIds.put(R.id.pic_other_head, 20);
        sViewsWithIds.put(R.id.text_hujiao, 21);
        sViewsWithIds.put(R.id.text_report_familydoctor, 22);
        sViewsWithIds.put(R.id.health_top_rv, 23);
        sViewsWithIds.put(R.id.rl_top, 24);
        sViewsWithIds.put(R.id.vp_report, 25);
        sViewsWithIds.put(R.id.self_report_indicator, 26);
        sViewsWithIds.put(R.id.btn_address, 27);
        sViewsWithIds.put(R.id.btn_relieve, 28);
        sViewsWithIds.put(R.id.ll_more, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelfReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySelfReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local fields, ids 0 to 3, one per include. The casts map slots to fields
        // in declaration order. For example, btnAddress comes from slot 27, layoutHealthReport
        // from 2, layoutHealthRemaind from 3 and layoutHealthManager from 4.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.netease.nim.yunduo.databinding.LayoutHeader2Binding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.netease.nim.yunduo.databinding.TextHealthReportBinding) bindings[4]
            , (com.netease.nim.yunduo.databinding.TextHealthReportBinding) bindings[3]
            , (com.netease.nim.yunduo.databinding.TextHealthReportBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.netease.nim.yunduo.view.IndicatorView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            );
        // Makes this binding the container of each include, so their binding passes are driven
        // from this binding's executeBindings.
        setContainedBinding(this.header);
        setContainedBinding(this.layoutHealthReport);
        setContainedBinding(this.layoutHealthRemaind);
        setContainedBinding(this.layoutHealthManager);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, so the view's tag is free for other
        // use.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the whole-layout bit. Assignment clears the include bits 0x1 to
                // 0x8, because every include is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        // Each include must be invalidated itself. Otherwise its views would keep their old state
        // while this binding counted as fully invalid.
        header.invalidateAll();
        layoutHealthReport.invalidateAll();
        layoutHealthRemaind.invalidateAll();
        layoutHealthManager.invalidateAll();
        // Asks for a rebind only after every flag is set, so one pass covers the whole tree.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each include in turn. It returns true at the
        // first dirty one and false only if all five are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (layoutHealthReport.hasPendingBindings()) {
            return true;
        }
        if (layoutHealthRemaind.hasPendingBindings()) {
            return true;
        }
        if (layoutHealthManager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class stores the owner first, then each include receives it, so every included
        // layout observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        layoutHealthReport.setLifecycleOwner(lifecycleOwner);
        layoutHealthRemaind.setLifecycleOwner(lifecycleOwner);
        layoutHealthManager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n routes to the handler for the nth include and sets bit 1 << n. For example,
        // id 2 reaches onChangeLayoutHealthRemaind, which sets 0x4. Ids outside 0 to 3 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeader2Binding) object, fieldId);
            case 1 :
                return onChangeLayoutHealthReport((com.netease.nim.yunduo.databinding.TextHealthReportBinding) object, fieldId);
            case 2 :
                return onChangeLayoutHealthRemaind((com.netease.nim.yunduo.databinding.TextHealthReportBinding) object, fieldId);
            case 3 :
                return onChangeLayoutHealthManager((com.netease.nim.yunduo.databinding.TextHealthReportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.netease.nim.yunduo.databinding.LayoutHeader2Binding Header, int fieldId) {
        // Only BR._all, a whole-binding change of the header, sets bit 0x1 and returns true. Any
        // other field id is ignored.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHealthReport(com.netease.nim.yunduo.databinding.TextHealthReportBinding LayoutHealthReport, int fieldId) {
        // Same rule for layoutHealthReport, marking bit 0x2.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHealthRemaind(com.netease.nim.yunduo.databinding.TextHealthReportBinding LayoutHealthRemaind, int fieldId) {
        // Same rule for layoutHealthRemaind, marking bit 0x4.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHealthManager(com.netease.nim.yunduo.databinding.TextHealthReportBinding LayoutHealthManager, int fieldId) {
        // Same rule for layoutHealthManager, marking bit 0x8.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so a change flagged during one of their
        // passes is kept for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in fixed order, header first and
        // layoutHealthManager last.
        executeBindingsOn(header);
        executeBindingsOn(layoutHealthReport);
        executeBindingsOn(layoutHealthRemaind);
        executeBindingsOn(layoutHealthManager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): layoutHealthReport
        flag 2 (0x4L): layoutHealthRemaind
        flag 3 (0x8L): layoutHealthManager
        flag 4 (0x10L): null
    flag mapping end*/
}
