/*
 * Binds the video fragment layout's root LinearLayout and its 51 id-mapped views to typed fields,
 * with no data expressions. The static table gives each R.id a slot number. The public constructor
 * has mapBindings walk the view tree into a 52-slot array, and the private constructor casts each
 * slot into a superclass field. Dirty tracking is one flag guarded by the object lock:
 * invalidateAll raises it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it, because there are no view values to write.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.yunduo.R;

public class VVideoFragmentBindingImpl extends VVideoFragmentBinding   {

    /**
     * No other layouts are included here, so mapBindings receives null for the include table and
     * creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root view, which is read back as
        // bindings[0]. Each number is the array index the private constructor casts; for example
        // R.id.bottom_layout maps to 34 and arrives as bindings[34].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_conentv, 1);
        sViewsWithIds.put(R.id.tv_searchs, 2);
        sViewsWithIds.put(R.id.tv_all_search, 3);
        sViewsWithIds.put(R.id.channel_recycle, 4);
        sViewsWithIds.put(R.id.sfreshlayout, 5);
        sViewsWithIds.put(R.id.nsview, 6);
        sViewsWithIds.put(R.id.convenientBanner, 7);
        sViewsWithIds.put(R.id.tv_title01, 8);
        sViewsWithIds.put(R.id.top_recycle01, 9);
        sViewsWithIds.put(R.id.top_recycle02, 10);
        sViewsWithIds.put(R.id.layout_all_video, 11);
        sViewsWithIds.put(R.id.tv_btn_text, 12);
        sViewsWithIds.put(R.id.layout_cag, 13);
        sViewsWithIds.put(R.id.tv_title02, 14);
        sViewsWithIds.put(R.id.cag_recycle01, 15);
        sViewsWithIds.put(R.id.cag_recycle02, 16);
        sViewsWithIds.put(R.id.cag_recycle03, 17);
        sViewsWithIds.put(R.id.layout_all_video2, 18);
        sViewsWithIds.put(R.id.tv_btn_text2, 19);
        sViewsWithIds.put(R.id.hot_layout, 20);
        sViewsWithIds.put(R.id.tv_title03, 21);
        sViewsWithIds.put(R.id.hot_recycle, 22);
        sViewsWithIds.put(R.id.layout_all_video3, 23);
        sViewsWithIds.put(R.id.cat_iv01, 24);
        sViewsWithIds.put(R.id.tv_catetitle, 25);
        sViewsWithIds.put(R.id.cat_recycle01, 26);
        sViewsWithIds.put(R.id.other_layout_bt01, 27);
        sViewsWithIds.put(R.id.change_layout_bt01, 28);
        sViewsWithIds.put(R.id.cat_iv02, 29);
        sViewsWithIds.put(R.id.tv_catetitle2, 30);
        sViewsWithIds.put(R.id.cat_recycle02, 31);
        sViewsWithIds.put(R.id.other_layout_bt02, 32);
        sViewsWithIds.put(R.id.change_layout_bt02, 33);
        sViewsWithIds.put(R.id.bottom_layout, 34);
        sViewsWithIds.put(R.id.cat_iv03, 35);
        sViewsWithIds.put(R.id.tv_catetitle3, 36);
        sViewsWithIds.put(R.id.cat_recycle03, 37);
        sViewsWithIds.put(R.id.other_layout_bt03, 38);
        sViewsWithIds.put(R.id.change_layout_bt03, 39);
        sViewsWithIds.put(R.id.bottom_layout02, 40);
        sViewsWithIds.put(R.id.cat_iv04, 41);
        sViewsWithIds.put(R.id.tv_catetitle4, 42);
        sViewsWithIds.put(R.id.cat_recycle04, 43);
        sViewsWithIds.put(R.id.other_layout_bt04, 44);
        sViewsWithIds.put(R.id.change_layout_bt04, 45);
        sViewsWithIds.put(R.id.bottom_layout03, 46);
        sViewsWithIds.put(R.id.cat_iv05, 47);
        sViewsWithIds.put(R.id.tv_catetitle5, 48);
        sViewsWithIds.put(R.id.cat_recycle05, 49);
        sViewsWithIds.put(R.id.other_layout_bt05, 50);
        sViewsWithIds.put(R.id.change_layout_bt05, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array size 52 covers slot 0 for the root plus slots 1 through 51 from the table above.
     */
    public VVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Runs after mapBindings has filled the array. The local field count 0 tells the base class
     * that this binding observes no fields, which matches onFieldChange always returning false.
     */
    private VVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must name the slot its view received. For example, slot 34 (R.id.bottom_layout) is
        // passed first as a LinearLayout. A wrong index hands the wrong view to that parameter, or
        // fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[50]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the root of the inflated layout and has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping step used to find the root, which leaves the tag free
        // for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single invalidate bit and
        // schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets 0x1, the only flag, and then requests a rebind so that executeBindings runs later. The
     * lock covers every read and write of mDirtyFlags across these methods.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment invalidateAll sets the flag until executeBindings clears it.
     * There are no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables to assign, so no id is stored and every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never marks anything dirty, consistent with the zero local fields passed to the base
     * constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag. With no expressions, the views keep whatever values other code sets on
     * them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
