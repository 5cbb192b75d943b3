/*
 * Base for full-screen dialogs with a transparent background whose content comes from a
 * data-binding layout that each subclass supplies. onCreate inflates getResId() into dataBinding,
 * sets it as the content view and only then calls init(), so subclasses should use dataBinding
 * from init() or later.
 */
package com.galsalor.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.utils.StatusBarUtils;

public abstract class BaseDialog<T extends ViewDataBinding> extends Dialog {

    protected T dataBinding;

    private boolean isFullscreen = true;

    public BaseDialog(Context context) {
        super(context, R.style.TransBottomSheetDialogStyle);
        // Runs in the constructor, before onCreate, so the window is tinted as soon as the dialog
        // exists.
        StatusBarUtils.setColor(getWindow(), ContextCompat.getColor(getContext(), R.color.translucent));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),getResId(), null,false);
        setContentView(dataBinding.getRoot());
        // getCanceled() returns false by default, so an outside tap does not dismiss the dialog
        // unless a subclass overrides it.
        setCanceledOnTouchOutside(getCanceled());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        init();
    }

    protected boolean getCanceled(){
        return false;
    };

    protected abstract int getResId();

    protected abstract void init();
}
