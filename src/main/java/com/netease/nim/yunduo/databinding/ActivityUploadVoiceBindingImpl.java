/*
 * Binds activity_upload_voice, passing nine views and the child binding of an included
 * voice_name_title to the base class, and keeps that child in step with this parent. The
 * constructor maps eleven slots, registers titleBar as a contained binding and marks everything
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * titleBar. When titleBar reports a whole change, onFieldChange sets dirty bit 0x1L so the next
 * rebind covers it. mDirtyFlags is touched only while holding the lock on this.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds activity_upload_voice: view lookups only, plus forwarding to the included voice_name_title.
 */
public class ActivityUploadVoiceBindingImpl extends ActivityUploadVoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 is the root, which contains the include. voice_name_title's binding fills slot
        // 1, and the id table below uses slots 2 to 10.
        sIncludes.setIncludes(0, 
            new String[] {"voice_name_title"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.voice_name_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_voice_file, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.tv_file_name, 4);
        sViewsWithIds.put(R.id.rl_voice_info, 5);
        sViewsWithIds.put(R.id.ll_bottm, 6);
        sViewsWithIds.put(R.id.iv_file_play, 7);
        sViewsWithIds.put(R.id.start_training, 8);
        sViewsWithIds.put(R.id.voice_name, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUploadVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers the root at 0, the titleBar binding at 1 and the nine mapped
        // views at 2 to 10. For example, tv_time is put at 10 and arrives in the base class as
        // tvTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUploadVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is titleBar, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (com.netease.nim.yunduo.databinding.VoiceNameTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // This registers titleBar as a child of this binding, separate from storing it in the
        // field.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the whole-binding bit 0x2L is set here, because titleBar is invalidated
                // directly on the next line rather than through its flag 0x1L.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, since titleBar keeps its own state. Pending work in
        // the child counts as pending for this parent.
        if (titleBar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps titleBar under the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.netease.nim.yunduo.databinding.VoiceNameTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.netease.nim.yunduo.databinding.VoiceNameTitleBinding TitleBar, int fieldId) {
        // Only BR._all marks titleBar dirty. Any other field id returns false without changing the
        // flags.
        if (fieldId == com.netease.nim.yunduo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // titleBar's pending bindings run once this binding's flags are cleared, because this
        // binding has no view writes of its own.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
