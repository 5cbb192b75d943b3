/*
 * Connects fragment_doctor_introduce to its base binding. A static map gives twelve view ids the
 * slots 1 to 12, and mapBindings collects them and the root into a thirteen-slot array. The
 * constructor casts those slots into the superclass fields. No variables or observables exist, so
 * rebinding only clears mDirtyFlags.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binds fragment_doctor_introduce: view lookups only.
 */
public class FragmentDoctorIntroduceBindingImpl extends FragmentDoctorIntroduceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids go in layout order, not field order, which is why the constructor below reads the
        // slots out of sequence.
        sViewsWithIds.put(R.id.iv_doctor, 1);
        sViewsWithIds.put(R.id.tv_doctor_name, 2);
        sViewsWithIds.put(R.id.tv_doctor_level, 3);
        sViewsWithIds.put(R.id.tv_doctor_hospital, 4);
        sViewsWithIds.put(R.id.tv_office, 5);
        sViewsWithIds.put(R.id.tv_doctor_skill, 6);
        sViewsWithIds.put(R.id.tv_doctor_skill_field, 7);
        sViewsWithIds.put(R.id.tv_doctor_experience, 8);
        sViewsWithIds.put(R.id.tv_doctor_record, 9);
        sViewsWithIds.put(R.id.view_skill_field, 10);
        sViewsWithIds.put(R.id.view_experience, 11);
        sViewsWithIds.put(R.id.view_record, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDoctorIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots is slot 0 for the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDoctorIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the second argument, tvDoctorExperience, is read from slot 8 because
        // R.id.tv_doctor_experience was put with 8. The last three arguments come from slots 11,
        // 12 and 10 because their fields sort differently from their ids.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on it, and only
        // then does invalidateAll request the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the one flag listed in the mapping below; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
