/*
 * A FrameLayout that switches between its XML content child and lazily inflated loading, empty and
 * failure views, keeping only the view for the current status visible. Every inflated view is
 * added at child index 0 while its status code is inserted at index 0 of statusList, so the list
 * stays parallel to the children and hideOtherView can match each child to a status by index. It
 * enters the loading state once inflation finishes, and each show call returns early if that
 * status is already current. Glide requests are resumed for the loading state and paused for the
 * other states.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.yunduo.R;

import java.util.ArrayList;

public class MultiStatusLayout extends FrameLayout {

    public static final int STATUS_LOADING = 0;
    public static final int STATUS_CONTENT = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_FAILURE = 3;

    private OnRetryCallback retryCallback;

    private OnEmptyChildItemClickListener emptyChildClickListener;

    private View loadingView;
    private int loadingLayoutId;
    private View emptyView;
    private int emptyLayoutId;
    private View failureView;
    private int failureLayoutId;

    /**
     * -1 matches no status, so the first show call after construction or detach never returns
     * early.
     */
    private int status = -1;
    private ArrayList<Integer> statusList = new ArrayList<>();

    public MultiStatusLayout(Context context) {
        this(context, null);
    }

    public MultiStatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultiStatusLayout);
        // styleable indexes: 0 = empty layout, 1 = failure layout, 2 = loading layout
        emptyLayoutId = array.getResourceId(0,
                R.layout.multi_layout_empty);
        failureLayoutId = array.getResourceId(1,
                R.layout.multi_layout_empty);
        loadingLayoutId = array.getResourceId(2,
                R.layout.multi_layout_loading);
        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Entry for the child inflated from XML; the index mapping assumes that child is the only
        // one present before any status view is added.
        statusList.add(0, STATUS_CONTENT);
        showLoading();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A removed view takes its status entry with it and is made anew by its next show call,
        // which the reset status lets through.
        if (emptyView != null && emptyView.getParent() != null) {
            // Removing the status entry at the child's index before removing the child keeps both
            // lists aligned.
            statusList.remove(indexOfChild(emptyView));
            removeView(emptyView);
            emptyView = null;
        }
        if (loadingView != null && loadingView.getParent() != null) {
            statusList.remove(indexOfChild(loadingView));
            removeView(loadingView);
            loadingView = null;
        }
        status = -1;
    }

    public void showFailure() {
        if (status == STATUS_FAILURE) {
            return;
        }
        if (failureView == null) {
            failureView = LayoutInflater.from(getContext()).inflate(failureLayoutId, this, false);

            addView(failureView, 0);
            statusList.add(0, STATUS_FAILURE);
            // The callback is read at click time, so it may be set after the failure view exists;
            // a tap anywhere on that view triggers it.
            failureView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (retryCallback != null) {
                        retryCallback.retry(failureView);
                    }
                }
            });
        }
        Glide.with(this).pauseRequests();
        hideOtherView(STATUS_FAILURE);

    }

    public void showEmpty() {
        if (status == STATUS_EMPTY) {
            return;
        }
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(emptyLayoutId, this, false);
            // The listener is given the view only when the empty view is inflated. A listener set
            // later never receives it.
            if (emptyChildClickListener != null) {
                emptyChildClickListener.bindEmptyView(emptyView);
            }
            addView(emptyView, 0);
            statusList.add(0, STATUS_EMPTY);
        }
        Glide.with(this).pauseRequests();
        hideOtherView(STATUS_EMPTY);
    }

    public void showLoading() {
        if (status == STATUS_LOADING) {
            return;
        }
        if (loadingView == null) {
            loadingView = LayoutInflater.from(getContext()).inflate(loadingLayoutId, this, false);
            // The GIF is loaded only into the default loading layout, where the multi_loading
            // image is looked up; a loading layout given by attribute gets no image loading.
            if (loadingLayoutId == R.layout.multi_layout_loading) {
                ImageView loadingImage = loadingView.findViewById(R.id.multi_loading);
                Glide.with(this).asGif().load(R.drawable.icon_loading).into(loadingImage);
            }
            addView(loadingView, 0);
            statusList.add(0, STATUS_LOADING);
        }
        // Resumed here so the loading GIF animates; the other show calls pause requests again.
        Glide.with(this).resumeRequests();
        hideOtherView(STATUS_LOADING);
    }

    public void showContent() {
        if (status == STATUS_CONTENT) {
            return;
        }
        Glide.with(this).pauseRequests();
        hideOtherView(STATUS_CONTENT);
    }

    public void setEmptyLayoutId(int emptyLayoutId) {
        // Throws only while an inflated empty view is attached; before the first showEmpty, or
        // after detach cleared it, the new id takes effect at the next inflation.
        if (emptyView != null && emptyView.getParent() != null) {
            throw new IllegalStateException("emptyView has been init");
        }
        this.emptyLayoutId = emptyLayoutId;
    }


    public void setFailureLayoutId(int failureLayoutId) {
        if (failureView != null && failureView.getParent() != null) {
            throw new IllegalStateException("emptyView has been init");
        }
        this.failureLayoutId = failureLayoutId;
    }

    public void setOnRetryCallback(OnRetryCallback callback) {
        this.retryCallback = callback;
    }

    public void setOnEmptyChildClickListener(OnEmptyChildItemClickListener emptyChildClickListener) {
        this.emptyChildClickListener = emptyChildClickListener;
    }


    /**
     * Sets the field before looping so the early-return checks in the show calls see the new
     * status. Example: children [loading, content] with statusList [0, 1] and status 1 hides index
     * 0 and shows index 1.
     */
    private void hideOtherView(int status) {
        this.status = status;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Indexes statusList by child position, so a child added to this layout by other code
            // without a matching entry shifts the mapping or runs past the list's end.
            if (statusList.get(i) == this.status) {
                getChildAt(i).setVisibility(VISIBLE);
            } else {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }


    public interface OnRetryCallback {
        void retry(View retryView);
    }

    public interface OnEmptyChildItemClickListener {
        void bindEmptyView(View emptyView);
    }
}
