/*
 * Concrete binding for activity_new_real_name_auth. It walks the inflated tree once and fills a
 * 49-slot array with the views it finds, then passes those slots to the parent constructor so each
 * public field points at its view. This class sets no values on its own views, so the rebind cycle
 * only has work for the included title binding. Invalidation, pending-binding checks, the
 * lifecycle owner and executeBindings all forward to include. A long of dirty flags, read and
 * written under the instance lock, records whether a rebind is due.
 */
package com.dalrevex.lib_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevex.lib_mine.BR;
import com.dalrevex.lib_mine.R;

public class ActivityNewRealNameAuthBindingImpl extends ActivityNewRealNameAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings that the view in slot 0, the root, contains one include of base_title
        // whose binding goes into slot 1; 49 is the total slot count and must match the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {1},
            new int[] {com.galsalor.lib_common.R.layout.base_title});
        // Maps each view resource id to the array slot mapBindings stores it in, filling slots 2
        // to 48; the constructor's casts read the same slots, e.g. R.id.auth_card_edit goes to
        // slot 44 and bindings[44] becomes authCardEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_nesccroll, 2);
        sViewsWithIds.put(R.id.auth_rl, 3);
        sViewsWithIds.put(R.id.tv_identity_verify_tip, 4);
        sViewsWithIds.put(R.id.tv_smrz_info_tip, 5);
        sViewsWithIds.put(R.id.tv_smrz_info_tip1, 6);
        sViewsWithIds.put(R.id.rl_nationality, 7);
        sViewsWithIds.put(R.id.tv_nation_region, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.tv_country, 10);
        sViewsWithIds.put(R.id.tv_document_type, 11);
        sViewsWithIds.put(R.id.idtype_list, 12);
        sViewsWithIds.put(R.id.tv_mine_xm, 13);
        sViewsWithIds.put(R.id.real_name_edit, 14);
        sViewsWithIds.put(R.id.tv_mine_zjhm, 15);
        sViewsWithIds.put(R.id.card_edit, 16);
        sViewsWithIds.put(R.id.code_rl, 17);
        sViewsWithIds.put(R.id.code_title, 18);
        sViewsWithIds.put(R.id.code_img, 19);
        sViewsWithIds.put(R.id.code_edit, 20);
        sViewsWithIds.put(R.id.ll_photo, 21);
        sViewsWithIds.put(R.id.tv_upload_id_photo, 22);
        sViewsWithIds.put(R.id.rl_the_back, 23);
        sViewsWithIds.put(R.id.img_the_back, 24);
        sViewsWithIds.put(R.id.img_the_back_delete, 25);
        sViewsWithIds.put(R.id.ll_the_back, 26);
        sViewsWithIds.put(R.id.tv_the_back, 27);
        sViewsWithIds.put(R.id.rl_front, 28);
        sViewsWithIds.put(R.id.img_front, 29);
        sViewsWithIds.put(R.id.img_front_delete, 30);
        sViewsWithIds.put(R.id.ll_front, 31);
        sViewsWithIds.put(R.id.tv_front, 32);
        sViewsWithIds.put(R.id.is_agree_cb, 33);
        sViewsWithIds.put(R.id.tv_one, 34);
        sViewsWithIds.put(R.id.is_privacy_text, 35);
        sViewsWithIds.put(R.id.tv_mine_mzsm, 36);
        sViewsWithIds.put(R.id.commit_btn, 37);
        sViewsWithIds.put(R.id.auth_show_ll, 38);
        sViewsWithIds.put(R.id.tv_smrz_verified, 39);
        sViewsWithIds.put(R.id.tv_smrz_safe_tip, 40);
        sViewsWithIds.put(R.id.tv_full_name1, 41);
        sViewsWithIds.put(R.id.auth_real_name_edit, 42);
        sViewsWithIds.put(R.id.tv_mine_zjhm1, 43);
        sViewsWithIds.put(R.id.auth_card_edit, 44);
        sViewsWithIds.put(R.id.bottm_view, 45);
        sViewsWithIds.put(R.id.ll_nationality, 46);
        sViewsWithIds.put(R.id.tv_nation_region1, 47);
        sViewsWithIds.put(R.id.nationality, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the included binding reported a change and bit 0x2 is set by invalidateAll to
     * force a full pass; starting with all bits set keeps hasPendingBindings true until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings scans root once using the two static tables and returns the 49-element array
     * consumed by the private constructor.
     */
    public ActivityNewRealNameAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityNewRealNameAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; field 0 is the included binding, handled
        // in onFieldChange. The casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[45]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[1]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (com.galsalor.lib_common.view.SlideMonitorNestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[48]
            , (android.widget.EditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the layout's root LinearLayout, which has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout gives this view for mapping.
        this.mboundView0.setTag(null);
        // Makes this binding the container of include, so rebind requests from the title binding
        // are routed through this one.
        setContainedBinding(this.include);
        // Stores this binding on the root view, which is how a later bind on the same view finds
        // it instead of building another.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is needed; the include bit is left out because
                // include is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        // requestRebind schedules the pass instead of running it now, so several invalidations
        // before the next frame end in one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first; include is only asked when they are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here: any id and value are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observables in the title layout are watched with the same lifecycle owner
        // as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) of the title binding marks this binding dirty and
        // returns true so a rebind is requested; property-level changes are left to the title
        // binding itself.
        if (fieldId == BR._all) {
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
            // Flags are cleared before work starts, so a change arriving while bindings run sets a
            // bit again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the title layout, the only bindings this class has.
        executeBindingsOn(include);
    }
}
