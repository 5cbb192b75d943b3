/*
 * Concrete binding for the user-add form. The constructor has mapBindings fill a thirty-slot array
 * from the inflated tree, casts the slots into the superclass's alphabetical parameter list, links
 * the included title binding and schedules a first bind. mDirtyFlags starts as all ones, but the
 * constructor's invalidateAll replaces it with 0x2; it is guarded by the instance lock, set by
 * invalidateAll and whole-object include changes, and cleared by executeBindings. With no
 * expressions of its own, binding only forwards to the include.
 */
package com.dalrevex.lib_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevex.lib_mine.R;

public class ActivityBindingUserAddBindingImpl extends ActivityBindingUserAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: 0 is the root LinearLayout, 1 the included base_title, and 2 to 29 the
        // views with ids, listed in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.galsalor.lib_common.R.layout.base_title});
        // Each put maps a view id to its slot; for example R.id.submit_text lands in slot 29, the
        // last index of the 30-element array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_ll, 2);
        sViewsWithIds.put(R.id.ll_id_card, 3);
        sViewsWithIds.put(R.id.card_ll, 4);
        sViewsWithIds.put(R.id.card_tv, 5);
        sViewsWithIds.put(R.id.card_id_ed, 6);
        sViewsWithIds.put(R.id.rel_card_ll, 7);
        sViewsWithIds.put(R.id.tv_id_num, 8);
        sViewsWithIds.put(R.id.rel_card_tv, 9);
        sViewsWithIds.put(R.id.name_ll, 10);
        sViewsWithIds.put(R.id.name_tv, 11);
        sViewsWithIds.put(R.id.name_ed, 12);
        sViewsWithIds.put(R.id.phone_ll, 13);
        sViewsWithIds.put(R.id.tv_mobile, 14);
        sViewsWithIds.put(R.id.phone_tv, 15);
        sViewsWithIds.put(R.id.note_ll, 16);
        sViewsWithIds.put(R.id.tv_special_note, 17);
        sViewsWithIds.put(R.id.tv_tip_xxzsx, 18);
        sViewsWithIds.put(R.id.company_ll, 19);
        sViewsWithIds.put(R.id.ll_id_company, 20);
        sViewsWithIds.put(R.id.company_name_ll, 21);
        sViewsWithIds.put(R.id.company_name_tv, 22);
        sViewsWithIds.put(R.id.company_name_ed, 23);
        sViewsWithIds.put(R.id.company_rv, 24);
        sViewsWithIds.put(R.id.company_id_ll, 25);
        sViewsWithIds.put(R.id.tv_invoice_tax_id, 26);
        sViewsWithIds.put(R.id.company_id_tv, 27);
        sViewsWithIds.put(R.id.submit_ll, 28);
        sViewsWithIds.put(R.id.submit_text, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindingUserAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[] indexed by the slot numbers above, which the private
        // constructor casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityBindingUserAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical parameter order, so indices jump:
        // cardIdEd reads slot 6, cardLl slot 4, cardTv slot 5, and include slot 1, and userLl
        // comes last with slot 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Makes the title binding a child of this one so its pending work runs when the parent
        // binds.
        setContainedBinding(include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here; setRootTag then records this binding on the root view so
        // a later bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; the single set bit has no field behind it but keeps
                // hasPendingBindings true until the next bind.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local flags set, pending work can still exist in the title binding, which tracks
        // its own state.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding Include, int fieldId) {
        // Only BR._all, meaning the whole include changed, sets bit 0x1 and reports a change; any
        // other field id returns false.
        if (fieldId == com.dalrevex.lib_mine.BR._all) {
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
            // Flags are cleared under the lock before the include binds, so a change arriving
            // meanwhile sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
        flag mapping end*/
}
