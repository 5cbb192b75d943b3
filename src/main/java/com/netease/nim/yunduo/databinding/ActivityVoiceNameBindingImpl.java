/*
 * Concrete binding for activity_voice_name that holds the included title layout as a child
 * binding. Its static tables tell mapBindings to put the root in slot 0, the child binding in slot
 * 1, and three plain views in slots 2 to 4. The child is observed as local field 0 and registered
 * as a contained binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. In mDirtyFlags, bit 0x1 marks a change reported by the title
 * binding and bit 0x2 marks a full invalidation.
 */
package com.netease.nim.yunduo.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public class ActivityVoiceNameBindingImpl extends ActivityVoiceNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // Sizes the table for five slots. The include sits directly under slot 0, is found by the
        // name voice_name_title, and lands in slot 1 as a binding of R.layout.voice_name_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"voice_name_title"},
            new int[] {1},
            new int[] { com.netease.nim.yunduo.R.layout.voice_name_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_voice_name, 2);
        sViewsWithIds.put(R.id.voice_name, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    public ActivityVoiceNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are 5 slots: root at 0, the title binding at 1, and the label, name field and
        // button at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The one local field is the title binding, so onFieldChange sees its changes as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.netease.nim.yunduo.databinding.VoiceNameTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // The root is kept privately because the parent class exposes no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title binding's container, so the title binding's rebind requests
        // run as part of this binding's pass.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind so that one rebind pass refreshes both
        // bindings.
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
        // A rebind still pending in the child also counts as pending here.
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
        // fieldId 0 stands for a change to the whole object. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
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
        // This binding has nothing of its own to bind, so this only runs the title binding's
        // pending work.
        executeBindingsOn(titleBar);
    }
}
