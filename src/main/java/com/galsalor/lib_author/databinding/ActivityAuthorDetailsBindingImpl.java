/*
 * Implements the activity_author_details binding by wiring four included layouts into this parent.
 * The include table says which slot each included root takes, the ID table locates the other
 * views, and the constructor registers each nested binding as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are each passed on to the four
 * children, so the page refreshes as one unit. A whole-object change in a child (BR._all) sets one
 * bit of mDirtyFlags, and the flag map at the end lists which child owns each bit.
 */
package com.galsalor.lib_author.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galsalor.lib_author.BR;
import com.galsalor.lib_common.R;

public class ActivityAuthorDetailsBindingImpl extends ActivityAuthorDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 15 slots, the same count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The base_title include goes into slot 4 under the container in slot 0. In the same way
        // the header goes into slot 5 under slot 1, and the two empty views go into 6 and 7 under
        // slots 2 and 3.
        sIncludes.setIncludes(0, 
            new String[] {"base_title"},
            new int[] {4},
            new int[] {R.layout.base_title});
        // The header layout comes from this module's R; the other three includes use the imported
        // common-module R.
        sIncludes.setIncludes(1, 
            new String[] {"layout_detail_header"},
            new int[] {5},
            new int[] {com.galsalor.lib_author.R.layout.layout_detail_header});
        sIncludes.setIncludes(2, 
            new String[] {"item_empty"},
            new int[] {6},
            new int[] {R.layout.item_empty});
        sIncludes.setIncludes(3, 
            new String[] {"item_empty"},
            new int[] {7},
            new int[] {R.layout.item_empty});
        // Plain views with IDs take slots 8 to 14, after the four tagged containers in slots 0 to
        // 3 and the four includes in slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galsalor.lib_author.R.id.refresh_layout, 8);
        sViewsWithIds.put(com.galsalor.lib_author.R.id.coordinator_layout, 9);
        sViewsWithIds.put(com.galsalor.lib_author.R.id.app_bar_layout, 10);
        sViewsWithIds.put(com.galsalor.lib_author.R.id.rv_tab1, 11);
        sViewsWithIds.put(com.galsalor.lib_author.R.id.employee_recommend_data_layout, 12);
        sViewsWithIds.put(com.galsalor.lib_author.R.id.magic_indicator, 13);
        sViewsWithIds.put(com.galsalor.lib_author.R.id.vp_list, 14);
    }

    public ActivityAuthorDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is four because one field is observed per nested binding, matching
        // localFieldId 0 to 3 in onFieldChange. For example, tipsEmpty (slot 6) sits inside tipsLl
        // (slot 2), and includeEmpty (slot 7) sits inside emptyLl (slot 3).
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.galsalor.lib_author.databinding.LayoutDetailHeaderBinding) bindings[5]
            , (com.galsalor.lib_common.databinding.BaseTitleBinding) bindings[4]
            , (com.galsalor.lib_common.databinding.ItemEmptyBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.galsalor.lib_common.databinding.ItemEmptyBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Clears the tags that mapping read from the tagged containers once their views have been
        // found.
        this.emptyLl.setTag(null);
        // Registers header as a child of this binding, so a rebind the child asks for is run
        // through this parent.
        setContainedBinding(this.header);
        setContainedBinding(this.include);
        setContainedBinding(this.includeEmpty);
        this.layoutDetalsParent.setTag(null);
        this.liveBannerRl.setTag(null);
        setContainedBinding(this.tipsEmpty);
        this.tipsLl.setTag(null);
        setRootTag(root);
        // This runs last because it calls into every nested field, which must already be assigned
        // and registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) belongs to no child and marks the parent itself dirty. Plain
                // assignment also replaces any child bits already set.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, so a single call refreshes the whole page.
        include.invalidateAll();
        header.invalidateAll();
        tipsEmpty.invalidateAll();
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child in turn, and returns on the first one
            // still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (tipsEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Sets the owner on the parent first and then on each nested binding, so the included
        // layouts observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        tipsEmpty.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the observed child, 0 to 3, in the order of the flag map
        // below; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.galsalor.lib_author.databinding.LayoutDetailHeaderBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.galsalor.lib_common.databinding.BaseTitleBinding) object, fieldId);
            case 2 :
                return onChangeTipsEmpty((com.galsalor.lib_common.databinding.ItemEmptyBinding) object, fieldId);
            case 3 :
                return onChangeIncludeEmpty((com.galsalor.lib_common.databinding.ItemEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.galsalor.lib_author.databinding.LayoutDetailHeaderBinding Header, int fieldId) {
        // Only a whole-object change marks bit 0x1; a single-property change of the header returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps bits set by the other children. For example, with 0x2 already set,
                    // a header change leaves 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.galsalor.lib_common.databinding.BaseTitleBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 marks a whole-object change of include.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipsEmpty(com.galsalor.lib_common.databinding.ItemEmptyBinding TipsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 marks a whole-object change of tipsEmpty.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.galsalor.lib_common.databinding.ItemEmptyBinding IncludeEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 marks a whole-object change of includeEmpty.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets new bits rather than being wiped.
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run right here, in the order include, header, tipsEmpty,
        // includeEmpty.
        executeBindingsOn(include);
        executeBindingsOn(header);
        executeBindingsOn(tipsEmpty);
        executeBindingsOn(includeEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): include
        flag 2 (0x4L): tipsEmpty
        flag 3 (0x8L): includeEmpty
    flag mapping end*/
}
