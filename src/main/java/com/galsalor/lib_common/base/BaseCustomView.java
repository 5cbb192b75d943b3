package com.galsalor.lib_common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A piece of screen built from a data-binding layout and shown inside a parent LinearLayout. The
 * two-argument and one-argument constructors run initData, initView and onListener at once; the
 * lazy constructor leaves that to the subclass, so it can set its own fields first.
 */
public abstract class BaseCustomView<T extends ViewDataBinding> {

    protected Context mContext;
    protected LinearLayout viewGroup;
    protected T dataBinding;
    protected View view;
    protected OnChangeListener mOnChangeListener;

    /**
     * Builds the view without a parent; updateView attaches it later.
     */
    public BaseCustomView(Context context) {
        this.mContext = context;
        inflate();
        initData();
        initView();
        onListener();
    }

    public BaseCustomView(Context context, LinearLayout viewGroup) {
        this(context, viewGroup, false);
        initData();
        initView();
        onListener();
    }

    /**
     * Inflates and attaches to viewGroup without running the init hooks; the subclass calls
     * initData, initView and onListener itself.
     */
    public BaseCustomView(Context context, LinearLayout viewGroup, boolean lazy) {
        this.mContext = context;
        inflate();
        updateView(viewGroup);
    }

    private void inflate() {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutRes(), null, false);
        view = dataBinding.getRoot();
    }

    /**
     * Moves the view into parent (out of the parent it had). A null parent leaves the view where it
     * is.
     */
    public void updateView(LinearLayout parent) {
        if (parent == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        this.viewGroup = parent;
        parent.addView(view);
    }

    public View getView() {
        return view;
    }

    /** Takes the view out of the parent it was shown in. */
    public void removeView() {
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
    }

    protected abstract int getLayoutRes();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void onListener();

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.mOnChangeListener = onChangeListener;
    }

    public interface OnChangeListener {
        void OnChange(String type, Object object);
    }
}
