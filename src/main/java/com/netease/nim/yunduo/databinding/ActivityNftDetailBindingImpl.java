/*
 * Builds the NFT detail binding from an inflated tree that contains an included header layout.
 * mapBindings fills a 28-slot array: slot 0 holds the root RelativeLayout, slot 1 the
 * LayoutHeaderNftBinding of the include, and slots 2 to 27 the views listed in sViewsWithIds. The
 * header counts as local field 0, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. This binding binds no data to its own views.
 */
package com.netease.nim.yunduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.yunduo.R;

public class ActivityNftDetailBindingImpl extends ActivityNftDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the includes among the 28 slots. Index 0 says the root view contains an
        // include of layout_header_nft, whose child binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_nft"},
            new int[] {1},
            new int[] {com.netease.nim.yunduo.R.layout.layout_header_nft});
        // Slots start at 2, since slot 0 is the root and slot 1 the header binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.nft_title, 3);
        sViewsWithIds.put(R.id.nft_number, 4);
        sViewsWithIds.put(R.id.module_container, 5);
        sViewsWithIds.put(R.id.full_screen_btn, 6);
        sViewsWithIds.put(R.id.download_module_btn, 7);
        sViewsWithIds.put(R.id.collector_image, 8);
        sViewsWithIds.put(R.id.collector_name, 9);
        sViewsWithIds.put(R.id.tv_issuer, 10);
        sViewsWithIds.put(R.id.publish_company, 11);
        sViewsWithIds.put(R.id.nft_container, 12);
        sViewsWithIds.put(R.id.read_layout, 13);
        sViewsWithIds.put(R.id.tv_read_tip, 14);
        sViewsWithIds.put(R.id.pdf_cover, 15);
        sViewsWithIds.put(R.id.rich_layout, 16);
        sViewsWithIds.put(R.id.tv_order_detail, 17);
        sViewsWithIds.put(R.id.rich_name_text, 18);
        sViewsWithIds.put(R.id.rich_text, 19);
        sViewsWithIds.put(R.id.pdf_file, 20);
        sViewsWithIds.put(R.id.full_module_layout, 21);
        sViewsWithIds.put(R.id.full_module_container, 22);
        sViewsWithIds.put(R.id.close_btn, 23);
        sViewsWithIds.put(R.id.full_nft_title, 24);
        sViewsWithIds.put(R.id.nft_zoom_in, 25);
        sViewsWithIds.put(R.id.nft_zoom_out, 26);
        sViewsWithIds.put(R.id.nft_reset, 27);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 equals the root, the header and the 26 id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityNftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the header binding, observed as local field 0. The casts follow the id map; for
        // example, closeBtn comes from slot 23 because R.id.close_btn maps to 23.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (com.netease.nim.yunduo.databinding.LayoutHeaderNftBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links header to this binding so that its rebind requests go through this one. This can
        // only run after super has stored header.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, which the flag map leaves unnamed, and any nonzero value reads as
                // pending. The header is invalidated too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this binding's own flags are
        // clear.
        if (header.hasPendingBindings()) {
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
        // Forwarded so that the included header uses the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header. Any other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.netease.nim.yunduo.databinding.LayoutHeaderNftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderNftBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            // field id 0 means all properties changed
            case 0: {
                synchronized(this) {
                        // Marks flag 0, the header bit. Returning true tells the caller to request
                        // a rebind, while other field ids fall through to false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's flags are cleared, since its own
        // views take no data.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
    flag mapping end*/
}
