/*
 * Fills the parent's fields from a 31-slot array and drives four included child bindings. Slot 0
 * is the root RelativeLayout, slots 1 to 4 are the containers holding the includes, slots 5 to 8
 * are the child bindings, and slots 9 to 30 come from the id table. Each of invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings handles this binding's own state and
 * then fans out to the four children. Because there are no expressions of its own, a rebind only
 * lets the children catch up.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsalor.lib_common.databinding.ItemEmptyBinding;
import com.netease.nim.yunduo.R;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveHorizontalRightFunctionBinding;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLivePusherInfoBinding;
import com.tencent.qcloud.xiaozhibo.databinding.LayoutLiveRightFunctionBinding;

public class VideoCoverViewBindingImpl extends VideoCoverViewBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 31 to match the binding array. Each entry names a container slot and the slot
        // where the included layout's binding is stored.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // For example, container slot 1 (emptyLl) includes item_empty, whose binding lands in slot
        // 5 and is later cast to ItemEmptyBinding as includeEmpty. The pairs 2→6, 3→7 and 4→8
        // follow the same pattern.
        sIncludes.setIncludes(1, 
            new String[] {"item_empty"},
            new int[] {5},
            new int[] {com.netease.nim.yunduo.R.layout.item_empty});
        sIncludes.setIncludes(2, 
            new String[] {"layout_live_pusher_info"},
            new int[] {6},
            new int[] {com.netease.nim.yunduo.R.layout.layout_live_pusher_info});
        sIncludes.setIncludes(3, 
            new String[] {"layout_live_right_function"},
            new int[] {7},
            new int[] {com.netease.nim.yunduo.R.layout.layout_live_right_function});
        sIncludes.setIncludes(4, 
            new String[] {"layout_live_horizontal_right_function"},
            new int[] {8},
            new int[] {com.netease.nim.yunduo.R.layout.layout_live_horizontal_right_function});
        // Ids map to slots 9 to 30, after the root, the containers and the include bindings. For
        // example, R.id.btn_back maps to 29, and bindings[29] is cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.vip_ll, 10);
        sViewsWithIds.put(R.id.vip_bg_img, 11);
        sViewsWithIds.put(R.id.vip_des_tv, 12);
        sViewsWithIds.put(R.id.vip_click_tv, 13);
        sViewsWithIds.put(R.id.subtitle_ll, 14);
        sViewsWithIds.put(R.id.subtitle_text, 15);
        sViewsWithIds.put(R.id.live_anchor_des_ll, 16);
        sViewsWithIds.put(R.id.part_name_text, 17);
        sViewsWithIds.put(R.id.live_anchor_name_text, 18);
        sViewsWithIds.put(R.id.live_anchor_des_text, 19);
        sViewsWithIds.put(R.id.vip_info_ll, 20);
        sViewsWithIds.put(R.id.vip_note_tv, 21);
        sViewsWithIds.put(R.id.vip_time_tv, 22);
        sViewsWithIds.put(R.id.vip_click_now_tv, 23);
        sViewsWithIds.put(R.id.relation_save_ll, 24);
        sViewsWithIds.put(R.id.apply_save_ll, 25);
        sViewsWithIds.put(R.id.layout_live_goods, 26);
        sViewsWithIds.put(R.id.password_notice_ll, 27);
        sViewsWithIds.put(R.id.ll_back, 28);
        sViewsWithIds.put(R.id.btn_back, 29);
        sViewsWithIds.put(R.id.apply_save_right_ll2, 30);
    }

    public VideoCoverViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes both tables, so a single walk places the plain views and creates the child
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private VideoCoverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves one observed slot per child binding, matching cases 0 to 3
        // in onFieldChange. The casts follow the parent's alphabetical parameter order, not slot
        // order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Button) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (LayoutLiveHorizontalRightFunctionBinding) bindings[8]
            , (ItemEmptyBinding) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (LayoutLivePusherInfoBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (LayoutLiveRightFunctionBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.galsalor.lib_common.view.StrokeShadowTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // The root and the four containers have no entry in the id table, so the mapping step
        // found them by their tags. These clears free those tags.
        this.emptyLl.setTag(null);
        this.horizontalBottomFunctionLl.setTag(null);
        // Linking each child to this binding sends a child's rebind request through this one, so
        // children refresh during this binding's pass.
        setContainedBinding(this.horizontalFunction);
        setContainedBinding(this.includeEmpty);
        setContainedBinding(this.layoutLivePusherInfo);
        this.livePusherInfoLl.setTag(null);
        setContainedBinding(this.rightFunction);
        this.rightFunctionLl.setTag(null);
        this.videoScreen.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit and invalidates every child.
        invalidateAll();
    }

    /**
     * Sets only 0x10, which clears the child bits 0x1 to 0x8. Those bits are not needed after
     * this, because each child is invalidated directly before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeEmpty.invalidateAll();
        layoutLivePusherInfo.invalidateAll();
        rightFunction.invalidateAll();
        horizontalFunction.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags first, then each child in turn, and returns at the first one
     * with pending work. It returns false only when all five report nothing pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutLivePusherInfo.hasPendingBindings()) {
            return true;
        }
        if (rightFunction.hasPendingBindings()) {
            return true;
        }
        if (horizontalFunction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives each child the same owner as this binding, so their lifecycle-aware work follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        layoutLivePusherInfo.setLifecycleOwner(lifecycleOwner);
        rightFunction.setLifecycleOwner(lifecycleOwner);
        horizontalFunction.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * There are no variables to assign, so every call returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Dispatches by local field slot: 0 is includeEmpty, 1 rightFunction, 2 layoutLivePusherInfo
     * and 3 horizontalFunction. This order differs from the order invalidateAll uses, and any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmpty((ItemEmptyBinding) object, fieldId);
            case 1 :
                return onChangeRightFunction((LayoutLiveRightFunctionBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLivePusherInfo((LayoutLivePusherInfoBinding) object, fieldId);
            case 3 :
                return onChangeHorizontalFunction((LayoutLiveHorizontalRightFunctionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id from this child is ignored.
     */
    private boolean onChangeIncludeEmpty(ItemEmptyBinding IncludeEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, setting bit 0x2.
     */
    private boolean onChangeRightFunction(LayoutLiveRightFunctionBinding RightFunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, setting bit 0x4.
     */
    private boolean onChangeLayoutLivePusherInfo(LayoutLivePusherInfoBinding LayoutLivePusherInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8. For example, changes reported by includeEmpty and then horizontalFunction
     * leave mDirtyFlags at 0x9 until executeBindings clears it.
     */
    private boolean onChangeHorizontalFunction(LayoutLiveHorizontalRightFunctionBinding HorizontalFunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit first. With no expressions of its own, the pass consists only of letting
     * each child apply its pending work through executeBindingsOn, in the order shown.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeEmpty);
        executeBindingsOn(layoutLivePusherInfo);
        executeBindingsOn(rightFunction);
        executeBindingsOn(horizontalFunction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEmpty
        flag 1 (0x2L): rightFunction
        flag 2 (0x4L): layoutLivePusherInfo
        flag 3 (0x8L): horizontalFunction
        flag 4 (0x10L): null
    flag mapping end*/
}
