/*
 * Fills the header binding from an inflated mine_layout_header tree and runs an empty binding
 * cycle. A static table gives each view id a slot number. mapBindings walks the tree once and
 * stores each view it finds into a 35-slot array, with the root in slot 0. The private constructor
 * casts the slots into the parent's final fields, then marks the binding dirty so the library
 * schedules a pass. Because nothing is bound to data, executeBindings only clears mDirtyFlags.
 * That field is the one piece of state that invalidateAll, hasPendingBindings and executeBindings
 * share.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * 我的页面头部
 */
public class MineLayoutHeaderBindingImpl extends MineLayoutHeaderBinding {

    /**
     * Null, so mapBindings is given no table of included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.banner maps to 31, so
     * bindings[31] becomes the banner field. Slot numbers must stay unique and below the array
     * size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_fra, 1);
        sViewsWithIds.put(R.id.iv_header_bg, 2);
        sViewsWithIds.put(R.id.iv_vip, 3);
        sViewsWithIds.put(R.id.button_container1, 4);
        sViewsWithIds.put(R.id.work_account_container, 5);
        sViewsWithIds.put(R.id.work_account, 6);
        sViewsWithIds.put(R.id.view_account, 7);
        sViewsWithIds.put(R.id.work_log, 8);
        sViewsWithIds.put(R.id.placeholder1, 9);
        sViewsWithIds.put(R.id.placeholder2, 10);
        sViewsWithIds.put(R.id.home_account, 11);
        sViewsWithIds.put(R.id.bind_old_account, 12);
        sViewsWithIds.put(R.id.setting_ll, 13);
        sViewsWithIds.put(R.id.ll_message, 14);
        sViewsWithIds.put(R.id.iv_message, 15);
        sViewsWithIds.put(R.id.setting_btn, 16);
        sViewsWithIds.put(R.id.head_image_layout, 17);
        sViewsWithIds.put(R.id.head_image, 18);
        sViewsWithIds.put(R.id.real_name, 19);
        sViewsWithIds.put(R.id.certification_btn, 20);
        sViewsWithIds.put(R.id.my_function_ll, 21);
        sViewsWithIds.put(R.id.like_count_container, 22);
        sViewsWithIds.put(R.id.like_count, 23);
        sViewsWithIds.put(R.id.collect_count_container, 24);
        sViewsWithIds.put(R.id.collect_count, 25);
        sViewsWithIds.put(R.id.browser_count_layout, 26);
        sViewsWithIds.put(R.id.browser_count, 27);
        sViewsWithIds.put(R.id.tv_member, 28);
        sViewsWithIds.put(R.id.tv_understand_member, 29);
        sViewsWithIds.put(R.id.mine_function_ll, 30);
        sViewsWithIds.put(R.id.banner, 31);
        sViewsWithIds.put(R.id.recommend_ll, 32);
        sViewsWithIds.put(R.id.tv_recommend_tip, 33);
        sViewsWithIds.put(R.id.recommend_product_recycler, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MineLayoutHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 slots are one for the root at index 0 plus the 34 ids in sViewsWithIds. Adding a
        // new id needs both a new slot number and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MineLayoutHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange always returning false. Each
        // cast must match the view's real type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.galsalor.lib_common.view.banner.CycleViewPager) bindings[31]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[8]
            );
        // The top RelativeLayout sits in slot 0. It is kept here because the parent class has no
        // field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's view tag before setRootTag stores this binding on the root, so a later
        // bind(view) on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside this lock, here, in hasPendingBindings and
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set. That includes the all-bits-set starting value
        // of the field.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
