/*
 * Concrete binding for item_video_script_line with two variables. mapBindings fills a twelve-slot
 * array: slot 0 is the root LinearLayout, slot 1 an id-less TextView that shows the label, and
 * slots 2 to 11 the id-mapped views. A dirty-flag word records changes, with bit 0x1 for
 * isEditMode, 0x2 for label and 0x4 for a full rebind. setVariable dispatches to the two setters,
 * and setLabel sets bit 0x2 and schedules a pass. executeBindings snapshots and clears the bits
 * under the lock, then writes the label into the TextView when the label or full-rebind bit was
 * set.
 */
package com.galsalor.lib_video_edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_video_edit.R;

/**
 * Has no variables; it only maps the views.
 */
public class ItemVideoScriptLineBindingImpl extends ItemVideoScriptLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 1 holds the label TextView, which is found through its
        // binding tag rather than an id.
        sViewsWithIds.put(R.id.et_text, 2);
        sViewsWithIds.put(R.id.tv_time_length, 3);
        sViewsWithIds.put(R.id.ll_transition_info, 4);
        sViewsWithIds.put(R.id.rv_transition, 5);
        sViewsWithIds.put(R.id.tv_transition_name, 6);
        sViewsWithIds.put(R.id.tv_transition_duration, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.view_divider_top, 9);
        sViewsWithIds.put(R.id.view_divider_bottom, 10);
        sViewsWithIds.put(R.id.rv_material, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemVideoScriptLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the label TextView and ten id-mapped views, highest index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVideoScriptLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in base parameter order: etText is slot 2, ivArrow 8, llTransitionInfo 4,
        // rvMaterial 11, rvTransition 5, then the TextViews 3, 7 and 6 and the dividers 10 and 9.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; only slot 1 carries bound text.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tag is cleared after lookup, but the field stays so executeBindings can write the
        // label into it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes the label, even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; assignment drops the all-ones start value and any
                // earlier variable bits, and 0x4 alone still makes executeBindings update the
                // label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether for a variable or a full rebind, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared against BR constants; an unknown id leaves both fields unchanged and
        // returns false.
        if (com.galsalor.lib_video_edit.BR.isEditMode == variableId) {
            // The cast throws ClassCastException if the value is not a Boolean; null passes.
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (com.galsalor.lib_video_edit.BR.label == variableId) {
            // As above, a value that is not a String fails the cast, and null passes.
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
    }

    public void setLabel(@Nullable java.lang.String Label) {
        // The field is set before the bit, so the pass scheduled below reads the new value.
        this.mLabel = Label;
        synchronized(this) {
            // OR keeps other pending bits, such as 0x4 from an earlier invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered for the label property.
        notifyPropertyChanged(com.galsalor.lib_video_edit.BR.label);
        // Schedules executeBindings rather than writing the view now, so several setter calls can
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy is taken under the lock, so a setter running meanwhile sets bits for the
        // next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so a label set just after the lock is released may be applied
        // here and again on the next pass.
        java.lang.String label = mLabel;
        // 0x6 covers label (0x2) and full rebind (0x4). For example, after setLabel("Intro") the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the text is set; a flag word holding only 0x1
        // gives 0x1 & 0x6 = 0, so nothing is written.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null label leaves the TextView showing empty text.
            this.mboundView1.setText(label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mIsEditMode
        flag 1 (0x2L): mLabel
        flag 2 (0x4L): null
    flag mapping end*/
}
